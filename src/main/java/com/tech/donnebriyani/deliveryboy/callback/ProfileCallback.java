/*
 * Declares a listener that reports success with a file string or failure with a message string.
 */
package com.tech.donnebriyani.deliveryboy.callback;

public class ProfileCallback {
    private ImageListener listener;
    public interface ImageListener {
        void onSuccess(String file);
        void onFailure(String failureMessage);
    }

}
