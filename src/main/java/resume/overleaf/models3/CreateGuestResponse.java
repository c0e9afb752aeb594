/*
 * Wraps a parsed reply with message, status and a GuestResult, returning the result through
 * getResult, which is null when "result" is absent.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateGuestResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("result")
    @Expose
    private GuestResult result;

    public final GuestResult getResult() {
        return result;
    }
}
