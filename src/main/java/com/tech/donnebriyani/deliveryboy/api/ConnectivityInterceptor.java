/*
 * Checks the device's active network before each OkHttp call goes out, and fails the call with
 * NoConnectivityException when there is none; otherwise the request passes on down the chain
 * unchanged.
 */
package com.tech.donnebriyani.deliveryboy.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tech.donnebriyani.deliveryboy.util.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a call before it is sent when the device has no network.
 */
public class ConnectivityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network at all; one that is present but not connected
        // is treated the same.
        if (network == null || !network.isConnected()) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }

    /**
     * Extends IOException so the failure reaches the caller through the call's normal error path.
     */
    public static class NoConnectivityException extends IOException {
        @Override
        public String getMessage() {
            return "No network connection";
        }
    }
}
