package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to a login; data is the rider's record when status is 200.
 */
public class LoginResponse {
    private int status;
    private String message;
    private EditProfileResponse.Datum data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public EditProfileResponse.Datum getData() {
        return data;
    }
}
