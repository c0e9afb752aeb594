/*
 * Lists answer options in a RecyclerView and lets a Filter narrow them. The adapter keeps the full
 * list and a filtered list, and AnswersFilter builds a new filtered list on a worker thread and
 * swaps it in. Item count and binding both read filteredAnswers, so they always agree. Each row
 * shows the answer text, and a selected answer also gets a visible tinted icon and a highlighted
 * background.
 */
package app.answers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import app.binding.SearchItemBinding;
import app.binding.ViewFinder;

import listeners.AnswerListener;

import java.util.ArrayList;

import resume.overleaf.R;
import resume.overleaf.models3.AnswersType;

import app.resume.ui.SelectionClickListener;

public final class AnswersAdapter extends RecyclerView.Adapter implements Filterable {
    public final ArrayList<AnswersType> allAnswers;
    public final Context context;
    /**
     * Reassigned by AnswersFilter.publishResults; it starts as the same list object as allAnswers.
     */
    public ArrayList<AnswersType> filteredAnswers;
    public final AnswerListener listener;

    public AnswersAdapter(FragmentActivity context, ArrayList answers, AnswerListener listener) {
        this.context = context;
        this.allAnswers = answers;
        this.listener = listener;
        // Sharing the list means an unfiltered adapter shows every answer without copying.
        this.filteredAnswers = answers;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter's lists.
        return new AnswersFilter(this);
    }

    @Override
    public int getItemCount() {
        return this.filteredAnswers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder viewHolder = (AnswerViewHolder) holder;
        // Positions index filteredAnswers, not allAnswers, so after filtering position 0 is the
        // first match.
        viewHolder.binding.textView.setText(this.filteredAnswers.get(position).getAnswerType());

        boolean isSelected = this.filteredAnswers.get(position).selected;
        SearchItemBinding binding = viewHolder.binding;

        // Both branches set every styled property, so a recycled row never keeps the look of its
        // previous answer.
        if (isSelected) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.contentLayout.setBackgroundResource(R.drawable.bg_selected_ans);
            binding.textView.setTextColor(this.context.getColor(R.color.white));
			int color = ContextCompat.getColor(this.context, R.color.white);
			binding.imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.contentLayout.setBackgroundResource(R.color.white);
            binding.textView.setTextColor(this.context.getColor(R.color.black));
			int color = ContextCompat.getColor(this.context, R.color.black);
			binding.imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        // The listener is given the position as it was at this bind.
        viewHolder.binding.rootView.setOnClickListener(
                new SelectionClickListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_questions_answer_resume, parent, false);
        // Starts as the first required ID and is reassigned only if the image is found but the
        // text view is not, so the exception names whichever view is missing.
        int missingId = R.id.imgSelected;
        AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgSelected, view);
        if (imageView != null) {
            LinearLayout layout = (LinearLayout) view;
            AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.txtAnswer, view);
            if (textView != null) {
                // The root LinearLayout fills both the root slot and the content slot of the
                // binding.
                return new AnswerViewHolder(new SearchItemBinding(layout, imageView, layout, textView));
            }
            missingId = R.id.txtAnswer;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final SearchItemBinding binding;

        public AnswerViewHolder(SearchItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
