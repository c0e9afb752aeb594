/*
 * Holds only a "title" string, with no accessors.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Skill {

    @Expose
    @SerializedName("title")
    private String title;
}
