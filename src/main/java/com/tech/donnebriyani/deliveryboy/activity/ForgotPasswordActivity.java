/*
 * Screen that takes an email address, validates it and asks ApiLibrary to start password recovery
 * for it. onCreate binds views, registers with the default EventBus and sets the layout direction
 * from the session language, as ChangePassword does. initView then sets the localized texts and
 * routes three clickable views to one onClick. The outcome comes back as a ForgotPasswordEvent:
 * its message is always shown, and the screen closes on status 200.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.eventbus.ForgotPasswordEvent;
import com.tech.donnebriyani.deliveryboy.util.CommonFunctions;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.img_back_arrow)
    ImageView imgBackArrow;
    @BindView(R.id.title_forgotPassword)
    TextView titleForgotPassword;
    @BindView(R.id.rly_top)
    RelativeLayout rlyTop;
    @BindView(R.id.layout_logo)
    RelativeLayout layoutLogo;
    @BindView(R.id.tv_Email)
    TextView tvEmail;
    @BindView(R.id.img_email)
    ImageView imgEmail;
    @BindView(R.id.etEmailId)
    EditText etEmailId;
    @BindView(R.id.img_email_close)
    ImageView imgEmailClose;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so events stop once the activity is destroyed.
        EventBus.getDefault().register(this);

        if (SessionManager.getInstance().getLanguageCode().equals("ar")) {
            if (Build.VERSION.SDK_INT >= 17)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            if (Build.VERSION.SDK_INT >= 17)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        initView();
    }

    private void initView() {
        titleForgotPassword.setText(ConstantClass.forgotpassword);
        etEmailId.setHint(ConstantClass.enter_your_email_id);
        btnSubmit.setText(ConstantClass.submit);

        imgEmailClose.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view == btnSubmit) {
            // The blank check runs before the format check so an empty field gets its own message.
            // For example, "   " trims to "" and shows email_cant_blank.
            if (etEmailId.getText().toString().trim().equals("")) {
                etEmailId.setError(ConstantClass.email_cant_blank);
            } else if (!CommonFunctions.getInstance().isValidEmail(etEmailId.getText().toString().trim())) {
                etEmailId.setError(ConstantClass.enter_valid_email);

            } else {
                String email = etEmailId.getText().toString().trim();
                // The trimmed address that passed both checks is what gets sent.
                ApiLibrary.getInstance().forgetPassword(this, email);
            }

        } else if (view == imgEmailClose) {
            etEmailId.setText("");
        } else if (view == imgBackArrow) {
            // Unlike ChangePassword, the back arrow here finishes directly without hiding the
            // keyboard.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still runs on every destroy, matching the
        // registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(final ForgotPasswordEvent event) {
        // finish() only asks for the activity to close, so the toast below is still shown for both
        // success and failure.
        if (event.getBody().getStatus() == 200) {
            finish();
        }
        Toast.makeText(this, event.getBody().getMessage(), Toast.LENGTH_LONG).show();

    }
}
