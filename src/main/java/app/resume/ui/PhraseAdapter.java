/*
 * Outer RecyclerView adapter for pre-written phrases: each title becomes a row holding a nested
 * list of its sub-phrases and a tappable content area. Creating a row inflates the item layout and
 * looks up the two required child views, throwing if either is absent. Binding gives each row its
 * own SubPhraseAdapter, built from the title and subtitle entries at that position.
 */
package app.resume.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.PhraseCallbacks;
import app.layouts.PreWrittenItemBinding;
import app.binding.ViewFinder;
import resume.overleaf.R;
import resume.overleaf.activities.AddResumeSectionCallback;
import resume.overleaf.models3.Phrase;

public final class PhraseAdapter extends RecyclerView.Adapter {
    public final ArrayList<Phrase> subtitles;
    /**
     * Overwritten on every bind, so it refers only to the nested adapter of the most recently
     * bound row.
     */
    public SubPhraseAdapter subAdapter;
    public final ArrayList<Phrase> titles;
    public final Context context;
    public final SubPhraseListener callback;
    public final PhraseSelectListener selectListener;
    public interface PhraseSelectListener {
    }
    public interface SubPhraseListener {
    }
    /**
     * titles and subtitles are raw lists matched by index, so subtitles needs at least as many
     * entries as titles. The assignments compile only because PhraseCallbacks and
     * AddResumeSectionCallback are subtypes of the nested listener interfaces.
     */
    public PhraseAdapter(ArrayList titles, ArrayList subtitles, Context context, PhraseCallbacks callback, AddResumeSectionCallback selectListener) {
        this.titles = titles;
        this.subtitles = subtitles;
        this.context = context;
        this.callback = callback;
        this.selectListener = selectListener;
    }
    @Override
    public final int getItemCount() {
        return this.titles.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pre_written, parent, false);
        // missingId tracks which lookup failed so the exception names the right view: llGetContent
        // is checked first, then rvSubTitle.
        int missingId = R.id.llGetContent;
        LinearLayout llGetContent = (LinearLayout) ViewFinder.findChildViewById(R.id.llGetContent, view);
        if (llGetContent != null) {
            missingId = R.id.rvSubTitle;
            RecyclerView rvSubTitle = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSubTitle, view);
            if (rvSubTitle != null) {
                PreWrittenItemBinding binding=new PreWrittenItemBinding((LinearLayout)view, llGetContent, rvSubTitle);
                return new SubListHolder(binding);
            }
        }

        // Reached only when a required child view is absent; getResourceName turns the id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public final class SubListHolder extends RecyclerView.ViewHolder {
        public final PreWrittenItemBinding binding;

        public SubListHolder( PreWrittenItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhraseAdapter.SubListHolder listHolder = (PhraseAdapter.SubListHolder)holder;
        // Each row gets a fresh nested adapter from the sub-phrases of titles and subtitles at the
        // same position, plus the full titles list and the shared callback.
        this.subAdapter = new SubPhraseAdapter((this.titles.get(position)).getSubPhrases(), subtitles.get(position).getSubPhrases(),this.callback, this.titles);
        listHolder.binding.rvSubTitle.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        listHolder.binding.rvSubTitle.setHasFixedSize(true);
        listHolder.binding.rvSubTitle.setAdapter(this.subAdapter);
        // Tapping the content area goes to PhraseClickListener with this adapter and the bound
        // position.
        listHolder.binding.llGetContent.setOnClickListener(new PhraseClickListener(this, position));
    }
}
