/*
 * Builds a Retrofit instance that parses JSON with Gson and returns RxJava2-capable calls, over an
 * OkHttp client with one-minute connect and read timeouts. The base URL and, optionally, a bearer
 * token come from app preferences read through the given Context.
 */
package app.network;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import resume.overleaf.utils.AppUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    public static Retrofit createRetrofit( Context context, boolean withAuth) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient;

        // Only the authenticated client gets the interceptor; both branches use the same timeouts.
        if (withAuth) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The token is read on every request rather than once when the client
                            // is built, so a token saved after this client was created is still
                            // sent.
                            String jwtToken = AppUtils.getStringPref(context, "resume_token", null);
                            Request originalRequest = chain.request();
                            Request.Builder requestBuilder = originalRequest.newBuilder()
                                    .addHeader("Authorization", "Bearer " + jwtToken);

                            Request newRequest = requestBuilder.build();

                            return chain.proceed(newRequest);

                        }
                    })
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();
        } else {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();
        }

        // Read only once here, so a later change to the baseURL preference needs a new Retrofit
        // instance; with no stored value a built-in default is used.
        String baseURL = AppUtils.getStringPref(context, "baseURL", "https://api.cvbuilder.example");


        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseURL)
                .client(httpClient)
                .build();
    }
}
