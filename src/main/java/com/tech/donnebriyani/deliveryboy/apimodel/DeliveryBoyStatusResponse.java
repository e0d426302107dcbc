package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to an online/offline status change.
 */
public class DeliveryBoyStatusResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
