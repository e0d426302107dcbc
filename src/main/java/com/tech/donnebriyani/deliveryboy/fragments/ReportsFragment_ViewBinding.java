/*
 * Connects ReportsFragment's four view fields to the views in its inflated layout and later clears
 * them. ButterKnife.bind creates this binding, and the fragment's unbind() call ends it.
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

/**
 * Binds ReportsFragment's view fields from its layout and clears them in unbind.
 */
public class ReportsFragment_ViewBinding implements Unbinder {
  private ReportsFragment target;

  @UiThread
  public ReportsFragment_ViewBinding(ReportsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txt_payment_type, "field 'txtPaymentType'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.lvReports = Utils.findRequiredViewAsType(source, R.id.lvReports, "field 'lvReports'", ListView.class);
    target.txtViewNoData = Utils.findRequiredViewAsType(source, R.id.txtViewNoData, "field 'txtViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsFragment target = this.target;
    // A second unbind() throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.txtPaymentType = null;
    target.txtDate = null;
    target.lvReports = null;
    target.txtViewNoData = null;
  }
}
