/*
 * Serves as one request body with three constructors, each filling a different subset: device
 * details, account details, or a single answer to a numbered question. Fields the chosen
 * constructor does not set keep Java defaults. The int and boolean fields are therefore still
 * written as 0 or false, while unset strings stay null.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionsResume {

    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("resume_name")
    private String resumeName;

    @Expose
    @SerializedName("hasPurchasedPlan")
    private boolean purchasedPlan;

    /**
     * The JSON key is "id", but the field only ever holds the account kind, which the account
     * constructor sets to "user".
     */
    @Expose
    @SerializedName("id")
    private String accountType;

    @Expose
    @SerializedName("questionOrder")
    private int questionOrder;

    @Expose
    @SerializedName("answer")
    private String answer;

    @Expose
    @SerializedName("appId")
    int appId;

    @Expose
    @SerializedName("deviceBrandName")
    String deviceBrandName;

    @Expose
    @SerializedName("deviceVersion")
    int deviceVersion;

    @Expose
    @SerializedName("deviceModelId")
    String deviceModelId;

    @Expose
    @SerializedName("appVersionName")
    String appVersionName;

    @Expose
    @SerializedName("isDeviceInfo")
    boolean deviceInfoFlag;

    @Expose
    @SerializedName("appVersion")
    int appVersion;

    /**
     * Device form: besides the given values, it fixes questionOrder to 5 and appId to 51, and sets
     * the "isDeviceInfo" flag to true.
     */
    public QuestionsResume(int appVersion, int deviceVersion, String deviceBrandName, String deviceModelId, String appVersionName) {
        this.appVersion = appVersion;
        this.deviceVersion = deviceVersion;
        this.deviceBrandName = deviceBrandName;
        this.deviceModelId = deviceModelId;
        this.questionOrder = 5;
        this.deviceInfoFlag = true;
        this.appVersionName = appVersionName;
        this.appId = 51;
    }

    /**
     * Account form: the flag is false, accountType is "user" and appId is 51; questionOrder,
     * appVersion and deviceVersion stay 0.
     */
    public QuestionsResume(boolean purchasedPlan, String firstName, String lastName, String email, String resumeName) {
        this.deviceInfoFlag = false;
        this.firstName = firstName;
        this.purchasedPlan = purchasedPlan;
        this.lastName = lastName;
        this.email = email;
        this.accountType = "user";
        this.resumeName = resumeName;
        this.appId = 51;
    }


    /**
     * Answer form: only the order and the answer are set, so appId stays 0, unlike in the other
     * two constructors.
     */
    public QuestionsResume(int questionOrder, String answer) {
        this.deviceInfoFlag = false;
        this.questionOrder = questionOrder;
        this.answer = answer;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }
}
