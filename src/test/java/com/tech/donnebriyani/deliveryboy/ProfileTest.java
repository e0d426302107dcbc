/*
 * Tests ProfileActivity: the form filled from the rider's details, saving changes, the name and
 * mobile checks, and the photo dialog's camera and gallery actions. The save test reaches the
 * screen through the Home drawer and reuses the started intent, while the others use open(). The
 * photo test runs once with write-settings access and once with that access set to ignored through
 * AppOpsManager. In the second pass each button requests a permission under its own code and
 * starts its activity only once granted. started() skips permission-request intents so only the
 * camera or picker intent is returned.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.tech.donnebriyani.deliveryboy.activity.HomeActivity;
import com.tech.donnebriyani.deliveryboy.activity.ProfileActivity;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Edit profile and profile photo. */
public class ProfileTest extends AppTestBase {
    private ProfileActivity activity;

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Builds the screen without waiting after setup.
     */
    private void open() {
        signIn();
        activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    @Test
    public void saveSendsTheFormStoresTheAnswerAndOpensHome() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitAnswer();
        // Drawer row 5 is Profile, and the intent it starts is used to build the screen.
        shadowOf((ListView) home.findViewById(R.id.lv_navigation)).performItemClick(5);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        assertEquals("Ravi Kumar", field(R.id.edtxt_profile_name).getText().toString());
        assertEquals("9876543210", field(R.id.edtxt_mobile_number).getText().toString());
        assertEquals("Chennai", field(R.id.edt_Address_City).getText().toString());
        // The fields start filled with the rider's stored details, with the male button checked.
        assertTrue(((RadioButton) activity.findViewById(R.id.radioBtnMale)).isChecked());

        field(R.id.edtxt_profile_name).setText("Ravi K");
        field(R.id.edt_Address_City).setText("Pune");
        // Choosing the female button is saved as gender "2", as the session check below shows.
        activity.findViewById(R.id.radioBtnFemle).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        awaitAnswer();

        SessionManager session = SessionManager.getInstance();
        assertEquals("Ravi K", session.getDeliveryBoyName());
        assertEquals("Pune", session.getCity());
        assertEquals("2", session.getGender());
        assertEquals("Profile updated successfully", toast());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nameAndMobileChecksStopAtTheFirstFailure() throws Exception {
        open();
        EditText name = field(R.id.edtxt_profile_name);
        EditText mobile = field(R.id.edtxt_mobile_number);
        // The whitespace-only name fails first, so the mobile field gets no error even though it
        // is empty.
        name.setText(" ");
        mobile.setText("");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals(ConstantClass.profile_name_valid, name.getError().toString());
        assertNull(mobile.getError());
        name.setText("Ravi");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals(ConstantClass.mobilenumberempty, mobile.getError().toString());
        // Ten characters with a hyphen still fails the mobile check.
        mobile.setText("98765-4321");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals(ConstantClass.mobilenumbervalid, mobile.getError().toString());
        // Waits, then finds no toast from any of the three saves.
        awaitAnswer();
        assertNull(toast());
    }

    /**
     * Opens the photo dialog through the edit image, checks the button's label against
     * ConstantClass, clicks it and checks that the click closes the dialog.
     */
    private void click(int id, String text) {
        activity.findViewById(R.id.img_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog.findViewById(id);
        assertEquals(text, button.getText().toString());
        button.performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Reads the last permission request, checks its code, feeds back a result and returns the
     * requested permissions so the caller can check what was asked.
     */
    private String[] answer(int requestCode, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        // A single result is passed, so this only fits a request for one permission.
        activity.onRequestPermissionsResult(requestCode, request.requestedPermissions, new int[]{result});
        return request.requestedPermissions;
    }

    /**
     * Drains the started-for-result intents, skipping Android's permission-request intents. It
     * returns the first other intent, or null when none is left.
     */
    private Intent started() {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction()));
        return started == null ? null : started.intent;
    }

    @Test
    public void takeAndAddPhotoStartTheCameraAndTheGalleryAfterAnyPermissionRequest() throws Exception {
        open();
        // The first pass runs with write-settings access, as this assert confirms.
        assertTrue(Settings.System.canWrite(activity));
        click(R.id.btn_TakePhoto, ConstantClass.TakePhoto);
        Intent camera = started();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent carries an output target for the photo.
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        click(R.id.btn_AddPhoto, ConstantClass.AddPhoto);
        assertEquals(Intent.ACTION_PICK, started().getAction());

        // Setting the write-settings app-op to ignored for this app removes that access, as the
        // next assert confirms.
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(Settings.System.canWrite(activity));
        click(R.id.btn_TakePhoto, ConstantClass.TakePhoto);
        // Take Photo asks for CAMERA under request code 2910, and when it is denied nothing is
        // started.
        assertEquals(Manifest.permission.CAMERA, answer(2910, PackageManager.PERMISSION_DENIED)[0]);
        assertNull(started());
        click(R.id.btn_TakePhoto, ConstantClass.TakePhoto);
        // Asking again and granting starts the camera.
        answer(2910, PackageManager.PERMISSION_GRANTED);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started().getAction());
        click(R.id.btn_AddPhoto, ConstantClass.AddPhoto);
        // Add Photo uses request code 4044, and once it is granted the picker starts.
        answer(4044, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_PICK, started().getAction());
    }
}
