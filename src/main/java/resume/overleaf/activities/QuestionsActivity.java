/*
 * Runs a paged questionnaire and posts its answers so the server writes a resume. onCreate wires
 * the buttons, clears earlier choices through resetQuestions, starts the banner and either shows
 * the questions already in SplashActivity.answerList or fetches them with AnswersCallback. The
 * pages' choices live in shared static state, the selected flags in SplashActivity.answerList and
 * the skill lists in ResumeGeniusAppClass, which finishQuestions reads back together with text
 * typed into the page fragments. QuestionsCallback then hands the created resume to PreviewTask or
 * offers to resend the same answers.
 */
package resume.overleaf.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Comparator;

import app.answers.ResumePagerAdapter;
import app.binding.PersonalInfoBinding;
import app.binding.QuestionsBinding;
import app.download.AlertHelper;
import app.download.PreviewTask;
import app.download.ProgressDialogs;
import app.handlers.ClickHandler;
import app.handlers2.ActivityFinishDialogListener;
import app.handlers2.BottomSheetClickListener;
import app.handlers2.GoogleQuestionBannerListener;
import app.handlers2.QuestionBannerAdLoader;
import app.handlers2.QuestionBannerAdxCallback;
import app.handlers2.QuestionsDialogClickListener;
import app.handlers2.QuestionsDialogConfirmListener;
import app.handlers2.TaggedClickListener;
import app.network.RetrofitClient;
import app.network.UploadService;
import app.questions.ExperienceLevelFragment;
import app.questions.PersonalInfoFragment;
import ec.AdManager;
import facebookads.FacebookAdLoader;
import resume.overleaf.R;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.models3.AnswersModel;
import resume.overleaf.models3.AnswersType;
import resume.overleaf.models3.GetQuestionsModel;
import resume.overleaf.models3.QuestionsResume;
import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The questionnaire that writes a resume: job category, experience, degree, skills and, for an incomplete profile, the personal page; then the new resume's preview. */
public class QuestionsActivity extends BaseActivityScreen {
    /**
     * Index of the shown page; static, so it outlives this instance, and updateProgress and
     * resetQuestions set it.
     */
    public static int currentQuestion = 0;
    public QuestionsBinding binding;
    public String resumeType, resumeName, jobCategory = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStoredLanguage(this);
        binding = QuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        resumeType = getIntent().getStringExtra("resume_type");
        resumeName = getIntent().getStringExtra("resume_name");
        binding.btnNext.setOnClickListener(new ClickHandler(this, 2));
        binding.btnBack.setOnClickListener(new TaggedClickListener(this, 1));
        binding.btnScratch.setOnClickListener(v -> showScratchSheet());
        resetQuestions();
        loadBanner();
        if (SplashActivity.answerList.isEmpty()) {
            loadQuestions();
        } else {
            showAnswers(SplashActivity.answerList);
        }
    }

    /** Fetches the questions when the start screen could not, then shows them. */
    public void loadQuestions() {
        // AnswersCallback sorts the result by order before showing it, or turns an empty result
        // into the error path.
        RetrofitClient.createRetrofit(this, false).create(UploadService.class).getQuestions().enqueue(new AnswersCallback(this));
    }

    /** Shows the questions in the pager, one page each. */
    public void showAnswers(ArrayList<AnswersModel> answers) {
        // The fetched list replaces the shared one, so finishQuestions and resetQuestions work on
        // the same questions the pager shows.
        SplashActivity.answerList = answers;
        binding.viewPager.setAdapter(new ResumePagerAdapter(getSupportFragmentManager(), answers, answers, this));
        // Sets the bar for the first page as soon as the adapter is attached.
        updateProgress(this);
    }

    /** Keeps the chosen job category for the answers sent at the end. */
    public void saveJobCategory(String category) {
        jobCategory = category.trim();
    }

    /** Refreshes the progress bar and the "n/N" text after a page change. */
    public static void updateProgress(QuestionsActivity activity) {
        // For example page index 2 of 5 gives (2+1)*100/5 = 60 percent and the text 3/5; integer
        // division rounds down, so page 1 of 3 shows 33.
        currentQuestion = activity.binding.viewPager.getCurrentItem();
        // With no adapter yet the count is taken as 1, so the text reads 1/1.
        int count = activity.binding.viewPager.getAdapter() == null ? 1 : activity.binding.viewPager.getAdapter().getCount();
        activity.binding.progressBar.setProgress((currentQuestion + 1) * 100 / count);
        activity.binding.txtProgress.setText((currentQuestion + 1) + "/" + count);
    }

    /** Clears the chosen answers and the skill lists, so the next questionnaire starts empty. */
    public static void resetQuestions() {
        // Runs in onCreate before any page is shown; with an empty shared list nothing is
        // unselected and only the globals below are cleared.
        for (AnswersModel question : SplashActivity.answerList) {
            for (AnswersType answer : question.getAnswers()) {
                answer.selected = false;
            }
        }
        ResumeGeniusAppClass.jobCategory = "";
        currentQuestion = 0;
        ResumeGeniusAppClass.offeredSkills.clear();
        ResumeGeniusAppClass.pickedSkills.clear();
    }

    /**
     * Looks up a page's fragment by the tag android:switcher:<pager id>:<position>; the result is
     * null when no fragment holds that tag.
     */
    private Fragment page(int position) {
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + position);
    }

    /** Sends the answers (profile, job category, experience, degree, skills) to write the resume. */
    public void finishQuestions() {
        // Page 4 is the personal page; when its fragment exists, its typed names and email are
        // saved first, so the profile entry below reads from preferences in both cases, falling
        // back to values saved earlier or to empty strings.
        Fragment personal = page(4);
        if (personal != null) {
            PersonalInfoBinding info = ((PersonalInfoFragment) personal).binding;
            AppUtils.saveString(this, "resume_first_name", info.etFirstName.getText().toString().trim());
            AppUtils.saveString(this, "resume_last_name", info.etLastName.getText().toString().trim());
            AppUtils.saveString(this, "resume_email", info.etEmailName.getText().toString().trim());
        }
        ArrayList<QuestionsResume> answers = new ArrayList<>();
        // Entries go in a fixed order: profile, job category, experience, degree, skills; the
        // middle three are keyed by their question's order, skills by the fixed order 4.
        answers.add(new QuestionsResume(false, AppUtils.getStringPref(this, "resume_first_name", ""), AppUtils.getStringPref(this, "resume_last_name", ""),
                AppUtils.getStringPref(this, "resume_email", ""), resumeName));
        answers.add(new QuestionsResume(SplashActivity.answerList.get(0).getOrder(), jobCategory));
        // Experience starts as the text typed on page 1 and is replaced by a selected answer if
        // there is one; with several selected, the last in list order wins, and degree works the
        // same way.
        String degree = "", experience = ((ExperienceLevelFragment) page(1)).binding.experienceInput.getText().toString().trim();
        for (AnswersType answer : SplashActivity.answerList.get(1).getAnswers()) {
            if (answer.selected) {
                experience = answer.getAnswerType();
            }
        }
        answers.add(new QuestionsResume(SplashActivity.answerList.get(1).getOrder(), experience));
        for (AnswersType answer : SplashActivity.answerList.get(2).getAnswers()) {
            if (answer.selected) {
                degree = answer.getAnswerType();
            }
        }
        answers.add(new QuestionsResume(SplashActivity.answerList.get(2).getOrder(), degree));
        ArrayList<String> skills = new ArrayList<>();
        for (String skill : ResumeGeniusAppClass.pickedSkills) {
            // Skills are trimmed, blanks dropped and repeats kept once in first-seen order, so the
            // picks " Java", "Java" and "" give the single value Java.
            if (!skill.trim().isEmpty() && !skills.contains(skill.trim())) {
                skills.add(skill.trim());
            }
        }
        answers.add(new QuestionsResume(4, String.join(",", skills)));
        // The callback's error paths dismiss this progress dialog; its success path hands over to
        // PreviewTask without dismissing it here.
        ProgressDialogs.showProgress(this);
        submitAnswers(answers);
    }

    public void submitAnswers(ArrayList<QuestionsResume> answers) {
        RetrofitClient.createRetrofit(this, true).create(UploadService.class).createResumeFromPrewritten(answers, resumeType).enqueue(new QuestionsCallback(this, answers));
    }

    /** Back goes to the previous page; on the first page it asks before leaving. */
    @Override
    public void onBackPressed() {
        // Back pages backwards and refreshes the progress; only on the first page does it ask
        // before leaving.
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            updateProgress(this);
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.questions_leave)
                    .setPositiveButton(R.string.questions_leave_yes, new ActivityFinishDialogListener(this, 1))
                    .setNegativeButton(R.string.questions_cancel, null).show();
        }
    }

    /** The "start from scratch" sheet: leave the questions for the editor. */
    public void showScratchSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_scratch, null);
        view.findViewById(R.id.btnCreate).setOnClickListener(new BottomSheetClickListener(this, 1));
        view.findViewById(R.id.btnCancel).setOnClickListener(new BottomSheetClickListener(sheet, 2));
        sheet.setContentView(view);
        sheet.show();
    }

    /** The banner: Facebook first for adType "f" (Google or ADX after), else ADX or Google first (the other, then Facebook after). */
    public void loadBanner() {
        // No banner unless ads are allowed and is_show_banner is on; adLayout is then left
        // untouched.
        if (!AppUtils.isAdShown(this) || !AppUtils.getBooleanPref(this, "is_show_banner")) {
            return;
        }
        binding.adLayout.setVisibility(View.VISIBLE);
        // adType defaults to g, so only an explicit f picks Facebook, and the return keeps a
        // Google banner from loading as well.
        if (AppUtils.getStringPref(this, "adType", "g").equals("f")) {
            FacebookAdLoader.loadBanner(binding.fbBannerContainer, this, AppUtils.getStringPref(this, "banner_fb_question", "YOUR_PLACEMENT_ID"), new QuestionBannerAdLoader(this));
            return;
        }
        // The two Google paths differ only in the ad unit key and listener; adx_enable defaults to
        // false.
        if (AppUtils.getBooleanPrefWithDefault(this, "adx_enable", false)) {
            AdManager.loadBannerAd(binding.bannerContainer, this, AppUtils.getStringPref(this, "banner_adx_question", "/6499/example/banner"), new GoogleQuestionBannerListener(this));
        } else {
            AdManager.loadBannerAd(binding.bannerContainer, this, AppUtils.getStringPref(this, "banner_google_question", "/6499/example/banner"), new QuestionBannerAdxCallback(this));
        }
    }

    /** Answer of the questions' request: shows them, or offers to ask again. */
    public static final class AnswersCallback implements Callback<GetQuestionsModel> {
        public final QuestionsActivity activity;

        public AnswersCallback(QuestionsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<GetQuestionsModel> call, Response<GetQuestionsModel> response) {
            // A missing body, missing result or empty list is handled as a failure, passing a null
            // Throwable since none was thrown.
            if (response.body() != null && response.body().getResult() != null && !response.body().getResult().isEmpty()) {
                // Sorting by getOrder sets the page order, so for a fetched list get(0), get(1)
                // and get(2) in finishQuestions are the first three questions by order.
                response.body().getResult().sort(Comparator.comparing(AnswersModel::getOrder));
                activity.showAnswers(response.body().getResult());
            } else {
                onFailure(call, null);
            }
        }

        @Override
        public void onFailure(Call<GetQuestionsModel> call, Throwable t) {
            // The error dialog's listener gets a QuestionsCallback holding no answers, together
            // with kind 0.
            AlertHelper.showErrorDialog(activity, activity.getString(R.string._service_unavalable), new ActivityFinishDialogListener(new QuestionsCallback(activity, null), 0));
        }
    }

    /** Answer of the resume written from the answers: opens its preview, or offers to send again. */
    public static final class QuestionsCallback implements Callback<ResumeRespons> {
        public final QuestionsActivity activity;
        public final ArrayList<QuestionsResume> answers;

        public QuestionsCallback(QuestionsActivity activity, ArrayList<QuestionsResume> answers) {
            this.activity = activity;
            this.answers = answers;
        }

        @Override
        public void onResponse(Call<ResumeRespons> call, Response<ResumeRespons> response) {
            // A non-2xx status and an empty body both take the error path; success passes the new
            // resume's id and body to PreviewTask.
            if (response.isSuccessful() && response.body() != null) {
                new PreviewTask(activity, response.body().getResumeId(), response.body()).execute();
            } else {
                // Both error paths close the progress dialog first, then show a dialog whose
                // listener keeps the same answers, so a retry sends them unchanged; the HTTP-error
                // path and the failure path use different listener classes.
                ProgressDialogs.dismissProgress(activity);
                AlertHelper.showErrorDialog(activity, activity.getString(R.string._service_unavalable), new QuestionsDialogConfirmListener(this, answers));
            }
        }

        @Override
        public void onFailure(Call<ResumeRespons> call, Throwable t) {
            // Reached when no usable response came back, such as a network error.
            ProgressDialogs.dismissProgress(activity);
            AlertHelper.showErrorDialog(activity, activity.getString(R.string._service_unavalable), new QuestionsDialogClickListener(this, answers));
        }
    }
}
