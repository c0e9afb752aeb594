/*
 * Runs one shared form screen that adds or edits a single entry in one of the resume lists kept as
 * static fields of ResumeData. The ACTIVITY_NAME extra picks the mode in onCreate, which sets the
 * labels, hides panels the item type lacks and, in edit modes, fills the fields from the item at
 * the "position" extra. While the user edits, the level buttons feed highlightSkillLevel and the
 * rich-text editor feeds description. Pressing Done copies field texts into instance fields,
 * validates them per mode and asks AdManager for an interstitial. The list is written and the
 * screen finished only inside that ad listener's onAdClosed.
 */
package resume.overleaf.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.binding.EmploymentHistoryBinding;

import app.download.EventTracker;
import app.download.ProgressDialogs;
import app.download.ResumeData;
import app.download.ResumeTitleWatcher;
import app.download.ResumeUtils;

import ec.AdManager;
import listeners.EditAdListener;
import validation.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import resume.overleaf.R;
import resume.overleaf.models3.CourseModel;
import resume.overleaf.models3.CustomModel;
import resume.overleaf.models3.Custom_Detail;
import resume.overleaf.models3.EducationHistoryModel;
import resume.overleaf.models3.EmploymentHistoryModel;
import resume.overleaf.models3.ExtraCurriculeModel;
import resume.overleaf.models3.IntershipModel;
import resume.overleaf.models3.LanguageModel;
import resume.overleaf.models3.Reference;
import resume.overleaf.models3.ResumeDetail;
import resume.overleaf.models3.SkillModel;
import resume.overleaf.models3.WebSiteLinkModel;
import resume.overleaf.utils.AppUtils;

/**
 * One Activity serves every mode. The mode string is matched once in onCreate and again when Done
 * is pressed, so a mode added to one switch needs the same spelling in the other, including
 * existing spellings such as "Eduction_history_edit" and "Reference_edite". Most clicks are
 * handled by this class through onClick; the five level buttons and the switch's change listener
 * use lambdas.
 */
public class EmploymentHistoryActivity extends BaseActivityScreen implements View.OnClickListener {

    /**
     * View binding inflated in onCreate. Every other method reaches the views through it, so
     * nothing may touch it before onCreate assigns it.
     */
    public EmploymentHistoryBinding binding;
    /**
     * itemPosition is the index of the edited item in its ResumeData list; sectionPosition is the
     * index of the owning custom section for custom details. Both are read again in onAdClosed, so
     * the lists must still match those indexes when the ad closes. For a new custom detail,
     * sectionPosition can hold -1, which the save path treats as a section that does not exist
     * yet.
     */
    public int itemPosition, sectionPosition;
    /**
     * skillLevel holds "1" to "5" once highlightSkillLevel has matched a level, and is what skills
     * and languages store. description is seeded from a loaded item and then replaced on every
     * editor change; its length drives the hint. activityName is the mode string from the intent;
     * activityTitle is only shown in the header.
     */
    public String skillLevel = "", description = "", activityTitle, activityName;
    public boolean isWorkingHere = false;
    /**
     * Id of the section a new custom detail belongs to. It is read from the "section_id" extra
     * only in Custom_detail mode and is used on save to find or create that section.
     */
    public String sectionId = "";
    /**
     * Elapsed-realtime timestamp of the last click onClick accepted, used for its one-second
     * debounce; it starts at zero.
     */
    public long lastClickTime = 0;
    public static final int defaultIndex = 0;
    /**
     * Trimmed copies of the date, city, second-title, email and phone fields, taken when Done is
     * pressed. Each copy is overwritten only when its field has text, so a field left empty keeps
     * the value already held, which starts empty. The save code takes dates, city, phone and email
     * from these copies. It takes the second title from organization only for new courses and for
     * references.
     */
    public String referencePhone = "",
            referenceEmail = "",
            organization = "",
            startDate = "",
            endDate = "",
            location = "";
    /**
     * Set true when a section scan in onAdClosed finds the section id already in
     * ResumeData.resumeDetails. Nothing resets it, so it stays true for the rest of this activity
     * instance.
     */
    public boolean sectionExists = false;

    /**
     * Builds the form for the requested mode in a fixed order. Listeners are attached first, then
     * the mode switch sets labels and loads any edited item, then the hint reflects the loaded
     * description. The end-date switch and editor listeners are installed only after all of that.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before inflation and before every getString call below, and again in onResume.
        BaseActivityScreen.applyStoredLanguage(this);
        binding = EmploymentHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // These views route to onClick, which debounces them and branches on the view id. The
        // switch is registered here too, so each click on it also restarts the debounce window in
        // onClick.
        binding.btnClose.setOnClickListener(this);
        binding.switchIsWorkHere.setOnClickListener(this);
        binding.btnIsWorkHere.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        binding.etStartDate.setOnClickListener(this);
        binding.etEndDate.setOnClickListener(this);
        binding.btnBold.setOnClickListener(this);
        binding.btnItalic.setOnClickListener(this);
        binding.btnUnderLine.setOnClickListener(this);
        binding.btnBulletNumber.setOnClickListener(this);
        binding.btnBulletPoint.setOnClickListener(this);
        binding.btnUndo.setOnClickListener(this);
        binding.btnRedo.setOnClickListener(this);

        // The level buttons call highlightSkillLevel directly, not through onClick, so the
        // one-second debounce does not apply to them. They are wired in every mode, but the code
        // makes the level row visible only in the skill and language modes.
        binding.btn1.setOnClickListener(v -> highlightSkillLevel("1"));
        binding.btn2.setOnClickListener(v -> highlightSkillLevel("2"));
        binding.btn3.setOnClickListener(v -> highlightSkillLevel("3"));
        binding.btn4.setOnClickListener(v -> highlightSkillLevel("4"));
        binding.btn5.setOnClickListener(v -> highlightSkillLevel("5"));

        // Any exception from reading the intent or loading an item is swallowed by the empty catch
        // below, for example a null ACTIVITY_NAME thrown out of the string switch or an
        // out-of-range list index. The screen then keeps whatever labels were set before the
        // failure.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                activityName = intent.getStringExtra("ACTIVITY_NAME");
                activityTitle = intent.getStringExtra("activity_title");
                // Modes without an _edit or _edite suffix open an empty form for a new item.
                // Suffixed modes read the "position" extra, load that item from ResumeData and
                // relabel the Done button with the save-changes string. Every case sets the two
                // field labels and hides the panels that item type has no data for.
                switch (activityName) {
                    case "EMPLOYMENT": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.job_title));
                        binding.tvSecondTitle.setText(getString(R.string.employer));
                        // Each title field gets its own ResumeTitleWatcher built from the binding.
                        // The flag passed is false only in the two education modes; it is true in
                        // every other mode that attaches one.
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                    }
                    break;
                    case "EDUCATION": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.school));
                        binding.tvSecondTitle.setText(getString(R.string.degree));
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, false));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, false));
                    }
                    break;
                    case "Internship": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.job_title));
                        binding.tvSecondTitle.setText(getString(R.string.employer));
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                    }
                    break;
                    case "extra_curricular": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.fun_title));
                        binding.tvSecondTitle.setText(getString(R.string.employer));
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                    }
                    break;
                    // Links have only a label and a URL, so subLayout and the section note are
                    // hidden. The link save path reads only the two title fields.
                    case "LINK": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.label));
                        binding.tvSecondTitle.setText(getString(R.string.link));
                        binding.subLayout.setVisibility(View.GONE);
                        binding.tvSectionNote.setVisibility(View.GONE);
                    }
                    break;
                    // A new skill starts at level 5. highlightSkillLevel("5") both draws the
                    // selection and sets skillLevel, so saving without touching the buttons stores
                    // "5". The second title field is hidden because the level comes from the
                    // buttons.
                    case "SKILL": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.skill));
                        binding.tvSecondTitle.setText(getString(R.string.level));
                        binding.subLayout.setVisibility(View.GONE);
                        binding.txtSkillCount.setVisibility(View.VISIBLE);
                        binding.skillLevel.setVisibility(View.VISIBLE);
                        binding.etSecondTitle.setVisibility(View.GONE);
                        highlightSkillLevel("5");
                        binding.tvSectionNote.setVisibility(View.GONE);

                    }
                    break;
                    // Same layout as a new skill and the same default of level 5; the saved
                    // LanguageModel takes skillLevel.
                    case "Language": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.languages));
                        binding.tvSecondTitle.setText(getString(R.string.level));
                        binding.subLayout.setVisibility(View.GONE);
                        binding.txtSkillCount.setVisibility(View.VISIBLE);
                        binding.skillLevel.setVisibility(View.VISIBLE);
                        binding.etSecondTitle.setVisibility(View.GONE);
                        highlightSkillLevel("5");
                        binding.tvSectionNote.setVisibility(View.GONE);
                    }
                    break;
                    // Courses keep the date fields but hide layoutCityDis, and the Course save
                    // path passes no city or description to CourseModel.
                    case "Course": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.course));
                        binding.tvSecondTitle.setText(getString(R.string.institution));
                        binding.layoutCityDis.setVisibility(View.GONE);
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                    }
                    break;
                    case "Extra_Curriculum_edite": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.fun_title));
                        binding.tvSecondTitle.setText(getString(R.string.employer));
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        // A missing "position" extra falls back to index 0, which loads the first
                        // item. An index past the end of the list throws and is absorbed by the
                        // outer catch.
                        int position = intent.getIntExtra("position", 0);

                        itemPosition = position;

                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        // The item is read from the shared list here and written back through the
                        // same index in onAdClosed, so the list must not be reordered while this
                        // screen is open.
                        ExtraCurriculeModel item = ResumeData.extraCurriculars.get(position);
                        binding.etFirstTitle.setText(item.getFunctionTitle());
                        // Setting the selection to the text length puts the cursor after the
                        // loaded text. A null value from a getter would throw here and stop the
                        // remaining fields from loading.
                        binding.etFirstTitle.setSelection(item.getFunctionTitle().length());
                        binding.etSecondTitle.setText(item.getEmployer());
                        binding.etSecondTitle.setSelection(item.getEmployer().length());
                        binding.etStartDate.setText(item.getStartDate());
                        binding.etEndDate.setText(item.getEndDate());
                        // The end date is compared with the present string of the current locale.
                        // An end date stored as that text under another app language therefore
                        // leaves the switch unchecked.
                        if(item.getEndDate().equals(getString(R.string.present))){
                            binding.switchIsWorkHere.setChecked(true);
                        }
                        binding.etCity.setText(item.getCity());
                        binding.etCity.setSelection(item.getCity().length());
                        // The description field is seeded here as well as the editor, because the
                        // editor's change listener is attached later and loading does not reach
                        // it. Without this seed, an untouched description would be saved empty.
                        binding.etProfessionalSummary.setHtml(item.getDescription());
                        description = item.getDescription();

                    }
                    break;
                    case "Internship_edite": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.job_title));
                        binding.tvSecondTitle.setText(getString(R.string.employer));
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        int position = intent.getIntExtra("position", 0);

                        itemPosition = position;

                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        IntershipModel item = ResumeData.internships.get(position);
                        binding.etFirstTitle.setText(item.getJobTitle());
                        binding.etFirstTitle.setSelection(item.getJobTitle().length());
                        binding.etSecondTitle.setText(item.getEmployer());
                        binding.etSecondTitle.setSelection(item.getEmployer().length());
                        binding.etStartDate.setText(item.getStartDate());
                        binding.etEndDate.setText(item.getEndDate());
                        if(item.getEndDate().equals(getString(R.string.present))){
                            binding.switchIsWorkHere.setChecked(true);
                        }
                        binding.etCity.setText(item.getCity());
                        binding.etCity.setSelection(item.getCity().length());
                        binding.etProfessionalSummary.setHtml(item.getDescription());
                        description = item.getDescription();

                    }
                    break;
                    case "Employ_history_edit": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.job_title));
                        binding.tvSecondTitle.setText(getString(R.string.employer));
                        // In this and the other dated edit modes, the watchers are attached before
                        // the item's text is set below, so filling each field fires its watcher.
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        int position = intent.getIntExtra("position", 0);

                        itemPosition = position;

                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        EmploymentHistoryModel item = ResumeData.employmentHistory.get(position);
                        binding.etFirstTitle.setText(item.getJobTitle());
                        binding.etFirstTitle.setSelection(item.getJobTitle().length());
                        binding.etSecondTitle.setText(item.getEmployer());
                        binding.etSecondTitle.setSelection(item.getEmployer().length());
                        binding.etStartDate.setText(item.getStartDate());
                        binding.etEndDate.setText(item.getEndDate());
                        if(item.getEndDate().equals(getString(R.string.present))){
                            binding.switchIsWorkHere.setChecked(true);
                        }
                        binding.etCity.setText(item.getCity());
                        binding.etCity.setSelection(item.getCity().length());
                        binding.etProfessionalSummary.setHtml(item.getDescription());
                        description = item.getDescription();
                    }
                    break;
                    case "Eduction_history_edit": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.school));
                        binding.tvSecondTitle.setText(getString(R.string.degree));
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, false));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, false));
                        int position = intent.getIntExtra("position", 0);

                        itemPosition = position;

                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        EducationHistoryModel item = ResumeData.educationHistory.get(position);
                        binding.etFirstTitle.setText(item.getSchool());
                        binding.etFirstTitle.setSelection(item.getSchool().length());
                        binding.etSecondTitle.setText(item.getDegree());
                        binding.etSecondTitle.setSelection(item.getDegree().length());
                        binding.etStartDate.setText(item.getStartDate());
                        binding.etEndDate.setText(item.getEndDate());
                        if(item.getEndDate().equals(getString(R.string.present))){
                            binding.switchIsWorkHere.setChecked(true);
                        }
                        binding.etCity.setText(item.getCity());
                        binding.etCity.setSelection(item.getCity().length());
                        binding.etProfessionalSummary.setHtml(item.getDescription());
                        description = item.getDescription();
                    }
                    break;
                    case "Skill_edit": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.skill));
                        binding.tvSecondTitle.setText(getString(R.string.level));
                        binding.subLayout.setVisibility(View.GONE);
                        int position = intent.getIntExtra("position", 0);
                        itemPosition = position;
                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        SkillModel item = ResumeData.skills.get(position);
                        binding.etFirstTitle.setText(item.getSkill());
                        binding.etFirstTitle.setSelection(item.getSkill().length());
                        // No title watcher is attached and the second title stays hidden. The
                        // stored level goes straight to highlightSkillLevel; if it is not one of
                        // "1" to "5", skillLevel keeps its initial empty value.
                        String level = item.getLevel();

                        highlightSkillLevel(level);
                        binding.skillLevel.setVisibility(View.VISIBLE);
                        binding.txtSkillCount.setVisibility(View.VISIBLE);
                        binding.etSecondTitle.setVisibility(View.GONE);
                        binding.tvSectionNote.setVisibility(View.GONE);
                    }
                    break;
                    case "Language_edit": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.languages));
                        binding.tvSecondTitle.setText(getString(R.string.level));
                        binding.subLayout.setVisibility(View.GONE);
                        int position = intent.getIntExtra("position", 0);
                        itemPosition = position;
                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        // Loads the language name the same way as a skill edit. The stored level
                        // drives highlightSkillLevel, which turns it into skillLevel for the save.
                        LanguageModel item = ResumeData.languages.get(position);
                        binding.etFirstTitle.setText(item.getLanguage());
                        binding.etFirstTitle.setSelection(item.getLanguage().length());
                        binding.txtSkillCount.setVisibility(View.VISIBLE);
                        binding.skillLevel.setVisibility(View.VISIBLE);
                        binding.etSecondTitle.setVisibility(View.GONE);
                        highlightSkillLevel(item.getLevel());
                        binding.tvSectionNote.setVisibility(View.GONE);
                    }
                    break;
                    case "Website_Link_edit": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.label));
                        binding.tvSecondTitle.setText(getString(R.string.link));
                        binding.subLayout.setVisibility(View.GONE);
                        int position = intent.getIntExtra("position", 0);
                        itemPosition = position;
                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        // Loads the label and the link. Link modes add no title watcher and show
                        // no level row.
                        WebSiteLinkModel item = ResumeData.websiteLinks.get(position);
                        binding.etFirstTitle.setText(item.getLabel());
                        binding.etFirstTitle.setSelection(item.getLabel().length());
                        binding.etSecondTitle.setText(item.getLink());
                        binding.etSecondTitle.setSelection(item.getLink().length());
                        binding.tvSectionNote.setVisibility(View.GONE);
                    }
                    break;
                    // Unlike the other dated edits, no city or description is loaded. This matches
                    // the Course_edit save path, which writes only course, institution and the two
                    // dates.
                    case "Course_edit": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.tvFirstTitle.setText(getString(R.string.course));
                        binding.tvSecondTitle.setText(getString(R.string.institution));
                        binding.layoutCityDis.setVisibility(View.GONE);
                        binding.etFirstTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));

                        int position = intent.getIntExtra("position", 0);

                        itemPosition = position;

                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        CourseModel item = ResumeData.courses.get(position);
                        binding.etFirstTitle.setText(item.getCourse());
                        binding.etFirstTitle.setSelection(item.getCourse().length());
                        binding.etSecondTitle.setText(item.getInstitution());
                        binding.etSecondTitle.setSelection(item.getInstitution().length());
                        binding.etStartDate.setText(item.getStartDate());
                        binding.etEndDate.setText(item.getEndDate());
                        if(item.getEndDate().equals(getString(R.string.present))){
                            binding.switchIsWorkHere.setChecked(true);
                        }
                    }
                    break;
                    // References show layReference, which holds the phone and email fields, and
                    // reuse the second title for the company. The add path stores that company
                    // from organization.
                    case "Reference": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.layReference.setVisibility(View.VISIBLE);
                        binding.tvFirstTitle.setText(getString(R.string.reference_name));
                        binding.tvSecondTitle.setText(getString(R.string.company));
                        binding.subLayout.setVisibility(View.GONE);
                        binding.tvSectionNote.setVisibility(View.GONE);
                    }
                    break;
                    case "Reference_edite": {
                        binding.tvActivityName.setText(activityTitle);
                        binding.layReference.setVisibility(View.VISIBLE);
                        binding.tvFirstTitle.setText(getString(R.string.reference_name));
                        binding.tvSecondTitle.setText(getString(R.string.company));
                        binding.subLayout.setVisibility(View.GONE);
                        int position = intent.getIntExtra("position", 0);
                        itemPosition = position;
                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        // All four reference values are loaded, and each cursor is placed at the
                        // end of its text, so an unchanged form saves the same values back.
                        Reference item = ResumeData.references.get(position);
                        binding.etFirstTitle.setText(item.getReferenceName());
                        binding.etFirstTitle.setSelection(item.getReferenceName().length());
                        binding.etSecondTitle.setText(item.getCompany());
                        binding.etSecondTitle.setSelection(item.getCompany().length());

                        binding.etPhone.setText(item.getPhone());
                        binding.etPhone.setSelection(item.getPhone().length());
                        binding.etEmail.setText(item.getEmail());
                        binding.etEmail.setSelection(item.getEmail().length());
                        binding.tvSectionNote.setVisibility(View.GONE);
                    }
                    break;
                    // Custom details have only a name, shown in the second title field while the
                    // first title is hidden. Validation skips the first title in both custom
                    // modes.
                    case "Custom_detail_edite": {
                        binding.tvFirstTitle.setVisibility(View.GONE);
                        binding.etFirstTitle.setVisibility(View.GONE);
                        binding.tvSecondTitle.setText(getString(R.string.name));
                        int position = intent.getIntExtra("position", 0);
                        // This local shadows the field of the same name, so the field is assigned
                        // explicitly two lines below. onAdClosed reads the field to find the
                        // section again.
                        int sectionPosition = intent.getIntExtra("SectionPosition", 0);
                        itemPosition = position;
                        this.sectionPosition = sectionPosition;
                        binding.txtBtnDone.setText(getString(R.string.saveChnages));
                        // Two-level lookup: first the custom section at SectionPosition, then its
                        // detail at position. Either index out of range throws into the outer
                        // catch.
                        Custom_Detail detail = ResumeData.customSections.get(sectionPosition).getDetails().get(position);
                        binding.tvActivityName.setText(activityTitle);
                        binding.etSecondTitle.setText(detail.getName());
                        binding.etSecondTitle.setSelection(detail.getName().length());
                        binding.etStartDate.setText(detail.getStartDate());
                        binding.etEndDate.setText(detail.getEndDate());
                        if (detail.getEndDate().equals(getString(R.string.present))) {
                            binding.switchIsWorkHere.setChecked(true);
                        }

                        binding.etCity.setText(detail.getCity());
                        binding.etCity.setSelection(detail.getCity().length());

                        binding.etProfessionalSummary.setHtml(detail.getDescription());
                        description = detail.getDescription();
                        // The watcher is attached after the name has been loaded, so filling the
                        // field here does not fire it.
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.tvSectionNote.setVisibility(View.GONE);
                    }
                    break;
                    // A new custom detail finds its section by the "section_id" extra rather than
                    // by an index passed in.
                    case "Custom_detail": {
                        binding.tvFirstTitle.setVisibility(View.GONE);
                        binding.etFirstTitle.setVisibility(View.GONE);
                        binding.tvSecondTitle.setText(getString(R.string.name));
                        sectionId = intent.getStringExtra("section_id");
                        // The save path treats -1 from indexOfCustom as a section that does not
                        // exist yet and creates it first.
                        sectionPosition = ResumeUtils.indexOfCustom(sectionId);
                        binding.tvActivityName.setText(activityTitle);
                        binding.etSecondTitle.addTextChangedListener(new ResumeTitleWatcher(binding, true));
                        binding.tvSectionNote.setVisibility(View.GONE);
                    }
                    break;

                }
            }

        } catch (Exception e) {
        }

        // Shows the placeholder hint only when no description was loaded. In add modes description
        // is still empty at this point, so the hint is visible.
        int length = description.length();
        if (length > 0) {
            binding.txtHint.setVisibility(View.GONE);
        } else {
            binding.txtHint.setVisibility(View.VISIBLE);
        }


        // Attached after the fields are populated, so loading an item cannot trigger it. Checking
        // writes the localized "present" text into the end date, and unchecking clears it.
        // isWorkingHere mirrors the switch, and btnIsWorkHere relies on that; it starts from
        // the state a loaded item set.
        isWorkingHere = binding.switchIsWorkHere.isChecked();
        binding.switchIsWorkHere.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isWorkingHere = isChecked;
            if (isChecked) {
                binding.etEndDate.setText(R.string.present);
            } else
                binding.etEndDate.setText("");
        });


        binding.etProfessionalSummary.setEditorFontSize(16);
        binding.etProfessionalSummary.setEditorHeight(200);
        // From here on every editor change replaces description, which is the value the save paths
        // store, and repeats the hint check above.
        binding.etProfessionalSummary.setOnTextChangeListener(text -> {
            description = text;
            int textLength = text.length();
            if (textLength > 0) {
                binding.txtHint.setVisibility(View.GONE);
            } else {
                binding.txtHint.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Draws level as the selected one and records it in skillLevel. It first clears all five
     * button backgrounds and shows all four dividers. For "1" to "5" it then sets that button's
     * drawable, the row background and the "- k/5" counter, and hides the dividers next to that
     * button. Any other string matches no case: no button is highlighted, skillLevel keeps its
     * previous value, and a null level throws from the string switch.
     */
    public final void highlightSkillLevel(String level) {
        binding.btn1.setBackground(null);
        binding.btn2.setBackground(null);
        binding.btn3.setBackground(null);
        binding.btn4.setBackground(null);
        binding.btn5.setBackground(null);
        binding.divider1.setVisibility(View.VISIBLE);
        binding.divider2.setVisibility(View.VISIBLE);
        binding.divider3.setVisibility(View.VISIBLE);
        binding.divider4.setVisibility(View.VISIBLE);
        // Starts at 0, so an unmatched level paints the dividers with color 0, which Android reads
        // as fully transparent.
        int color = 0;
        switch (level) {
            case "1":
                binding.btn1.setBackground(getDrawable(R.drawable.but_skill1));
                binding.skillLevel.setBackground(getDrawable(R.drawable.bgskill1));
                color = getResources().getColor(R.color.skill1);
                binding.txtSkillCount.setText("- 1/5");
                skillLevel = "1";
                // Level k hides divider k-1 and divider k where they exist. Level 1 hides only
                // divider1, level 3 hides divider2 and divider3, and level 5 hides only divider4.
                binding.divider1.setVisibility(View.INVISIBLE);
                break;

            case "2":
                color = getResources().getColor(R.color.skill2);
                binding.btn2.setBackground(getDrawable(R.drawable.but_skill2));
                binding.skillLevel.setBackground(getDrawable(R.drawable.bgskill2));
                binding.txtSkillCount.setText("- 2/5");
                skillLevel = "2";
                binding.divider1.setVisibility(View.INVISIBLE);
                binding.divider2.setVisibility(View.INVISIBLE);
                break;

            case "3":
                color = getResources().getColor(R.color.skill3);
                binding.btn3.setBackground(getDrawable(R.drawable.but_skill3));
                binding.skillLevel.setBackground(getDrawable(R.drawable.bgskill3));
                binding.txtSkillCount.setText("- 3/5");
                skillLevel = "3";
                binding.divider2.setVisibility(View.INVISIBLE);
                binding.divider3.setVisibility(View.INVISIBLE);
                break;

            case "4":
                color = getResources().getColor(R.color.skill4);
                binding.btn4.setBackground(getDrawable(R.drawable.but_skill4));
                binding.skillLevel.setBackground(getDrawable(R.drawable.bgskill4));
                binding.txtSkillCount.setText("- 4/5");
                skillLevel = "4";
                binding.divider3.setVisibility(View.INVISIBLE);
                binding.divider4.setVisibility(View.INVISIBLE);
                break;


            case "5":
                color = getResources().getColor(R.color.skill5);
                binding.btn5.setBackground(getDrawable(R.drawable.but_skill5));
                binding.skillLevel.setBackground(getDrawable(R.drawable.bgskill5));
                binding.txtSkillCount.setText("- 5/5");
                skillLevel = "5";
                binding.divider4.setVisibility(View.INVISIBLE);
                break;


        }
        // The color is applied after the switch so that it reaches every divider, the hidden ones
        // included.
        binding.divider1.setBackgroundColor(color);
        binding.divider2.setBackgroundColor(color);
        binding.divider3.setBackgroundColor(color);
        binding.divider4.setBackgroundColor(color);
    }

    @Override
    public final void onResume() {
        // Repeats the language call from onCreate each time the screen returns to the foreground.
        super.onResume();
        BaseActivityScreen.applyStoredLanguage(this);
    }

    @Override
    public final void onBackPressed() {
        // The parent's back handling runs before the keyboard is hidden. Nothing is saved on back,
        // because ResumeData is written only in the ad-closed callbacks.
        super.onBackPressed();

        final InputMethodManager imm = (InputMethodManager) getSystemService(EmploymentHistoryActivity.this.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(EmploymentHistoryActivity.this);
            view.clearFocus();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    @Override
    public void onClick(View v) {
        // Ignores any click that comes within 1000 ms of the last accepted click, across every
        // view routed here. For example, a click accepted at 10,000 ms sets lastClickTime. A click
        // at 10,400 ms returns early without updating it. A click at 11,000 ms passes, because a
        // difference of 1,000 is not below the limit.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            // Closing throws away the input, since nothing reaches ResumeData before the Done
            // flow's ad callback runs.
            case R.id.btnClose:
                finish();
                break;
            case R.id.btnIsWorkHere:
                binding.switchIsWorkHere.setChecked(!isWorkingHere);
                break;
            case R.id.btnBold:
                // Formatting, undo and redo go straight to the rich-text editor. They share the
                // one-second debounce, so rapid repeated taps are dropped.
                binding.etProfessionalSummary.setBold();
                break;
            case R.id.btnItalic:
                binding.etProfessionalSummary.setItalic();
                break;
            case R.id.btnUnderLine:
                binding.etProfessionalSummary.setUnderline();
                break;
            case R.id.btnBulletNumber:
                binding.etProfessionalSummary.setNumbers();
                break;
            case R.id.btnBulletPoint:
                binding.etProfessionalSummary.setBullets();
                break;
            case R.id.btnUndo:
                binding.etProfessionalSummary.undo();
                break;
            case R.id.btnRedo:
                binding.etProfessionalSummary.redo();
                break;

            case R.id.btnDone:
                // Copies the form into the instance fields before validation. A field containing
                // only whitespace counts as non-empty, so its copy becomes the trimmed, empty
                // text.
                if (!binding.etStartDate.getText().toString().isEmpty())
                    startDate = binding.etStartDate.getText().toString().trim();
                if (!binding.etEndDate.getText().toString().isEmpty())
                    endDate = binding.etEndDate.getText().toString().trim();
                if (!binding.etCity.getText().toString().isEmpty())
                    location = binding.etCity.getText().toString().trim();
                if (!binding.etSecondTitle.getText().toString().isEmpty())
                    organization = binding.etSecondTitle.getText().toString().trim();
                if (!binding.etEmail.getText().toString().isEmpty())
                    referenceEmail = binding.etEmail.getText().toString().trim();
                if (!binding.etPhone.getText().toString().isEmpty())
                    referencePhone = binding.etPhone.getText().toString().trim();

                // Logged on every Done press that passes the debounce, before validation, so
                // presses that then fail validation are counted too. The last argument is the
                // current time in milliseconds, as text.
                EventTracker.logAnalyticsEvent(EmploymentHistoryActivity.this, "AddOneMoreItem", "add_one_more_item_add_edit_resume", String.valueOf(System.currentTimeMillis()));

                InputMethodManager imm = (InputMethodManager) getSystemService(EmploymentHistoryActivity.this.INPUT_METHOD_SERVICE);

                //Find the currently focused view, so we can grab the correct window token from it.
                View view = getCurrentFocus();
                //If no view currently has focus, create a new one, just so we can grab a window token from it
                if (view == null) {
                    view = new View(EmploymentHistoryActivity.this);
                }
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Stays null when validation passes; a failed check sets it and the toast after
                // the switch shows it. A mode that no case lists falls through to default and does
                // nothing.
                String errorMsg = null;
                // Modes are grouped by the fields they require: dated entries and skills, then
                // links and edited languages, then new languages and courses, then references.
                switch (activityName) {
                    case "EMPLOYMENT":
                    case "Eduction_history_edit":
                    case "EDUCATION":
                    case "Employ_history_edit":
                    case "Skill_edit":
                    case "SKILL":
                    case "Internship":
                    case "Custom_detail_edite":
                    case "Custom_detail":
                    case "Internship_edite":
                    case "Extra_Curriculum_edite":
                    case "extra_curricular":
                    case "Course_edit":
                        // custom details have no first title, skills have no second title
                        boolean checkFirstTitle = !activityName.equals("Custom_detail_edite") && !activityName.equals("Custom_detail");
                        boolean checkSecondTitle = !activityName.equals("Skill_edit") && !activityName.equals("SKILL");
                        // Only the first empty field is reported. The first title is checked
                        // before the second, so a form with both empty shows the first title's
                        // message. StringUtils.isEmptyField decides what counts as empty.
                        if (checkFirstTitle && StringUtils.isEmptyField(binding.etFirstTitle)) {
                            switch (activityName) {
                                case "EDUCATION":
                                case "Eduction_history_edit":
                                    errorMsg = "School name is Empty";
                                    break;
                                case "EMPLOYMENT":
                                case "Employ_history_edit":
                                case "Internship":
                                case "Internship_edite":
                                    errorMsg = "Job Title is Empty";
                                    break;
                                case "Course_edit":
                                    errorMsg = "Course is Empty";
                                    break;
                                case "Extra_Curriculum_edite":
                                case "extra_curricular":
                                    errorMsg = "Function Title is Empty";
                                    break;
                                case "Skill_edit":
                                case "SKILL":
                                    errorMsg = "Skill is Empty";
                                    break;
                            }
                        } else if (checkSecondTitle && StringUtils.isEmptyField(binding.etSecondTitle)) {
                            switch (activityName) {
                                case "EDUCATION":
                                case "Eduction_history_edit":
                                    errorMsg = "Degree is Empty";
                                    break;
                                case "EMPLOYMENT":
                                case "Employ_history_edit":
                                case "Internship":
                                case "Internship_edite":
                                case "Extra_Curriculum_edite":
                                case "extra_curricular":
                                    errorMsg = "Employer is Empty";
                                    break;
                                case "Custom_detail_edite":
                                case "Custom_detail":
                                    errorMsg = "name is Empty";
                                    break;
                                case "Course_edit":
                                    errorMsg = "Institution is Empty";
                                    break;
                            }

                        } else {
                            // Writing to ResumeData and finishing happen only in onAdClosed.
                            // onAdShown does neither.
                            EditAdListener editAdListener=new EditAdListener() {
                                @Override
                                public void onAdShown() {

                                }

                                @Override
                                public void onAdClosed() {
                                    // The progress dialog is dismissed first. The branch for
                                    // activityName then either adds a new model or updates the
                                    // item at itemPosition, and finishes. Views and fields are
                                    // read when the ad closes, not when Done was pressed, so text
                                    // changed in between is what gets saved. An exception, such as
                                    // a stale index, is swallowed before finish and leaves the
                                    // screen open.
                                    try {
                                        ProgressDialogs.dismissProgress(EmploymentHistoryActivity.this);
                                        switch (activityName) {
                                            case "EMPLOYMENT": {
                                                // A new entry is appended to the end of the list.
                                                // The description is stored as the editor reported
                                                // it, while the edit case below trims it.
                                                EmploymentHistoryModel item = new EmploymentHistoryModel(binding.etFirstTitle.getText().toString().trim(), binding.etSecondTitle.getText().toString().trim(), startDate, endDate, location, description);
                                                ResumeData.employmentHistory.add(item);
                                                finish();
                                            }
                                            break;
                                            case "Employ_history_edit": {
                                                // Each setter repeats the lookup at itemPosition,
                                                // and all six update the same object in place, so
                                                // the list keeps its order and size.
                                                ResumeData.employmentHistory.get(itemPosition).setJobTitle(binding.etFirstTitle.getText().toString().trim());
                                                ResumeData.employmentHistory.get(itemPosition).setEmployer(binding.etSecondTitle.getText().toString().trim());
                                                ResumeData.employmentHistory.get(itemPosition).setStartDate(startDate);
                                                ResumeData.employmentHistory.get(itemPosition).setEndDate(endDate);
                                                ResumeData.employmentHistory.get(itemPosition).setCity(location);
                                                ResumeData.employmentHistory.get(itemPosition).setDescription(description.trim());
                                                finish();
                                            }
                                            break;
                                            case "EDUCATION": {

                                                EducationHistoryModel item = new EducationHistoryModel(binding.etFirstTitle.getText().toString().trim(), binding.etSecondTitle.getText().toString().trim(), startDate, endDate, location, description);
                                                ResumeData.educationHistory.add(item);
                                                finish();
                                            }
                                            break;
                                            case "Eduction_history_edit": {


                                                ResumeData.educationHistory.get(itemPosition).setSchool(binding.etFirstTitle.getText().toString().trim());
                                                ResumeData.educationHistory.get(itemPosition).setDegree(binding.etSecondTitle.getText().toString().trim());
                                                ResumeData.educationHistory.get(itemPosition).setStartDate(startDate);
                                                ResumeData.educationHistory.get(itemPosition).setEndDate(endDate);
                                                ResumeData.educationHistory.get(itemPosition).setCity(location);
                                                ResumeData.educationHistory.get(itemPosition).setDescription(description.trim());
                                                finish();
                                            }
                                            break;
                                            case "Skill_edit": {
                                                ResumeData.skills.get(itemPosition).setSkill(binding.etFirstTitle.getText().toString().trim());
                                                ResumeData.skills.get(itemPosition).setLevel(skillLevel.trim());
                                                finish();
                                            }
                                            break;
                                            case "SKILL": {
                                                // A new skill takes skillLevel as it stands: "5"
                                                // unless a level button was pressed.
                                                SkillModel item = new SkillModel(binding.etFirstTitle.getText().toString().trim(), skillLevel);
                                                ResumeData.skills.add(item);
                                                finish();
                                            }
                                            break;
                                            case "Internship": {

                                                // Registers the section in resumeDetails on first
                                                // use. The scan sets sectionExists when an entry
                                                // with id "s9" is present. An entry is added only
                                                // when none exists and no internship is stored yet.
                                                // For example, with no "s9" entry and an empty
                                                // internship list, the entry is added with the
                                                // localized internships title before the item is
                                                // appended.
                                                for (int i = 0; i < ResumeData.resumeDetails.size(); i++) {
                                                    if (ResumeData.resumeDetails.get(i).getSectionId().equals("s9")) {
                                                        sectionExists = true;
                                                        break;
                                                    }
                                                }
                                                if (!sectionExists && ResumeData.internships.size() == 0) {
                                                    ResumeData.resumeDetails.add(new ResumeDetail("s9", getString(R.string.internships), ""));
                                                }

                                                IntershipModel item = new IntershipModel(binding.etFirstTitle.getText().toString().trim(), binding.etSecondTitle.getText().toString().trim(), startDate, endDate, location, description.trim());

                                                ResumeData.internships.add(item);

                                                finish();
                                            }
                                            break;
                                            case "Internship_edite": {


                                                ResumeData.internships.get(itemPosition).setJobTitle(binding.etFirstTitle.getText().toString().trim());
                                                ResumeData.internships.get(itemPosition).setEmployer(binding.etSecondTitle.getText().toString().trim());
                                                ResumeData.internships.get(itemPosition).setStartDate(startDate);
                                                ResumeData.internships.get(itemPosition).setEndDate(endDate);
                                                ResumeData.internships.get(itemPosition).setCity(location);
                                                ResumeData.internships.get(itemPosition).setDescription(description.trim());
                                                finish();
                                            }
                                            break;
                                            case "Custom_detail_edite": {

                                                ResumeData.customSections.get(sectionPosition).getDetails().get(itemPosition).setName(binding.etSecondTitle.getText().toString().trim());
                                                ResumeData.customSections.get(sectionPosition).getDetails().get(itemPosition).setCity(location);
                                                ResumeData.customSections.get(sectionPosition).getDetails().get(itemPosition).setStartDate(startDate);
                                                ResumeData.customSections.get(sectionPosition).getDetails().get(itemPosition).setEndDate(endDate);
                                                ResumeData.customSections.get(sectionPosition).getDetails().get(itemPosition).setDescription(description.trim());
                                                finish();
                                            }
                                            break;
                                            case "Custom_detail": {


                                                ArrayList<Custom_Detail> details = new ArrayList<>();

                                                // The new detail's name comes from the second title,
                                                // because the first title field is hidden for custom
                                                // details.
                                                Custom_Detail detail = new Custom_Detail(binding.etSecondTitle.getText().toString().trim(), location, startDate, endDate, description.trim());
                                                // A value of -1 means the section did not exist when
                                                // the screen opened. A CustomModel is appended for
                                                // sectionId, its index is looked up again, and a
                                                // fresh list holding only this detail is set on it.
                                                if (sectionPosition == -1) {
                                                    ResumeData.customSections.add(new CustomModel(sectionId));
                                                    int customPosition = ResumeUtils.indexOfCustom(sectionId);
                                                    details.add(detail);
                                                    ResumeData.customSections.get(customPosition).setDetails(details);
                                                } else {
                                                    // Otherwise the detail is appended to the section's
                                                    // existing list, and that list is set back on the
                                                    // same section.
                                                    details = ResumeData.customSections.get(sectionPosition).getDetails();

                                                    details.add(detail);
                                                    ResumeData.customSections.get(sectionPosition).setDetails(details);

                                                }
                                                finish();
                                            }
                                            break;
                                            case "Course_edit": {

                                                // Only course, institution and dates are updated,
                                                // since Course_edit loads and shows no city or
                                                // description.
                                                ResumeData.courses.get(itemPosition).setCourse(binding.etFirstTitle.getText().toString().trim());
                                                ResumeData.courses.get(itemPosition).setInstitution(binding.etSecondTitle.getText().toString().trim());
                                                ResumeData.courses.get(itemPosition).setStartDate(startDate);
                                                ResumeData.courses.get(itemPosition).setEndDate(endDate);

                                                finish();
                                            }
                                            break;
                                            case "extra_curricular": {


                                                // Same first-use registration as for internships,
                                                // here for section id "s8" with the localized
                                                // extracurricular title.
                                                for (int i = 0; i < ResumeData.resumeDetails.size(); i++) {
                                                    if (ResumeData.resumeDetails.get(i).getSectionId().equals("s8")) {
                                                        sectionExists = true;
                                                        break;
                                                    }
                                                }
                                                if (!sectionExists && ResumeData.extraCurriculars.size() == 0) {
                                                    ResumeData.resumeDetails.add(new ResumeDetail("s8", getString(R.string.extra_curricular_activities), ""));
                                                }

                                                ExtraCurriculeModel item = new ExtraCurriculeModel(binding.etFirstTitle.getText().toString().trim(), binding.etSecondTitle.getText().toString().trim(), startDate, endDate, location, description.trim());

                                                ResumeData.extraCurriculars.add(item);

                                                finish();
                                            }
                                            break;
                                            case "Extra_Curriculum_edite": {
                                                // Mirrors the internship edit, with the function
                                                // title in place of the job title.
                                                ResumeData.extraCurriculars.get(itemPosition).setFunctionTitle(binding.etFirstTitle.getText().toString().trim());
                                                ResumeData.extraCurriculars.get(itemPosition).setEmployer(binding.etSecondTitle.getText().toString().trim());
                                                ResumeData.extraCurriculars.get(itemPosition).setStartDate(startDate);
                                                ResumeData.extraCurriculars.get(itemPosition).setEndDate(endDate);
                                                ResumeData.extraCurriculars.get(itemPosition).setCity(location);
                                                ResumeData.extraCurriculars.get(itemPosition).setDescription(description.trim());
                                                finish();
                                            }
                                            break;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            };
                            AdManager.showResumeInterstitial(EmploymentHistoryActivity.this,editAdListener, AppUtils.getStringPref(EmploymentHistoryActivity.this, "interstitial_fb_save_section_data", "YOUR_PLACEMENT_ID"));
                        }

                        break;

                    // Links need both a label and a URL. Edited languages need only the name,
                    // because their level comes from the buttons, so the second-title check is
                    // skipped for Language_edit.
                    case "LINK":
                    case "Website_Link_edit":
                    case "Language_edit":
                        if (StringUtils.isEmptyField(binding.etFirstTitle)) {
                            if (activityName.equals("Language_edit"))
                                errorMsg = "Language is Empty";
                            else
                                errorMsg = "Label is Empty";
                        } else if (!activityName.equals("Language_edit") && StringUtils.isEmptyField(binding.etSecondTitle)) {
                            errorMsg = "Link is Empty";
                        } else {
                            EditAdListener editAdListener=new EditAdListener() {
                                @Override
                                public void onAdShown() {

                                }

                                @Override
                                public void onAdClosed() {
                                    try {
                                        ProgressDialogs.dismissProgress(EmploymentHistoryActivity.this);
                                        switch (activityName) {
                                            case "LINK": {
                                                // A new link stores the two trimmed titles; no
                                                // section registration is done for links.
                                                WebSiteLinkModel item = new WebSiteLinkModel(binding.etFirstTitle.getText().toString().trim(), binding.etSecondTitle.getText().toString().trim());
                                                ResumeData.websiteLinks.add(item);
                                                finish();
                                            }
                                            break;
                                            case "Website_Link_edit": {
                                                ResumeData.websiteLinks.get(itemPosition).setLink(binding.etSecondTitle.getText().toString().trim());
                                                ResumeData.websiteLinks.get(itemPosition).setLabel(binding.etFirstTitle.getText().toString().trim());
                                                finish();
                                            }
                                            break;
                                            case "Language_edit": {
                                                // The level written back is skillLevel, set from the
                                                // stored level in onCreate or by a later button
                                                // press.
                                                ResumeData.languages.get(itemPosition).setLanguage(binding.etFirstTitle.getText().toString().trim());
                                                ResumeData.languages.get(itemPosition).setLevel(skillLevel.trim());
                                                finish();
                                            }
                                            break;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            };
                            AdManager.showResumeInterstitial(EmploymentHistoryActivity.this,editAdListener, AppUtils.getStringPref(EmploymentHistoryActivity.this, "interstitial_fb_save_section_data", "YOUR_PLACEMENT_ID"));
                        }
                        break;
                    case "Language":
                    case "Course":
                        // New languages and courses require only the first title. A new course can
                        // therefore be saved without an institution, while Course_edit requires
                        // one.
                        if (StringUtils.isEmptyField(binding.etFirstTitle)) {
                            if (activityName.equals("Course"))
                                errorMsg = "Course is Empty";
                            else
                                errorMsg = "Language is Empty";
                        } else {
                            EditAdListener editAdListener=new EditAdListener() {
                                @Override
                                public void onAdShown() {

                                }

                                @Override
                                public void onAdClosed() {
                                    ProgressDialogs.dismissProgress(EmploymentHistoryActivity.this);
                                    try {
                                        switch (activityName) {
                                            case "Language": {
                                                // The language section "s11" and, below, the course
                                                // section "s7" are registered with the same
                                                // first-use rule as internships.
                                                for (int i = 0; i < ResumeData.resumeDetails.size(); i++) {
                                                    if (ResumeData.resumeDetails.get(i).getSectionId().equals("s11")) {
                                                        sectionExists = true;
                                                        break;
                                                    }
                                                }
                                                if (!sectionExists && ResumeData.languages.size() == 0) {
                                                    ResumeData.resumeDetails.add(new ResumeDetail("s11", getString(R.string.language), ""));
                                                }

                                                LanguageModel item = new LanguageModel(binding.etFirstTitle.getText().toString().trim(), skillLevel);
                                                ResumeData.languages.add(item);
                                                finish();
                                            }
                                            break;
                                            case "Course": {
                                                for (int i = 0; i < ResumeData.resumeDetails.size(); i++) {
                                                    if (ResumeData.resumeDetails.get(i).getSectionId().equals("s7")) {
                                                        sectionExists = true;
                                                        break;
                                                    }
                                                }
                                                if (!sectionExists && ResumeData.courses.size() == 0) {
                                                    ResumeData.resumeDetails.add(new ResumeDetail("s7", getString(R.string.courses), ""));
                                                }

                                                // The institution comes from organization, which is
                                                // captured on Done only when the second title had
                                                // text.
                                                CourseModel item = new CourseModel(binding.etFirstTitle.getText().toString().trim(), organization, startDate, endDate);

                                                ResumeData.courses.add(item);

                                                finish();
                                            }
                                            break;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            };
                            AdManager.showResumeInterstitial(EmploymentHistoryActivity.this, editAdListener, AppUtils.getStringPref(EmploymentHistoryActivity.this, "interstitial_fb_save_section_data", "YOUR_PLACEMENT_ID"));
                        }
                        break;
                    case "Reference":
                    case "Reference_edite":
                        // References require only the name; company, phone and email may stay
                        // empty.
                        if (StringUtils.isEmptyField(binding.etFirstTitle)) {
                            errorMsg = "Reference name is Empty";
                        } else {
                            EditAdListener editAdListener=new EditAdListener() {
                                @Override
                                public void onAdShown() {

                                }

                                @Override
                                public void onAdClosed() {
                                    try {
                                        ProgressDialogs.dismissProgress(EmploymentHistoryActivity.this);
                                        switch (activityName) {
                                            case "Reference": {
                                                for (int i = 0; i < ResumeData.resumeDetails.size(); i++) {
                                                    if (ResumeData.resumeDetails.get(i).getSectionId().equals("s12")) {
                                                        sectionExists = true;
                                                        break;
                                                    }
                                                }
                                                if (!sectionExists && ResumeData.references.size() == 0) {
                                                    ResumeData.resumeDetails.add(new ResumeDetail("s12", getString(R.string.references), ""));
                                                }
                                                // Company, phone and email come from the copies
                                                // taken on Done, not from the views.
                                                Reference item = new Reference(binding.etFirstTitle.getText().toString().trim(), organization, referencePhone, referenceEmail);
                                                ResumeData.references.add(item);
                                                finish();
                                            }
                                            break;
                                            case "Reference_edite":
                                                // All four reference values are overwritten in place
                                                // at itemPosition. On a first Done press, a cleared
                                                // phone or email stores an empty value, because its
                                                // copy still holds its initial empty text.
                                                ResumeData.references.get(itemPosition).setReferenceName(binding.etFirstTitle.getText().toString().trim());
                                                ResumeData.references.get(itemPosition).setCompany(organization);
                                                ResumeData.references.get(itemPosition).setPhone(referencePhone);
                                                ResumeData.references.get(itemPosition).setEmail(referenceEmail);
                                                finish();
                                                break;
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            };
                            AdManager.showResumeInterstitial(EmploymentHistoryActivity.this, editAdListener, AppUtils.getStringPref(EmploymentHistoryActivity.this, "interstitial_fb_save_section_data", "YOUR_PLACEMENT_ID"));
                        }
                         break;

                        default:break;

                }

                // Only a failed check reaches this toast. A successful press leaves errorMsg null
                // and waits for the ad callback instead.
                if (errorMsg != null) {
                    Toast.makeText(EmploymentHistoryActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.etStartDate:
                // The picker opens on today's date in the default time zone and writes
                // day/month/year without zero padding. DatePicker months are zero-based, so day 5
                // with month index 2 is written as "5/3/" followed by the year. The new text
                // replaces any existing date.
                final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                new DatePickerDialog(this, (picker, year, month, day) -> binding.etStartDate.setText(day + "/" + (month + 1) + "/" + year), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.etEndDate:
                // Works like the start date picker. Picking an end date does not uncheck the
                // present switch, so the switch and the text can differ until the switch is
                // toggled again.
                final Calendar calendar2 = Calendar.getInstance();
                new DatePickerDialog(this, (picker, year, month, day) -> binding.etEndDate.setText(day + "/" + (month + 1) + "/" + year), calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH)).show();
                break;
            default:
                break;
        }
    }
}
