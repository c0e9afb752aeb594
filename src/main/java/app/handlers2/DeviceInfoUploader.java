/*
 * Builds a guest device-info payload from SocialActivity's context and sends it through the
 * Retrofit upload service. run fills the body with a fixed app version, the organic URL from
 * AppUtils and device details from EventTracker, then enqueues the call. DeviceInfoCallback
 * handles the reply.
 */
package app.handlers2;

import app.download.EventTracker;
import app.network.RetrofitClient;
import app.network.UploadService;
import resume.overleaf.activities.SocialActivity;
import resume.overleaf.models3.DeviceInfoGuest;
import resume.overleaf.models3.DeviceInfoGuestSend;
import resume.overleaf.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Uploads guest device info to the server.
 */
public final class DeviceInfoUploader implements Runnable {

    public final SocialActivity activity;

    public DeviceInfoUploader(SocialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // activity.self is the single context used for the client, the URL lookup and the device
        // details.
        Retrofit retrofit = RetrofitClient.createRetrofit(activity.self, true);
        UploadService service = retrofit.create(UploadService.class);

        DeviceInfoGuestSend body = new DeviceInfoGuestSend();
        body.setAppVersion(12);

        String url = AppUtils.getOrganicUrl(activity.self);
        body.setUserUrl(url);

        DeviceInfoGuestSend.DeviceInfo deviceInfo = EventTracker.buildGuestDeviceInfo(activity.self);
        body.setDeviceInfo(deviceInfo);

        Call<DeviceInfoGuest> call = service.updateDeviceInfo(body);
        // enqueue returns at once and the request runs asynchronously, so run never waits for the
        // server.
        call.enqueue(new DeviceInfoCallback());
    }

}
