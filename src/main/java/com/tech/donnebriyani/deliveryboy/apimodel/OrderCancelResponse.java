package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to an order cancellation; httpcode 200 means it was cancelled.
 */
public class OrderCancelResponse {
    private int httpcode;
    private String message;

    public int getHttpcode() {
        return httpcode;
    }

    public String getMessage() {
        return message;
    }
}
