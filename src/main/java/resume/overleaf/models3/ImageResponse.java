/*
 * Parses an image-upload reply whose result carries the stored image's url and id.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.SerializedName;

public class ImageResponse {

    /**
     * A primitive int, so a reply without "status" reads as 0 rather than null.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private Result result;

    public final Result getResult() {
        return this.result;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Inner class reached through getResult, which returns null if "result" is missing.
     */
    public class Result {

        @SerializedName("url")
        private String url;
        @SerializedName("imageId")
        private String imageId;

        public final String getImageId() {
            return this.imageId;
        }

        public final String getUrl() {
            return this.url;
        }
    }
}
/*
Upload User Image after image Url
* */
