/*
 * Tests the drawer screens of HomeActivity: the delivered and declined order histories and the
 * reports list. open signs in, builds the home screen, waits for the dashboard, then taps a drawer
 * item and waits again. rows lays a list out and reduces each row to "id name total payment". The
 * tests check the seeded histories, the empty text for a rider with no orders, that a rejection is
 * added to the declined orders, and the report filters by payment type and by day.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tech.donnebriyani.deliveryboy.activity.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Delivered orders, declined orders and reports. */
public class HistoryAndReportsTest extends AppTestBase {

    /**
     * Drawer item 0 is the order list, 2 delivered orders, 3 declined orders and 4 reports, as the
     * titles and lists asserted below show.
     */
    private HomeActivity open(int item) throws InterruptedException {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitAnswer();
        shadowOf((ListView) home.findViewById(R.id.lv_navigation)).performItemClick(item);
        awaitAnswer();
        return home;
    }

    /**
     * The 4000-pixel height gives every row a child view, so rows can read all of them.
     */
    private static ListView laidOut(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static List<String> rows(HomeActivity home, int listId) {
        ListView list = laidOut(home.findViewById(listId));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tvOrderId) + " " + text(row, R.id.tvOrderName) + " " + text(row, R.id.tvOrderTotal)
                    + " " + text(row, R.id.tvPaymentType));
        }
        // If the layout makes fewer children than the adapter has rows, the rows past the height
        // would go unread; this check fails the test instead.
        assertEquals(list.getAdapter().getCount(), rows.size());
        return rows;
    }

    /**
     * The lookup goes through the decor view, so it also finds the toolbar title and the empty
     * text, which sit outside any list.
     */
    private static String text(HomeActivity home, int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void deliveredOrdersListsTheRidersDeliveries() throws Exception {
        HomeActivity home = open(2);
        assertEquals("Delivered Orders", text(home, R.id.toolbar_title));
        assertEquals(Arrays.asList("#107 Grace Kim INR 275.00 Online", "#106 Frank Moore INR 99.90 Cash on Delivery",
                "#108 Henry Park INR 530.40 Cash on Delivery"), rows(home, R.id.lvDeliveredOrders));
        assertEquals(View.GONE, home.findViewById(R.id.txtViewNoData).getVisibility());
    }

    @Test
    public void historiesOfARiderWithoutOrdersShowTheEmptyText() throws Exception {
        // This rider exists on the backend with no orders, and logIn stores its session in place
        // of signIn.
        LoginTest.logIn("new.rider@example.com", "secret456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitAnswer();
        // Both histories share txtViewNoData, which reads "No Orders Found" while the list for
        // that item is hidden.
        for (int item : new int[]{2, 3}) {
            shadowOf((ListView) home.findViewById(R.id.lv_navigation)).performItemClick(item);
            awaitAnswer();
            assertEquals(View.VISIBLE, home.findViewById(R.id.txtViewNoData).getVisibility());
            assertEquals("No Orders Found", text(home, R.id.txtViewNoData));
            assertEquals(View.GONE, home.findViewById(item == 2 ? R.id.lvDeliveredOrders : R.id.lvDeclinedOrders).getVisibility());
        }
    }

    @Test
    public void declinedOrdersGrowWithARejection() throws Exception {
        HomeActivity home = open(3);
        assertEquals("Declined Orders", text(home, R.id.toolbar_title));
        assertEquals(Arrays.asList("#109 Irene Shah INR 210.60 Online"), rows(home, R.id.lvDeclinedOrders));

        shadowOf((ListView) home.findViewById(R.id.lv_navigation)).performItemClick(0);
        awaitAnswer();
        ListView orders = laidOut(home.findViewById(R.id.lvOrders));
        // Row 2 of the order list is order 101 for Alice Brown. Rejecting it should add it to the
        // declined orders.
        assertEquals("Alice Brown", text(orders.getChildAt(2), R.id.txt_profile_name));
        orders.getChildAt(2).findViewById(R.id.ivCancel).performClick();
        awaitAnswer();
        assertEquals("Order rejected", toast());
        // The list reloads only after the reject answer. The loop polls, idling the looper each
        // time, until the four orders have become three.
        for (int i = 0; i < 500 && orders.getAdapter().getCount() != 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf((ListView) home.findViewById(R.id.lv_navigation)).performItemClick(3);
        awaitAnswer();
        // The rejected order comes after the one that was declined before.
        assertEquals(Arrays.asList("#109 Irene Shah INR 210.60 Online", "#101 Alice Brown INR 250.50 Cash on Delivery"),
                rows(home, R.id.lvDeclinedOrders));
    }

    @Test
    public void reportsFilterByPaymentTypeAndDate() throws Exception {
        HomeActivity home = open(4);
        // Locale.US keeps the digits ASCII whatever the default locale is, so the text matches the
        // date the screen shows.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        assertEquals("All", text(home, R.id.txt_payment_type));
        assertEquals(today, text(home, R.id.txt_date));
        assertEquals(Arrays.asList("#107 Grace Kim INR 275.00 Online", "#106 Frank Moore INR 99.90 Cash on Delivery"),
                rows(home, R.id.lvReports));

        // The index is the position of the choice: 1 is COD and 2 is Online. Slot 0, All, is never
        // read, because the unfiltered list was already checked above.
        String[] expected = {"", "#106 Frank Moore INR 99.90 Cash on Delivery", "#107 Grace Kim INR 275.00 Online"};
        // Picking Online first and COD second means the second pick starts from a list that is
        // already filtered.
        for (int type : new int[]{2, 1}) {
            home.findViewById(R.id.txt_payment_type).performClick();
            AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Select Payment Method", text(choice.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
            assertEquals(3, choice.getListView().getAdapter().getCount());
            // The choices are listed as All, COD, Online, and the position chosen must name the
            // payment type expected.
            assertEquals(new String[]{"All", "COD", "Online"}[type], choice.getListView().getAdapter().getItem(type));
            shadowOf(choice.getListView()).performItemClick(type);
            awaitAnswer();
            assertEquals(Arrays.asList(expected[type]), rows(home, R.id.lvReports));
        }

        // Yesterday has only order 108. The day before has none and shows "There are no orders", a
        // different empty text from the histories'.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(home, day);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()), text(home, R.id.txt_date));
        assertEquals(Arrays.asList("#108 Henry Park INR 530.40 Cash on Delivery"), rows(home, R.id.lvReports));

        day.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(home, day);
        TextView noData = home.findViewById(R.id.txtViewNoData);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("There are no orders", noData.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.lvReports).getVisibility());
    }

    /**
     * The test sets the date on the picker and presses its positive button, as a user would. The
     * date listener runs on that button, and awaitAnswer waits for the report to reload.
     */
    private static void pickDate(HomeActivity home, Calendar day) throws InterruptedException {
        home.findViewById(R.id.txt_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitAnswer();
    }
}
