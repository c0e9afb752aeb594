/*
 * Holds one job entry of a resume: title, employer, start and end dates, city and description as
 * strings under snake_case JSON keys, plus an index string. The constructor and setters cover
 * every field except index, which only deserialization can fill.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmploymentHistoryModel {

    /**
     * No constructor parameter, getter or setter touches index, so in objects built in code it
     * stays null and, under Gson's default, is left out when written.
     */
    @Expose
    @SerializedName("index")
    private String index;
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
     * Parameters map in order to jobTitle, employer, startDate, endDate, city and description; all
     * are Strings, so a swapped pair still compiles.
     */
    public EmploymentHistoryModel(String jobTitle, String employer, String startDate, String endDate, String city, String description) {
        this.jobTitle = jobTitle;
        this.employer = employer;
        this.startDate = startDate;
        this.endDate = endDate;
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
