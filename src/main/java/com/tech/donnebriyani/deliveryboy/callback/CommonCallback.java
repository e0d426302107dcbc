/*
 * Declares a listener whose success and failure callbacks each accept any number of untyped
 * arguments.
 */
package com.tech.donnebriyani.deliveryboy.callback;

public class CommonCallback {
    private Listener listener;

    public interface Listener {
        void onSuccess(Object... con);
        void onFailure(Object... con);
    }

}
