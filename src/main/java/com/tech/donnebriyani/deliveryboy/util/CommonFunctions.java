package com.tech.donnebriyani.deliveryboy.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Patterns;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks of the values that the screens take, and the permission requests they share.
 */
public class CommonFunctions {
    private static final CommonFunctions ourInstance = new CommonFunctions();

    public static CommonFunctions getInstance() {
        return ourInstance;
    }

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * 10 to 13 digits, with an optional leading "+".
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        return phoneNumber.matches("\\+?[0-9]{10,13}");
    }

    public static class Permissions {
        /**
         * Request code of the storage request; ProfileActivity's onRequestPermissionsResult
         * handles it.
         */
        public static final int STORAGE_REQUEST_CODE = 2909;
        private static final Permissions ourInstance = new Permissions();

        public enum Type {
            STORAGE
        }

        public static Permissions getInstance() {
            return ourInstance;
        }

        /**
         * Asks for the permissions of the given type that are not granted yet.
         */
        public void ShowPermission(Activity activity, Type type) {
            if (type == Type.STORAGE && ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
            }
        }
    }
}
