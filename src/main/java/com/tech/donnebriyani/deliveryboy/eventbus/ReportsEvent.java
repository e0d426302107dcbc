/*
 * Wraps one ReportsResponse in a final field that is set at construction and read through getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.ReportsResponse;

public class ReportsEvent {
        private final ReportsResponse body;


    public ReportsEvent(ReportsResponse body) {
        this.body = body;
    }

    public ReportsResponse getBody() {
        return body;
    }


}
