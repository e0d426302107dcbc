/*
 * Wraps one DeclinedOrdersListResponse in a final field that is set at construction and read
 * through getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.DeclinedOrdersListResponse;

public class DeclinedOrdersListEvent {
    private final DeclinedOrdersListResponse body;

    public DeclinedOrdersListEvent(DeclinedOrdersListResponse body) {
        this.body = body;
    }

    public DeclinedOrdersListResponse getBody() {
        return body;
    }
}
