/*
 * Retrofit interface declaring the backend's HTTP endpoints for user profile, analytics, image
 * uploads, resume create, read, update and delete, questions, phrase and skill search, and user
 * merging. Paths start with a slash, so Retrofit resolves them against the host of the base URL
 * and drops any path the base URL has. Each method returns a Call that the caller must execute or
 * enqueue.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import resume.overleaf.models3.AddResume;
import resume.overleaf.models3.AppData;
import resume.overleaf.models3.ClickEvent;
import resume.overleaf.models3.CreateGuestResponse;
import resume.overleaf.models3.DeviceInfoGuest;
import resume.overleaf.models3.DeviceInfoGuestSend;
import resume.overleaf.models3.GetQuestionsModel;
import resume.overleaf.models3.GetUserMergeDataModel;
import resume.overleaf.models3.ImageResponse;
import resume.overleaf.models3.MergeUserDataModel;
import resume.overleaf.models3.PreWrittenData;
import resume.overleaf.models3.QuestionsResume;
import resume.overleaf.models3.RateDataResponse;
import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.models3.SearchKeyWordModel;
import resume.overleaf.models3.SendUserRateDataModel;
import resume.overleaf.models3.Template_model;
import resume.overleaf.models3.UpdateResume;
import resume.overleaf.models3.UpdateSendTemplate;
import resume.overleaf.models3.UpdateTemplate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UploadService {

    @PUT("/api/user")
    Call<DeviceInfoGuest> updateDeviceInfo(@Body DeviceInfoGuestSend deviceInfoGuest);

    /**
     * Both parts go into one multipart body; the file part takes its form name from the
     * MultipartBody.Part itself, while imageId is sent as a separate named part.
     */
    @Multipart
    @POST("/api/upload/image")
    Call<ImageResponse> uploadImage(
            @Part MultipartBody.Part file,
            @Part("imageId") RequestBody imageId
    );

    @Multipart
    @POST("/api/user/upload-screen-img")
    Call<CreateGuestResponse> uploadScreenImage(@Part MultipartBody.Part file);

    @GET
    @Headers("Content-Type: application/json")
    Call<AppData> getAppData(@Url String url);

    /**
     * The list is sent as a JSON array body, while the resume type goes in the resume-type query
     * parameter.
     */
    @POST("/api/resume/create-resume-with-prewritten-data")
    @Headers("Content-Type: application/json")
    Call<ResumeRespons> createResumeFromPrewritten(
            @Body ArrayList<QuestionsResume> model,
            @Query("resume-type") String resumeType
    );

    @GET("/api/resume/phrases")
    Call<PreWrittenData> searchPhrases(@Query("search") String searchQuery);

    @GET("/api/skills/search")
    Call<SearchKeyWordModel> searchSkills(@Query("jobCategory") String jobCategory);

    /**
     * The appId query value is fixed in the path, so callers cannot choose it.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/resume/all?appId=51")
    Call<List<ResumeRespons>> getAllResumes();

    /**
     * encoded = true sends the resume id without percent-encoding, so it must already be URL-safe.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/resume/{user_id}?preventUpdateThumbnail=true")
    Call<UpdateTemplate> updateTemplate(
            @Path(value = "user_id", encoded = true) String resumeId,
            @Body UpdateSendTemplate model
    );

    /**
     * Returns the raw ResponseBody, which the caller must read or close itself; as in
     * updateTemplate, the id is inserted without encoding.
     */
    @DELETE("/api/resume/{user_id}")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deleteResume(@Path(value = "user_id", encoded = true) String resumeId);

    @GET("/api/resumetypes")
    @Headers("Content-Type: application/json")
    Call<ArrayList<Template_model>> getResumeTypes();

    /**
     * Same path as deleteResume but with POST; unlike updateTemplate, it does not add
     * preventUpdateThumbnail.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/resume/{user_id}")
    Call<ResumeRespons> updateResume(
            @Path(value = "user_id", encoded = true) String resumeId,
            @Body UpdateResume resume
    );

    @Headers("Content-Type: application/json")
    @POST("/api/resume/add")
    Call<ResumeRespons> addResume(@Body AddResume addResume);

    @Headers("Content-Type: application/json")
    @POST("/api/user/analytics")
    Call<CreateGuestResponse> sendClickEvent(@Body ClickEvent clickEvent);

    @GET("/api/questions")
    Call<GetQuestionsModel> getQuestions();

    /**
     * No Content-Type header is declared here, but the Gson converter in use still sends the body
     * with a JSON content type.
     */
    @PUT("/api/user/rating")
    Call<RateDataResponse> updateRating(@Body SendUserRateDataModel sendUserRateDataModel);

    @POST("/api/merge-user")
    Call<GetUserMergeDataModel> mergeUser(@Body MergeUserDataModel mergeUserDataModel);
}
