/*
 * Gson model of one question and its answer options. Only order and the answer list have getters,
 * and either returns null when the parsed JSON lacks that key.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnswersModel {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answers")
    @Expose
    private ArrayList<AnswersType> answers;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("__v")
    @Expose
    private Integer version;

    public final Integer getOrder() {
        return order;
    }

    public final ArrayList<AnswersType> getAnswers() {
        return answers;
    }
}
