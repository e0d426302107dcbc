/*
 * Tests the home screen's order list against the seeded backend. Each test signs in, builds
 * HomeActivity and waits for the first load. click lays the list out in a tall frame of fixed size
 * so that each row has a child view, then returns one view from a row. shown writes out each order
 * number with markers for its accept and cancel buttons.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.tech.donnebriyani.deliveryboy.activity.HomeActivity;
import com.tech.donnebriyani.deliveryboy.activity.OrderDetailsDeliveriesActivity;
import com.tech.donnebriyani.deliveryboy.activity.OrderDetailsPending;
import com.tech.donnebriyani.deliveryboy.apimodel.DashBoardsResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The dashboard's orders, accept, view and call. */
public class DashboardTest extends AppTestBase {
    private HomeActivity home;
    private ListView list;

    @Before
    public void openHome() throws Exception {
        signIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitAnswer();
        list = home.findViewById(R.id.lvOrders);
    }

    /**
     * Idling first lets adapter changes reach the list. The 10000-pixel height gives every row a
     * child view. Children are counted from the first visible position, so subtracting it gives
     * the child for an adapter position.
     */
    private View click(int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(id);
    }

    /**
     * For each row this appends the order number, then "+ " if the accept button is visible or " "
     * if not, then the same for cancel. So "102+ + " means both buttons show and "104  " means
     * neither does.
     */
    private String shown() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.append(((DashBoardsResponse.Datum) list.getAdapter().getItem(i)).getOrder_number())
                    .append(click(i, R.id.ivAccept).getVisibility() == View.VISIBLE ? "+ " : " ")
                    .append(click(i, R.id.ivCancel).getVisibility() == View.VISIBLE ? "+ " : " ");
        }
        return rows.toString();
    }

    @Test
    public void listsTheRidersOrdersAndAcceptReloadsThem() throws Exception {
        // Orders 102 and 101 still await the rider's answer and show both buttons. Orders 104 and
        // 105 show neither.
        assertEquals("104  102+ + 101+ + 105  ", shown());
        click(1, R.id.ivAccept).performClick();
        awaitAnswer();
        assertEquals("Order accepted", toast());
        // The reload after accept arrives after the dialog has closed, so this polls up to 500
        // times, 10 ms apart, until row 1 hides its accept button. The idle inside click hands the
        // reload to the list.
        for (int i = 0; i < 500 && click(1, R.id.ivAccept).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
        }
        assertEquals("104  102  101+ + 105  ", shown());
    }

    @Test
    public void viewOpensPendingOrDeliveryDetailsAndCallNeedsThePermission() {
        ShadowActivity shadow = shadowOf(home);
        click(1, R.id.ivViewOrder).performClick();
        Intent pending = shadow.getNextStartedActivity();
        assertEquals(OrderDetailsPending.class.getName(), pending.getComponent().getClassName());
        // Row 1 (order 102) is pending, so view opens the pending screen with the vendor's number.
        // Row 0 (order 104) opens the delivery screen with the customer's number.
        assertEquals("KEY102 9000000001", pending.getStringExtra("orderKey") + " " + pending.getStringExtra("vendorMobile"));
        click(0, R.id.ivViewOrder).performClick();
        Intent delivery = shadow.getNextStartedActivity();
        assertEquals(OrderDetailsDeliveriesActivity.class.getName(), delivery.getComponent().getClassName());
        assertEquals("104 KEY104 9100000104", delivery.getStringExtra("orderNumber") + " "
                + delivery.getStringExtra("orderKey") + " " + delivery.getStringExtra("customerMobile"));

        assertCallsAfterPermission(home, click(1, R.id.das_img_call), "9000000001");
        // The helper has already granted CALL_PHONE, so this tap on row 0 calls at once without a
        // new request.
        click(0, R.id.das_img_call).performClick();
        assertEquals("tel:9100000104", shadow.getNextStartedActivity().getDataString());
    }
}
