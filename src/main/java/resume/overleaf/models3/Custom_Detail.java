/*
 * Holds one entry of a custom section with name, city, start and end dates, and description, all
 * plain strings that the constructor sets and the setters later change.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Custom_Detail {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * Dates are kept as free text, so no format or start-before-end rule is enforced.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Arguments follow the field order: name, city, startDate, endDate, description; all five are
     * strings, so the compiler cannot catch a swapped pair.
     */
    public Custom_Detail(String name,String city, String startDate, String endDate, String description) {
        this.name =name;
        this.city = city;
        this.startDate = startDate;
        this.endDate = endDate;
        this.description = description;
    }

    public final String getCity() {
        return city;
    }

    public final String getDescription() {
        return description;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getName() {
        return name;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
