/*
 * Parses a status, a message and a list of ResultSkills titles; only the list is exposed, and it
 * is null if "result" is missing.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchKeyWordModel {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private ArrayList<ResultSkills> result;

    public final ArrayList<ResultSkills> getResult() {
        return this.result;
    }
}
/*
RESPONSE TO GET ALL SKILL SET WITH TITLE
* */
