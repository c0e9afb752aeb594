/*
 * Holds the update notice parsed from remote JSON. UpdateCheckListener reads every field to decide
 * on its dialog and to build it.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.SerializedName;

public class UpdateData {

    @SerializedName("version_code")
    public int versionCode;

    @SerializedName("update_type")
    public String updateType;

    @SerializedName("update_title")
    public String updateTitle;

    @SerializedName("update_text")
    public String updateText;
}
