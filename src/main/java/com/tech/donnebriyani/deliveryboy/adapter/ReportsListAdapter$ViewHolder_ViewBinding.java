/*
 * Binds each view of a reports row to its holder's fields by id, then clears those fields when
 * unbinding. The constructor fills the holder, and unbind can run only once per binding.
 */
package com.tech.donnebriyani.deliveryboy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.donnebriyani.deliveryboy.R;

public class ReportsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private ReportsListAdapter.ViewHolder target;

  @UiThread
  public ReportsListAdapter$ViewHolder_ViewBinding(ReportsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class. The quoted string names the field in that error.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'tvOrderName'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tvOrderTotal, "field 'tvOrderTotal'", TextView.class);
    target.img_payment_type = Utils.findRequiredViewAsType(source, R.id.img_payment_type, "field 'img_payment_type'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", RelativeLayout.class);
    target.rly_btn_support = Utils.findRequiredViewAsType(source, R.id.rly_btn_support, "field 'rly_btn_support'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    target.tvOrderId = null;
    target.tvOrderName = null;
    target.tvPaymentType = null;
    target.tvOrderTotal = null;
    target.img_payment_type = null;
    target.cardView = null;
    target.rly_btn_support = null;
  }
}
