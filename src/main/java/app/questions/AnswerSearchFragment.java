/*
 * Lets the user search the job-category answers, store the typed or picked category in
 * ResumeGeniusAppClass.jobCategory, and request that category's skills. setupAnswerList builds an
 * AnswersAdapter over answers.get(index). The text watcher filters it with trimmed text. The
 * adapter calls back through onFilterResult to swap the list and the add row, and through
 * onAnswerSelected when an answer is tapped. The programmaticChange and filterPending flags are
 * shared between onAnswerSelected and the watcher. Clearing the box restores the list from
 * allAnswers with its answers unselected.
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

import java.util.ArrayList;

import app.answers.AnswersAdapter;
import app.binding.SearchPanelBinding;
import app.handlers2.AnswerSubmitListener;
import resume.overleaf.activities.QuestionsActivity;
import app.network.RetrofitClient;
import app.network.UploadService;
import retrofit2.Retrofit;
import app.binding.ViewFinder;
import resume.overleaf.activities.SearchKeywordCallback;
import resume.overleaf.activities.SplashActivity;
import listeners.AnswerListener;
import resume.overleaf.R;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.models3.AnswersModel;
import resume.overleaf.models3.AnswersType;

public final class AnswerSearchFragment extends Fragment {

    public SearchPanelBinding binding;
    public AnswersAdapter adapter;
    public int index = 0;
    public ArrayList<AnswersModel> answers;
    /**
     * Final, so clearing the box always returns answers to the list given at construction.
     */
    public final ArrayList<AnswersModel> allAnswers;
    /**
     * onAnswerSelected sets these flags so that its own setText does not refilter. filterPending
     * starts true here, so the first non-blank edit already filters.
     */
    public boolean programmaticChange = false, filterPending = true;

    /** Used when Android re-creates the page: the job category page over the loaded questions. */
    public AnswerSearchFragment() {
        this(0, SplashActivity.answerList, SplashActivity.answerList);
    }

    public AnswerSearchFragment(int index, ArrayList<AnswersModel> answers, ArrayList<AnswersModel> allAnswers) {
        this.index = index;
        this.answers = answers;
        this.allAnswers = allAnswers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = bindViews(inflater.inflate(R.layout.fragment_q1, container, false));

        // Applies to the whole activity window: it resizes for the keyboard, and the keyboard is
        // asked to show on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Must run after bindViews, since it uses binding.resultList, and before the watcher,
        // which calls adapter.
        setupAnswerList();

        binding.searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text skips filtering and leaves jobCategory unchanged.
                if (!s.toString().trim().isEmpty()) {
                    if (!programmaticChange) {
                        if (filterPending) {
                            // Filters on trimmed text: typing "  nurse " filters on "nurse".
                            adapter.getFilter().filter(s.toString().trim());
                        }
                    }
                    filterPending = true;
                    programmaticChange = false;

                    // Runs on each non-blank edit, including the one from onAnswerSelected's
                    // setText. That handler then writes jobCategory again with the untrimmed
                    // answer, so its value is what remains.
                    ResumeGeniusAppClass.jobCategory = s.toString().trim();

                }
            }

            @Override
            public void afterTextChanged(Editable str) {
                if (str.toString().trim().isEmpty()) {
                    // Only the question at position 0 of allAnswers is reset, the position the
                    // no-argument constructor uses as index.
                    for (int i = 0; i < allAnswers.get(0).getAnswers().size(); i++) {
                        ((AnswersType) allAnswers.get(0).getAnswers().get(i)).selected = false;
                    }

                    // answers now names allAnswers itself, so the rebuilt adapter lists
                    // allAnswers.get(index).
                    answers = allAnswers;
                    setupAnswerList();

                    // This notifies the adapter setupAnswerList just created, and the full list
                    // replaces the add button a filter with no match left shown.
                    adapter.listener.onFilterResult();
                    adapter.notifyDataSetChanged();

                }
            }
        });

        // The add button submits the typed job category.
        binding.contentLayout.setOnClickListener(new AnswerSubmitListener((QuestionsActivity) requireActivity(), this));

        return binding.root;
    }

    // Looks up the required child views and fails with the missing view's resource name.
    private static SearchPanelBinding bindViews(View view) {
        // Checks each view in turn and throws at the first one absent; imageView2 and textView2
        // are checked but not kept, and the root is cast to LinearLayout.
        AppCompatEditText searchInput = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtAnswer, view);
        if (searchInput == null) {
            throw missingView(view, R.id.edtAnswer);
        }
        if (ViewFinder.findChildViewById(R.id.imageView2, view) == null) {
            throw missingView(view, R.id.imageView2);
        }
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.llAddNewQ1, view);
        if (contentLayout == null) {
            throw missingView(view, R.id.llAddNewQ1);
        }
        RecyclerView resultList = (RecyclerView) ViewFinder.findChildViewById(R.id.rvAnswers, view);
        if (resultList == null) {
            throw missingView(view, R.id.rvAnswers);
        }
        if (ViewFinder.findChildViewById(R.id.textView2, view) == null) {
            throw missingView(view, R.id.textView2);
        }
        return new SearchPanelBinding((LinearLayout) view, searchInput, contentLayout, resultList);
    }

    /**
     * getResourceName gives the package:type/entry form, so the message ends with the view's full
     * resource name, such as one ending in id/edtAnswer.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setupAnswerList() {
        // With an empty answers list no adapter is built, and the adapter field keeps its previous
        // value, null on the first call.
        if (!answers.isEmpty()) {
            adapter = new AnswersAdapter(requireActivity(), answers.get(index).getAnswers(), new AnswerListener() {
                @Override
                public void onFilterResult() {
                    // When no answer matches, contentLayout (add the typed category) replaces the list.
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
                    // The flags are set before setText, whose synchronous onTextChanged call then
                    // skips the filter and resets them; jobCategory is written after it.
                    programmaticChange = true;
                    filterPending = false;
                    binding.searchInput.setText(answer);
                    ResumeGeniusAppClass.jobCategory = answer;
                    // A new Retrofit instance is built on each pick; enqueue sends the request in
                    // the background and returns at once, and the reply goes to
                    // SearchKeywordCallback.
                    Retrofit retrofit = RetrofitClient.createRetrofit(requireActivity(), true);
                    // The category's skills replace the offered skills.
                    retrofit.create(UploadService.class).searchSkills(answer).enqueue(new SearchKeywordCallback());

                }
            });
            // Layout manager and adapter are replaced on each rebuild, so the list shows the
            // newest adapter.
            binding.resultList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            binding.resultList.setHasFixedSize(true);

            binding.resultList.setAdapter(adapter);
        }
    }
}
