/*
 * Either forwards a rider with a stored key straight to the home screen or shows a sign-in form
 * whose labels come from ConstantClass. The login button validates the fields locally, then calls
 * ApiLibrary.login with a callback; a successful response stores the rider's details in
 * SessionManager before opening home and closing this screen.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.apimodel.EditProfileResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.LoginResponse;
import com.tech.donnebriyani.deliveryboy.callback.CommonCallback;
import com.tech.donnebriyani.deliveryboy.util.CommonFunctions;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.MyActivity;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

/**
 * The launcher: signs the rider in and opens home. A rider already signed in goes straight home.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.etd_username)
    EditText etd_username;
    @BindView(R.id.img_email_close)
    ImageView imgEmailClose;
    @BindView(R.id.tv_Password)
    TextView tvPassword;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.img_password_close)
    ImageView imgPasswordClose;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty key means a stored session; the return skips setContentView and binding, so
        // no views are touched on this path.
        if (!SessionManager.getInstance().getDliveryBoykey().isEmpty()) {
            MyActivity.getInstance().home(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Same direction rule as the other screens: Arabic is right to left; 17 is the API level
        // that added setLayoutDirection.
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
        toolbarTitle.setText(ConstantClass.login);
        tvEmail.setText(ConstantClass.email);
        etd_username.setHint(ConstantClass.email);
        tvPassword.setText(ConstantClass.password);
        etPassword.setHint(ConstantClass.password);
        tvForgotPassword.setText(ConstantClass.forgotPassword);
        btnLogin.setText(ConstantClass.login);

        imgEmailClose.setOnClickListener(this);
        imgPasswordClose.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == btnLogin) {
            // Both values are trimmed before checking, so "  abc12 " counts as five characters and
            // fails the length check, while "  abc123 " passes it with six.
            String username = etd_username.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            // Checks run in order and stop at the first failure, as on the other forms.
            if (username.equals("")) {
                etd_username.setError(ConstantClass.email_cant_blank);
            } else if (!CommonFunctions.getInstance().isValidEmail(username)) {
                etd_username.setError(ConstantClass.enter_valid_email);
            } else if (password.equals("")) {
                etPassword.setError(ConstantClass.password_cant_blank);
            } else if (password.length() < 6) {
                etPassword.setError(ConstantClass.password_length_error);
            } else {
                // The company id is taken from ConstantClass here, and the same value is stored
                // into the session on success.
                ApiLibrary.getInstance().login(this, password, username, ConstantClass.CompanyId, new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object... con) {
                        // The first callback argument is cast to LoginResponse; any other type
                        // would throw here.
                        onLoginResponse((LoginResponse) con[0]);
                    }

                    @Override
                    public void onFailure(Object... con) {
                    }
                });
            }
        } else if (view == imgEmailClose) {
            // Each close icon only clears its own field.
            etd_username.setText("");
        } else if (view == imgPasswordClose) {
            etPassword.setText("");
        } else if (view == tvForgotPassword) {
            startActivity(new Intent(this, ForgotPasswordActivity.class));
        }
    }

    private void onLoginResponse(LoginResponse response) {
        // Both a 200 status and non-null data are required; a 200 with no data falls through to
        // the error toast.
        if (response.getStatus() == 200 && response.getData() != null) {
            EditProfileResponse.Datum rider = response.getData();
            // The profile fields go into the session in one call, followed by the image and the
            // currency, all before home opens.
            SessionManager.getInstance().setDeliveryBoyDetails(rider.get_id(), rider.getName(), ConstantClass.CompanyId,
                    rider.getAddress(), rider.getPhone_number(), rider.getEmail(), rider.getCity(), rider.getCountry(),
                    rider.getDob(), rider.getIdentity_number(), rider.getLicense_number(), rider.getLicense_expiry_date(),
                    rider.getGender(), rider.getVendor_id(), rider.getVendor_key());
            SessionManager.getInstance().setDeliveryBoyProfileImage(rider.getImage());
            SessionManager.getInstance().setCurrency(ConstantClass.CURRENCY_CODE.trim());
            MyActivity.getInstance().home(this);
            // finish() removes the login screen so going back from home does not return to it.
            finish();
        } else {
            String message = response.getMessage();
            // An absent or empty server message is replaced with the built-in failure text.
            Toast.makeText(this, message == null || message.isEmpty()
                    ? ConstantClass.Driver_login_failed_unfortunately : message, Toast.LENGTH_LONG).show();
        }
    }
}
