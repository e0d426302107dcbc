/*
 * Tests the forgot-password screen reached from login. submit opens LoginActivity, taps
 * forgot-password, builds ForgotPasswordActivity from the Intent that tap started, enters the
 * email, taps submit and waits for the answer. The server's answer arrives as a toast: a known
 * email closes the screen and an unknown one keeps it open.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.tech.donnebriyani.deliveryboy.activity.ForgotPasswordActivity;
import com.tech.donnebriyani.deliveryboy.activity.LoginActivity;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Forgot password, from the login screen. */
public class ForgotPasswordTest extends AppTestBase {

    /**
     * Building the screen from the Intent that login started also checks the link from login, not
     * only the screen on its own.
     */
    private static ForgotPasswordActivity submit(String email) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgotPassword).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etEmailId)).setText(email);
        activity.findViewById(R.id.btnSubmit).performClick();
        awaitAnswer();
        return activity;
    }

    @Test
    public void knownEmailShowsTheAnswerAndClosesTheScreen() throws Exception {
        ForgotPasswordActivity activity = submit("rider@example.com");
        assertEquals("A reset link has been sent to rider@example.com", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownEmailKeepsTheScreenOpenWithTheAnswer() throws Exception {
        ForgotPasswordActivity activity = submit("nobody@example.com");
        assertEquals("No rider is registered with this email", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void blankOrInvalidEmailShowsAnErrorWithoutCallingTheServer() throws Exception {
        // An email of only spaces counts as blank and gets email_cant_blank. The final null toast
        // shows that neither attempt sent a request.
        ForgotPasswordActivity activity = submit("  ");
        EditText email = activity.findViewById(R.id.etEmailId);
        assertEquals(ConstantClass.email_cant_blank, email.getError().toString());
        // Text without an "@" is not blank, so it passes the first check and fails the format
        // check instead.
        email.setText("rider.example.com");
        activity.findViewById(R.id.btnSubmit).performClick();
        awaitAnswer();
        assertEquals(ConstantClass.enter_valid_email, email.getError().toString());
        assertNull(toast());
    }
}
