/*
 * Runs on the UI thread, where SplashDeviceInfoUploader posts it, and checks a device-info reply.
 * When the guest name equals "User updated!", it clears SplashActivity.initialized so
 * SplashStartupTask may fetch a token again.
 */
package app.handlers2;

import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.DeviceInfoGuest;

import retrofit2.Response;

/**
 * Clears SplashActivity's initialized flag if device info was updated successfully.
 */
public final class DeviceInfoResponseRunnable implements Runnable {

    /**
     * This is a raw type, and run casts its body to DeviceInfoGuest, so it must wrap a reply of
     * that type.
     */
    public final Response response;

    public DeviceInfoResponseRunnable(Response response) {
        this.response = response;
    }

    @Override
    public void run() {
        DeviceInfoGuest deviceInfoGuest = (DeviceInfoGuest) response.body();
        // Error responses carry no body
        if (deviceInfoGuest == null) {
            return;
        }
        String msg = deviceInfoGuest.getGuestName();
        if (msg.equals("User updated!")) {
            SplashActivity.initialized = false;
        }
    }
}
