/*
 * Parses a response with a status code, a message and a result list of AnswersModel; only the list
 * is exposed.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetQuestionsModel {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private ArrayList<AnswersModel> result;

    /**
     * Returns the field itself, or null when "result" is missing.
     */
    public final ArrayList<AnswersModel> getResult() {
        return this.result;
    }

}
/*
Call API responce for questions list
* */
