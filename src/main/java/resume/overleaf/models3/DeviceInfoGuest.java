/*
 * Holds a guest-user response as Gson fields: a guestName string and a nested user record, which
 * in turn nests device details. guestName has no @SerializedName, so it is read under its own
 * field name. Only guestName can be read from outside, because the inner user and device fields
 * have no accessors.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * On This Class All Data save when Guest User
 * */

public class DeviceInfoGuest {

    public String getGuestName() {
        return guestName;
    }

    @Expose
    private String guestName;

    /**
     * Filled from the JSON object under "user"; it stays null when that key is absent.
     */
    @Expose
    @SerializedName("user")
    private User user;

    /**
     * Non-static inner class, so each instance belongs to an enclosing DeviceInfoGuest; unlike the
     * send-side DeviceInfo it has no device id field and no setters.
     */
    public class DeviceInfo {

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

    public class User {

        @Expose
        @SerializedName("deviceInfo")
        private DeviceInfo deviceInfo;

        /**
         * Reads the server's "_id" key; the field can be renamed freely but the annotation value
         * must match the JSON.
         */
        @Expose
        @SerializedName("_id")
        private String documentId;

        @Expose
        @SerializedName("email")
        private String email;

        @Expose
        @SerializedName("fullName")
        private String fullName;

        @Expose
        @SerializedName("firstName")
        private String firstName;

        @Expose
        @SerializedName("lastName")
        private String lastName;

        @Expose
        @SerializedName("userImage")
        private String userImage;

        /**
         * JSON key "isGoogleUser" maps onto googleUser; a missing key leaves the Boolean null
         * rather than false.
         */
        @Expose
        @SerializedName("isGoogleUser")
        private Boolean googleUser;

        @Expose
        @SerializedName("feedback")
        private String feedback;

        @Expose
        @SerializedName("appV")
        private Integer appVersion;

        @Expose
        @SerializedName("emailVerified")
        private Boolean emailVerified;

        @Expose
        @SerializedName("createdAt")
        private String createdAt;

        @Expose
        @SerializedName("updatedAt")
        private String updatedAt;

        /**
         * "__v" is read as an Integer here.
         */
        @Expose
        @SerializedName("__v")
        private Integer version;
    }

}
