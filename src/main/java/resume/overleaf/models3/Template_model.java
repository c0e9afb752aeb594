/*
 * Describes one resume template as parsed from JSON: its id, lock and pro flags, thumbnail,
 * version and type. Only the type and the thumbnail are read through getters.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Template_model implements Serializable {
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("isLock")
    private boolean locked;

    @Expose
    @SerializedName("isPro")
    private boolean pro;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("__v")
    private Integer version;

    @Expose
    @SerializedName("resume_type")
    private String resumeType;

    public boolean showAds = false;

    public final String getResumeType() {
        return this.resumeType;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }
}
