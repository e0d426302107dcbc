package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to marking an order as delivered; status 200 means it is completed.
 */
public class CompleteOrderResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
