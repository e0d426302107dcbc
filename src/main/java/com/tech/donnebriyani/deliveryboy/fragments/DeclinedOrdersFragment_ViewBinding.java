/*
 * Binds DeclinedOrdersFragment's list and empty-state text to views in its layout, failing at once
 * on a missing or mistyped id. unbind works only once: it clears the target and nulls both fields,
 * so the fragment keeps no references to the views.
 */
package com.tech.donnebriyani.deliveryboy.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.donnebriyani.deliveryboy.R;

public class DeclinedOrdersFragment_ViewBinding implements Unbinder {
  private DeclinedOrdersFragment target;

  @UiThread
  public DeclinedOrdersFragment_ViewBinding(DeclinedOrdersFragment target, View source) {
    this.target = target;

    target.lvDeclinedOrders = Utils.findRequiredViewAsType(source, R.id.lvDeclinedOrders, "field 'lvDeclinedOrders'", ListView.class);
    target.txtViewNoData = Utils.findRequiredViewAsType(source, R.id.txtViewNoData, "field 'txtViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclinedOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDeclinedOrders = null;
    target.txtViewNoData = null;
  }
}
