package com.tech.donnebriyani.deliveryboy.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit that every call uses. Its base URL is the system property
 * "api.base.url" when set (a local server, such as the stand-in in stubs/), else Urls.BASE_URL.
 * Answers are handed on on the main thread, as on a device, also where Retrofit does not detect
 * Android (Robolectric's JVM).
 */
public class ApiConfiguration {
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final ApiConfiguration ourInstance = new ApiConfiguration();
    private Retrofit retrofit;

    public static ApiConfiguration getInstance() {
        return ourInstance;
    }

    public synchronized Retrofit getApiBuilder() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ConnectivityInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, Urls.BASE_URL))
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
