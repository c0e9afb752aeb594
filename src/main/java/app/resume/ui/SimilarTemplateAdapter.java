/*
 * Shows template thumbnails in a RecyclerView, loading each image with Glide and outlining the
 * card whose resume type equals selectedId. Rows are bound by hand: onCreateViewHolder looks up
 * the card and image views by id and throws, naming the missing view, if either is absent. Each
 * row's click goes to a SelectionClickListener holding this adapter and the row's position.
 * selectedId is public and mutable, so changing it and then refreshing moves the outline.
 */
package app.resume.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.CardItemBinding;
import app.handlers2.PreviewActivityListener;
import app.binding.ViewFinder;
import resume.overleaf.R;
import resume.overleaf.models3.Template_model;

public final class SimilarTemplateAdapter extends RecyclerView.Adapter<SimilarTemplateAdapter.TemplateViewHolder> {
    public final Context context;
    public final ArrayList<Template_model> templates;
    /**
     * The PreviewActivityListener passed in is stored through this interface type, so it must
     * implement TemplateClickListener.
     */
    public final TemplateClickListener listener;
    public String selectedId;

    public SimilarTemplateAdapter(ArrayList templates, Context context, PreviewActivityListener listener, String selectedId) {
        this.templates = templates;
        this.context = context;
        this.listener = listener;
        this.selectedId = selectedId;
    }

    public final void onBindViewHolder(TemplateViewHolder holder, int position) {

        // DiskCacheStrategy.ALL caches both the source data and the decoded result on disk, so a
        // rebound row can reload its thumbnail from cache.
        RequestBuilder requestBuilder = Glide.with(this.context).load(templates.get(position).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL);


        requestBuilder.into(holder.binding.imageView);
        holder.itemView.setOnClickListener(new SelectionClickListener(this, position,0));
        // Objects.equals accepts null on either side, and a null resume type with a null
        // selectedId counts as selected.
        if (Objects.equals(templates.get(position).getResumeType(), selectedId)) {
            holder.binding.cardView.setStrokeColor(context.getResources().getColor(R.color.blue_theme));
            // The dimension is truncated to whole pixels by the int cast; for example, 2.6 becomes
            // 2.
            holder.binding.cardView.setStrokeWidth((int) context.getResources().getDimension(R.dimen._2sdp));
        } else {
            // The reset branch is needed because recycled holders may still carry the outline from
            // an earlier row.
            holder.binding.cardView.setStrokeColor(context.getResources().getColor(R.color.transparent));
            holder.binding.cardView.setStrokeWidth(0);
        }
    }

    public final int getItemCount() {
        return templates.size();
    }

    public final TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_similar_resume, parent, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // missingId tracks which lookup is pending, so the error names the card if it is absent,
        // or otherwise the image.
        int missingId = R.id.cardTemp;
        MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardTemp, view);
        if (cardView != null) {
            missingId = R.id.resumeimg;
            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.resumeimg, view);
            if (imageView != null) {
                CardItemBinding binding = new CardItemBinding(rootLayout, cardView, imageView);
                return new TemplateViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The exception aborts holder creation for this row.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public interface TemplateClickListener {
    }

    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public TemplateViewHolder(CardItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
