/*
 * Holds the personal-details section of a resume as fifteen strings under snake_case JSON keys,
 * from job title and photo to date of birth. The only way to build it is one fifteen-argument
 * constructor, and there are no setters, so any change means creating a new object. Fourteen
 * getters read the fields back; the photo id has none.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalDetail {

    @Expose
    @SerializedName("job_title")
    private String jobTitle;
    /**
     * "photo" and "photo_id" are separate keys; photoId is written out but this class offers no
     * way to read it back.
     */
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("photo_id")
    private String photoId;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("postal_code")
    private String postalCode;
    @Expose
    @SerializedName("driving_license")
    private String drivingLicense;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    @Expose
    @SerializedName("place_of_birth")
    private String placeOfBirth;
    /**
     * The date of birth stays text; no format is checked or converted.
     */
    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    /**
     * Parameter order is jobTitle, photo, photoId, firstName, lastName, email, phone, country,
     * city, address, postalCode, drivingLicense, nationality, placeOfBirth, dateOfBirth. All are
     * Strings, so passing city before country compiles and stores each value in the other's field;
     * check every call site when adding or reordering a parameter.
     */
    public PersonalDetail(String jobTitle, String photo, String photoId, String firstName, String lastName, String email, String phone, String country,
                          String city, String address, String postalCode, String drivingLicense, String nationality, String placeOfBirth, String dateOfBirth) {
        this.jobTitle = jobTitle;
        this.photo = photo;
        this.photoId = photoId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.country = country;
        this.city = city;
        this.address = address;
        this.postalCode = postalCode;
        this.drivingLicense = drivingLicense;
        this.nationality = nationality;
        this.placeOfBirth = placeOfBirth;
        this.dateOfBirth = dateOfBirth;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getDrivingLicense() {
        return this.drivingLicense;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final String getPlaceOfBirth() {
        return this.placeOfBirth;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }


}
