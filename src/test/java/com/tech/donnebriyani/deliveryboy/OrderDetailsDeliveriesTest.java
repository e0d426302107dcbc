/*
 * Tests OrderDetailsDeliveriesActivity, opened by open() with an intent holding the order number,
 * a key made from "KEY" plus the number, and a customer mobile built from the number. The main
 * test walks one order through pick-up, a refused delivery toggle, choosing a payment method and
 * delivery. It then resumes a stopped HomeActivity to check its order list. shown() folds the
 * state of several views into one string so a single assert covers them.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.tech.donnebriyani.deliveryboy.activity.HomeActivity;
import com.tech.donnebriyani.deliveryboy.activity.OrderDetailsDeliveriesActivity;
import com.tech.donnebriyani.deliveryboy.apimodel.DashBoardsResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A delivery's details, pick-up, payment, delivery, call, address and navigation. */
public class OrderDetailsDeliveriesTest extends AppTestBase {
    private OrderDetailsDeliveriesActivity activity;

    /**
     * Only the first digit of the number is dropped when building the mobile: "104" gives key
     * KEY104 and mobile 91000001 + "04" = 9100000104, the number the call test expects.
     */
    private void open(String number) throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("orderNumber", number).putExtra("orderKey", "KEY" + number)
                .putExtra("customerMobile", "91000001" + number.substring(1));
        activity = Robolectric.buildActivity(OrderDetailsDeliveriesActivity.class, intent).setup().get();
        awaitAnswer();
    }

    /**
     * Each id adds one field ending in '|'. The field is "-" when the view is not shown, the
     * view's text for a TextView, and "+" otherwise. A hidden pickup label with a shown delivered
     * layout gives "-|+|".
     */
    private String shown(int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            View view = activity.findViewById(id);
            texts.append(!view.isShown() ? "-" : view instanceof TextView ? ((TextView) view).getText() : "+").append('|');
        }
        return texts.toString();
    }

    @Test
    public void pickUpRecordThePaymentAndDeliver() throws Exception {
        signIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        awaitAnswer();
        // Home is paused and stopped but not destroyed, so it can be resumed after the delivery to
        // check its list.
        home.pause().stop();
        open("104");
        // Before pick-up the pickup label is shown and the delivered block is hidden.
        assertEquals("Hyderabad|India|Order ID#104|INR 145.00|Mark as pickup|-|", shown(R.id.txt_city, R.id.txt_country,
                R.id.txt_OrderId, R.id.txt_owes_value, R.id.txt_mark_as_pickup, R.id.lly_mark_as_delivered));
        activity.findViewById(R.id.txt_mark_as_pickup).performClick();
        awaitAnswer();
        assertEquals("Order picked up", toast());
        assertEquals("-|+|", shown(R.id.txt_mark_as_pickup, R.id.lly_mark_as_delivered));

        SwitchCompat delivered = activity.findViewById(R.id.toggle_mark_as_delivery);
        // Toggling delivered before a payment is recorded leaves the switch off and only prompts
        // for the payment.
        delivered.performClick();
        assertFalse(delivered.isChecked());
        assertEquals("Please record the payment and continue", toast());
        activity.findViewById(R.id.lly_record_payment).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 in the payment chooser is Card, and it is written to the payment value with
        // no wait.
        shadowOf(choice.getListView()).performItemClick(1);
        assertEquals("Card|", shown(R.id.txt_record_payment_value));

        delivered.performClick();
        awaitAnswer();
        assertEquals("Order delivered", toast());
        assertTrue(activity.isFinishing());

        // After Home resumes and waits, the dashboard lists 102, 101 and 105, and the delivered
        // 104 is gone.
        home.restart().resume();
        awaitAnswer();
        Adapter dashboard = ((ListView) home.get().findViewById(R.id.lvOrders)).getAdapter();
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < dashboard.getCount(); i++) {
            listed.append(((DashBoardsResponse.Datum) dashboard.getItem(i)).getOrder_number()).append(' ');
        }
        assertEquals("102 101 105 ", listed.toString());
    }

    @Test
    public void aPickedUpOrderOpensReadyForDelivery() throws Exception {
        // Order 105 opens with the pickup label hidden and the delivered block shown.
        open("105");
        assertEquals("-|+|", shown(R.id.txt_mark_as_pickup, R.id.lly_mark_as_delivered));
    }

    @Test
    public void callAddressAndNavigation() throws Exception {
        open("104");
        ShadowActivity shadow = shadowOf(activity);
        // assertCallsAfterPermission is inherited from the test base. The expected number is the
        // mobile built in open().
        assertCallsAfterPermission(activity, activity.findViewById(R.id.rly_btn_call_customer_restarunt), "9100000104");

        activity.findViewById(R.id.imgView_Address).performClick();
        assertEquals("15 Park Avenue",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_special_instructions_ans)).getText().toString());
        activity.findViewById(R.id.btn_show_navigation).performClick();
        Intent navigation = shadow.getNextStartedActivity();
        // A VIEW intent on a geo URI whose q parameter repeats the same coordinates.
        assertEquals(Intent.ACTION_VIEW + " geo:17.4375,78.4483?q=17.4375,78.4483", navigation.getAction() + " " + navigation.getDataString());
    }
}
