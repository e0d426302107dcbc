/*
 * Stores the signed-in rider's profile and the app settings as strings in one private
 * SharedPreferences file, reached through a single shared instance. The instance holds no Context.
 * Every read and write reopens the file through MyApplication's context, so MyApplication.onCreate
 * must have run first. setDeliveryBoyDetails writes the whole profile in one batch, single setters
 * change the image, currency, auth value and language, and logout wipes everything except the
 * language. Writes use apply, so later reads see them at once while the disk write finishes in the
 * background.
 */
package com.tech.donnebriyani.deliveryboy.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in rider and the app's settings, kept in SharedPreferences so they outlive the
 * process. Every getter answers "" for a value never stored, and the language code "en".
 */
public class SessionManager {
    /**
     * This is the name of the file. Changing it, or any key string below, leaves the values
     * already saved under the old name unreachable.
     */
    private static final String PREF_NAME = "DeliveryBoySession";
    private static final String KEY_ID = "delivery_boy_key";
    private static final String KEY_NAME = "name";
    private static final String KEY_COMPANY_ID = "company_id";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_MOBILE = "phone_number";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_CITY = "city";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_DOB = "dob";
    private static final String KEY_IDENTITY_NUMBER = "identity_number";
    private static final String KEY_LICENSE_NUMBER = "license_number";
    private static final String KEY_LICENSE_EXPIRY = "license_expiry_date";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_VENDOR_ID = "vendor_id";
    private static final String KEY_VENDOR_KEY = "vendor_key";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_AUTH = "authorization";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_LANGUAGE = "language_code";

    /**
     * The instance is built when the class loads, which is possible only because the constructor
     * needs no Context.
     */
    private static final SessionManager ourInstance = new SessionManager();

    public static SessionManager getInstance() {
        return ourInstance;
    }

    /**
     * A call made before MyApplication.onCreate has set its instance gets null from getContext and
     * fails with a NullPointerException.
     */
    private SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never stored and one that holds an empty string read the same.
     */
    private String get(String key) {
        return prefs().getString(key, "");
    }

    public void setDeliveryBoyDetails(String id, String name, String companyId, String address, String phoneNumber,
                                      String email, String city, String country, String dob, String identityNumber,
                                      String licenseNumber, String licenseExpiryDate, String gender, String vendorId,
                                      String vendorKey) {
        // All fifteen values go through one editor, so a single apply stores them together. A null
        // argument removes that key, and its getter then answers "". The image and currency keys
        // are not touched here, so they keep their earlier values.
        prefs().edit()
                .putString(KEY_ID, id)
                .putString(KEY_NAME, name)
                .putString(KEY_COMPANY_ID, companyId)
                .putString(KEY_ADDRESS, address)
                .putString(KEY_MOBILE, phoneNumber)
                .putString(KEY_EMAIL, email)
                .putString(KEY_CITY, city)
                .putString(KEY_COUNTRY, country)
                .putString(KEY_DOB, dob)
                .putString(KEY_IDENTITY_NUMBER, identityNumber)
                .putString(KEY_LICENSE_NUMBER, licenseNumber)
                .putString(KEY_LICENSE_EXPIRY, licenseExpiryDate)
                .putString(KEY_GENDER, gender)
                .putString(KEY_VENDOR_ID, vendorId)
                .putString(KEY_VENDOR_KEY, vendorKey)
                .apply();
    }

    /**
     * Forgets the rider; the language stays.
     */
    public void logout() {
        // The code is read before the edit because clear() wipes every key, KEY_LANGUAGE included.
        // The editor runs clear before its puts, so the value put back survives. A language that
        // was never set is stored back as "en".
        String languageCode = getLanguageCode();
        prefs().edit().clear().putString(KEY_LANGUAGE, languageCode).apply();
    }

    public String getDliveryBoykey() {
        return get(KEY_ID);
    }

    public String getDeliveryBoyName() {
        return get(KEY_NAME);
    }

    public String getCompanyId() {
        return get(KEY_COMPANY_ID);
    }

    public String getAddress() {
        return get(KEY_ADDRESS);
    }

    public String getDeliveryBoyMobile() {
        return get(KEY_MOBILE);
    }

    public String getDeliveryBoyEmail() {
        return get(KEY_EMAIL);
    }

    public String getCity() {
        return get(KEY_CITY);
    }

    public String getCountry() {
        return get(KEY_COUNTRY);
    }

    public String getDOB() {
        return get(KEY_DOB);
    }

    public String getIdentityNumber() {
        return get(KEY_IDENTITY_NUMBER);
    }

    public String getLicenseNumber() {
        return get(KEY_LICENSE_NUMBER);
    }

    public String getLicenseExDate() {
        return get(KEY_LICENSE_EXPIRY);
    }

    public String getGender() {
        return get(KEY_GENDER);
    }

    public String getVendorId() {
        return get(KEY_VENDOR_ID);
    }

    public String getVendorKey() {
        return get(KEY_VENDOR_KEY);
    }

    public String getDeliveryBoyProfileImage() {
        return get(KEY_IMAGE);
    }

    public void setDeliveryBoyProfileImage(String image) {
        prefs().edit().putString(KEY_IMAGE, image).apply();
    }

    public String getCurrency() {
        return get(KEY_CURRENCY);
    }

    public void setCurrency(String currency) {
        prefs().edit().putString(KEY_CURRENCY, currency).apply();
    }

    public void setAuth(String auth) {
        prefs().edit().putString(KEY_AUTH, auth).apply();
    }

    public String getDeviceToken() {
        return get(KEY_DEVICE_TOKEN);
    }

    /**
     * The device type comes from ConstantClass and is never stored, so it survives logout.
     */
    public String getDeviceType() {
        return ConstantClass.DeviceType;
    }

    /**
     * Unlike the other getters, an unset language answers "en" rather than "".
     */
    public String getLanguageCode() {
        return prefs().getString(KEY_LANGUAGE, "en");
    }

    public void setLanguageCode(String languageCode) {
        prefs().edit().putString(KEY_LANGUAGE, languageCode).apply();
    }
}
