package app.handlers2;

import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.DeviceInfoGuest;
import resume.overleaf.models3.DeviceInfoGuestSend;
import resume.overleaf.utils.AppUtils;

import app.download.EventTracker;
import app.network.RetrofitClient;
import app.network.UploadService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Uploads guest device info and clears the initialized flag when the server confirms the update.
 */
public final class SplashDeviceInfoUploader implements Runnable {

    public final SplashActivity activity;

    public SplashDeviceInfoUploader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity act = activity;
        Retrofit retrofit = RetrofitClient.createRetrofit(act, true);
        UploadService service = retrofit.create(UploadService.class);

        // Same payload as DeviceInfoUploader, but built from the splash activity itself.
        DeviceInfoGuestSend body = new DeviceInfoGuestSend();
        body.setAppVersion(12);
        String url = AppUtils.getOrganicUrl(act);
        body.setUserUrl(url);
        body.setDeviceInfo(EventTracker.buildGuestDeviceInfo(act));

        Call<DeviceInfoGuest> call = service.updateDeviceInfo(body);
        // The response is handed to the UI thread, where DeviceInfoResponseRunnable clears
        // SplashActivity.initialized after a confirmed update; failures leave the flag set.
        call.enqueue(new Callback<DeviceInfoGuest>() {
            @Override
            public void onResponse(Call<DeviceInfoGuest> call2, Response<DeviceInfoGuest> response2) {
                try {
                    Runnable r = new DeviceInfoResponseRunnable(response2);
                    activity.runOnUiThread(r);
                } catch (Exception e) {}
            }

            @Override
            public void onFailure(Call<DeviceInfoGuest> call2, Throwable t) {
            }
        });
    }
}
