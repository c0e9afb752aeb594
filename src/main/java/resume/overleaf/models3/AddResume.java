/*
 * Gson payload for submitting a resume. Each field is written under its annotated JSON name. The
 * constructor fills every field except photo and always sets appId to 51.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddResume {
    @SerializedName("mail")
    @Expose
    private String mail;
    @SerializedName("resume_type")
    @Expose
    private String resumeType;
    /**
     * Never assigned here, so it stays null, and Gson's default configuration omits null fields
     * from the output.
     */
    @SerializedName("photo")
    @Expose
    private Object photo;
    @SerializedName("resume_name")
    @Expose
    private String resumeName;

    @SerializedName("appId")
    @Expose
    private Integer appId;
    @SerializedName("deviceInfo")
    @Expose
    private DeviceInfo deviceInfo;
    @SerializedName("resume")
    @Expose
    private ArrayList<ResumeDetail> resumeData;

    public AddResume(String mail, String resumeType, String resumeName, ArrayList<ResumeDetail> resumeData, DeviceInfo deviceInfo) {
        this.mail = mail;
        this.resumeType = resumeType;
        this.resumeName = resumeName;
        this.resumeData = resumeData;
        this.deviceInfo = deviceInfo;
        this.appId = 51;
    }
}
