/*
 * Tests the pending orders list inside HomeActivity, which is opened before every test by clicking
 * drawer row 1. Rows are accepted or rejected through a swipe menu that pressMenu reveals with
 * synthetic touch events, and orders() reads the order numbers left in the adapter. One test makes
 * accept fail by first accepting the order directly over HTTP. Another posts RefreshOrdersEvent on
 * the EventBus around a detach and reattach of the fragment, checking that each order is listed
 * once.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tech.donnebriyani.deliveryboy.activity.HomeActivity;
import com.tech.donnebriyani.deliveryboy.apimodel.DashBoardsResponse;
import com.tech.donnebriyani.deliveryboy.eventbus.RefreshOrdersEvent;

import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Pending orders and their swipe-menu accept and reject. */
public class PendingOrdersTest extends AppTestBase {
    private HomeActivity home;
    private ListView list;

    @Before
    public void openPendingOrders() throws Exception {
        signIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitAnswer();
        ListView navigation = home.findViewById(R.id.lv_navigation);
        // Calls performItemClick on the ListView itself with position and id 1, which runs the
        // drawer's item listener for Pending Orders.
        navigation.performItemClick(null, 1, 1);
        awaitAnswer();
        // Looked up after navigating, because the list belongs to the fragment just placed in the
        // container.
        list = home.findViewById(R.id.lvPendingOrders);
    }

    private String orders() {
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            numbers.append(((DashBoardsResponse.Datum) list.getAdapter().getItem(i)).getOrder_number()).append(' ');
        }
        // Trimmed, so an empty adapter gives the empty string.
        return numbers.toString().trim();
    }

    private void pressMenu(int position, int index) throws Exception {
        // Runs pending main-looper work so the rows exist before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Measures and lays the list out at 1080 by 4000 pixels, so its rows have positions the
        // touch events can hit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Converts the adapter position to a child index, since the list holds views only for
        // visible rows.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A right-to-left swipe from x 900 to x 100 over 100 ms at the row's vertical centre opens
        // the row's menu.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y, 0));
        // The menu is the row's second child. In these tests index 0 is accept and index 1 is
        // reject.
        ViewGroup menu = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.getChildAt(index).performClick();
        awaitAnswer();
    }

    @Test
    public void acceptAndRejectDropTheRowsUntilNoneRemain() throws Exception {
        assertEquals("102 101", orders());
        // Accepting 102 at position 0 leaves only 101, which then sits at position 0 for the
        // reject.
        pressMenu(0, 0);
        assertEquals("Order accepted", toast());
        assertEquals("101", orders());
        pressMenu(0, 1);
        assertEquals("Order rejected", toast());
        assertEquals("", orders());
        TextView empty = home.findViewById(R.id.txt_noDataFound);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No Orders Found", empty.getText().toString());
    }

    @Test
    public void refusedAcceptKeepsTheRow() throws Exception {
        // Accepts order 101 for rider-1 directly against the server named by the api.base.url
        // system property, so the app's own accept is refused.
        HttpURLConnection taken = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "order/ord-101/accept/rider-1").openConnection();
        taken.setRequestMethod("PUT");
        assertEquals(200, taken.getResponseCode());
        // Position 1 holds order 101, and the failed accept leaves both rows in place.
        pressMenu(1, 0);
        assertEquals("This order is no longer available", toast());
        assertEquals("102 101", orders());
    }

    @Test
    public void refreshAndARecreatedViewListEachOrderOnce() throws Exception {
        EventBus.getDefault().post(new RefreshOrdersEvent());
        awaitAnswer();
        assertEquals("102 101", orders());
        FragmentManager manager = home.getSupportFragmentManager();
        Fragment pending = manager.findFragmentById(R.id.container);
        // Detaching removes the fragment's view but keeps the fragment, so the refresh posted next
        // arrives while it has no view. Reattaching then rebuilds the view, and its list must
        // still hold each order once.
        manager.beginTransaction().detach(pending).commitNow();
        EventBus.getDefault().post(new RefreshOrdersEvent());
        awaitAnswer();
        manager.beginTransaction().attach(pending).commitNow();
        awaitAnswer();
        // The old ListView went with the detached view, so the list is looked up again.
        list = home.findViewById(R.id.lvPendingOrders);
        assertEquals("102 101", orders());
    }
}
