/*
 * Wraps one NewOrdersResponse in a final field that is set at construction and read through
 * getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.NewOrdersResponse;

public class NewOrdersEvent {
        private final NewOrdersResponse body;

    public NewOrdersEvent(NewOrdersResponse body) {
        this.body = body;
    }

    public NewOrdersResponse getBody() {
        return body;
    }
}
