/*
 * Gson model of one answer option read from JSON; answerType can also be replaced after parsing.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswersType {
    @SerializedName("answerId")
    @Expose
    private String answerId;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("answerType")
    @Expose
    private String answerType;

    public final String getAnswerId() {
        return answerId;
    }

    public final String getAnswerType() {
        return answerType;
    }

    public final void setAnswerType(String answerType) {
        this.answerType = answerType;
    }


    /**
     * The two flags start false and carry no Expose annotation, so a Gson configured to require
     * Expose ignores them.
     */
    public boolean selected = false;
    public boolean checked = false;
}
