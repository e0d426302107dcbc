/*
 * Wraps one CompletetionResponse in a final field that is set at construction and read through
 * getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.CompletetionResponse;

public class OrderCompletionEvent {
        private final CompletetionResponse body;


    public OrderCompletionEvent(CompletetionResponse body) {
        this.body = body;
    }

    public CompletetionResponse getBody() {
        return body;
    }


}
