/*
 * Tests OrderDetailsPending, opened by order key with a vendor mobile in the intent. It checks the
 * fields it fills, that accept or reject shows a toast and finishes the screen, that accepting an
 * order after rejecting it is refused and keeps the screen open, the instruction and address
 * dialogs, and calling the vendor number.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tech.donnebriyani.deliveryboy.activity.OrderDetailsPending;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A pending order's details, accept, reject, call and its dialogs. */
public class OrderDetailsPendingTest extends AppTestBase {

    /**
     * Signs in again on each call, so one test may open several screens in turn, as the reject
     * test does for the same key.
     */
    private static OrderDetailsPending open(String key) throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("orderKey", key).putExtra("vendorMobile", "9000000001");
        OrderDetailsPending activity = Robolectric.buildActivity(OrderDetailsPending.class, intent).setup().get();
        awaitAnswer();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view, then reads the answer text of the latest dialog. The instructions and
     * address popups both use that text id.
     */
    private static String dialogText(Activity activity, int clicked) {
        activity.findViewById(clicked).performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_special_instructions_ans)).getText().toString();
    }

    @Test
    public void showsTheOrderAndAcceptCloses() throws Exception {
        OrderDetailsPending activity = open("KEY101");
        assertEquals("Central Kitchen", text(activity, R.id.txt_name));
        assertEquals("1 Market Street", text(activity, R.id.txt_from_address));
        assertEquals("4 Lake View", text(activity, R.id.txt_to_address));
        assertEquals("Order ID#101", text(activity, R.id.txt_OrderId));
        assertEquals("INR 250.50", text(activity, R.id.txt_owes_value));
        activity.findViewById(R.id.ivAccept).performClick();
        awaitAnswer();
        assertEquals("Order accepted", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rejectClosesAndARefusedAcceptKeepsTheScreenOpen() throws Exception {
        OrderDetailsPending first = open("KEY102");
        first.findViewById(R.id.ivCancel).performClick();
        awaitAnswer();
        assertEquals("Order rejected", toast());
        assertTrue(first.isFinishing());
        // Reopens the order just rejected. Accepting it now fails with a message and the screen
        // stays open.
        OrderDetailsPending again = open("KEY102");
        again.findViewById(R.id.ivAccept).performClick();
        awaitAnswer();
        assertEquals("This order is no longer available", toast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void dialogsAndCallingTheBranch() throws Exception {
        OrderDetailsPending activity = open("KEY101");
        assertEquals("Ring the bell twice", dialogText(activity, R.id.txt_special_instructions));
        assertEquals("1 Market Street", dialogText(activity, R.id.imgView_Address));
        // For KEY102 the instructions dialog shows the fallback sentence.
        assertEquals("No Special Instruction have been added.", dialogText(open("KEY102"), R.id.txt_special_instructions));

        // The number dialed is the vendor mobile that open() put in the intent.
        assertCallsAfterPermission(activity, activity.findViewById(R.id.rly_btn_call_customer_restarunt), "9000000001");
    }
}
