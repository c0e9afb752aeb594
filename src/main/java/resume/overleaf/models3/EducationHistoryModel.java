/*
 * Carries one education entry of a resume as six strings that Gson maps to snake_case JSON keys.
 * The constructor creates an entry whole, and getters and setters then read or edit it field by
 * field. Dates are kept as text, with no parsing and no check that the start comes before the end.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EducationHistoryModel {
    @Expose
    @SerializedName("school")
    private String school;
    @Expose
    @SerializedName("degree")
    private String degree;
    /**
     * "start_date" and "end_date" are the wire keys; the Java names differ, so keep the annotation
     * values when renaming fields.
     */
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
     * All six parameters are Strings, so argument order is the only guard: passing (school,
     * degree, "2019", "2015", ...) compiles and stores the dates exactly as given. Null arguments
     * are stored as null.
     */
    public EducationHistoryModel(String school, String degree, String startDate, String endDate, String city, String description) {
        this.school = school;
        this.degree = degree;
        this.startDate = startDate;
        this.endDate = endDate;
        this.city = city;
        this.description = description;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDegree() {
        return this.degree;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getSchool() {
        return this.school;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDegree(String degree) {
        this.degree = degree;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setSchool(String school) {
        this.school = school;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
