package app.handlers2;

import resume.overleaf.models3.RateDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// The rating result is not used; both callbacks do nothing.
public final class RateResponseCallback implements Callback<RateDataResponse> {

    /**
     * Retrofit also calls onResponse for HTTP error codes, so neither a success nor any failure
     * changes the app's state.
     */
    @Override
    public void onResponse(Call<RateDataResponse> call, Response<RateDataResponse> response) {}

    @Override
    public void onFailure(Call<RateDataResponse> call, Throwable t) {}
}
