/*
 * Drives the change-password screen the way a user reaches it: each test signs in, opens
 * ProfileActivity, taps its change-password text and builds ChangePassword from the Intent that
 * tap started. The save helper fills the three fields, taps save, waits for the progress dialog to
 * close, and then checks that only the expected field carries an error. The tests cover a change
 * followed by a fresh login, a rejected current password, and the order of the local checks.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.tech.donnebriyani.deliveryboy.activity.ChangePassword;
import com.tech.donnebriyani.deliveryboy.activity.ProfileActivity;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Change password, from the profile screen. */
public class ChangePasswordTest extends AppTestBase {
    /**
     * save maps its values onto these ids position by position, so the order must stay current,
     * new, confirm.
     */
    private static final int[] FIELDS = {R.id.et_current_password, R.id.etnew_password, R.id.et_confirm_password};
    private ChangePassword activity;

    @Before
    public void openFromProfile() {
        signIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.textView_change_password).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangePassword.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(ChangePassword.class, intent).setup().get();
    }

    /**
     * failedField is a view id, not an index. Any value that is not an id, such as the 0 the
     * server tests pass, matches no field, so all three fields must be free of errors.
     */
    private void save(int failedField, String error, String... values) throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            EditText field = activity.findViewById(FIELDS[i]);
            // Clearing the old error first keeps an error left by an earlier save from passing the
            // check after this one.
            field.setError(null);
            field.setText(values[i]);
        }
        activity.findViewById(R.id.btn_save_password).performClick();
        awaitAnswer();
        for (int id : FIELDS) {
            CharSequence actual = ((EditText) activity.findViewById(id)).getError();
            assertEquals(id == failedField ? error : null, actual == null ? null : actual.toString());
        }
    }

    @Test
    public void successClosesTheScreenAndTheNewPasswordWorksAtTheNextLogin() throws Exception {
        // The backend accepts "secret123" as the seeded rider's current password. The "secret999"
        // in the next test is refused.
        save(0, null, "secret123", "newpass1", "newpass1");
        assertEquals("Password changed successfully", toast());
        assertTrue(activity.isFinishing());

        // Logging out and in again with the new password proves that the backend stored the new
        // password, not only that the screen reported success.
        SessionManager.getInstance().logout();
        LoginTest.logIn("rider@example.com", "newpass1");
        assertEquals("rider-1", SessionManager.getInstance().getDliveryBoykey());
    }

    @Test
    public void wrongCurrentPasswordKeepsTheScreenOpenWithTheServersMessage() throws Exception {
        save(0, null, "secret999", "newpass1", "newpass1");
        assertEquals("Current password is incorrect", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void checksStopAtTheFirstFailureWithoutCallingTheServer() throws Exception {
        // Each case fills one more field correctly than the one before, so together they show the
        // order of the checks: current, then new, then confirm. Within each field the blank check
        // comes first and the length check second. " " counts as blank, and the five characters of
        // "12345" fail the length check. The match check runs last.
        save(FIELDS[0], ConstantClass.enter_current_password, " ", "", "");
        save(FIELDS[0], ConstantClass.password_length_error, "12345", "", "");
        save(FIELDS[1], ConstantClass.enter_new_password, "secret123", "", "");
        save(FIELDS[1], ConstantClass.password_length_error, "secret123", "12345", "");
        save(FIELDS[2], ConstantClass.enter_confirm_password, "secret123", "newpass1", "");
        save(FIELDS[2], ConstantClass.password_length_error, "secret123", "newpass1", "12345");
        save(FIELDS[2], ConstantClass.enter_new_confirm_is_same, "secret123", "newpass1", "newpass2");
        // The server's answers arrive as toasts, so no toast after seven saves shows that no
        // request was sent.
        assertNull(toast());
    }
}
