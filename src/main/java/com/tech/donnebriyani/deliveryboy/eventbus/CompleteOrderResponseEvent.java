/*
 * Wraps one CompleteOrderResponse in a final field that is set at construction and read through
 * getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.CompleteOrderResponse;

public class CompleteOrderResponseEvent {
        private final CompleteOrderResponse body;


    public CompleteOrderResponseEvent(CompleteOrderResponse body) {
        this.body = body;
    }

    public CompleteOrderResponse getBody() {
        return body;
    }


}
