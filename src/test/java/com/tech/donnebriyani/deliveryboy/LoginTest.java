/*
 * Drives LoginActivity by filling the username and password fields and clicking login, then checks
 * the stored session, the next started activity or the field errors. logIn(String, String) builds
 * a fresh screen, while the private overload reuses one so a single screen can be tried with
 * several inputs in turn.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.tech.donnebriyani.deliveryboy.activity.HomeActivity;
import com.tech.donnebriyani.deliveryboy.activity.LoginActivity;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Log in. */
public class LoginTest extends AppTestBase {

    /**
     * Package-private and static, so other test classes in this package can call it without an
     * instance.
     */
    static LoginActivity logIn(String username, String password) throws InterruptedException {
        return logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), username, password);
    }

    private static LoginActivity logIn(LoginActivity activity, String username, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etd_username)).setText(username);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        // Waits after the click so any answer has been handled before the caller checks the
        // result.
        awaitAnswer();
        return activity;
    }

    @Test
    public void goodCredentialsStoreTheRiderAndOpenHome() throws Exception {
        // The username has surrounding spaces and capitals, yet login still succeeds and stores
        // the rider's details.
        LoginActivity activity = logIn(" Rider@Example.com ", "secret123");
        SessionManager session = SessionManager.getInstance();
        assertEquals("rider-1", session.getDliveryBoykey());
        assertEquals("Ravi Kumar", session.getDeliveryBoyName());
        assertEquals(ConstantClass.CompanyId, session.getCompanyId());
        assertEquals("Hyderabad", session.getCity());
        assertEquals("VKEY1", session.getVendorKey());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordKeepsTheScreenOpenWithTheServersMessage() throws Exception {
        LoginActivity activity = logIn("rider@example.com", "wrong1");
        assertEquals("Invalid username or password", toast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SessionManager.getInstance().getDliveryBoykey());
    }

    @Test
    public void eachCheckStopsAtItsFirstFailureWithoutCallingTheServer() throws Exception {
        // Each later call fixes the field that failed before and breaks the next check: a blank
        // username, a malformed email, a blank password, then a five-character password. Only the
        // first failing check sets an error, so the password has none while the username is blank.
        LoginActivity activity = logIn(" ", "");
        EditText username = activity.findViewById(R.id.etd_username);
        EditText password = activity.findViewById(R.id.etPassword);
        assertEquals(ConstantClass.email_cant_blank, username.getError().toString());
        assertNull(password.getError());
        // Reuses the same screen, so the errors read below come from the latest click.
        logIn(activity, "rider@", "");
        assertEquals(ConstantClass.enter_valid_email, username.getError().toString());
        logIn(activity, "rider@example.com", "  ");
        assertEquals(ConstantClass.password_cant_blank, password.getError().toString());
        logIn(activity, "rider@example.com", "12345");
        // Five characters still fails the password length check.
        assertEquals(ConstantClass.password_length_error, password.getError().toString());
        // No toast and no started activity: none of the four attempts produced a message or opened
        // Home.
        assertNull(toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
