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

/**
 * Single-choice language list. The selection lives in each LanguageItem's selected flag.
 */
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
            this.flagImage = (ImageView) view.findViewById(R.id.flagImage);
            this.nameView = (TextView) view.findViewById(R.id.languageName);
            this.container = (LinearLayout) view.findViewById(R.id.llMainLanguage);
            this.radioButton = (RadioButton) view.findViewById(R.id.itemRb);
        }
    }

    /**
     * The host's activity must be a LanguageActivity; both bind and click cast to it.
     */
    public LanguageAdapter(Context context, ArrayList arrayList, ActivityHost activityHost) {
        this.context = context;
        this.items = arrayList;
        this.listener = activityHost;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        // An item with an empty name only hides its radio button. Flag, text, background and click
        // listeners keep what the recycled view last showed. A null name throws.
        if (!this.items.get(i).name.isEmpty()) {
            // Reset because a recycled holder may have been hidden by an empty-name item.
            languageViewHolder.radioButton.setVisibility(View.VISIBLE);
            languageViewHolder.flagImage.setImageResource(this.items.get(i).flagResId);
            languageViewHolder.nameView.setText(this.items.get(i).name);
            // Binding a selected row writes its index back to the activity's selectedIndex.
            if (this.items.get(i).selected) {
                languageViewHolder.container.setBackgroundResource(R.drawable.bg_language_selected);
                languageViewHolder.nameView.setTextColor(this.context.getResources().getColor(R.color.blue_theme));
                languageViewHolder.radioButton.setChecked(true);
                ((LanguageActivity) ((ActivityHost) this.listener).activity).selectedIndex = i;
            } else {
                languageViewHolder.container.setBackgroundResource(R.drawable.bg_language);
                languageViewHolder.nameView.setTextColor(this.context.getResources().getColor(R.color.unSelectColor));
                languageViewHolder.radioButton.setChecked(false);
            }
            // The row and the radio button get separate listeners, each capturing the bind-time
            // position.
            languageViewHolder.itemView.setOnClickListener(new LanguageItemClickListener2(this, languageViewHolder, i));
            languageViewHolder.radioButton.setOnClickListener(new LanguageClickListener(this, languageViewHolder, i));
            return;
        }
        languageViewHolder.radioButton.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the parent supplies the layout params.
        return new LanguageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language_layout, viewGroup, false));
    }
}
