/*
 * Holds the "value" and "html" strings of one JSON object, filled by Gson. Only the value is read
 * back.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubPhrase {
    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("html")
    private String html;

    public final String getValue() {
        return this.value;
    }
}
