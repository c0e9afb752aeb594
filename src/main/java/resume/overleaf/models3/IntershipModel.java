/*
 * Represents one internship entry in the same six-field snake_case shape as an employment entry,
 * so it also writes "job_title" and "employer" keys. The constructor fills every field at once,
 * and each field has its own getter and setter for later edits.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntershipModel {

    /**
     * Same JSON key as EmploymentHistoryModel's job title, so the two are told apart only by the
     * list that holds them, such as "Internship" versus "Employ_History" in Resume_data.
     */
    @Expose
    @SerializedName("job_title")
    private String jobTitle;
    @Expose
    @SerializedName("employer")
    private String employer;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The title and subtitle arguments are stored in jobTitle and employer, so getJobTitle returns
     * the internship title and getEmployer its subtitle; the other four map by position.
     */
    public IntershipModel(String internshipTitle, String internshipSubTitle, String internshipStartDate, String internshipEndDate, String city, String description) {
        this.jobTitle = internshipTitle;
        this.employer = internshipSubTitle;
        this.startDate = internshipStartDate;
        this.endDate = internshipEndDate;
        this.city = city;
        this.description = description;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEmployer() {
        return this.employer;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEmployer(String employer) {
        this.employer = employer;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
