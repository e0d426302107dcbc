/*
 * Wraps one OrderDetailsResponse in a final field that is set at construction and read through
 * getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.OrderDetailsResponse;

public class OrderDetailsEvent {
        private final OrderDetailsResponse body;


    public OrderDetailsEvent(OrderDetailsResponse body) {
        this.body = body;
    }

    public OrderDetailsResponse getBody() {
        return body;
    }


}
