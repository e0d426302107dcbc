/*
 * Carries an accept-order reply; PendingOrdersFragment reads its message, status and order id from
 * it.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.OrderAcceptedResponse;

public class AcceptOrderEvent {
        private final OrderAcceptedResponse body;


    public AcceptOrderEvent(OrderAcceptedResponse body) {
        this.body = body;
    }

    public OrderAcceptedResponse getBody() {
        return body;
    }


}
