/*
 * Wraps one DeliveredOrdersResponse in a final field that is set at construction and read through
 * getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.DeliveredOrdersResponse;

public class DeliveredOrdersEvent {

        private final DeliveredOrdersResponse body;


    public DeliveredOrdersEvent(DeliveredOrdersResponse body) {
        this.body = body;
    }

    public DeliveredOrdersResponse getBody() {
        return body;
    }
}
