package com.tech.donnebriyani.deliveryboy.util;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The app's Application: loads the texts of the stored language, starts Fresco before any layout
 * with a SimpleDraweeView inflates, and shows the network layer's errors.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
        ConstantClass.initViews(this);
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Shows the "message" of a server's error body, or something_went_wrong when it has none.
     */
    public static void displayError(String errorBody) {
        String message = ConstantClass.something_went_wrong;
        try {
            JsonObject json = JsonParser.parseString(errorBody).getAsJsonObject();
            if (json.has("message")) {
                message = json.get("message").getAsString();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        Toast.makeText(instance, message, Toast.LENGTH_LONG).show();
    }

    public static void displayError() {
        Toast.makeText(instance, ConstantClass.something_went_wrong, Toast.LENGTH_LONG).show();
    }

    public static void displayNetworkError() {
        Toast.makeText(instance, ConstantClass.NoInternetConnection, Toast.LENGTH_LONG).show();
    }
}
