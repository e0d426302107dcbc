/*
 * Wraps one ChangePasswordResponse in a final field that is set at construction and read through
 * getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.ChangePasswordResponse;

public class ChangePasswordEvent {
    private final ChangePasswordResponse body;


    public ChangePasswordEvent(ChangePasswordResponse body) {
        this.body = body;
    }

    public ChangePasswordResponse getBody() {
        return body;
    }


}
