/*
 * Reads a list of SubPhrase under "subPhrases"; the getter returns that same list, or null if the
 * key was missing.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Phrase {

    @Expose
    @SerializedName("subPhrases")
    private ArrayList<SubPhrase> subPhrases;

    public final ArrayList<SubPhrase> getSubPhrases() {
        return this.subPhrases;
    }

}
