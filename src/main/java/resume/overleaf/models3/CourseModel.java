/*
 * Holds one course entry of a resume: course name, institution, and start and end dates kept as
 * plain strings. It is built through the constructor, edited through setters, and serialized with
 * snake_case keys "start_date" and "end_date".
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseModel {

    @Expose
    @SerializedName("course")
    private String course;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("institution")
    private String institution;
    @Expose
    @SerializedName("start_date")
    private String startDate;

    /**
     * Parameter order puts institution second and the dates last, unlike the field declaration
     * order, so swapping arguments compiles silently; dates are stored as given, without parsing
     * or ordering checks.
     */
    public CourseModel(String course, String institution, String startDate, String endDate) {
        this.course = course;
        this.institution = institution;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final String getCourse() {
        return course;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getInstitution() {
        return institution;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final void setCourse(String course) {
        this.course = course;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setInstitution(String institution) {
        this.institution = institution;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
