/*
 * Top of the pre-written content tree: a "phrases" list of Phrase, each holding its own SubPhrase
 * list.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PreWrittenData {
    @Expose
    @SerializedName("phrases")
    private ArrayList<Phrase> phrases;

    public final ArrayList<Phrase> getPhrases() {
        return this.phrases;
    }
}
