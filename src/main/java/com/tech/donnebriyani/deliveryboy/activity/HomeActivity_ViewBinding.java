/*
 * Looks up HomeActivity's four views by id, assigns them to its fields, and unbind sets those
 * fields back to null.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.donnebriyani.deliveryboy.R;

/**
 * Binds HomeActivity's view fields from its layout and clears them in unbind.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the quoted field, if the id is missing or the view
    // is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.switchStatus = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'switchStatus'", SwitchCompat.class);
    target.lvNavigation = Utils.findRequiredViewAsType(source, R.id.lv_navigation, "field 'lvNavigation'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Unbind works once: target is cleared before the fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.switchStatus = null;
    target.lvNavigation = null;
  }
}
