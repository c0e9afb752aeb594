/*
 * Receives the guest sign-in result: display name, first and last name, image, email, a token and
 * a user id, each read from the JSON key of the same name. Every field except name has a getter;
 * name is filled only by deserialization and nothing here reads it.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestResult {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("userId")
    private String userId;

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }
}
