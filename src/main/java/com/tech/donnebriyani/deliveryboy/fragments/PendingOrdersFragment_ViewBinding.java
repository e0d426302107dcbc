/*
 * Binds PendingOrdersFragment's swipe list and empty-state text; note that the field
 * txtNoDataFound maps to the id txt_noDataFound. The lookups fail at once on a missing or mistyped
 * view. unbind clears the target before nulling the fields, so a second call throws.
 */
package com.tech.donnebriyani.deliveryboy.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tech.donnebriyani.deliveryboy.R;

public class PendingOrdersFragment_ViewBinding implements Unbinder {
  private PendingOrdersFragment target;

  @UiThread
  public PendingOrdersFragment_ViewBinding(PendingOrdersFragment target, View source) {
    this.target = target;

    target.lvPendingOrders = Utils.findRequiredViewAsType(source, R.id.lvPendingOrders, "field 'lvPendingOrders'", SwipeMenuListView.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txt_noDataFound, "field 'txtNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPendingOrders = null;
    target.txtNoDataFound = null;
  }
}
