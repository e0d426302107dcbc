/*
 * Shows a list of order records as rows, each with labels, vendor and customer details, the order
 * total and action icons. getView inflates a row only when no recycled one is given, caches its
 * ViewHolder in the view's tag and refills it for the requested position. Fixed label text comes
 * from ConstantClass, and the language and currency come from SessionManager. Click listeners on
 * the row's icons pass the order to ApiLibrary to accept or reject it, place a phone call, or open
 * a details screen through MyActivity. Which number is called and which screen opens depend on
 * whether the order status equals 1.
 */
package com.tech.donnebriyani.deliveryboy.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.apimodel.DashBoardsResponse;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.MyActivity;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.text.DecimalFormat;
import java.util.List;

public class OrdersListAdapter extends BaseAdapter {

    /**
     * The backing list, held by reference. Positions given to getItem and getView index it
     * directly, so they must be below its size, and the caller must call notifyDataSetChanged
     * after changing it.
     */
    private final List<DashBoardsResponse.Datum> orders;
    /**
     * Used to inflate rows, load drawables and start the call intent. It is also cast to Activity
     * for the permission request, so the host must be an Activity.
     */
    private final Context context;
    /**
     * Request code sent with the CALL_PHONE permission request; the host activity receives it back
     * in its permission result callback.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;

    public OrdersListAdapter(Context context, List<DashBoardsResponse.Datum> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means there is no recycled row to reuse. Because the row is inflated
        // with a null parent, its root layout attributes are not resolved against the list.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_orders, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder stored in its tag when it was first inflated, so
            // the id lookups run once per row view rather than once per bind.
            holder = (ViewHolder) convertView.getTag();
        }

        DashBoardsResponse.Datum currentOrder = orders.get(position);
        // For language code "ar", the arrow points left to suit right-to-left reading, and only on
        // API 17 and above. Every other language gets the right arrow.
        if (SessionManager.getInstance().getLanguageCode().equals("ar")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                holder.imgArrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_left_arrow));
            }
        } else {
            holder.imgArrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_right_arrow));
        }
        holder.tvUserName.setText(ConstantClass.customerName);
        holder.tvCustomerAddress.setText(ConstantClass.customerAddress);
        holder.tvVendorAddress.setText(ConstantClass.branchAddress);
        holder.tvBranchName.setText(ConstantClass.branchName);
        holder.tvOrderId.setText(ConstantClass.order_id);

        // For example, order number 1024 is shown as "#1024".
        holder.tvOrderIdValue.setText("#"+currentOrder.getOrder_number());
        // The total is formatted with the ConstantClass.DECIMAL_FORMAT pattern and prefixed by the
        // session currency and one space.
        holder.txtAmountValue.setText(SessionManager.getInstance().getCurrency()+" "+new DecimalFormat(ConstantClass.DECIMAL_FORMAT).format(currentOrder.getOrder_total()));
        // The parts are joined with commas and no spaces. By Java string concatenation, a null
        // part appears as the text "null".
        holder.tvVendorAddressValue.setText(currentOrder.getVendor_address()+","+currentOrder.getVendor_area()+","+currentOrder.getVendor_city()+","+currentOrder.getVendor_country());
        holder.tvCustomerAddressValue.setText(currentOrder.getCustomer_address()+","+currentOrder.getCustomer_city()+","+currentOrder.getCustomer_country());
        holder.tvBranchNameValue.setText(currentOrder.getVendor_name());
        holder.txtProfileName.setText(currentOrder.getCustomer_name());
        // Accept and cancel are shown only when the status equals 1. INVISIBLE, unlike GONE, keeps
        // their space, so the row layout does not shift between states.
        if (currentOrder.getOrder_status().equals(1)){
            holder.ivAccept.setVisibility(View.VISIBLE);
            holder.ivCancel.setVisibility(View.VISIBLE);
        }else {
            holder.ivAccept.setVisibility(View.INVISIBLE);
            holder.ivCancel.setVisibility(View.INVISIBLE);
        }

        // Listeners are reassigned on every bind, so a recycled row acts on the order at its
        // current position, not the order it first showed.
        holder.ivAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Accept and reject use the same ApiLibrary call and differ only in the action
                // string.
                ApiLibrary.getInstance().acceptOrders(context, currentOrder.getOrder_id(), SessionManager.getInstance().getDliveryBoykey(),"accept");
            }
        });

        holder.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ApiLibrary.getInstance().acceptOrders(context, currentOrder.getOrder_id(), SessionManager.getInstance().getDliveryBoykey(),"reject");
            }
        });

        holder.dasImgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Status 1 dials the vendor's number; any other status dials the customer's.
                    if (currentOrder.getOrder_status().equals(1)){
                        callIntent.setData(Uri.parse("tel:" + currentOrder.getVendor_mobile()));
                    }else {
                        callIntent.setData(Uri.parse("tel:" + currentOrder.getCustomer_mobile()));
                    }
                    // Without the CALL_PHONE permission, the code requests it and ends the tap
                    // without placing a call, so the user must tap again after granting it.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        return;
                    }
                    context.startActivity(callIntent);
                } catch (ActivityNotFoundException activityException) {
                    // Only ActivityNotFoundException is caught. When no app handles ACTION_CALL,
                    // it is logged and the tap has no visible effect.
                    Log.e("helloAndroid", "Call failed", activityException);
                }
            }
        });

        holder.ivViewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 1 opens the pending-order details with the vendor mobile. Any other
                // status opens the delivery details with the order number, the key and the
                // customer mobile converted to a string.
                if (currentOrder.getOrder_status().equals(1)){
                    MyActivity.getInstance().orderDeailsPending(context,currentOrder.getOrder_key(),currentOrder.getVendor_mobile());
                }else {
                    MyActivity.getInstance().orderDetailsDeliveries(context,currentOrder.getOrder_number(), currentOrder.getOrder_key(),  String.valueOf(currentOrder.getCustomer_mobile()));
                }


            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_profile_pic)
        SimpleDraweeView ivProfilePic;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.txt_profile_name)
        TextView txtProfileName;
        @BindView(R.id.tvBranchName)
        TextView tvBranchName;
        @BindView(R.id.tvBranchNameValue)
        TextView tvBranchNameValue;
        @BindView(R.id.tvVendorAddress)
        TextView tvVendorAddress;
        @BindView(R.id.tvVendorAddressValue)
        TextView tvVendorAddressValue;
        @BindView(R.id.tvCustomerAddress)
        TextView tvCustomerAddress;
        @BindView(R.id.tvCustomerAddressValue)
        TextView tvCustomerAddressValue;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvOrderIdValue)
        TextView tvOrderIdValue;
        @BindView(R.id.txt_km_value)
        TextView txtKmValue;
        @BindView(R.id.txt_mint_value)
        TextView txtMintValue;
        @BindView(R.id.lly_km)
        LinearLayout llyKm;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;
        @BindView(R.id.lly_imgView)
        LinearLayout llyImgView;
        @BindView(R.id.das_img_call)
        ImageView dasImgCall;
        @BindView(R.id.ivViewOrder)
        ImageView ivViewOrder;
        @BindView(R.id.ivAccept)
        ImageView ivAccept;
        @BindView(R.id.ivCancel)
        ImageView ivCancel;
        @BindView(R.id.lly_btm_im)
        LinearLayout llyBtmIm;
        @BindView(R.id.txt_amount_value)
        TextView txtAmountValue;
        @BindView(R.id.txt_paymnt_type_value)
        TextView txtPaymntTypeValue;
        @BindView(R.id.lly_btm_img)
        LinearLayout llyBtmImg;
        @BindView(R.id.lly_parent)
        LinearLayout llyParent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
