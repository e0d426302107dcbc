package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tech.donnebriyani.deliveryboy.api.ApiConfiguration;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.CustomProgressDialog;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/**
 * Starts the backend stand-in once per JVM on a free port, points the app at it and gives each
 * test its seeded state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        synchronized (AppTestBase.class) {
            if (backend == null) {
                backend = BackendServer.start(0);
                System.setProperty(ApiConfiguration.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.getPort() + "/api/v1/");
            }
        }
        backend.reset();
    }

    @After
    public void forgetSubscribers() throws Exception {
        CustomProgressDialog.getInstance().dismiss();
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Stores the seeded rider as a login does. */
    protected static void signIn() {
        SessionManager.getInstance().setDeliveryBoyDetails("rider-1", "Ravi Kumar", ConstantClass.CompanyId, "12 Park Street",
                "9876543210", "rider@example.com", "Chennai", "India", "1990-05-14", "ID123", "LIC456", "2030-01-01",
                "1", "vendor-1", "VKEY1");
        SessionManager.getInstance().setCurrency("INR");
    }

    /** Runs the main looper until the server's answer has been handled (the progress dialog closes). */
    protected static void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!CustomProgressDialog.getInstance().isShowing()) {
                break;
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first tap asks for CALL_PHONE and places no call; once it is granted, a tap calls the number. */
    protected static void assertCallsAfterPermission(Activity activity, View button, String number) {
        button.performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        button.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:" + number, call.getAction() + " " + call.getDataString());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
