/*
 * Keeps one ProgressDialog for the whole app behind a shared instance. show builds a new
 * non-cancelable dialog with the loading text each time it is called. dismiss closes it if it is
 * visible and drops the reference, so isShowing answers false afterwards, even if dismiss runs
 * twice.
 */
package com.tech.donnebriyani.deliveryboy.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog that is shown while a server call runs.
 */
public class CustomProgressDialog {
    private static final CustomProgressDialog ourInstance = new CustomProgressDialog();
    private ProgressDialog dialog;

    public static CustomProgressDialog getInstance() {
        return ourInstance;
    }

    public void show(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(ConstantClass.Loading);
        dialog.setCancelable(false);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
