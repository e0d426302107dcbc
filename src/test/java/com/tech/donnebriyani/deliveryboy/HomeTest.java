/*
 * Drives HomeActivity under Robolectric through its drawer list. Rows 0 to 4 each swap a fragment
 * into the container and set the toolbar title, row 5 starts ProfileActivity, row 6 opens a
 * language chooser and row 7 logs out. Every test signs in and builds the activity through home(),
 * which keeps the controller so the language test can fetch the recreated activity from it. The
 * chosen language is stored in the shared SessionManager, so backToEnglish resets it after each
 * test and later tests see English texts.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.tech.donnebriyani.deliveryboy.activity.HomeActivity;
import com.tech.donnebriyani.deliveryboy.activity.LoginActivity;
import com.tech.donnebriyani.deliveryboy.activity.ProfileActivity;
import com.tech.donnebriyani.deliveryboy.fragments.DashboardFragment;
import com.tech.donnebriyani.deliveryboy.fragments.DeclinedOrdersFragment;
import com.tech.donnebriyani.deliveryboy.fragments.DeliveredOrdersFragment;
import com.tech.donnebriyani.deliveryboy.fragments.PendingOrdersFragment;
import com.tech.donnebriyani.deliveryboy.fragments.ReportsFragment;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home navigation, online/offline, language and log out. */
public class HomeTest extends AppTestBase {

    /**
     * Set only by home(); kept so a test can call get() again after the activity is recreated, as
     * the language test does after each choice.
     */
    private ActivityController<HomeActivity> controller;

    /**
     * Signs in before building, since Home reads the session. setup() runs create, start and
     * resume, and awaitAnswer follows so the first screen has settled before any assertion.
     */
    private HomeActivity home() throws InterruptedException {
        signIn();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        awaitAnswer();
        return controller.get();
    }

    /**
     * Clicks the drawer row at the given position through its shadow, then waits, since the chosen
     * screen may load data.
     */
    private static void navigate(HomeActivity home, int item) throws InterruptedException {
        shadowOf((ListView) home.findViewById(R.id.lv_navigation)).performItemClick(item);
        awaitAnswer();
    }

    /**
     * Reads the custom title TextView in the toolbar, not the toolbar's own title.
     */
    private static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * Runs after every test, because the language test leaves German or Arabic in the singleton
     * session. ConstantClass.initViews is run again so its texts match the restored code.
     */
    @After
    public void backToEnglish() {
        SessionManager.getInstance().setLanguageCode("en");
        ConstantClass.initViews(RuntimeEnvironment.getApplication());
    }

    @Test
    public void navigationOpensEachScreen() throws Exception {
        HomeActivity home = home();
        ListView nav = home.findViewById(R.id.lv_navigation);
        // The drawer adapter yields plain strings, and this order fixes the positions clicked
        // later: 0 to 4 are fragments, 5 is Profile, 6 is Language and 7 is Logout.
        String[] texts = {"Dashboard", "Pending Orders", "Delivered Orders", "Declined Orders", "Reports", "Profile", "Language", "Logout"};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], nav.getAdapter().getItem(i));
        }
        Class<?>[] screens = {DashboardFragment.class, PendingOrdersFragment.class, DeliveredOrdersFragment.class,
                DeclinedOrdersFragment.class, ReportsFragment.class};
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Walks backwards from Reports to Dashboard, so each step after the first moves to a
        // screen other than the one just shown.
        for (int i = screens.length - 1; i >= 0; i--) {
            // Clicks every ImageButton in the toolbar, the drawer toggle among them, so the drawer
            // list is visible before a row is chosen, as the next assert checks.
            for (int c = 0; c < toolbar.getChildCount(); c++) {
                if (toolbar.getChildAt(c) instanceof ImageButton) toolbar.getChildAt(c).performClick();
            }
            assertEquals(View.VISIBLE, nav.getVisibility());
            navigate(home, i);
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(screens[i], shown.getClass());
            assertEquals(texts[i], title(home));
            // Choosing a row hides the drawer list again.
            assertEquals(View.GONE, nav.getVisibility());
        }
        // Position 5 is Profile, which starts an activity instead of replacing the fragment.
        navigate(home, 5);
        assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statusSwitchSendsOnlineAndOffline() throws Exception {
        HomeActivity home = home();
        View status = home.findViewById(R.id.switch_status);
        // The first click turns the status on and the second turns it off. Each is followed by a
        // wait so that click's toast is the one read.
        status.performClick();
        awaitAnswer();
        assertEquals("You are online now", toast());
        status.performClick();
        awaitAnswer();
        assertEquals("You are offline now", toast());
    }

    @Test
    public void languageChoiceReloadsTextsAndDirection() throws Exception {
        HomeActivity home = home();
        // Opens Reports first so the test can check that the shown screen survives the language
        // reload.
        navigate(home, 4);
        navigate(home, 6);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Choose Language", ((TextView) chooser.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Four languages are listed. Position 2 is Deutsch and position 1 is the Arabic entry.
        String[] names = {"English", "عربى", "Deutsch", "Nederlands"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], chooser.getListView().getAdapter().getItem(i));
        }
        shadowOf(chooser.getListView()).performItemClick(2);
        awaitAnswer();
        // The choice recreates the activity, so the new instance is taken from the controller
        // instead of reusing home.
        HomeActivity german = controller.get();
        assertEquals("de", SessionManager.getInstance().getLanguageCode());
        assertEquals("Gelieferte Bestellungen", ((ListView) german.findViewById(R.id.lv_navigation)).getAdapter().getItem(2));
        assertEquals(ReportsFragment.class, german.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals("Berichte", title(german));
        // German keeps a left-to-right layout, while the Arabic choice below flips the decor view
        // to right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_LTR, german.getWindow().getDecorView().getLayoutDirection());

        navigate(german, 6);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        awaitAnswer();
        HomeActivity arabic = controller.get();
        assertEquals("ar", SessionManager.getInstance().getLanguageCode());
        assertEquals("تقارير", title(arabic));
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        HomeActivity home = home();
        // Logout empties the stored rider key and starts LoginActivity in a new, cleared task, so
        // back cannot return to Home. It also finishes Home.
        navigate(home, 7);
        assertEquals("", SessionManager.getInstance().getDliveryBoykey());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(home.isFinishing());
    }
}
