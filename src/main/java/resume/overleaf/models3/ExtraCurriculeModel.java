/*
 * Stores one extra-curricular activity in the same shape as an employment entry, except that its
 * title goes to the "function_title" key instead of "job_title". The constructor builds it in one
 * call, and each field then has its own getter and setter.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraCurriculeModel {
    /**
     * Serialized as "function_title"; code that reads it must use getFunctionTitle, as there is no
     * job-title accessor.
     */
    @Expose
    @SerializedName("function_title")
    private String functionTitle;
    /**
     * Uses the same "employer" key as the employment and internship models.
     */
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
     * Arguments map in order to functionTitle, employer, startDate, endDate, city and description;
     * since all are Strings, the compiler does not catch an out-of-order call.
     */
    public ExtraCurriculeModel(String functionTitle, String employer, String startDate, String endDate, String city, String description) {
        this.functionTitle = functionTitle;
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

    public final String getFunctionTitle() {
        return this.functionTitle;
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

    public final void setFunctionTitle(String functionTitle) {
        this.functionTitle = functionTitle;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
