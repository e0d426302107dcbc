package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.DeliveryBoyStatusResponse;

/**
 * Carries the answer to an online/offline change and the status that was sent ("1" online).
 */
public class StatusEvent {
    private final DeliveryBoyStatusResponse body;
    private final String status;

    public StatusEvent(DeliveryBoyStatusResponse body, String status) {
        this.body = body;
        this.status = status;
    }

    public DeliveryBoyStatusResponse getBody() {
        return body;
    }

    public String getStatus() {
        return status;
    }
}
