/*
 * Screen where a user enters the current password, a new password and a confirmation, checks them
 * locally and then sends a change request through ApiLibrary. onCreate inflates the layout, binds
 * the views with ButterKnife and registers with the default EventBus. It then sets the layout
 * direction from the session language and finally applies the ConstantClass texts and click
 * listeners. All clicks go to one onClick that branches on which view was tapped. The reply comes
 * back as a ChangePasswordEvent on onEvent, which shows the server message and closes the screen
 * only on status 200.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.eventbus.ChangePasswordEvent;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangePassword extends Activity implements View.OnClickListener {
    @BindView(R.id.img_back_arrow)
    ImageView imgBackArrow;
    @BindView(R.id.title_change_password)
    TextView titleChangePassword;
    @BindView(R.id.tv_current_password)
    TextView tvCurrentPassword;
    @BindView(R.id.et_current_password)
    EditText etCurrentPassword;
    @BindView(R.id.img_current_password_close)
    ImageView imgCurrentPasswordClose;
    @BindView(R.id.tv_new_password)
    TextView tvNewPassword;
    @BindView(R.id.etnew_password)
    EditText etnewPassword;
    @BindView(R.id.img_newpassword_close)
    ImageView imgNewpasswordClose;
    @BindView(R.id.tv_confirm_password)
    TextView tvConfirmPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.img_confirm_password_close)
    ImageView imgConfirmPasswordClose;
    @BindView(R.id.btn_save_password)
    Button btnSavePassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView, because the bound fields are found in the inflated layout;
        // until this call every @BindView field is null.
        ButterKnife.bind(this);
        // This registration is paired with unregister in onDestroy; without that, the bus would
        // keep delivering events to a finished activity.
        EventBus.getDefault().register(this);
        // Only the code "ar" gets right-to-left; every other code gets left-to-right. The SDK 17
        // guard exists because setLayoutDirection first appears in API 17.
        if (SessionManager.getInstance().getLanguageCode().equals("ar")) {
            if (Build.VERSION.SDK_INT >= 17)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            if (Build.VERSION.SDK_INT >= 17)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        initTextListener();
    }

    private void initTextListener() {
        // Texts come from ConstantClass fields rather than resource strings, so the shown language
        // depends on what those fields hold at this moment.
        titleChangePassword.setText(ConstantClass.change_password);
        etCurrentPassword.setHint(ConstantClass.current_password);
        etnewPassword.setHint(ConstantClass.new_password);
        etConfirmPassword.setHint(ConstantClass.confirmpassword);
        btnSavePassword.setText(ConstantClass.save_changes);

        // All five views share this activity as listener, so onClick must compare the tapped view
        // against each field by identity.
        imgCurrentPasswordClose.setOnClickListener(this);
        imgNewpasswordClose.setOnClickListener(this);
        imgConfirmPasswordClose.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        btnSavePassword.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        if (view == btnSavePassword) {
            // Checks run in order and stop at the first failure, which sets an error on that one
            // field only. For example, a current password of "abc" trims to length 3, is under 6
            // and gets password_length_error, and the new password is never checked. Text is
            // trimmed first, so "  abc123  " counts as 6 characters.
            if (etCurrentPassword.getText().toString().trim().equals("")) {
                etCurrentPassword.setError(ConstantClass.enter_current_password);
            } else if (etCurrentPassword.getText().toString().trim().length() < 6) {
                etCurrentPassword.setError(ConstantClass.password_length_error);
            } else if (etnewPassword.getText().toString().trim().equals("")) {
                etnewPassword.setError(ConstantClass.enter_new_password);
            } else if (etnewPassword.getText().toString().trim().length() < 6) {
                etnewPassword.setError(ConstantClass.password_length_error);
            } else if (etConfirmPassword.getText().toString().trim().equals("")) {
                etConfirmPassword.setError(ConstantClass.enter_confirm_password);
            } else if (etConfirmPassword.getText().toString().trim().length() < 6) {
                etConfirmPassword.setError(ConstantClass.password_length_error);
            } else if (!etnewPassword.getText().toString().trim().equals(etConfirmPassword.getText().toString().trim())) {
                etConfirmPassword.setError(ConstantClass.enter_new_confirm_is_same);
            } else {
                // Only the current and new values are sent; the confirmation serves solely for the
                // check above.
                String currentpassword = etCurrentPassword.getText().toString().trim();
                String newpassword = etnewPassword.getText().toString().trim();

                // The delivery boy key and company ID from the session identify the account for
                // the request.
                ApiLibrary.changePassword(this, SessionManager.getInstance().getDliveryBoykey(), SessionManager.getInstance().getCompanyId(), currentpassword, newpassword);


            }
        } else if (view == imgCurrentPasswordClose) {
            etCurrentPassword.setText("");
        } else if (view == imgNewpasswordClose) {
            etnewPassword.setText("");
        } else if (view == imgConfirmPasswordClose) {
            etConfirmPassword.setText("");
        } else if (view == imgBackArrow) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The soft keyboard is hidden through the focused view's window token before finishing.
        // When nothing has focus, there is no token, so that step is skipped.
        View v = getCurrentFocus();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(final ChangePasswordEvent event) {
        // The message is always shown. The screen closes only when the status equals a boxed 200;
        // any other status leaves the form open for another try.
        Toast.makeText(this, event.getBody().getMessage(), Toast.LENGTH_LONG).show();
        if (event.getBody().getStatus().equals(200)) {
            finish();
        }
    }
}
