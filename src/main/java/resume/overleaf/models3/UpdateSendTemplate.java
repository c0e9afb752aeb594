/*
 * Two-field body that pairs a resume id with a template type. There is no constructor with
 * arguments, so both values come through the setters.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSendTemplate {

    @Expose
    @SerializedName("resume_type")
    private String resumeType;

    @Expose
    @SerializedName("resumeId")
    private String resumeId;

    public final void setResumeType(String resumeType) {
        this.resumeType = resumeType;
    }

    public final void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }
}
