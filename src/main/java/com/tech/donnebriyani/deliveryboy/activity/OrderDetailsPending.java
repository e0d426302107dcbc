/*
 * Shows a pending delivery order and lets the delivery person accept or reject it, call the
 * vendor, or view the address or special instructions in a popup. onCreate binds the views, sets
 * the layout direction by language and registers on the default EventBus. It then reads the order
 * key and vendor phone from the launching intent and requests the order details. The
 * OrderDetailsEvent handler fills the screen and stores the address and instructions the popups
 * read. Accept and reject use the same API call, and the activity closes itself when a
 * status-update or accept event reports status 200.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.apimodel.OrderDetailsResponse;
import com.tech.donnebriyani.deliveryboy.eventbus.AcceptOrderEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.OrderDetailsEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.OrderStatusUpdateEvent;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own click listener, so onClick tells the call area, instructions label,
 * address image, accept icon and cancel icon apart by comparing view references.
 */
public class OrderDetailsPending extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.frame1)
    FrameLayout frame1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_profile_pic)
    SimpleDraweeView ivProfilePic;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_special_instructions)
    TextView txtSpecialInstructions;
    @BindView(R.id.txt_owes)
    TextView txtOwes;
    @BindView(R.id.txt_owes_value)
    TextView txtOwesValue;
    @BindView(R.id.flag_img)
    ImageView flagImg;
    @BindView(R.id.txt_from)
    TextView txtFrom;
    @BindView(R.id.txt_from_address)
    TextView txtFromAddress;
    @BindView(R.id.dot)
    View dot;
    @BindView(R.id.rly_dot_line)
    RelativeLayout rlyDotLine;
    @BindView(R.id.txt_to)
    TextView txtTo;
    @BindView(R.id.txt_to_address)
    TextView txtToAddress;
    @BindView(R.id.lly_collection)
    RelativeLayout llyCollection;
    @BindView(R.id.txt_delivery_by)
    TextView txtDeliveryBy;
    @BindView(R.id.txt_delivery_by_value)
    TextView txtDeliveryByValue;
    @BindView(R.id.lly_delivery_by)
    LinearLayout llyDeliveryBy;
    @BindView(R.id.txt_record_payment)
    TextView txtRecordPayment;
    @BindView(R.id.lly_record_payment)
    LinearLayout llyRecordPayment;
    @BindView(R.id.lly_v_address)
    LinearLayout llyVAddress;
    @BindView(R.id.lly_mark_as_delivered)
    LinearLayout llyMarkAsDelivered;
    @BindView(R.id.txt_btn_call_res_cust)
    TextView txtBtnCallResCust;
    @BindView(R.id.rly_btn_call_customer_restarunt)
    RelativeLayout rlyBtnCallCustomerRestarunt;
    @BindView(R.id.txt_collection_time)
    TextView txtCollectionTime;
    @BindView(R.id.txt_collection_time_value)
    TextView txtCollectionTimeValue;
    @BindView(R.id.lly_owes)
    LinearLayout llyOwes;
    @BindView(R.id.llFromTo)
    LinearLayout llFromTo;
    @BindView(R.id.llyFromTo)
    LinearLayout llyFromTo;
    @BindView(R.id.circle_from)
    ImageView circleFrom;
    @BindView(R.id.txt_OrderId)
    TextView txtOrderId;
    @BindView(R.id.imgView_Address)
    ImageView imgViewAddress;
    @BindView(R.id.lly_imgView)
    LinearLayout llyImgView;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.ivAccept)
    ImageView ivAccept;
    /**
     * Phone number from the launching intent's "vendorMobile" extra, dialled as a tel: URI; it is
     * null when the extra is absent.
     */
    private String vendorMobile;

    /**
     * Filled by the order-details event and shown by the address popup; it stays null until that
     * event is handled.
     */
    private String shopAddress;

    /**
     * Filled by the order-details event; the instructions popup treats null and empty the same
     * way.
     */
    private String specialInstructions;

    /**
     * Boxed, so the branch coordinates stay null until the details event supplies them.
     */
    private Double shopLatitude;

    private Double shopLongitude;

    /**
     * Copied from onCreate's argument; it is null on a fresh start and holds the saved state after
     * the activity is recreated.
     */
    private Bundle savedInstanceState;

    LocationManager mLocationManager;
    /**
     * Identifies the order for the details request and for both the accept and reject calls; it
     * comes from the "orderKey" extra.
     */
    private String orderKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_pickup);
        ButterKnife.bind(this);

        // Arabic ("ar") switches the window to right-to-left and right-aligns both addresses.
        // setLayoutDirection exists only from API 17, hence the version checks, so older devices
        // keep the default direction.
        if(SessionManager.getInstance().getLanguageCode().equals("ar")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                txtFromAddress.setGravity(Gravity.RIGHT);
                txtToAddress.setGravity(Gravity.RIGHT);
            }
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

        }
        // Registration precedes the details request so this instance is already subscribed when a
        // response event is posted; the unregister in onDestroy must match it.
        EventBus.getDefault().register(this);
        this.savedInstanceState = savedInstanceState;

        orderKey = getIntent().getStringExtra("orderKey");
        vendorMobile = getIntent().getStringExtra("vendorMobile");

        // Until an OrderDetailsEvent is handled, the screen shows only the labels set in initView.
        ApiLibrary.getInstance().orderDetails(OrderDetailsPending.this, orderKey, SessionManager.getInstance().getCompanyId());
        initView();
        // The back arrow only finishes the activity, which leads to onDestroy and to unregistering
        // from the bus.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.nav_back_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivAccept.setOnClickListener(this);
        ivCancel.setOnClickListener(this);

    }

    private void initView() {

        // Labels come from static strings in ConstantClass rather than string resources, so they
        // take whatever values those fields hold when this runs.
        toolbarTitle.setText(ConstantClass.order_details);
        txtOwes.setText(ConstantClass.owes);
        txtFrom.setText(ConstantClass.from);
        txtTo.setText(ConstantClass.to);
        txtCollectionTime.setText(ConstantClass.collected);

        txtDeliveryBy.setText(ConstantClass.delivery_by);
        txtRecordPayment.setText(ConstantClass.recordPayment);
        txtSpecialInstructions.setText(ConstantClass.specialInstructions);
        txtBtnCallResCust.setText(ConstantClass.call_restaurants);

        llyRecordPayment.setOnClickListener(this);

        rlyBtnCallCustomerRestarunt.setOnClickListener(this);

        txtSpecialInstructions.setOnClickListener(this);
        imgViewAddress.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        // Matching is by identity, so only the exact bound view instances reach each branch.
        if (view == rlyBtnCallCustomerRestarunt) {
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + vendorMobile));

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Ask for the call permission; the call is not placed this time
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    return;
                }
                startActivity(callIntent);
            } catch (ActivityNotFoundException activityException) {
                Log.e("helloAndroid", "Call failed", activityException);
            }
        } else if (view == txtSpecialInstructions) {
            specialInstructionsDialog();
        } else if (view == imgViewAddress) {
            addressDialog();
        }else if (view == ivCancel){

            // Reject and accept use the same call with the delivery person's key from the session;
            // only the action string differs.
            ApiLibrary.getInstance().acceptOrders(this,orderKey, SessionManager.getInstance().getDliveryBoykey(),"reject");


        }else if (view == ivAccept){

            ApiLibrary.getInstance().acceptOrders(this,orderKey, SessionManager.getInstance().getDliveryBoykey(),"accept");


        }
    }

    /**
     * Request code 101 is sent with the CALL_PHONE prompt and returned with its result. Instance
     * fields are initialised before onCreate runs, so it is set even though it is declared below
     * onClick.
     */
    int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;

    /**
     * Reuses the special-instructions dialog layout, relabelling its title with the address
     * caption and its body with shopAddress, so both popups look alike.
     */
    private void addressDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_special_instruction_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not dismiss it. The close image does, and the back key
        // still cancels it because the dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView txtSpecialInstructions = dialog.findViewById(R.id.txt_special_instructions);
        TextView txtSpecialInstructionsAns = dialog.findViewById(R.id.txt_special_instructions_ans);
        ImageView imgCancel = dialog.findViewById(R.id.img_cancel);
        txtSpecialInstructions.setText(ConstantClass.address);
        txtSpecialInstructionsAns.setText(shopAddress);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void specialInstructionsDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_special_instruction_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView txtSpecialInstructions = dialog.findViewById(R.id.txt_special_instructions);
        TextView txtSpecialInstructionsAns = dialog.findViewById(R.id.txt_special_instructions_ans);
        ImageView imgCancel = dialog.findViewById(R.id.img_cancel);
        txtSpecialInstructions.setText(ConstantClass.specialInstructions);

        // Null and "" both show the no_special_instruction text; any other value, even a lone
        // space " ", is shown as is.
        if (specialInstructions == null || specialInstructions.equals("")) {
            txtSpecialInstructionsAns.setText(ConstantClass.no_special_instruction);
        } else {
            txtSpecialInstructionsAns.setText(specialInstructions);
        }
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the default bus keeps a reference to the destroyed activity and keeps
        // invoking its handlers.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The server message is shown either way; any status other than "200" leaves the screen open.
     */
    @Subscribe
    public void onEvent(OrderStatusUpdateEvent event) {
        Toast.makeText(this, event.getBody().getMessage(), Toast.LENGTH_LONG).show();

        // Here the status is compared as a String, so it must equal "200" exactly.
        if (event.getBody().getStatus().equals("200")) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(OrderDetailsEvent event) {

        // Each getter in these chains is dereferenced directly, so a missing order, customer,
        // order-details or branch-info object throws a NullPointerException in this handler.
        OrderDetailsResponse.Order order = event.getBody().getData().getOrder();
        txtName.setText(order.getBranch_name());
        txtFromAddress.setText(order.getBranch_address());
        txtToAddress.setText(order.getCustomer_details().getAddress());

        // Concatenates the order id caption, ConstantClass.hash and the id, with no separators
        // added here.
        txtOrderId.setText(ConstantClass.order_id + ConstantClass.hash + order.getOrder_details().getOrder_id());
        // The amount text is the session currency, one space, then the bill total formatted with
        // ConstantClass.DECIMAL_FORMAT.
        txtOwesValue.setText(SessionManager.getInstance().getCurrency() + " " + new DecimalFormat(ConstantClass.DECIMAL_FORMAT).format(order.getOrder_details().getBill_total()));

        shopAddress = order.getBranch_address();
        specialInstructions = order.getSpecial_instructions();
        txtCollectionTimeValue.setText(order.getOrder_details().getOrder_time());
        shopLatitude = order.getBranch_info().getLatitude();
        shopLongitude = order.getBranch_info().getLongitude();

    }

    @Subscribe
    public void onEvent(AcceptOrderEvent event) {
        Toast.makeText(this, event.getBody().getMessage(), Toast.LENGTH_LONG).show();
        // Unlike the status-update handler, this status is compared as a number, so only the value
        // 200 closes the screen.
        if (event.getBody().getStatus() == 200) {
            finish();
        }
    }
}
