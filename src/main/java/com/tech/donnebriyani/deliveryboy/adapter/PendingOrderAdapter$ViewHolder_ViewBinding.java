/*
 * Binds the pending-order row holder's seven text fields to their views by id and clears them on
 * unbind. The constructor must run against an inflated row that contains every id, and unbind may
 * then run only once.
 */
package com.tech.donnebriyani.deliveryboy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.donnebriyani.deliveryboy.R;

public class PendingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingOrderAdapter.ViewHolder target;

  @UiThread
  public PendingOrderAdapter$ViewHolder_ViewBinding(PendingOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one that is not a TextView, for any id throws here with the field named
    // in the message.
    target.tvFromTitle = Utils.findRequiredViewAsType(source, R.id.tvFromTitle, "field 'tvFromTitle'", TextView.class);
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tvFromAddress, "field 'tvFromAddress'", TextView.class);
    target.tvToTitle = Utils.findRequiredViewAsType(source, R.id.tvToTitle, "field 'tvToTitle'", TextView.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tvToAddress, "field 'tvToAddress'", TextView.class);
    target.tvReceivedTitle = Utils.findRequiredViewAsType(source, R.id.tvReceivedTitle, "field 'tvReceivedTitle'", TextView.class);
    target.tvReceivedTime = Utils.findRequiredViewAsType(source, R.id.tvReceivedTime, "field 'tvReceivedTime'", TextView.class);
    target.tvremainingTime = Utils.findRequiredViewAsType(source, R.id.tvremainingTime, "field 'tvremainingTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingOrderAdapter.ViewHolder target = this.target;
    // A second call throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer references the row's views.
    target.tvFromTitle = null;
    target.tvFromAddress = null;
    target.tvToTitle = null;
    target.tvToAddress = null;
    target.tvReceivedTitle = null;
    target.tvReceivedTime = null;
    target.tvremainingTime = null;
  }
}
