/*
 * Process-wide static state for the resume being edited: one personal detail, a list per section
 * type, the section list and plain text fields, all readable and writable from anywhere.
 * ResumeUtils.computeCompletion scores progress from several of them.
 */
package app.download;

import java.util.ArrayList;

import resume.overleaf.models3.CourseModel;
import resume.overleaf.models3.CustomModel;
import resume.overleaf.models3.EducationHistoryModel;
import resume.overleaf.models3.EmploymentHistoryModel;
import resume.overleaf.models3.ExtraCurriculeModel;
import resume.overleaf.models3.IntershipModel;
import resume.overleaf.models3.LanguageModel;
import resume.overleaf.models3.PersonalDetail;
import resume.overleaf.models3.Reference;
import resume.overleaf.models3.ResumeDetail;
import resume.overleaf.models3.SkillModel;
import resume.overleaf.models3.WebSiteLinkModel;

/**
 * Holds in-memory UI state for the currently edited resume.
 */
public final class ResumeData {
    /**
     * Null until assigned; unlike the text fields, it has no default value.
     */
    public static PersonalDetail personalDetail;
    /**
     * The section lists are final, so they are reset with clear() and refilled rather than
     * replaced. Anyone holding a list reference keeps seeing the same object.
     */
    public static final ArrayList<EmploymentHistoryModel> employmentHistory = new ArrayList<>();
    public static final ArrayList<EducationHistoryModel> educationHistory = new ArrayList<>();
    public static final ArrayList<WebSiteLinkModel> websiteLinks = new ArrayList<>();
    public static final ArrayList<SkillModel> skills = new ArrayList<>();
    public static final ArrayList<LanguageModel> languages = new ArrayList<>();
    public static final ArrayList<CourseModel> courses = new ArrayList<>();
    public static final ArrayList<ExtraCurriculeModel> extraCurriculars = new ArrayList<>();
    public static final ArrayList<IntershipModel> internships = new ArrayList<>();
    public static final ArrayList<Reference> references = new ArrayList<>();
    public static final ArrayList<String> interests = new ArrayList<>();
    public static final ArrayList<String> hobbies = new ArrayList<>();
    public static final ArrayList<CustomModel> customSections = new ArrayList<>();

    /**
     * Not final, so code may swap in a new list; a reference taken earlier then still points at
     * the old one.
     */
    public static ArrayList<ResumeDetail> resumeDetails = new ArrayList<>();

    /**
     * Text fields start as empty strings, not null, so length() checks such as those in
     * computeCompletion work before anything is entered.
     */
    public static String summary = "";
    /** The guest token the home screen fetched last. */
    public static String token = "";
    public static String hobbiesText = "";
    public static String firstName = "";
    public static String email = "";
    public static String phone = "";
    public static String address = "";
}
