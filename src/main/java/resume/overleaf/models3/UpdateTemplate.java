/*
 * Holds only a JSON "_id", which Gson fills. It has no accessors.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTemplate {

    @Expose
    @SerializedName("_id")
    private String id;
}
