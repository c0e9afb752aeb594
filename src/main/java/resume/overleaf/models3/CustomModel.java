/*
 * Pairs a fixed section id with a list of Custom_Detail entries for one user-defined section,
 * serialized under "section_id" and "details".
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomModel {

    @Expose
    @SerializedName("details")
    private ArrayList<Custom_Detail> details;

    @Expose
    @SerializedName("section_id")
    private final String sectionId;

    /**
     * Leaves details null until setDetails is called; with Gson's default settings a null field is
     * omitted from the output.
     */
    public CustomModel(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public CustomModel(String sectionId, ArrayList<Custom_Detail> details) {
        this.sectionId = sectionId;
        this.details = details;
    }

    public final ArrayList<Custom_Detail> getDetails() {
        return details;
    }

    public final String getSectionId() {
        return sectionId;
    }

    public final void setDetails(ArrayList<Custom_Detail> details) {
        this.details = details;
    }
}
