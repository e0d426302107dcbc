/*
 * Attaches the login screen's views to fields of a LoginActivity and detaches them again. The
 * one-argument constructor hands the window's decor view to the two-argument one. That constructor
 * looks up each id under the root and casts the result to the field's type. unbind later drops the
 * activity reference and nulls every field it set, and a binding can be cleared only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted field name
    // only labels that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.etd_username = Utils.findRequiredViewAsType(source, R.id.etd_username, "field 'etd_username'", EditText.class);
    target.imgEmailClose = Utils.findRequiredViewAsType(source, R.id.img_email_close, "field 'imgEmailClose'", ImageView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_Password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.imgPasswordClose = Utils.findRequiredViewAsType(source, R.id.img_password_close, "field 'imgPasswordClose'", ImageView.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvEmail = null;
    target.etd_username = null;
    target.imgEmailClose = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.imgPasswordClose = null;
    target.tvForgotPassword = null;
    target.btnLogin = null;
  }
}
