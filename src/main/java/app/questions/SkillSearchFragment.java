package app.questions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;

import com.syvetor.chipview.ChipView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;

import app.binding.ViewFinder;
import validation.StringUtils;
import resume.overleaf.R;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.models3.ResultSkills;
import resume.overleaf.models3.SearchKeyWordModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import holders.ChipFieldHolder;
import chips.ChipAdapter;

import app.network.RetrofitClient;
import app.network.UploadService;

/**
 * SkillSearchFragment allows users to search and add relevant skills to their resume.
 * It integrates a search bar with real-time suggestions and displays the results
 * using a ChipView for easy selection and management.
 */
public class SkillSearchFragment extends Fragment {
    /**
     * Position used both to put new suggestions at the front of offeredSkills and as the scroll
     * target after a refresh.
     */
    public static final int INITIAL_INDEX = 0;

    public ChipFieldHolder binding;
    public ChipAdapter chipAdapter;
    /**
     * When true, the watcher schedules no search for the next text change. afterTextChanged clears
     * it after every change.
     */
    public boolean ignoreNextChange = false;
    /**
     * Stays false until the first text change, so that first change never schedules a search.
     */
    public boolean hasTyped = false;
    /**
     * Checked by DebounceTask before searching, and cleared after each run of that task.
     */
    public boolean searching = false;

    public SkillSearchFragment() {
        // Required empty public constructor
    }

    public SkillSearchFragment(int index) {
    }

    /**
     * Executes a search for given keyword and updates the UI with results.
     *
     * @param keyword            The search term or query.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void search(@NonNull String keyword, boolean isAdKeyword) {
        // An empty keyword returns before any UI change or network call.
        if (keyword.isEmpty()) {
            return;
        }

        // For the ad keyword the field shows jobCategory. ignoreNextChange is set only after
        // setText, so it applies to the change that follows, not to this one.
        if (isAdKeyword) {
            // Guaranteed to run on main thread
            final Executor mainExecutor = ContextCompat.getMainExecutor(requireContext());
            mainExecutor.execute(()-> {
                binding.cvTag.searchInput.clearFocus();

                binding.cvTag.searchInput.setText(ResumeGeniusAppClass.jobCategory);
                ignoreNextChange = true;
            });
        }

        // --- API call ---
        UploadService apiService = RetrofitClient.createRetrofit(requireActivity(), true)
                .create(UploadService.class);

        apiService.searchSkills(keyword).enqueue(new Callback<SearchKeyWordModel>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<SearchKeyWordModel> call, @NonNull Response<SearchKeyWordModel> response) {
                // A response counts as successful on code 200 or on a message containing "OK".
                // Anything else is dropped with no UI change.
                if (response.code() == 200 || response.message().contains("OK")) {
                    // Any exception here, such as a null body or requireContext on a detached
                    // fragment, is swallowed, and the list stays as it was.
                    try {
                        List<String> uniqueKeywords = new ArrayList<>();
                        SearchKeyWordModel model = response.body();
                        // With no results, this returns before any adapter change.
                        if (model.getResult().isEmpty()) return;

                        // --- Extract unique suggestions ---
                        for (int i = 0; i < model.getResult().size(); i++) {
                            // Titles already in offeredSkills are skipped. Duplicates within one
                            // response are not checked, so both copies get added.
                            String title = ((ResultSkills) model.getResult().get(i)).getTitle();
                            if (!ResumeGeniusAppClass.offeredSkills.contains(title)) {
                                uniqueKeywords.add(title);
                            }
                        }

                        // --- Maintain unique keyword logic ---
                        if (!uniqueKeywords.isEmpty()) {
                            // remove drops only the first occurrence, so afterwards the keyword is
                            // still in offeredSkills only if it was listed twice. The keyword goes
                            // first when it is nowhere else. For a typed search it also goes first
                            // when it is a chosen key still listed twice.
                            ResumeGeniusAppClass.offeredSkills.remove(keyword);

                            if ((!ResumeGeniusAppClass.offeredSkills.contains(keyword) && !uniqueKeywords.contains(keyword)) ||
                                    (!isAdKeyword && ResumeGeniusAppClass.pickedSkills.contains(keyword) && ResumeGeniusAppClass.offeredSkills.contains(keyword))) {
                                uniqueKeywords.add(INITIAL_INDEX, keyword);
                            }

                            // Prepends in order: offeredSkills [x, y] with new [k, a, b] becomes
                            // [k, a, b, x, y].
                            ResumeGeniusAppClass.offeredSkills.addAll(INITIAL_INDEX, uniqueKeywords);
                        }

                        // --- Initialize or refresh adapter ---
                        if (isAdKeyword || ResumeGeniusAppClass.offeredSkills.size() == model.getResult().size()) {
                            // A new adapter is built for the ad search, or when offeredSkills holds
                            // exactly as many items as this response, e.g. an empty list filled by
                            // all-new results. Otherwise the existing adapter is only refreshed.
                            chipAdapter = new ChipAdapter(getActivity(), ResumeGeniusAppClass.offeredSkills, index -> {
                                // Chip callback: the field text joins pickedSkills at most once,
                                // and the field is cleared either way.
                                if (!ResumeGeniusAppClass.pickedSkills.contains(binding.cvTag.searchInput.getText().toString())) {
                                    ResumeGeniusAppClass.pickedSkills.add(binding.cvTag.searchInput.getText().toString());
                                    binding.cvTag.searchInput.setText("");
                                } else {
                                    binding.cvTag.searchInput.setText("");
                                }
                            }, ResumeGeniusAppClass.pickedSkills);
                            binding.cvTag.setAdapter(chipAdapter);
                        }
                        // chipAdapter stays null if neither this method nor setUserVisibleHint has
                        // built one yet.
                        if (chipAdapter != null) {
                            chipAdapter.refresh();
                        }
                        binding.cvTag.listView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Scrolls to the first item 500 ms after the list's next queued
                                // turn, giving the refreshed items time to lay out.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Scroll to the first item
                                        binding.cvTag.listView.setSelection(INITIAL_INDEX);
                                    }
                                }, 500); // Half a second delay before scrolling
                            }
                        });
                        // --- Reset UI interactions ---
                        if (isAdKeyword) {
                            // After an ad search, the field is cleared on the main thread.
                            final Executor mainExecutor = ContextCompat.getMainExecutor(requireContext());
                            mainExecutor.execute(()-> {
                                binding.cvTag.searchInput.setText("");
                            });
                        }

                    } catch (Exception ignored) {}
                }
            }

            // Failures are ignored: there is no retry and no change to the list.
            @Override
            public void onFailure(@NonNull Call<SearchKeyWordModel> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Debounce text change watcher for search input.
     */
    public final class SearchTextWatcher implements TextWatcher {
        public final SkillSearchFragment fragment;
        /**
         * A cancelled java.util.Timer accepts no new tasks, so each reschedule needs a new Timer.
         */
        public Timer timer;

        public SearchTextWatcher(SkillSearchFragment fragment) {
            this.fragment = fragment;
            this.timer = new Timer();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Skips the first change and any change flagged by ignoreNextChange. Otherwise the
            // pending search is cancelled and a new 500 ms delay starts. For example, typing "ja"
            // then "jav" within 500 ms runs only one search, for "jav".
            if (!fragment.ignoreNextChange && fragment.hasTyped) {
                timer.cancel();
                timer = new Timer();
                timer.schedule(new DebounceTask(this), 500);
            }
            // Both flags update after every change, including skipped ones.
            fragment.hasTyped = true;
            fragment.ignoreNextChange = false;
        }

        public final class DebounceTask extends TimerTask {
            public final SearchTextWatcher watcher;

            public DebounceTask(SearchTextWatcher watcher) {
                this.watcher = watcher;
            }

            @Override
            public void run() {
                // Runs on the Timer thread, so the field and the flags are read on the main
                // thread, which changes them.
                new Handler(Looper.getMainLooper()).post(() -> {
                    SkillSearchFragment fragment = watcher.fragment;
                    // An empty field, or a search already marked as running, skips this run.
                    if (!fragment.searching && !StringUtils.isEmptyField(fragment.binding.cvTag.searchInput)) {
                        watcher.fragment.search(watcher.fragment.binding.cvTag.searchInput.getText().toString(), false);
                    }
                    watcher.fragment.searching = false;
                });
            }
        }
    }

    /**
     * Inflates the fragment layout and sets up UI components.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_q4, container, false);
        final ChipView cvTag = (ChipView) ViewFinder.findChildViewById(R.id.cvTag, rootView);
        // The layout must contain cvTag. Otherwise creation fails with an exception naming its
        // resource.
        if (cvTag == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.cvTag);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding = new ChipFieldHolder((LinearLayout) rootView, cvTag);

        // Correct soft input behavior for searching
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        // Any exception while wiring listeners is swallowed, leaving the field without them.
        try {
            // Setup custom key listener and manual "Add" button logic
            binding.cvTag.searchInput.setOnKeyListener(new ChipKeyListener(this));

            binding.cvTag.addNewLayout.setOnClickListener(v -> {
                // Requires chipAdapter, built by search or setUserVisibleHint. Unlike the chip
                // callback, this adds the text without a duplicate check.
                chipAdapter.chips.add(binding.cvTag.searchInput.getText().toString());
                ResumeGeniusAppClass.pickedSkills.add(binding.cvTag.searchInput.getText().toString());
                chipAdapter.refresh();

                binding.cvTag.searchInput.setText("");

                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard after the field is cleared.
                imm.toggleSoftInputFromWindow(binding.cvTag.searchInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            });

            // Setup text watcher for live search
             binding.cvTag.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        } catch (Exception ignored) { }

        return binding.root;
    }

    /**
     * Runs a transaction on this fragment and loads the skill chips when it becomes visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When shown, this commits a transaction on this fragment. It then loads chips from the
        // shared list and, if that list is empty, searches the ad keyword too, so the add button
        // has chips to add to even when that search finds none.
        if (isVisibleToUser) {
            FragmentManager fragmentManager = getFragmentManager();
            // Done now, so the chips below go into the view that the re-attach creates.
            fragmentManager.beginTransaction().detach(this).attach(this).commitNow();

            if (ResumeGeniusAppClass.offeredSkills.isEmpty()) {
                search(ResumeGeniusAppClass.jobCategory, true);
            }
            chipAdapter = new ChipAdapter(getActivity(), ResumeGeniusAppClass.offeredSkills, index -> {
                if (!ResumeGeniusAppClass.pickedSkills.contains(binding.cvTag.searchInput.getText().toString())) {
                    ResumeGeniusAppClass.pickedSkills.add(binding.cvTag.searchInput.getText().toString());
                    binding.cvTag.searchInput.setText("");
                } else {
                    binding.cvTag.searchInput.setText("");
                }
            }, ResumeGeniusAppClass.pickedSkills);
            binding.cvTag.setAdapter(chipAdapter);
            if (chipAdapter != null)
                chipAdapter.refresh();
        }
    }
}
