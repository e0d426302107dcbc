/*
 * Connects the delivery order-details layout to thirty view fields of an
 * OrderDetailsDeliveriesActivity and releases them afterward. Construction with just the activity
 * delegates to the constructor taking a root view, passing the window's decor view. That
 * constructor resolves every id beneath the root and assigns the typed view to the matching field.
 * unbind reverses the work: it forgets the activity, sets each of those fields back to null, and
 * refuses to run a second time.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.customviews.CustomMapView;

/**
 * Holds the activity between construction and unbind; a non-null value means the bindings are
 * live.
 */
public class OrderDetailsDeliveriesActivity_ViewBinding implements Unbinder {
    private OrderDetailsDeliveriesActivity target;

    @UiThread
    public OrderDetailsDeliveriesActivity_ViewBinding(
            OrderDetailsDeliveriesActivity target) {
        // Using the decor view as the root means the lookups search the full window hierarchy
        // rather than one sub-layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsDeliveriesActivity_ViewBinding(
            OrderDetailsDeliveriesActivity target, View source) {
        // The activity is stored before any lookup so that unbind can later reach the same
        // instance.
        this.target = target;

        // A required lookup throws if the id is missing from the layout or the found view is not
        // the listed class. The field name string only labels that error, so one wrong id stops
        // the whole binding.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", CustomMapView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The lookup checks against SimpleDraweeView, so the layout must hold that view type or a
        // subclass at this id.
        target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", SimpleDraweeView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtSpecialInstructions = Utils.findRequiredViewAsType(source, R.id.txt_special_instructions, "field 'txtSpecialInstructions'", TextView.class);
        target.txtOwes = Utils.findRequiredViewAsType(source, R.id.txt_owes, "field 'txtOwes'", TextView.class);
        target.txtOwesValue = Utils.findRequiredViewAsType(source, R.id.txt_owes_value, "field 'txtOwesValue'", TextView.class);
        target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txt_from, "field 'txtFrom'", TextView.class);
        target.txtFromAddress = Utils.findRequiredViewAsType(source, R.id.txt_from_address, "field 'txtFromAddress'", TextView.class);
        target.txtTo = Utils.findRequiredViewAsType(source, R.id.txt_to, "field 'txtTo'", TextView.class);
        target.txtToAddress = Utils.findRequiredViewAsType(source, R.id.txt_to_address, "field 'txtToAddress'", TextView.class);
        target.txtCollectionTime = Utils.findRequiredViewAsType(source, R.id.txt_collection_time, "field 'txtCollectionTime'", TextView.class);
        target.txtCollectionTimeValue = Utils.findRequiredViewAsType(source, R.id.txt_collection_time_value, "field 'txtCollectionTimeValue'", TextView.class);
        target.txtDeliveryBy = Utils.findRequiredViewAsType(source, R.id.txt_delivery_by, "field 'txtDeliveryBy'", TextView.class);
        target.txtDeliveryByValue = Utils.findRequiredViewAsType(source, R.id.txt_delivery_by_value, "field 'txtDeliveryByValue'", TextView.class);
        target.txtRecordPayment = Utils.findRequiredViewAsType(source, R.id.txt_record_payment, "field 'txtRecordPayment'", TextView.class);
        target.llyRecordPayment = Utils.findRequiredViewAsType(source, R.id.lly_record_payment, "field 'llyRecordPayment'", LinearLayout.class);
        target.txtMarkAsPickup = Utils.findRequiredViewAsType(source, R.id.txt_mark_as_pickup, "field 'txtMarkAsPickup'", TextView.class);
        // The delivered toggle is checked as a SwitchCompat; a plain android Switch at this id
        // would fail the type check, since the two classes are unrelated.
        target.toggleMarkAsDelivery = Utils.findRequiredViewAsType(source, R.id.toggle_mark_as_delivery, "field 'toggleMarkAsDelivery'", SwitchCompat.class);
        target.llyMarkAsDelivered = Utils.findRequiredViewAsType(source, R.id.lly_mark_as_delivered, "field 'llyMarkAsDelivered'", LinearLayout.class);
        target.txtBtnCallResCust = Utils.findRequiredViewAsType(source, R.id.txt_btn_call_res_cust, "field 'txtBtnCallResCust'", TextView.class);
        target.txt_record_payment_value = Utils.findRequiredViewAsType(source, R.id.txt_record_payment_value, "field 'txt_record_payment_value'", TextView.class);
        target.rlyBtnCallCustomerRestarunt = Utils.findRequiredViewAsType(source, R.id.rly_btn_call_customer_restarunt, "field 'rlyBtnCallCustomerRestarunt'", RelativeLayout.class);
        target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_OrderId, "field 'txtOrderId'", TextView.class);
        target.imgView_Address = Utils.findRequiredViewAsType(source, R.id.imgView_Address, "field 'imgView_Address'", ImageView.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", TextView.class);
        target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", TextView.class);
        target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
        // This is the last lookup; a view field added to the activity needs a matching lookup here
        // and a matching null in unbind.
        target.btn_show_navigation = Utils.findRequiredViewAsType(source, R.id.btn_show_navigation, "field 'btn_show_navigation'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets the fields be cleared after this.target is already
        // null.
        OrderDetailsDeliveriesActivity target = this.target;
        // A second call lands here and throws, so each binding must be paired with exactly one
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view lets the layout be collected even while the activity object itself is
        // still referenced elsewhere.
        target.mapView = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.ivProfilePic = null;
        target.txtName = null;
        target.txtSpecialInstructions = null;
        target.txtOwes = null;
        target.txtOwesValue = null;
        target.txtFrom = null;
        target.txtFromAddress = null;
        target.txtTo = null;
        target.txtToAddress = null;
        target.txtCollectionTime = null;
        target.txtCollectionTimeValue = null;
        target.txtDeliveryBy = null;
        target.txtDeliveryByValue = null;
        target.txtRecordPayment = null;
        target.llyRecordPayment = null;
        target.txtMarkAsPickup = null;
        target.toggleMarkAsDelivery = null;
        target.llyMarkAsDelivered = null;
        target.txtBtnCallResCust = null;
        target.txt_record_payment_value = null;
        target.rlyBtnCallCustomerRestarunt = null;
        target.txtOrderId = null;
        target.imgView_Address = null;
        target.txtCity = null;
        target.txtCountry = null;
        target.img_arrow = null;
        target.btn_show_navigation = null;

    }
}
