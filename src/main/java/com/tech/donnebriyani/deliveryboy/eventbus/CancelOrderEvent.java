/*
 * Pairs a cancel-order response with a list index that PendingOrdersFragment removes when the
 * response code is 200.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.OrderCancelResponse;

public class CancelOrderEvent {
    private final OrderCancelResponse body;
    /**
     * Index into the receiver's list at the time the event was built.
     */
    private final int position;

    public CancelOrderEvent(OrderCancelResponse body,int position) {
        this.body = body;
        this.position=position;
    }

    public OrderCancelResponse getBody() {
        return body;
    }

    public int getPosition() {
        return position;
    }
}
