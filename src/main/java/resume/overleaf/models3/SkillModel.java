/*
 * Pairs a skill name with a level, both free strings under "skill" and "level"; the constructor
 * takes them in that order, and setters allow later edits.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillModel {

    @Expose
    @SerializedName("skill")
    private String skill;
    @Expose
    @SerializedName("level")
    private String level;

    public SkillModel(String skillName, String skillLevel) {
        this.skill = skillName;
        this.level = skillLevel;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getSkill() {
        return this.skill;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setSkill(String skill) {
        this.skill = skill;
    }

}
