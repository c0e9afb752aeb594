/*
 * Shows WebSiteLinkModel entries in a RecyclerView using the history row binding. The label goes
 * in the title view and the link in the date view. Each row sends whole-row, edit and delete
 * clicks to separate listener objects that get this adapter and the row's position. The
 * ChangeListener passed to the constructor is kept in a field alongside the items.
 */
package app.resume.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.HistoryItemBinding;
import resume.overleaf.models3.WebSiteLinkModel;

public final class WebsiteLinkAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ResumeDetailAdapter.ChangeListener changeListener;
    public final ArrayList<WebSiteLinkModel> items;
    public WebsiteLinkListener listener;

    public interface WebsiteLinkListener {
    }

    public final class WebsiteLinkViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public WebsiteLinkViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.rootView);
            this.binding = historyItemBinding;
        }
    }

    /**
     * The items list is kept as the same reference that is passed in, so changes made elsewhere to
     * that list appear after the next notify call.
     */
    public WebsiteLinkAdapter(ArrayList items, Activity activity, ResumeDetailAdapter.ChangeListener changeListener) {
        this.items = items;
        this.context = activity;
        this.changeListener = changeListener;
    }

    /**
     * The row count follows the live items list, so the list must not change without a matching
     * notify call on this adapter.
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WebsiteLinkViewHolder websiteLinkViewHolder = (WebsiteLinkViewHolder) viewHolder;
        websiteLinkViewHolder.binding.jobTitleView.setText(this.items.get(position).getLabel());
        HistoryItemBinding historyItemBinding = websiteLinkViewHolder.binding;
        historyItemBinding.dateRangeView.setText(this.items.get(position).getLink());
        // All three listeners capture the bind-time position. After items are inserted or
        // removed, the rows must be rebound, or the clicks act on the old index.
        websiteLinkViewHolder.itemView.setOnClickListener(new EditLinkClickListener(this, position));
        // The edit button and the whole row use different listener classes, and delete has its
        // own.
        historyItemBinding.editButton.setOnClickListener(new EditLinkOpenListener(this, position));
        historyItemBinding.deleteButton.setOnClickListener(new WebsiteDeleteClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryItemBinding binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new WebsiteLinkViewHolder(binding);
    }
}
