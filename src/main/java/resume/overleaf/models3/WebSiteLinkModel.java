/*
 * Mutable pair of a label and a link. The constructor builds it, the setters edit it, and the
 * annotations map the fields to the JSON keys "label" and "link".
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebSiteLinkModel {
    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("link")
    private String link;

    public WebSiteLinkModel(String label, String link) {
        this.label = label;
        this.link = link;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setLink(String link) {
        this.link = link;
    }
}
