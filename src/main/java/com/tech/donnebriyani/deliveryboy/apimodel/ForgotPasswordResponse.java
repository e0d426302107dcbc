package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to a forgot-password request; status 200 means the reset was sent.
 */
public class ForgotPasswordResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
