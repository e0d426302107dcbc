/*
 * Binds ChangePassword's annotated view fields by looking up each ID in a root view, casting it
 * and assigning it to the activity; unbind later nulls them again. The one-argument constructor
 * uses the window's decor view as root, so it needs the content layout to be set already. A binder
 * can be unbound only once; the target reference serves as the flag for that.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.donnebriyani.deliveryboy.R;

public class ChangePassword_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private ChangePassword target;

    @UiThread
    public ChangePassword_ViewBinding(ChangePassword target) {
        // The decor view contains the content layout, so every ID set in onCreate can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePassword_ViewBinding(ChangePassword target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view is of another type, and the quoted
        // field description appears in that error. Binding therefore fails at once instead of
        // leaving a null field.
        target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.img_back_arrow, "field 'imgBackArrow'", ImageView.class);
        target.titleChangePassword = Utils.findRequiredViewAsType(source, R.id.title_change_password, "field 'titleChangePassword'", TextView.class);
        target.tvCurrentPassword = Utils.findRequiredViewAsType(source, R.id.tv_current_password, "field 'tvCurrentPassword'", TextView.class);
        target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'etCurrentPassword'", EditText.class);
        target.imgCurrentPasswordClose = Utils.findRequiredViewAsType(source, R.id.img_current_password_close, "field 'imgCurrentPasswordClose'", ImageView.class);
        target.tvNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tvNewPassword'", TextView.class);
        target.etnewPassword = Utils.findRequiredViewAsType(source, R.id.etnew_password, "field 'etnewPassword'", EditText.class);
        target.imgNewpasswordClose = Utils.findRequiredViewAsType(source, R.id.img_newpassword_close, "field 'imgNewpasswordClose'", ImageView.class);
        target.tvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_password, "field 'tvConfirmPassword'", TextView.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        target.imgConfirmPasswordClose = Utils.findRequiredViewAsType(source, R.id.img_confirm_password_close, "field 'imgConfirmPasswordClose'", ImageView.class);
        target.btnSavePassword = Utils.findRequiredViewAsType(source, R.id.btn_save_password, "field 'btnSavePassword'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePassword target = this.target;
        // A second unbind throws rather than doing nothing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call hits the check above.
        this.target = null;

        // Nulling every field drops the activity's references to its views.
        target.imgBackArrow = null;
        target.titleChangePassword = null;
        target.tvCurrentPassword = null;
        target.etCurrentPassword = null;
        target.imgCurrentPasswordClose = null;
        target.tvNewPassword = null;
        target.etnewPassword = null;
        target.imgNewpasswordClose = null;
        target.tvConfirmPassword = null;
        target.etConfirmPassword = null;
        target.imgConfirmPasswordClose = null;
        target.btnSavePassword = null;
    }
}
