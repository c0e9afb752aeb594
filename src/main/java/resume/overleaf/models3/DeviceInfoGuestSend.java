/*
 * Builds a request body for a guest device; callers fill it only through setters, and the static
 * nested DeviceInfo carries the device and app details written under "deviceInfo". Nothing is read
 * back, as there are no getters. A field left unset stays null, and under Gson's default of not
 * serializing nulls it is left out of the JSON.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfoGuestSend {


    @Expose
    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * Sent under the short key "appV", separate from the appVersion field inside DeviceInfo.
     */
    @Expose
    @SerializedName("appV")
    private Integer appVersion;

    @Expose
    @SerializedName("userUrl")
    private String userUrl;

    public final void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public final void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    /**
     * Static, so it can be created with new DeviceInfoGuestSend.DeviceInfo() without an outer
     * object and then passed to setDeviceInfo.
     */
    public static class DeviceInfo {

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

        /**
         * The key is "deviceID" with a capital ID, unlike the field name; the JSON casing must be
         * kept as written.
         */
        @Expose
        @SerializedName("deviceID")
        private String deviceId;

        @Expose
        @SerializedName("deviceModelId")
        private String deviceModelId;

        @Expose
        @SerializedName("deviceBrandName")
        private String deviceBrandName;

        @Expose
        @SerializedName("deviceVersion")
        private Integer deviceVersion;

        @Expose
        @SerializedName("appVersion")
        private Integer appVersion;

        @Expose
        @SerializedName("appVersionName")
        private String appVersionName;
    }
}
