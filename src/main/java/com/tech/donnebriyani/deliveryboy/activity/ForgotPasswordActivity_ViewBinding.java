/*
 * Binds ForgotPasswordActivity's annotated view fields by looking up each ID under a root view and
 * casting it to the field's type; unbind nulls them again. The one-argument constructor takes the
 * window's decor view as root, so the content layout must already be set. The target reference
 * marks whether bindings are live, which allows only one unbind.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.donnebriyani.deliveryboy.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The decor view holds the inflated content, so each ID from activity_forgot_password is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the view is missing or has another type, so
    // binding never leaves a field null.
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.img_back_arrow, "field 'imgBackArrow'", ImageView.class);
    target.titleForgotPassword = Utils.findRequiredViewAsType(source, R.id.title_forgotPassword, "field 'titleForgotPassword'", TextView.class);
    target.rlyTop = Utils.findRequiredViewAsType(source, R.id.rly_top, "field 'rlyTop'", RelativeLayout.class);
    target.layoutLogo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layoutLogo'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_Email, "field 'tvEmail'", TextView.class);
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.img_email, "field 'imgEmail'", ImageView.class);
    target.etEmailId = Utils.findRequiredViewAsType(source, R.id.etEmailId, "field 'etEmailId'", EditText.class);
    target.imgEmailClose = Utils.findRequiredViewAsType(source, R.id.img_email_close, "field 'imgEmailClose'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's hold on its views.
    target.imgBackArrow = null;
    target.titleForgotPassword = null;
    target.rlyTop = null;
    target.layoutLogo = null;
    target.tvEmail = null;
    target.imgEmail = null;
    target.etEmailId = null;
    target.imgEmailClose = null;
    target.btnSubmit = null;
  }
}
