package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sends only "googleToken". The token is stored as passed, with no null or empty check.
 */
public class MergeUserDataModel {

    @Expose
    @SerializedName("googleToken")
    private String googleToken;


    public final void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }
}
/*
* On this MOdel Only Google User login at the time of Guest user Resume Data merge the data from API
* */
