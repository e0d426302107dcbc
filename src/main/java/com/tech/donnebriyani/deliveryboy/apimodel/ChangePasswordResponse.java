package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to a change-password request; status 200 means the new password is stored.
 */
public class ChangePasswordResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
