/*
 * Sends one "rating" int; as a primitive it is written as 0 when setRating is never called.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendUserRateDataModel {

    @Expose
    @SerializedName("rating")
    private int rating;

    public final void setRating(int rating) {
        this.rating = rating;
    }

}
