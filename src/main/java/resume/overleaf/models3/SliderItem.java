package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one English intro slide from the app config ("slider"): image URL, heading, text.
 */
public class SliderItem {

    /**
     * There are no setters, so only Gson fills these fields, through reflection.
     */
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("heading")
    private String heading;
    /**
     * Holds the slide's image URL, as sent under "img".
     */
    @Expose
    @SerializedName("img")
    private String img;

    public final String getDescription() {
        return description;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getImg() {
        return img;
    }
}
