/*
 * Checks what launching the login activity does in two states. With no stored rider, the
 * application is MyApplication, Fresco is initialized, and the login screen shows its English
 * title, link text and email hint. After signIn, setup finishes LoginActivity at once, and its
 * next started intent targets HomeActivity.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tech.donnebriyani.deliveryboy.activity.HomeActivity;
import com.tech.donnebriyani.deliveryboy.activity.LoginActivity;
import com.tech.donnebriyani.deliveryboy.util.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app starts at the login screen. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherShowsTheLoginScreenInEnglish() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(Fresco.hasBeenInitialized());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Login", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Forgot Password ?", ((TextView) activity.findViewById(R.id.tvForgotPassword)).getText().toString());
        assertEquals("Email", ((TextView) activity.findViewById(R.id.etd_username)).getHint().toString());
    }

    @Test
    public void storedRiderGoesStraightHome() {
        signIn();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // getNextStartedActivity gives null when nothing was started, so a missing redirect fails
        // here with a NullPointerException rather than an assertion message.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
