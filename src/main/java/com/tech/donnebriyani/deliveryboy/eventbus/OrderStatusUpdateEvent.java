/*
 * Wraps one OrderStatusResponse in a final field that is set at construction and read through
 * getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.OrderStatusResponse;

public class OrderStatusUpdateEvent {

        private final OrderStatusResponse body;


    public OrderStatusUpdateEvent(OrderStatusResponse body) {
        this.body = body;
    }

    public OrderStatusResponse getBody() {
        return body;
    }
}
