/*
 * Wraps one free-text hobbies string under the "hobbies" key; the constructor sets it and nothing
 * reads it back.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HobbiesModel {

    @Expose
    @SerializedName("hobbies")
    private String hobbies;

    public HobbiesModel(String hobbies) {
        this.hobbies = hobbies;
    }
}
