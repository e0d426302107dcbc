/*
 * Connects DashboardFragment's four view fields to the views in its inflated layout, then clears
 * them again. The constructor looks up each view by id and casts it to the field's type.
 * Utils.findRequiredViewAsType fails at once if an id is missing or has the wrong type, and the
 * quoted field name goes into that error. unbind nulls the same four fields.
 */
package com.tech.donnebriyani.deliveryboy.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.donnebriyani.deliveryboy.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.txt_noDataFound = Utils.findRequiredViewAsType(source, R.id.txt_noDataFound, "field 'txt_noDataFound'", TextView.class);
    target.lvOrders = Utils.findRequiredViewAsType(source, R.id.lvOrders, "field 'lvOrders'", ListView.class);
    target.tvDeliveries = Utils.findRequiredViewAsType(source, R.id.tvDeliveries, "field 'tvDeliveries'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running again
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_noDataFound = null;
    target.lvOrders = null;
    target.tvDeliveries = null;
    target.llTitle = null;
  }
}
