/*
 * Gathers every resume section into one object whose JSON keys are fixed capitalized names such as
 * "Personal_Detail" and "Employ_History". It has no constructor or accessors, so only reflection,
 * as Gson uses, fills or reads it.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Resume_data {

    @Expose
    @SerializedName("Personal_Detail")
    private PersonalDetail personalDetail;
    /**
     * The summary and the hobbies are plain strings here, not the PersonalSumm and HobbiesModel
     * wrappers.
     */
    @Expose
    @SerializedName("Personal_Summery")
    private String personalSummary;
    @Expose
    @SerializedName("Employ_History")
    private ArrayList<EmploymentHistoryModel> employmentHistory;
    /**
     * The annotation value is the wire key and must be kept exactly as spelled, whatever the field
     * is renamed to.
     */
    @Expose
    @SerializedName("Eduction")
    private ArrayList<EducationHistoryModel> education;
    @Expose
    @SerializedName("Skill_detail")
    private SkillDetail skillDetail;
    @Expose
    @SerializedName("Website_link")
    private ArrayList<WebSiteLinkModel> websiteLinks;
    @Expose
    @SerializedName("Course")
    private ArrayList<CourseModel> courses;
    @Expose
    @SerializedName("Extra_Curricular_activity")
    private ArrayList<ExtraCurriculeModel> extraCurricular;
    @Expose
    @SerializedName("Internship")
    private ArrayList<IntershipModel> internships;
    @Expose
    @SerializedName("Hobbies")
    private String hobbies;
    @Expose
    @SerializedName("Languages_Details")
    private LanguagesDetails languagesDetails;
    @Expose
    @SerializedName("Reference")
    private ArrayList<Reference> references;
    @Expose
    @SerializedName("Custom_Details")
    private ArrayList<CustomModel> customDetails;

}
