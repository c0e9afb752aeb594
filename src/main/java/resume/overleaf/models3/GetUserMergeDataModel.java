package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Neither field has a getter, so both are filled by Gson and reachable only through reflection.
 */
public class GetUserMergeDataModel {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("message")
    private String message;
}
/*
Get USerData model after Successfull Merge Question
* */
