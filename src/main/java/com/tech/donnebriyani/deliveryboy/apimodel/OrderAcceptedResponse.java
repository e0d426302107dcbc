/*
 * Maps the accept or reject answer, whose order id sits two levels deep, so callers reach it
 * through getData().getOrder().get_id(); either level is null if its key is absent.
 */
package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to accepting or rejecting an order; data.order._id names the order.
 */
public class OrderAcceptedResponse {
    /**
     * Primitive int, so an absent status reads as 0.
     */
    private int status;
    private String message;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Order order;

        public Order getOrder() {
            return order;
        }
    }

    public static class Order {
        private String _id;

        public String get_id() {
            return _id;
        }
    }
}
