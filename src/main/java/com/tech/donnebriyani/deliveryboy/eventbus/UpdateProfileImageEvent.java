/*
 * Wraps one EditProfileResponse in a final field that is set at construction and read through
 * getBody.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.EditProfileResponse;

public class UpdateProfileImageEvent {
        private final EditProfileResponse body;


    public UpdateProfileImageEvent(EditProfileResponse body) {
        this.body = body;
    }

    public EditProfileResponse getBody() {
        return body;
    }


}
