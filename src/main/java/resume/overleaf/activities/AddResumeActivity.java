/*
 * Loads a resume into the shared static state of ResumeData and this class, lets the user edit it,
 * and sends it back to the server. onCreate clears that state, then either fills it from the
 * resume JSON in the intent or starts four empty sections. readSection turns stored section
 * details into ResumeData lists, and sectionDetails turns them back at save time, so the two must
 * stay in step for each section id. Form edits go through readForm, which copies fields into
 * ResumeData and refreshes the completion text. Saving reads the form, tracks a pending photo
 * upload in loadStep, and onResumeReady then sends the personal details, the summary and every
 * listed section as an add or an update.
 */
package resume.overleaf.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.binding.AddResumeBinding;
import app.download.EventTracker;
import app.download.ResumeData;
import app.download.ResumeUtils;
import app.handlers.DialogClickHandler;
import app.handlers.PhraseCallbacks;
import app.handlers2.AddResumeCallback;
import app.handlers2.AddResumeDoneClickListener;
import app.handlers2.BackPressDialogListener;
import app.handlers2.DatePickerClickListener;
import app.handlers2.InterstitialClickListener;
import app.handlers2.PreWrittenCallback;
import app.handlers2.PreWrittenDialogCallback;
import app.handlers2.ResumeSaveWaitRunnable;
import app.handlers2.SearchTextWatcher;
import app.handlers2.WaitForUploadRunnable;
import app.network.RetrofitClient;
import app.network.UploadService;
import app.resume.ui.AddClickListener;
import app.resume.ui.PhraseAdapter;
import app.resume.ui.ResumeDetailAdapter;
import app.resume.ui.TemplateAdapter;
import resume.overleaf.R;
import resume.overleaf.utils.AppUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import resume.overleaf.models3.AddResume;
import resume.overleaf.models3.CourseModel;
import resume.overleaf.models3.CustomModel;
import resume.overleaf.models3.EducationHistoryModel;
import resume.overleaf.models3.EmploymentHistoryModel;
import resume.overleaf.models3.ExtraCurriculeModel;
import resume.overleaf.models3.HobbiesModel;
import resume.overleaf.models3.ImageResponse;
import resume.overleaf.models3.IntershipModel;
import resume.overleaf.models3.LanguageModel;
import resume.overleaf.models3.LanguagesDetails;
import resume.overleaf.models3.Phrase;
import resume.overleaf.models3.Reference;
import resume.overleaf.models3.Referencedetails;
import resume.overleaf.models3.ResumeDetail;
import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.models3.ResultSkills;
import resume.overleaf.models3.SearchKeyWordModel;
import resume.overleaf.models3.SkillDetail;
import resume.overleaf.models3.SkillModel;
import resume.overleaf.models3.Template_model;
import resume.overleaf.models3.UpdateResume;
import resume.overleaf.models3.WebSiteLinkModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The resume editor: personal details, the profile summary with pre-written phrases, and the save that opens the preview. */
public class AddResumeActivity extends BaseActivityScreen {
    /**
     * Mirrors editorHtml; readForm sets it after each change.
     */
    public static String profileText = "";
    /**
     * The template type the resume was opened with and is saved under. selectedResumeType is the
     * one picked in the template dialog, and it is reset to this value each time that dialog
     * opens.
     */
    public static String resumeType = "";
    public static String selectedResumeType = "";
    /** "0" while the resume is new; the server's id once it is stored. */
    public static String resumeId = "0";
    public static String sectionIndex = "0";
    /**
     * True when the intent's type extra is "Edite" and a resume JSON came with it. onCreate then
     * fills the form from that JSON.
     */
    public static boolean isEditing;
    public static boolean editable;
    /**
     * Read from, and written back as, the skills section's hide_experience flag.
     */
    public static boolean skillLevels;
    /**
     * Read from, and written back as, the languages section's language_level_show flag.
     */
    public static boolean languageLevels;
    /**
     * The summary's HTML: the rich editor's content, added to by pre-written phrases and saved as
     * professional_summary.
     */
    public static String editorHtml = "";

    public AddResumeBinding binding;
    /**
     * Phrase cache for the pre-written dialog. While it is empty, opening the dialog fetches
     * phrases for the job title; otherwise the cached list is shown.
     */
    public ArrayList<Phrase> preWrittenList = new ArrayList<>();
    public ArrayList<Phrase> phrases = new ArrayList<>();
    /**
     * Set by the save callback: true only when the server answered with a body.
     */
    public boolean saveRequested;
    public Response<ResumeRespons> resumeResponse;
    /** Save steps done: 2 once the form is read and no photo upload is pending. */
    public int loadStep;
    public String resumeName = "";
    public Dialog loadingDialog;
    /**
     * True from a photo pick until its upload answers, whether it succeeds or fails. The save
     * button reads it to decide whether the save must wait.
     */
    public boolean uploading;
    public ResumeDetailAdapter sectionAdapter;
    /**
     * From API 33 image access uses READ_MEDIA_IMAGES instead of the storage read permission, so
     * the photo picker asks for whichever one applies to the device.
     */
    static final String PHOTO_PERMISSION = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyStoredLanguage(this);
        super.onCreate(savedInstanceState);
        binding = new AddResumeBinding(this);
        setContentView(binding.rootView);
        resumeType = String.valueOf(getIntent().getStringExtra("resume_type"));
        selectedResumeType = resumeType;
        // A missing resume_name extra falls back to "Resume"; an edited resume replaces it with
        // the stored name.
        resumeName = getIntent().getStringExtra("resume_name") == null ? "Resume" : getIntent().getStringExtra("resume_name");
        editorHtml = "";
        ResumeData.resumeDetails = new ArrayList<>();
        // ResumeData's lists are static and outlive the activity, so they are emptied here.
        // Otherwise items from the last resume opened would be merged into this one.
        for (List<?> list : Arrays.asList(ResumeData.employmentHistory, ResumeData.educationHistory, ResumeData.websiteLinks, ResumeData.skills,
                ResumeData.courses, ResumeData.extraCurriculars, ResumeData.internships, ResumeData.languages, ResumeData.references, ResumeData.customSections, ResumeData.hobbies, ResumeData.interests)) {
            list.clear();
        }
        ResumeData.hobbiesText = "";
        skillLevels = false;
        languageLevels = false;
        String json = getIntent().getStringExtra("resume");
        // Both the "Edite" type and the JSON are needed. With either missing, the editor starts a
        // new resume with id "0".
        isEditing = "Edite".equals(getIntent().getStringExtra("type")) && json != null;
        if (isEditing) {
            ResumeRespons resume = new Gson().fromJson(json, ResumeRespons.class);
            resumeId = resume.getResumeId();
            resumeName = resume.getResumeName();
            for (ResumeDetail detail : resume.getResumeDetails()) {
                // s1 (personal details) and s2 (summary) go only into the form and the editor.
                // They are not added to resumeDetails, because onResumeReady rebuilds both from
                // the form.
                if (detail.getSectionId().equals("s1")) {
                    // The personal details come as a map with the same keys that onResumeReady
                    // writes, so the inputs and keys arrays must keep the same order in both
                    // places.
                    Map<?, ?> personal = (Map<?, ?>) detail.getDetails();
                    EditText[] inputs = {binding.titleInput, binding.firstNameInput, binding.lastNameInput, binding.emailInput, binding.phoneInput, binding.addressInput, binding.dateInput};
                    String[] keys = {"job_title", "first_name", "last_name", "email", "phone", "address", "date_of_birth"};
                    for (int i = 0; i < keys.length; i++) {
                        // A missing key leaves its input empty rather than showing "null".
                        inputs[i].setText(personal.get(keys[i]) == null ? "" : personal.get(keys[i]).toString());
                    }
                    String photo = Objects.toString(personal.get("photo"), "");
                    // Storing the photo's url and id in prefs means a save without a new upload
                    // sends back the same photo.
                    AppUtils.saveString(this, "image_url", photo);
                    AppUtils.saveString(this, "image_id", Objects.toString(personal.get("photo_id"), ""));
                    Glide.with(this).load(photo).placeholder(R.drawable.editor_photo_placeholder).into(binding.photoView);
                } else if (detail.getSectionId().equals("s2")) {
                    Object summary = ((Map<?, ?>) detail.getDetails()).get("professional_summary");
                    editorHtml = summary == null ? "" : summary.toString();
                } else {
                    // Every other section, custom ones included, fills its ResumeData list and
                    // keeps its row in resumeDetails, in the stored order.
                    readSection(detail);
                    ResumeData.resumeDetails.add(detail);
                }
            }
        } else {
            resumeId = "0";
            // A new resume starts with these four sections; the rest are added through
            // showAddSection.
            ResumeData.resumeDetails.add(new ResumeDetail("s3", "Employment History", new ArrayList<>()));
            ResumeData.resumeDetails.add(new ResumeDetail("s4", "Education", new ArrayList<>()));
            ResumeData.resumeDetails.add(new ResumeDetail("s5", "Websites & Social Links", new ArrayList<>()));
            ResumeData.resumeDetails.add(new ResumeDetail("s6", "Skills", new ArrayList<>()));
        }
        sectionAdapter = new ResumeDetailAdapter(this, ResumeData.resumeDetails);
        sectionAdapter.host = new AddResumeDeleteCallback(this);
        // The single refresh path for the section list: it redraws the rows and recomputes
        // completion. onResume, showAddSection and showCustomSectionDialog all go through it.
        sectionAdapter.changeListener = () -> {
            sectionAdapter.notifyDataSetChanged();
            setCompletion(ResumeUtils.computeCompletion());
        };
        binding.rvSections.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSections.setAdapter(sectionAdapter);
        // The query is the job title as it stands at this point, which is filled only when a
        // resume is being edited; for a new resume the query is empty.
        service(this).searchSkills(binding.titleInput.getText().toString().trim()).enqueue(new Callback<SearchKeyWordModel>() {
            /** The skills found for the job title are offered as chips under the skills section. */
            @Override
            public void onResponse(Call<SearchKeyWordModel> c, Response<SearchKeyWordModel> response) {
                if (response.body() == null || response.body().getResult() == null) return;
                for (ResultSkills skill : response.body().getResult()) {
                    // Each title found is appended to both the hobbies list and the interests
                    // list.
                    ResumeData.hobbies.add(skill.getTitle());
                    ResumeData.interests.add(skill.getTitle());
                }
                sectionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<SearchKeyWordModel> c, Throwable t) {
            }
        });
        binding.richEditor.setHtml(editorHtml);
        // The placeholder shows only while the summary is empty.
        binding.placeholderView.setVisibility(editorHtml.isEmpty() ? View.VISIBLE : View.GONE);
        binding.dateInput.setOnClickListener(new DatePickerClickListener(this));
        binding.btnDone.setOnClickListener(new AddResumeDoneClickListener(this));
        binding.btnSave.setOnClickListener(v -> {
            readForm();
            showLoading();
            // With an upload in flight, loadStep is 1, and uploadFinished raises it to 2 when the
            // upload answers; with no upload, it is 2 at once. WaitForUploadRunnable is queued on
            // this thread's looper, so it runs after this click handler returns.
            loadStep = uploading ? 1 : 2;
            new Handler().post(new WaitForUploadRunnable(this));
        });
        binding.btnPreWritten.setOnClickListener(v -> showPreWrittenDialog());
        findViewById(R.id.btnAddSection).setOnClickListener(v -> showAddSection());
        findViewById(R.id.btnSwitchTemplate).setOnClickListener(v -> service(this).getResumeTypes().enqueue(new TemplateCallback(this)));
        binding.photoView.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, PHOTO_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                // Request code 3 is the one onActivityResult checks for. Code 2 is the permission
                // request, whose result handler repeats this click.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 3);
            } else {
                requestPermissions(new String[]{PHOTO_PERMISSION}, 2);
            }
        });
        // Every summary change is copied into editorHtml and profileText at once.
        binding.richEditor.setOnTextChangeListener(text -> readForm());
        TextWatcher formWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { readForm(); }
        };
        // Only these four inputs are watched because they are the fields readForm copies into
        // ResumeData. The other inputs are read directly at save.
        for (EditText input : new EditText[]{binding.firstNameInput, binding.emailInput, binding.phoneInput, binding.addressInput}) input.addTextChangedListener(formWatcher);
        readForm();
        // The loading dialog opened here is up while the phrase list for an empty query is
        // fetched; AddResumeCallback gets the reply.
        showLoading();
        service(this).searchPhrases("").enqueue(new AddResumeCallback(this));
    }

    /** Back from an item's editor: the sections show its change and the completion follows. */
    @Override
    protected void onResume() {
        super.onResume();
        sectionAdapter.changeListener.notifyChanged();
    }

    /** Fills the ResumeData list of a stored section from its details (as Gson read them). */
    static void readSection(ResumeDetail detail) {
        // Going through a JsonElement lets details arrive as whatever Gson built (a list, a map or
        // null) and still be read into typed models.
        Gson gson = new Gson();
        JsonElement details = gson.toJsonTree(detail.getDetails());
        // Only s6, s10, s11, s12 and custom sections store an object. A list or null gives an
        // empty object here, so the has() checks below fail instead of throwing, and get() returns
        // null, which readList accepts.
        JsonObject object = details.isJsonObject() ? details.getAsJsonObject() : new JsonObject();
        switch (detail.getSectionId()) {
            case "s3": ResumeData.employmentHistory.addAll(readList(details, EmploymentHistoryModel[].class)); break;
            case "s4": ResumeData.educationHistory.addAll(readList(details, EducationHistoryModel[].class)); break;
            case "s5": ResumeData.websiteLinks.addAll(readList(details, WebSiteLinkModel[].class)); break;
            case "s6":
                // Example: details {"skills":[…],"hide_experience":true} add each skill to
                // ResumeData.skills and set skillLevels to true. A missing flag reads as false.
                ResumeData.skills.addAll(readList(object.get("skills"), SkillModel[].class));
                skillLevels = object.has("hide_experience") && object.get("hide_experience").getAsBoolean();
                break;
            case "s7": ResumeData.courses.addAll(readList(details, CourseModel[].class)); break;
            case "s8": ResumeData.extraCurriculars.addAll(readList(details, ExtraCurriculeModel[].class)); break;
            case "s9": ResumeData.internships.addAll(readList(details, IntershipModel[].class)); break;
            case "s10": ResumeData.hobbiesText = object.has("hobbies") ? object.get("hobbies").getAsString() : ""; break;
            case "s11":
                ResumeData.languages.addAll(readList(object.get("languages"), LanguageModel[].class));
                languageLevels = object.has("language_level_show") && object.get("language_level_show").getAsBoolean();
                break;
            case "s12": ResumeData.references.addAll(readList(object.get("references"), Reference[].class)); break;
            default:
                // A custom section is kept in customSections; its row holds the section's id.
                if (object.has("section_id")) {
                    CustomModel custom = gson.fromJson(object, CustomModel.class);
                    ResumeData.customSections.add(custom);
                    // With the id in place of the details, sectionDetails can find this model
                    // again through ResumeUtils.indexOfCustom when saving.
                    detail.setDetails(custom.getSectionId());
                }
                break;
        }
    }

    static <T> List<T> readList(JsonElement element, Class<T[]> type) {
        // A missing or non-array element gives an empty list, so a section with nothing stored
        // adds nothing. Otherwise Gson builds an array of the model type and Arrays.asList wraps
        // it; callers only copy from it with addAll.
        return element != null && element.isJsonArray() ? Arrays.asList(new Gson().fromJson(element, type)) : new ArrayList<>();
    }

    /** The details a section is saved with, built from its ResumeData list. */
    static Object sectionDetails(ResumeDetail detail) {
        // Each case is the inverse of the matching case in readSection, so an id mapped
        // differently in the two would not come back the way it was stored.
        switch (detail.getSectionId()) {
            case "s3": return ResumeData.employmentHistory;
            case "s4": return ResumeData.educationHistory;
            case "s5": return ResumeData.websiteLinks;
            case "s6":
                SkillDetail skills = new SkillDetail();
                skills.setSkills(ResumeData.skills);
                // skillLevels goes back out as hide_experience, the same flag readSection read.
                skills.setHideExperience(skillLevels);
                return skills;
            case "s7": return ResumeData.courses;
            case "s8": return ResumeData.extraCurriculars;
            case "s9": return ResumeData.internships;
            case "s10": return new HobbiesModel(ResumeData.hobbiesText);
            case "s11":
                LanguagesDetails languages = new LanguagesDetails();
                languages.setLanguages(ResumeData.languages);
                languages.setLanguageLevelShow(languageLevels);
                return languages;
            case "s12": return new Referencedetails(false, ResumeData.references);
            default:
                // A custom row's details hold its section id. With a match, the CustomModel from
                // customSections is sent; with none, the details go out as they are, which for a
                // row just made in showCustomSectionDialog is that id string.
                int index = ResumeUtils.indexOfCustom(String.valueOf(detail.getDetails()));
                return index < 0 ? detail.getDetails() : ResumeData.customSections.get(index);
        }
    }

    static UploadService service(Context context) {
        // A new Retrofit instance and service proxy are built on every call, and each caller uses
        // the result for a single request.
        return RetrofitClient.createRetrofit(context, true).create(UploadService.class);
    }

    /** Copies the form into ResumeData and shows the completion it gives. */
    void readForm() {
        ResumeData.firstName = binding.firstNameInput.getText().toString().trim();
        ResumeData.email = binding.emailInput.getText().toString().trim();
        ResumeData.phone = binding.phoneInput.getText().toString().trim();
        ResumeData.address = binding.addressInput.getText().toString().trim();
        // getHtml can return null; the last known summary is then kept instead of being cleared.
        editorHtml = binding.richEditor.getHtml() == null ? editorHtml : binding.richEditor.getHtml();
        profileText = editorHtml;
        // Completion is recomputed from ResumeData on every change to the watched fields and to
        // the summary.
        setCompletion(ResumeUtils.computeCompletion());
    }

    /** Puts the address handed over (ResumeData.address) into the personal details. */
    public static void fillAddress(AddResumeActivity activity, String address) {
        activity.binding.addressInput.setText(address);
        // readForm then copies the field back into ResumeData and refreshes the completion.
        activity.readForm();
    }

    public void setCompletion(int percent) {
        binding.txtCompletion.setText(getString(R.string.editor_completion, percent));
    }

    void showLoading() {
        loadingDialog = new Dialog(this);
        // A bare spinner that the user cannot cancel, so it stays until hideLoading dismisses it.
        loadingDialog.setContentView(new ProgressBar(this));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /** The pre-written phrase dialog: the list of phrase groups and a debounced search. */
    void showPreWrittenDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_pre_written);
        RecyclerView recyclerView = dialog.findViewById(R.id.rvPreWritten);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((EditText) dialog.findViewById(R.id.etSearch)).addTextChangedListener(new SearchTextWatcher(this, new String[]{""}, recyclerView, dialog));
        dialog.show();
        // The first opening fetches phrases for the current job title; later openings reuse the
        // list held in preWrittenList.
        if (preWrittenList.isEmpty()) {
            getPreWrittenData(dialog, recyclerView, binding.titleInput.getText().toString().trim(), this);
        } else {
            setPreWrittenAdapter(recyclerView, dialog);
        }
    }

    public void setPreWrittenAdapter(RecyclerView recyclerView, Dialog dialog) {
        recyclerView.setAdapter(new PhraseAdapter(preWrittenList, preWrittenList, this, new PhraseCallbacks(this, dialog), new AddResumeSectionCallback(this, dialog)));
    }

    public static void getPreWrittenData(Dialog dialog, RecyclerView recyclerView, String type, AddResumeActivity activity) {
        // The loading dialog goes up before the request. PreWrittenDialogCallback gets the reply,
        // along with the dialog, the list and the query.
        activity.showLoading();
        service(activity).searchPhrases(type).enqueue(new PreWrittenDialogCallback(dialog, recyclerView, type, activity));
    }

    public static void showSuggestions(Dialog dialog, RecyclerView recyclerView, String query, AddResumeActivity activity) {
        // The same request as getPreWrittenData, with the search text as the query.
        getPreWrittenData(dialog, recyclerView, query, activity);
    }

    public static void reloadPhrases(AddResumeActivity activity, String type) {
        activity.showLoading();
        // Like getPreWrittenData but without the phrase dialog; PreWrittenCallback gets the reply.
        service(activity).searchPhrases(type).enqueue(new PreWrittenCallback(activity, type));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, since the photo permission is the only one requested in
        // this class. performClick repeats the photo click, which now passes the permission check
        // and opens the picker.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.photoView.performClick();
        } else {
            // On denial, the user is offered a settings button, handled by DialogClickHandler, or
            // cancel.
            new AlertDialog.Builder(this).setMessage(R.string.editor_settings_needed)
                    .setPositiveButton(R.string.editor_settings, new DialogClickHandler(this, 1))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    /** Uploads the picked photo; its url and id are kept in the prefs image_url and image_id. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the photo request (code 3) that carries a content uri goes
        // on; anything else leaves the photo as it was.
        if (requestCode != 3 || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // The whole image is read into memory once, then used both for the preview and for the
            // upload body.
            bytes = in.readAllBytes();
        } catch (IOException e) {
            // A read failure returns before uploading is set, so a later save does not wait on it.
            return;
        }
        binding.photoView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        // From here until the callback, a save press sets loadStep to 1 instead of 2.
        uploading = true;
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "photo.jpg", RequestBody.create(MediaType.parse("image/*"), bytes));
        // The id of the photo held so far, empty for none, is sent along with the file.
        RequestBody imageId = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getStringPref(this, "image_id", ""));
        service(this).uploadImage(file, imageId).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> c, Response<ImageResponse> response) {
                if (response.body() != null) {
                    // An answer with a body replaces the url and id in prefs, which onResumeReady
                    // sends.
                    AppUtils.saveString(AddResumeActivity.this, "image_url", response.body().getResult().getUrl());
                    AppUtils.saveString(AddResumeActivity.this, "image_id", response.body().getResult().getImageId());
                }
                // Success and failure both call uploadFinished, so a save waiting on the upload is
                // moved on either way, with the new photo or the old one.
                uploadFinished();
            }

            @Override
            public void onFailure(Call<ImageResponse> c, Throwable t) {
                uploadFinished();
            }
        });
    }

    void uploadFinished() {
        uploading = false;
        // Only a save started during the upload (step 1) is moved on; with no save pending,
        // loadStep stays as it is. Example: save pressed mid-upload sets 1, and this call makes it
        // 2.
        if (loadStep == 1) loadStep = 2;
    }

    /** Sends the resume (personal details, summary, then the other sections) and waits for the answer. */
    public void onResumeReady() {
        // LinkedHashMap keeps the keys in the order they are put below, which is the order Gson
        // writes them.
        Map<String, String> personal = new LinkedHashMap<>();
        EditText[] inputs = {binding.titleInput, binding.firstNameInput, binding.lastNameInput, binding.emailInput, binding.phoneInput, binding.addressInput, binding.dateInput};
        String[] keys = {"job_title", "first_name", "last_name", "email", "phone", "address", "date_of_birth"};
        for (int i = 0; i < keys.length; i++) {
            personal.put(keys[i], inputs[i].getText().toString().trim());
        }
        // The photo comes from the prefs, set when the resume was loaded or by the last upload
        // that answered with a body.
        personal.put("photo", AppUtils.getStringPref(this, "image_url", ""));
        personal.put("photo_id", AppUtils.getStringPref(this, "image_id", ""));
        Map<String, String> summary = new LinkedHashMap<>();
        summary.put("professional_summary", editorHtml);
        ArrayList<ResumeDetail> sections = new ArrayList<>();
        // s1 and s2 always come first, then the listed sections in their row order.
        sections.add(new ResumeDetail("s1", "Personal Details", personal));
        sections.add(new ResumeDetail("s2", "Professional Summary", summary));
        for (ResumeDetail detail : ResumeData.resumeDetails) {
            sections.add(new ResumeDetail(detail.getSectionId(), detail.getSectionName(), sectionDetails(detail)));
        }
        // A resumeId of "0" means the resume has never been stored, so it is added; any other id
        // updates that resume.
        Call<ResumeRespons> call = resumeId.equals("0")
                ? service(this).addResume(new AddResume(ResumeData.email, resumeType, resumeName, sections, EventTracker.buildDeviceInfo(this)))
                : service(this).updateResume(resumeId, new UpdateResume(ResumeData.email, resumeId, resumeType, resumeName, sections, EventTracker.buildDeviceInfo(this)));
        call.enqueue(new Callback<ResumeRespons>() {
            @Override
            public void onResponse(Call<ResumeRespons> c, Response<ResumeRespons> response) {
                resumeResponse = response;
                // Only an answer with a body counts as saved. Otherwise, and on failure, the
                // loading dialog is closed and the user stays in the editor.
                saveRequested = response.body() != null;
                if (!saveRequested) hideLoading();
            }

            @Override
            public void onFailure(Call<ResumeRespons> c, Throwable t) {
                hideLoading();
            }
        });
        // Queued as soon as the request is sent, before any answer. The callback leaves its
        // results in resumeResponse and saveRequested.
        new Handler().post(new ResumeSaveWaitRunnable(this));
    }

    public void finishSave() {
        hideLoading();
        finish();
    }

    /**
     * The sections a resume can get beyond the first four. Courses, activities, internships, languages and
     * references open the editor of their first item, which adds the section row; hobbies and a named custom
     * section add their row at once.
     */
    void showAddSection() {
        // ids and names share positions: the item picked at index i is section ids[i] named
        // names[i]. Example: index 4 is s11, Languages.
        String[] ids = {"s7", "s8", "s9", "s10", "s11", "s12", "custom"};
        String[] names = {getString(R.string.courses), getString(R.string.extra_curricular_activities), getString(R.string.internships),
                getString(R.string.hobbies), getString(R.string.languages), getString(R.string.references), getString(R.string.custom_section)};
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            // Index 6 (custom) and index 3 (hobbies) are handled here. The others open an item
            // editor through AddClickListener, with the section list passed as the clicked view.
            if (which == 6) {
                showCustomSectionDialog();
            } else if (which == 3) {
                // Hobbies can be added only once; picking it again while s10 is listed does
                // nothing.
                if (ResumeData.resumeDetails.stream().noneMatch(detail -> detail.getSectionId().equals("s10"))) {
                    ResumeData.resumeDetails.add(new ResumeDetail("s10", names[3], ""));
                    sectionAdapter.changeListener.notifyChanged();
                }
            } else {
                new AddClickListener(sectionAdapter, new ResumeDetail(ids[which], names[which], "")).onClick(binding.rvSections);
            }
        }).show();
    }

    /** Asks the name of a new custom section and adds its row; its items are kept in ResumeData.customSections. */
    void showCustomSectionDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custome_name_add_layout);
        EditText nameInput = dialog.findViewById(R.id.etSectionName);
        dialog.findViewById(R.id.btnClose).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnadd).setOnClickListener(v -> {
            String name = nameInput.getText().toString().trim();
            // An empty name, or one matching an existing section title, shows a toast and leaves
            // the dialog open for another try.
            if (name.isEmpty() || ResumeUtils.hasMatchingTitle(name, ResumeData.resumeDetails)) {
                Toast.makeText(this, name.isEmpty() ? "Section name is Empty" : "Section name is exits", Toast.LENGTH_SHORT).show();
                return;
            }
            // The timestamp makes the id unique per creation. The id is stored as the row's
            // details too, matching what readSection leaves for a stored custom section, so
            // sectionDetails treats both alike.
            String id = "custom_" + System.currentTimeMillis();
            ResumeData.resumeDetails.add(new ResumeDetail(id, name, id));
            sectionAdapter.changeListener.notifyChanged();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.editor_leave)
                .setPositiveButton(android.R.string.ok, (d, w) -> finish())
                .setNegativeButton(android.R.string.cancel, null).show();
        // The negative button exists only once the dialog is shown, so its listener is replaced
        // after show(); the button then goes to BackPressDialogListener instead of just closing
        // the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new BackPressDialogListener(this, dialog));
    }

    /** The template choice: the templates in a TemplateAdapter, the current one marked; a pick becomes selectedResumeType. */
    public static Dialog templateDialog(Activity activity, ArrayList<Template_model> templates) {
        // Each opening starts from the current template, so a pick made in an earlier dialog that
        // was not applied is dropped.
        selectedResumeType = resumeType;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_switch_template);
        TemplateAdapter adapter = new TemplateAdapter(templates, activity, resumeType);
        adapter.listener = id -> selectedResumeType = id;
        RecyclerView recyclerView = dialog.findViewById(R.id.rvTemplates);
        // Two templates per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        return dialog;
    }

    /** The templates for the editor's switch (GET /api/resumetypes); Apply sets the type behind the interstitial (InterstitialClickListener kind 0). */
    public static final class TemplateCallback implements Callback<ArrayList<Template_model>> {
        public final AddResumeActivity activity;

        public TemplateCallback(AddResumeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<ArrayList<Template_model>> call, Response<ArrayList<Template_model>> response) {
            Dialog dialog = templateDialog(activity, response.body());
            dialog.findViewById(R.id.btnApplyTemplate).setOnClickListener(new InterstitialClickListener(this, dialog, 0));
            dialog.show();
        }

        @Override
        public void onFailure(Call<ArrayList<Template_model>> call, Throwable t) {
            // On failure no dialog opens; the user sees only the service-unavailable toast.
            Toast.makeText(activity, R.string._service_unavalable, Toast.LENGTH_SHORT).show();
        }
    }
}
