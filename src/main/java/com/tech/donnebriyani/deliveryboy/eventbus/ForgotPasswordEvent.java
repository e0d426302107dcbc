/*
 * Wraps one ForgotPasswordResponse in a final field that is set at construction and read through
 * getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.ForgotPasswordResponse;

public class ForgotPasswordEvent {
    private final ForgotPasswordResponse body;


    public ForgotPasswordEvent(ForgotPasswordResponse body) {
        this.body = body;
    }

    public ForgotPasswordResponse getBody() {
        return body;
    }


}
