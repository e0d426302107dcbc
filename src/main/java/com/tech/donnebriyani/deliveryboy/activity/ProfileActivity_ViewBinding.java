/*
 * Looks up ProfileActivity's views by id and writes them into its fields, twenty-five in all, and
 * unbind writes null back into each of the same fields.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tech.donnebriyani.deliveryboy.R;

/**
 * Binds ProfileActivity's view fields from its layout and clears them in unbind.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The one-argument form searches from the window's decor view, covering all content the
    // activity has set, so it must run after setContentView or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    // target is kept so unbind knows which activity's fields to clear.
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view is not of the given class; the
    // quoted text names the field in that message, so a layout change that drops any of these ids
    // fails here at bind time rather than at first use.
    target.rlyLogo = Utils.findRequiredViewAsType(source, R.id.rly_logo, "field 'rlyLogo'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", SimpleDraweeView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.rlyProfileImg = Utils.findRequiredViewAsType(source, R.id.rly_profile_img, "field 'rlyProfileImg'", RelativeLayout.class);
    target.edtxtProfileName = Utils.findRequiredViewAsType(source, R.id.edtxt_profile_name, "field 'edtxtProfileName'", EditText.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", TextView.class);
    // The two radio buttons and the group holding them are bound as separate fields, so callers
    // can read either a single button or the group's selection.
    target.radioBtnMale = Utils.findRequiredViewAsType(source, R.id.radioBtnMale, "field 'radioBtnMale'", RadioButton.class);
    target.radioBtnFemle = Utils.findRequiredViewAsType(source, R.id.radioBtnFemle, "field 'radioBtnFemle'", RadioButton.class);
    target.gendereTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.gendereTypeRadioGroup, "field 'gendereTypeRadioGroup'", RadioGroup.class);
    target.edtxtDOB = Utils.findRequiredViewAsType(source, R.id.edtxt_DOB, "field 'edtxtDOB'", EditText.class);
    target.edtxtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtxt_mobile_number, "field 'edtxtMobileNumber'", EditText.class);
    target.edtxtEmailId = Utils.findRequiredViewAsType(source, R.id.edtxt_email_id, "field 'edtxtEmailId'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_Address, "field 'edtAddress'", EditText.class);
    target.edtAddressCity = Utils.findRequiredViewAsType(source, R.id.edt_Address_City, "field 'edtAddressCity'", EditText.class);
    target.edtAddressCountry = Utils.findRequiredViewAsType(source, R.id.edt_Address_Country, "field 'edtAddressCountry'", EditText.class);
    target.edtIdentityNumber = Utils.findRequiredViewAsType(source, R.id.edt_identity_number, "field 'edtIdentityNumber'", EditText.class);
    target.edtLicenseNumber = Utils.findRequiredViewAsType(source, R.id.edt_license_number, "field 'edtLicenseNumber'", EditText.class);
    target.edtLicenseExpiryDate = Utils.findRequiredViewAsType(source, R.id.edt_license_expiry_date, "field 'edtLicenseExpiryDate'", EditText.class);
    target.textViewChangePassword = Utils.findRequiredViewAsType(source, R.id.textView_change_password, "field 'textViewChangePassword'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    // The scroll view and the linear layout are bound separately, so each can be reached directly
    // without walking the view tree.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.llyScroll = Utils.findRequiredViewAsType(source, R.id.lly_scroll, "field 'llyScroll'", LinearLayout.class);
    target.cardviewVehicleType = Utils.findRequiredViewAsType(source, R.id.cardview_vehicleType, "field 'cardviewVehicleType'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is nulled, so its fields can
    // still be cleared below.
    ProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding; the list
    // matches the constructor's lookups one for one, so a field added there must be added here
    // too.
    target.rlyLogo = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgProfile = null;
    target.img_edit = null;
    target.rlyProfileImg = null;
    target.edtxtProfileName = null;
    target.txtGender = null;
    target.radioBtnMale = null;
    target.radioBtnFemle = null;
    target.gendereTypeRadioGroup = null;
    target.edtxtDOB = null;
    target.edtxtMobileNumber = null;
    target.edtxtEmailId = null;
    target.edtAddress = null;
    target.edtAddressCity = null;
    target.edtAddressCountry = null;
    target.edtIdentityNumber = null;
    target.edtLicenseNumber = null;
    target.edtLicenseExpiryDate = null;
    target.textViewChangePassword = null;
    target.btnSave = null;
    target.scroll = null;
    target.llyScroll = null;
    target.cardviewVehicleType = null;
  }
}
