package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of the resume's references section: name, company, phone and email.
 */
public class Reference {

    @Expose
    @SerializedName("reference_name")
    private String referenceName;
    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("email")
    private String email;

    public Reference(String referenceName, String company, String phone, String email) {
        this.referenceName = referenceName;
        this.company = company;
        this.phone = phone;
        this.email = email;
    }

    public final String getReferenceName() {
        return referenceName;
    }

    public final String getCompany() {
        return company;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    /**
     * The contact line of the list row: phone and email joined by ", ", leaving out an empty one.
     */
    public final String getContact() {
        if (phone.isEmpty() || email.isEmpty()) {
            return phone + email;
        }
        return phone + ", " + email;
    }

    public final void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setEmail(String email) {
        this.email = email;
    }
}
