/*
 * Binds a list of LanguageItem rows into a RecyclerView, showing each language's flag, name and a
 * radio button styled by its selected flag. While binding, the adapter writes the selected row's
 * position into the hosting LanguageActivity's selectedIndex. Row clicks and radio clicks go to
 * listener objects that get the adapter, the holder and the position the row had when it was
 * bound.
 */
package app.resume.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import language.LanguageItem;
import resume.overleaf.R;
import resume.overleaf.activities.LanguageActivity;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<LanguageItem> items;
    public final LanguageListener listener;

    public interface LanguageListener {
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final ImageView flagImage;
        public final TextView nameView;
        public final RadioButton radioButton;

        public LanguageViewHolder(View view) {
            super(view);
            this.flagImage = view.findViewById(R.id.flagImage);
            this.nameView = view.findViewById(R.id.languageName);
            this.container = view.findViewById(R.id.llMainLanguage);
            this.radioButton = view.findViewById(R.id.itemRb);
        }
    }

    /**
     * The host is stored as the listener and later cast back to ActivityHost, whose activity is
     * cast to LanguageActivity; a host holding any other activity throws ClassCastException when a
     * selected row is bound.
     */
    public LanguageAdapter(Context context, ArrayList items, ActivityHost host) {
        this.context = context;
        this.items = items;
        this.listener = host;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        // A row whose name is empty only gets its radio button hidden; no flag, text, colour or
        // click listener is set for it.
        if (!this.items.get(position).name.isEmpty()) {
            // Holders are recycled, so the radio button has to be made visible again after an
            // empty-name row may have hidden it.
            holder.radioButton.setVisibility(View.VISIBLE);
            holder.flagImage.setImageResource(this.items.get(position).flagResId);
            holder.nameView.setText(this.items.get(position).name);
            // The selected flag drives background, text colour and check state together; if
            // several items are selected, selectedIndex ends up holding the selected row that was
            // bound last.
            if (this.items.get(position).selected) {
                holder.container.setBackgroundResource(R.drawable.bg_language_selected);
                holder.nameView.setTextColor(this.context.getResources().getColor(R.color.blue_theme));
                holder.radioButton.setChecked(true);
                ((LanguageActivity) ((ActivityHost) this.listener).activity).selectedIndex = position;
            } else {
                holder.container.setBackgroundResource(R.drawable.bg_language);
                holder.nameView.setTextColor(this.context.getResources().getColor(R.color.unSelectColor));
                holder.radioButton.setChecked(false);
            }
            // Row clicks and radio clicks use separate listener classes, and both keep this
            // bind-time position.
            holder.itemView.setOnClickListener(new LanguageRowClickListener(this, holder, position));
            holder.radioButton.setOnClickListener(new LanguageClickListener(this, holder, position));
            return;
        }
        holder.radioButton.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_layout, parent, false));
    }
}
