package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to an order status change; the server sends its status as the text "200" on success.
 */
public class OrderStatusResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
