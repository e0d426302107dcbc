/*
 * Binds the views of the OrderDetailsPending screen to that activity's fields and clears them
 * again. The constructor looks up each layout id under a source view and stores the result in the
 * matching field. The one-argument constructor uses the activity's window decor view as that
 * source. unbind nulls every field and can run only once per binding object; a second call throws
 * IllegalStateException. Each lookup through findRequiredViewAsType fails at once, naming the
 * field, if the id is absent from the layout or the view has a different type.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tech.donnebriyani.deliveryboy.R;

/**
 * Keeps the activity from the constructor until unbind, so the same object can later clear exactly
 * the fields it filled.
 */
public class OrderDetailsPending_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings are already cleared,
   * which is what unbind checks for.
   */
  private OrderDetailsPending target;

  @UiThread
  public OrderDetailsPending_ViewBinding(OrderDetailsPending target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it. The activity's setContentView must therefore have run before this, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsPending_ViewBinding(OrderDetailsPending target, View source) {
    // The target is stored before any lookup, so unbind later has the same object whose fields it
    // must clear.
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgViewAddress = Utils.findRequiredViewAsType(source, R.id.imgView_Address, "field 'imgViewAddress'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", SimpleDraweeView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSpecialInstructions = Utils.findRequiredViewAsType(source, R.id.txt_special_instructions, "field 'txtSpecialInstructions'", TextView.class);
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_OrderId, "field 'txtOrderId'", TextView.class);
    target.txtOwes = Utils.findRequiredViewAsType(source, R.id.txt_owes, "field 'txtOwes'", TextView.class);
    target.txtOwesValue = Utils.findRequiredViewAsType(source, R.id.txt_owes_value, "field 'txtOwesValue'", TextView.class);
    target.llyOwes = Utils.findRequiredViewAsType(source, R.id.lly_owes, "field 'llyOwes'", LinearLayout.class);
    target.llyImgView = Utils.findRequiredViewAsType(source, R.id.lly_imgView, "field 'llyImgView'", LinearLayout.class);
    target.circleFrom = Utils.findRequiredViewAsType(source, R.id.circle_from, "field 'circleFrom'", ImageView.class);
    // dot uses findRequiredView with no type argument, so the field receives a plain View and any
    // widget type in the layout satisfies it.
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
    target.flagImg = Utils.findRequiredViewAsType(source, R.id.flag_img, "field 'flagImg'", ImageView.class);
    target.rlyDotLine = Utils.findRequiredViewAsType(source, R.id.rly_dot_line, "field 'rlyDotLine'", RelativeLayout.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txt_from, "field 'txtFrom'", TextView.class);
    target.txtFromAddress = Utils.findRequiredViewAsType(source, R.id.txt_from_address, "field 'txtFromAddress'", TextView.class);
    target.txtTo = Utils.findRequiredViewAsType(source, R.id.txt_to, "field 'txtTo'", TextView.class);
    target.txtToAddress = Utils.findRequiredViewAsType(source, R.id.txt_to_address, "field 'txtToAddress'", TextView.class);
    target.llyVAddress = Utils.findRequiredViewAsType(source, R.id.lly_v_address, "field 'llyVAddress'", LinearLayout.class);
    target.txtCollectionTime = Utils.findRequiredViewAsType(source, R.id.txt_collection_time, "field 'txtCollectionTime'", TextView.class);
    target.txtCollectionTimeValue = Utils.findRequiredViewAsType(source, R.id.txt_collection_time_value, "field 'txtCollectionTimeValue'", TextView.class);
    target.llyCollection = Utils.findRequiredViewAsType(source, R.id.lly_collection, "field 'llyCollection'", RelativeLayout.class);
    target.txtDeliveryBy = Utils.findRequiredViewAsType(source, R.id.txt_delivery_by, "field 'txtDeliveryBy'", TextView.class);
    target.txtDeliveryByValue = Utils.findRequiredViewAsType(source, R.id.txt_delivery_by_value, "field 'txtDeliveryByValue'", TextView.class);
    target.llyDeliveryBy = Utils.findRequiredViewAsType(source, R.id.lly_delivery_by, "field 'llyDeliveryBy'", LinearLayout.class);
    // llFromTo and llyFromTo are two separate ids bound to two separate fields; the layout must
    // contain both.
    target.llFromTo = Utils.findRequiredViewAsType(source, R.id.llFromTo, "field 'llFromTo'", LinearLayout.class);
    target.llyFromTo = Utils.findRequiredViewAsType(source, R.id.llyFromTo, "field 'llyFromTo'", LinearLayout.class);
    target.txtRecordPayment = Utils.findRequiredViewAsType(source, R.id.txt_record_payment, "field 'txtRecordPayment'", TextView.class);
    target.llyRecordPayment = Utils.findRequiredViewAsType(source, R.id.lly_record_payment, "field 'llyRecordPayment'", LinearLayout.class);
    target.ivAccept = Utils.findRequiredViewAsType(source, R.id.ivAccept, "field 'ivAccept'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    target.llyMarkAsDelivered = Utils.findRequiredViewAsType(source, R.id.lly_mark_as_delivered, "field 'llyMarkAsDelivered'", LinearLayout.class);
    target.txtBtnCallResCust = Utils.findRequiredViewAsType(source, R.id.txt_btn_call_res_cust, "field 'txtBtnCallResCust'", TextView.class);
    target.rlyBtnCallCustomerRestarunt = Utils.findRequiredViewAsType(source, R.id.rly_btn_call_customer_restarunt, "field 'rlyBtnCallCustomerRestarunt'", RelativeLayout.class);
    target.frame1 = Utils.findRequiredViewAsType(source, R.id.frame1, "field 'frame1'", FrameLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsPending target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently writing nulls into an
    // activity that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so any later call hits the guard above.
    this.target = null;

    // Dropping each view reference stops the activity from holding views after unbinding, so they
    // can be garbage-collected with the window.
    target.toolbarTitle = null;
    target.imgViewAddress = null;
    target.toolbar = null;
    target.ivProfilePic = null;
    target.txtName = null;
    target.txtSpecialInstructions = null;
    target.txtOrderId = null;
    target.txtOwes = null;
    target.txtOwesValue = null;
    target.llyOwes = null;
    target.llyImgView = null;
    target.circleFrom = null;
    target.dot = null;
    target.flagImg = null;
    target.rlyDotLine = null;
    target.txtFrom = null;
    target.txtFromAddress = null;
    target.txtTo = null;
    target.txtToAddress = null;
    target.llyVAddress = null;
    target.txtCollectionTime = null;
    target.txtCollectionTimeValue = null;
    target.llyCollection = null;
    target.txtDeliveryBy = null;
    target.txtDeliveryByValue = null;
    target.llyDeliveryBy = null;
    target.llFromTo = null;
    target.llyFromTo = null;
    target.txtRecordPayment = null;
    target.llyRecordPayment = null;
    target.ivAccept = null;
    target.ivCancel = null;
    target.llyMarkAsDelivered = null;
    target.txtBtnCallResCust = null;
    target.rlyBtnCallCustomerRestarunt = null;
    target.frame1 = null;
    target.scroll = null;
  }
}
