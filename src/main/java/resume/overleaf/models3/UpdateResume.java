/*
 * Request body that carries one resume's owner email, id, type, name, detail entries and device
 * info. The constructor sets all of them once, and no setters follow.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateResume {
    @Expose
    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    @Expose
    @SerializedName("mail")
    private String email;

    /**
     * The constructor never sets photo, so it stays null. Gson with default settings leaves null
     * fields out of the JSON it writes, so no "photo" key appears.
     */
    @Expose
    @SerializedName("photo")
    private Object photo;

    @Expose
    @SerializedName("resume")
    private ArrayList<ResumeDetail> resumeDetails;

    @Expose
    @SerializedName("resumeId")
    private String resumeId;

    @Expose
    @SerializedName("resume_name")
    private String resumeName;

    @Expose
    @SerializedName("resume_type")
    private String resumeType;

    public UpdateResume(String email, String resumeId, String resumeType, String resumeName, ArrayList<ResumeDetail> resumeDetails, DeviceInfo deviceInfo) {
        this.email = email;
        this.resumeId = resumeId;
        this.resumeType = resumeType;
        this.resumeName = resumeName;
        this.resumeDetails = resumeDetails;
        this.deviceInfo = deviceInfo;
    }
}
