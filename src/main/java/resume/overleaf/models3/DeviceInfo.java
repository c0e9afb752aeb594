/*
 * Collects device and app identifiers for sending as JSON; a caller fills it through setters, and
 * any value it never sets stays null, which Gson by default leaves out of the output.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @SerializedName("deviceModelId")
    @Expose
    private String deviceModelId;
    @SerializedName("deviceBrandName")
    @Expose
    private String deviceBrandName;
    /**
     * Integer rather than int, so an unset version is null and not 0.
     */
    @SerializedName("deviceVersion")
    @Expose
    private Integer deviceVersion;
    @SerializedName("appVersion")
    @Expose
    private Integer appVersion;
    @SerializedName("appVersionName")
    @Expose
    private String appVersionName;
    /**
     * The JSON key is "deviceID" with capital ID while the field is deviceId; the annotation alone
     * decides the key.
     */
    @SerializedName("deviceID")
    @Expose
    private String deviceId;

    public final void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public final void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public final void setDeviceBrandName(String deviceBrandName) {
        this.deviceBrandName = deviceBrandName;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceModelId(String deviceModelId) {
        this.deviceModelId = deviceModelId;
    }

    public final void setDeviceVersion(Integer deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

}
