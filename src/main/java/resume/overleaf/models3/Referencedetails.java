/*
 * Groups the reference entries with a flag to hide them; the constructor sets both once and there
 * are no accessors.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Referencedetails {

    @Expose
    @SerializedName("references")
    private ArrayList<Reference> references;
    @Expose
    @SerializedName("hide_reference")
    private Boolean hideReference;

    /**
     * Takes the hide flag first, then the list.
     */
    public Referencedetails(Boolean hideReference, ArrayList<Reference> references) {
        this.hideReference = hideReference;
        this.references = references;
    }
}
