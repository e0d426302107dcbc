/*
 * Wraps one LoginResponse in a final field that is read through getData rather than getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.LoginResponse;

public class LoginResponseEvent {
    private final LoginResponse data;

    public LoginResponseEvent(LoginResponse data) {
        this.data = data;
    }

    public LoginResponse getData() {
        return data;
    }
}
