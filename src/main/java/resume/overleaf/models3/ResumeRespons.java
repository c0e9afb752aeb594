/*
 * Parses one saved resume from the server: identifiers, name, thumbnail, mail, timestamps, type
 * and the list of sections. It also carries a selected flag that holds local state rather than a
 * mapped key.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResumeRespons {

    @Expose
    @SerializedName("_id")
    private String documentId;
    @Expose
    @SerializedName("resumeId")
    private String resumeId;
    @Expose
    @SerializedName("resume_name")
    private String resumeName;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("mail")
    private String mail;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    @Expose
    @SerializedName("resume_type")
    private String resumeType;
    @Expose
    @SerializedName("resume")
    private ArrayList<ResumeDetail> resumeDetails;
    /**
     * "__v" is read as a String here.
     */
    @Expose
    @SerializedName("__v")
    private String version;

    /**
     * Gson uses a no-argument constructor when one exists, so parsed objects also start with
     * selected false unless the JSON holds a "selected" key.
     */
    public ResumeRespons() {
        this.selected = Boolean.FALSE;
    }

    public Boolean selected;

    public final String getMail() {
        return this.mail;
    }

    public final ArrayList<ResumeDetail> getResumeDetails() {
        return this.resumeDetails;
    }

    public final String getResumeId() {
        return this.resumeId;
    }


    public final String getResumeType() {
        return this.resumeType;
    }

    public final String getResumeName() {
        return this.resumeName;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }
}
