/*
 * Starts the app's screens from any Context through one shared instance. Each method builds an
 * explicit Intent for one activity, adds the string extras that screen needs under fixed keys, and
 * starts it at once.
 */
package com.tech.donnebriyani.deliveryboy.util;

import android.content.Context;
import android.content.Intent;

import com.tech.donnebriyani.deliveryboy.activity.ChangePassword;
import com.tech.donnebriyani.deliveryboy.activity.HomeActivity;
import com.tech.donnebriyani.deliveryboy.activity.OrderDetailsDeliveriesActivity;
import com.tech.donnebriyani.deliveryboy.activity.OrderDetailsPending;

/**
 * Opens the app's screens with the extras that each of them reads.
 */
public class MyActivity {
    private static final MyActivity ourInstance = new MyActivity();

    public static MyActivity getInstance() {
        return ourInstance;
    }

    public void changepassword(Context context) {
        context.startActivity(new Intent(context, ChangePassword.class));
    }

    public void home(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP closes the activities above a HomeActivity that is already in the task, so
        // returning home does not stack a second home screen on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void orderDeailsPending(Context context, String orderKey, String vendorMobile) {
        Intent intent = new Intent(context, OrderDetailsPending.class);
        // DashboardTest reads these extras back under the same names. A renamed key leaves the
        // opened screen without its order key or phone number.
        intent.putExtra("orderKey", orderKey);
        intent.putExtra("vendorMobile", vendorMobile);
        context.startActivity(intent);
    }

    public void orderDetailsDeliveries(Context context, String orderNumber, String orderKey, String customerMobile) {
        // A delivered order's screen gets the order number and the customer's mobile, where a
        // pending order's screen gets only the key and the vendor's mobile.
        Intent intent = new Intent(context, OrderDetailsDeliveriesActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("orderKey", orderKey);
        intent.putExtra("customerMobile", customerMobile);
        context.startActivity(intent);
    }
}
