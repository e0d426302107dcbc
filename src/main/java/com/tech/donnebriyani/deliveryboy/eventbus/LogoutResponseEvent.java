/*
 * Wraps one LogoutResponse in a final field that is set at construction and read through getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.LogoutResponse;

public class LogoutResponseEvent {
    private final LogoutResponse body;

    public LogoutResponseEvent(LogoutResponse body) {
        this.body = body;
    }

    public LogoutResponse getBody() {
        return body;
    }
}
