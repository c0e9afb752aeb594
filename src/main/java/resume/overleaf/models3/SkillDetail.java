/*
 * Groups the skill entries with a "hide_experience" flag; both are set through setters and nothing
 * reads them back.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SkillDetail {

    /**
     * Stays null until setSkills is called.
     */
    @Expose
    @SerializedName("skills")
    private ArrayList<SkillModel> skills = null;
    @Expose
    @SerializedName("hide_experience")
    private Boolean hideExperience;

    public final void setSkills(ArrayList<SkillModel> skills) {
        this.skills = skills;
    }

    public final void setHideExperience(Boolean hideExperience) {
        this.hideExperience = hideExperience;
    }

}
