/*
 * Handles the add button of a resume section by turning the section's id into a fixed activity
 * name and then choosing between two paths. Link, language and skill sections open a
 * SectionItemSheet with position 0. Every other section starts EmploymentHistoryActivity with the
 * name, the section's display name and a section id as extras. Ids s3 to s9, s11 and s12 have
 * fixed names, and any other id takes the custom path.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.download.SectionItemSheet;
import resume.overleaf.activities.EmploymentHistoryActivity;
import resume.overleaf.models3.ResumeDetail;

/**
 * Holds the ResumeDetailAdapter that supplies the host activity and change listener, plus the
 * ResumeDetail row being extended.
 */
public final class AddClickListener implements View.OnClickListener {
    public final ResumeDetailAdapter adapter;
    public final ResumeDetail detail;

    public AddClickListener(ResumeDetailAdapter adapter, ResumeDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    public final void onClick(View view) {
        // Determine the activity title and section ID based on the detail's section ID
        String activityTitle;
        // sectionId keeps the detail's own id except in the default case; for example, id "s4" is
        // sent on as section_id "s4".
        String sectionId = detail.getSectionId();
        // A switch on a String throws NullPointerException if getSectionId() returns null.
        switch (detail.getSectionId()) {
            case "s3":
                activityTitle = "EMPLOYMENT";
                break;
            case "s4":
                activityTitle = "EDUCATION";
                break;
            case "s5":
                activityTitle = "LINK";
                break;
            case "s6":
                activityTitle = "SKILL";
                break;
            case "s7":
                activityTitle = "Course";
                break;
            case "s8":
                activityTitle = "extra_curricular";
                break;
            case "s9":
                activityTitle = "Internship";
                break;
            case "s11":
                activityTitle = "Language";
                break;
            case "s12":
                activityTitle = "Reference";
                break;
            // Ids without a case land here, for example "s10", "s1" or a custom id, and the custom
            // path sends the string form of getDetails() as section_id.
            default:
                activityTitle = "Custom_detail";
                sectionId = detail.getDetails().toString();
                break;
        }

        // If the title is "LINK", show the add-link dialog
        if (activityTitle.equals("LINK")) {
            // LINK, Language and SKILL open a SectionItemSheet dialog with position 0 and return
            // early. Each dialog is stored in ResumeDetailAdapter.itemSheet.
            SectionItemSheet addLinkDialog = SectionItemSheet.newInstance("AddLink", 0, adapter.changeListener);
            // The static field is assigned before show(), so afterwards it refers to the sheet
            // most recently opened from any row.
            ResumeDetailAdapter.itemSheet = addLinkDialog;
            // adapter.activity must be an AppCompatActivity or this cast throws
            // ClassCastException; the three dialog branches share the same fragment tag.
            addLinkDialog.show(((AppCompatActivity) adapter.activity).getSupportFragmentManager(), "language_dialog_fragment");
            return;
        }

        // If the title is "Language", show the add-language dialog
        if (activityTitle.equals("Language")) {
            SectionItemSheet addLanguageDialog = SectionItemSheet.newInstance("AddLanguage", 0, adapter.changeListener);
            ResumeDetailAdapter.itemSheet = addLanguageDialog;
            addLanguageDialog.show(((AppCompatActivity) adapter.activity).getSupportFragmentManager(), "language_dialog_fragment");
            return;
        }
        if (activityTitle.equals("SKILL")) {
            SectionItemSheet addSkillDialog = SectionItemSheet.newInstance("AddSkill", 0, adapter.changeListener);
            ResumeDetailAdapter.itemSheet = addSkillDialog;
            addSkillDialog.show(((AppCompatActivity) adapter.activity).getSupportFragmentManager(), "language_dialog_fragment");
            return;
        }

        // Open EmploymentHistoryActivity and pass data
        Intent intent = new Intent(adapter.activity, EmploymentHistoryActivity.class);
        // ACTIVITY_NAME carries the mapped name, such as "EDUCATION" or "Custom_detail", and
        // activity_title carries the section's own display name.
        intent.putExtra("ACTIVITY_NAME", activityTitle);
        intent.putExtra("activity_title", this.detail.getSectionName());
        intent.putExtra("section_id", sectionId);
        adapter.activity.startActivity(intent);
    }
}
