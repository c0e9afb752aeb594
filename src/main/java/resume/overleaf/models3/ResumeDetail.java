/*
 * Describes one resume section: an id, a name and a details payload of any type.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResumeDetail {

    @Expose
    @SerializedName("section_id")
    private String sectionId;
    @Expose
    @SerializedName("section_name")
    private String sectionName;
    /**
     * Typed Object, so Gson writes whatever is stored according to its runtime type, but when
     * parsing it fills the field with generic maps, lists, strings or numbers rather than the
     * model classes.
     */
    @Expose
    @SerializedName("details")
    private Object details;

    public ResumeDetail(String sectionId, String sectionName, Object details) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.details = details;
    }

    public final Object getDetails() {
        return this.details;
    }

    /**
     * The section id has no setter, so it stays as constructed or parsed.
     */
    public final String getSectionId() {
        return this.sectionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setDetails(Object details) {
        this.details = details;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
