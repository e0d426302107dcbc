package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to a logout request.
 */
public class LogoutResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
