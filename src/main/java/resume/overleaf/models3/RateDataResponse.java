/*
 * Reads only a "message" string from a rating reply; it has no accessor.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateDataResponse {

    @Expose
    @SerializedName("message")
    private String message;
}
