/*
 * Pairs a language name with a level, both free strings under "language" and "level"; the
 * constructor creates the pair and setters edit it.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageModel {

    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("level")
    private String level;

    /**
     * The first argument becomes the language and the second the level; nothing limits the level
     * to a fixed set.
     */
    public LanguageModel(String stringLanguage, String stringLanguageLevel) {
        this.language = stringLanguage;
        this.level = stringLanguageLevel;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLevel() {
        return this.level;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setLevel(String level) {
        this.level = level;
    }
}
