/*
 * Groups the language entries with a flag for showing their levels; it is filled through setters
 * and has no getters.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LanguagesDetails {

    /**
     * Stays null until setLanguages is called.
     */
    @Expose
    @SerializedName("languages")
    private ArrayList<LanguageModel> languages = null;
    @Expose
    @SerializedName("language_level_show")
    private Boolean languageLevelShow;

    public final void setLanguageLevelShow(Boolean languageLevelShow) {
        this.languageLevelShow = languageLevelShow;
    }

    public final void setLanguages(ArrayList<LanguageModel> languages) {
        this.languages = languages;
    }
}
