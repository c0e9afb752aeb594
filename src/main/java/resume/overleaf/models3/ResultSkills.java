package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One search hit. Only "title" is read, and it is null if absent.
 */
public class ResultSkills {

    @Expose
    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }
}
/*
Request to get User Title and Skill set API name
* */
