/*
 * Reads the guest name from the reply to a device-info update and takes no further action. Any
 * exception from reading the body, such as a reply with no body, is swallowed, and network
 * failures are ignored.
 */
package app.handlers2;

import resume.overleaf.models3.DeviceInfoGuest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server response for device info updates.
 */
public final class DeviceInfoCallback implements Callback<DeviceInfoGuest> {

    @Override
    public void onResponse(Call<DeviceInfoGuest> call, Response<DeviceInfoGuest> response) {
        try {
            String result = response.body().getGuestName();
            if (result.equals("User updated!")) {
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onFailure(Call<DeviceInfoGuest> call, Throwable t) {
        // Ignore
    }
}
