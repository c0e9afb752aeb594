/*
 * Wraps the professional summary text under "professional_summary"; the constructor sets it once
 * and there are no accessors.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalSumm {

    @Expose
    @SerializedName("professional_summary")
    private String professionalSummary;

    public PersonalSumm(String professionalSummary) {
        this.professionalSummary = professionalSummary;
    }
}
