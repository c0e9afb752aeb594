/*
 * Shows one question's answers as a searchable list. Typing filters the list through the adapter's
 * filter, and tapping an answer writes it back into the search box. Clearing the box rebuilds the
 * list with the answers unselected. onCreateView binds the views, builds the adapter in
 * setupAnswerList and attaches the text watcher. The watcher and the adapter callbacks share the
 * programmaticChange and filterPending flags, so a picked answer is not filtered again.
 */
package app.questions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.answers.AnswersAdapter;
import app.binding.SearchPanelAltBinding;

import java.util.ArrayList;

import app.binding.ViewFinder;
import app.handlers2.TaggedAnswerClickListener;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.R;
import resume.overleaf.models3.AnswersModel;
import resume.overleaf.models3.AnswersType;

public class AnswerPickerFragment extends Fragment {
    public SearchPanelAltBinding binding;
    public AnswersAdapter adapter;
    /**
     * Position in answers of the question whose answers are listed; the no-argument constructor
     * passes 2.
     */
    public int index = 0;
    /**
     * answers feeds setupAnswerList; afterTextChanged points it at allAnswers, so once the box is
     * cleared both fields name the same list.
     */
    public ArrayList<AnswersModel> answers, allAnswers;
    public boolean programmaticChange = false, filterPending = true;

    /** Used when Android re-creates the page: the degree page over the loaded questions. */
    public AnswerPickerFragment() {
        this(2, SplashActivity.answerList, SplashActivity.answerList);
    }

    public AnswerPickerFragment(int index, ArrayList<AnswersModel> answers, ArrayList<AnswersModel> allAnswers) {
        this.index = index;
        this.answers = answers;
        this.allAnswers = allAnswers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        binding = bindViews(inflater.inflate(R.layout.fragment_q3, parent, false));

        // The modes apply to the whole activity window: it resizes when the keyboard opens, and
        // the keyboard is asked to show on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Must follow bindViews, since it reads binding.resultList, and come before the watcher,
        // which calls adapter.
        setupAnswerList();
        // A typed degree is added as an answer of its own, and the pager moves on.
        binding.contentLayout.setOnClickListener(new TaggedAnswerClickListener(0, (QuestionsActivity) getActivity(), this));

        binding.searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The untrimmed text goes to the filter, and blank text is left to
                // afterTextChanged. Example: picking "Nursing" lands here with programmaticChange
                // true, so no filter runs, and the flags go back to false and true for the next
                // edit.
                if (!s.toString().trim().isEmpty()) {
                    if (!programmaticChange) {
                        if (filterPending) {
                            adapter.getFilter().filter(s);
                        }
                    }
                    filterPending = true;
                    programmaticChange = false;

                }

            }

            @Override
            public void afterTextChanged(Editable str) {
                // Resets the selected flag of each answer of the question at position 2 of
                // allAnswers, whatever index holds, then rebuilds the adapter from
                // allAnswers.get(index). The add row and list keep the visibility the last
                // onFilterResult gave them.
                if (str.toString().trim().isEmpty()) {
                    for (int i = 0; i < allAnswers.get(2).getAnswers().size(); i++) {
                        ((AnswersType) allAnswers.get(2).getAnswers().get(i)).selected = false;
                    }

                    answers = allAnswers;
                    setupAnswerList();

                    adapter.notifyDataSetChanged();

                }
            }
        });

        return binding.root;
    }

    // Looks up the required child views and fails with the missing view's resource name.
    private static SearchPanelAltBinding bindViews(View view) {
        // Checks each view in turn and throws at the first one absent; imageView2 and textView2
        // are checked but not kept, and the root is cast to LinearLayout.
        AppCompatEditText searchInput = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtAnswer, view);
        if (searchInput == null) {
            throw missingView(view, R.id.edtAnswer);
        }
        if (ViewFinder.findChildViewById(R.id.imageView2, view) == null) {
            throw missingView(view, R.id.imageView2);
        }
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.llAddNewQ3, view);
        if (contentLayout == null) {
            throw missingView(view, R.id.llAddNewQ3);
        }
        RecyclerView resultList = (RecyclerView) ViewFinder.findChildViewById(R.id.rvAnswers, view);
        if (resultList == null) {
            throw missingView(view, R.id.rvAnswers);
        }
        if (ViewFinder.findChildViewById(R.id.textView2, view) == null) {
            throw missingView(view, R.id.textView2);
        }
        return new SearchPanelAltBinding((LinearLayout) view, searchInput, contentLayout, resultList);
    }

    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setupAnswerList() {

        // answers needs an entry at index, or get throws IndexOutOfBoundsException. The callbacks
        // read the adapter field, which by then holds this new adapter.
        adapter = new AnswersAdapter(requireActivity(), answers.get(index).getAnswers(), new listeners.AnswerListener() {
            @Override
            public void onFilterResult() {
                if (adapter.filteredAnswers.isEmpty()) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.resultList.setVisibility(View.GONE);
                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.resultList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnswerSelected(String answer) {
                // Set before setText, because setText calls onTextChanged synchronously and that
                // call must see them.
                programmaticChange = true;
                filterPending = false;
                binding.searchInput.setText(answer);
            }
        });

        binding.resultList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.resultList.setHasFixedSize(true);

        binding.resultList.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the base call; all setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }


}
