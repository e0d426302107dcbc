/*
 * Binds each view field of the orders-list row holder to its view in an inflated row by resource
 * id, and clears those fields again. The constructor looks up every id under the source view and
 * casts the view to the field's declared type, so the holder is fully populated before the adapter
 * touches it. unbind releases the holder and nulls each field. It may run only once per binding,
 * after the constructor.
 */
package com.tech.donnebriyani.deliveryboy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tech.donnebriyani.deliveryboy.R;

public class OrdersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being populated. The constructor sets it and unbind nulls it, and unbind uses that
   * null to reject a repeated call.
   */
  private OrdersListAdapter.ViewHolder target;

  @UiThread
  public OrdersListAdapter$ViewHolder_ViewBinding(OrdersListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source's view tree for the id. If the view is missing or is of another
    // class, it fails with an exception whose message names the field from the description string.
    // A layout change that drops or retypes a view therefore fails here, when the row is first
    // bound, rather than later at a setText call.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.txtProfileName = Utils.findRequiredViewAsType(source, R.id.txt_profile_name, "field 'txtProfileName'", TextView.class);
    target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tvBranchName, "field 'tvBranchName'", TextView.class);
    target.tvBranchNameValue = Utils.findRequiredViewAsType(source, R.id.tvBranchNameValue, "field 'tvBranchNameValue'", TextView.class);
    target.tvVendorAddress = Utils.findRequiredViewAsType(source, R.id.tvVendorAddress, "field 'tvVendorAddress'", TextView.class);
    target.tvVendorAddressValue = Utils.findRequiredViewAsType(source, R.id.tvVendorAddressValue, "field 'tvVendorAddressValue'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tvCustomerAddress, "field 'tvCustomerAddress'", TextView.class);
    target.tvCustomerAddressValue = Utils.findRequiredViewAsType(source, R.id.tvCustomerAddressValue, "field 'tvCustomerAddressValue'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderIdValue = Utils.findRequiredViewAsType(source, R.id.tvOrderIdValue, "field 'tvOrderIdValue'", TextView.class);
    target.txtKmValue = Utils.findRequiredViewAsType(source, R.id.txt_km_value, "field 'txtKmValue'", TextView.class);
    target.txtMintValue = Utils.findRequiredViewAsType(source, R.id.txt_mint_value, "field 'txtMintValue'", TextView.class);
    // The container views are bound as LinearLayout, so changing one of them in the layout to a
    // different ViewGroup type breaks this cast.
    target.llyKm = Utils.findRequiredViewAsType(source, R.id.lly_km, "field 'llyKm'", LinearLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.llyImgView = Utils.findRequiredViewAsType(source, R.id.lly_imgView, "field 'llyImgView'", LinearLayout.class);
    target.dasImgCall = Utils.findRequiredViewAsType(source, R.id.das_img_call, "field 'dasImgCall'", ImageView.class);
    target.ivViewOrder = Utils.findRequiredViewAsType(source, R.id.ivViewOrder, "field 'ivViewOrder'", ImageView.class);
    target.ivAccept = Utils.findRequiredViewAsType(source, R.id.ivAccept, "field 'ivAccept'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    target.llyBtmIm = Utils.findRequiredViewAsType(source, R.id.lly_btm_im, "field 'llyBtmIm'", LinearLayout.class);
    target.txtAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_amount_value, "field 'txtAmountValue'", TextView.class);
    target.txtPaymntTypeValue = Utils.findRequiredViewAsType(source, R.id.txt_paymnt_type_value, "field 'txtPaymntTypeValue'", TextView.class);
    target.llyBtmImg = Utils.findRequiredViewAsType(source, R.id.lly_btm_img, "field 'llyBtmImg'", LinearLayout.class);
    target.llyParent = Utils.findRequiredViewAsType(source, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersListAdapter.ViewHolder target = this.target;
    // A second call after the target was cleared throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields are nulled marks this binding as used, so the check
    // above rejects every later call.
    this.target = null;

    // Nulling each field lets the row's views be collected even if the holder object outlives the
    // binding. This list mirrors the constructor's, so the two must change together when a field
    // is added.
    target.ivProfilePic = null;
    target.tvUserName = null;
    target.txtProfileName = null;
    target.tvBranchName = null;
    target.tvBranchNameValue = null;
    target.tvVendorAddress = null;
    target.tvVendorAddressValue = null;
    target.tvCustomerAddress = null;
    target.tvCustomerAddressValue = null;
    target.tvOrderId = null;
    target.tvOrderIdValue = null;
    target.txtKmValue = null;
    target.txtMintValue = null;
    target.llyKm = null;
    target.imgArrow = null;
    target.llyImgView = null;
    target.dasImgCall = null;
    target.ivViewOrder = null;
    target.ivAccept = null;
    target.ivCancel = null;
    target.llyBtmIm = null;
    target.txtAmountValue = null;
    target.txtPaymntTypeValue = null;
    target.llyBtmImg = null;
    target.llyParent = null;
  }
}
