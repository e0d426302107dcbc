/*
 * Checks the two ways a server call can fail: an HTTP error body, and no network at all. In both
 * cases the toast must show the right text and the shared progress dialog must be closed
 * afterwards, so a failed call does not leave the screen blocked behind the dialog.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.tech.donnebriyani.deliveryboy.activity.ForgotPasswordActivity;
import com.tech.donnebriyani.deliveryboy.activity.OrderDetailsPending;
import com.tech.donnebriyani.deliveryboy.util.CustomProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Errors of the server calls. */
public class ErrorsTest extends AppTestBase {

    @Test
    public void httpErrorShowsTheServersMessageAndClosesTheProgressDialog() throws Exception {
        signIn();
        // The backend does not know KEY999, so the order details request fails and its error body
        // carries "Order not found".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsPending.class).putExtra("orderKey", "KEY999");
        Robolectric.buildActivity(OrderDetailsPending.class, intent).setup();
        awaitAnswer();
        assertEquals("Order not found", toast());
        assertFalse(CustomProgressDialog.getInstance().isShowing());
    }

    @Test
    public void noNetworkShowsNoInternetConnectionAndClosesTheProgressDialog() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request is never answered by the server. The form must stay
        // open so the rider can try again.
        shadowOf(manager).setActiveNetworkInfo(null);
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etEmailId)).setText("rider@example.com");
        activity.findViewById(R.id.btnSubmit).performClick();
        awaitAnswer();
        assertEquals("No Internet Connection", toast());
        assertFalse(CustomProgressDialog.getInstance().isShowing());
        assertFalse(activity.isFinishing());
    }
}
