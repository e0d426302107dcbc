/*
 * Drives one accepted order through two stages: first a mark-as-pickup action, then a
 * mark-as-delivered toggle. onCreate reads orderKey, customerMobile and orderNumber from the
 * intent, requests the order's details and starts the map; the OrderDetailsEvent handler fills the
 * views, stores the branch coordinates and picks the stage from the order status. Marking pickup
 * sends status "3", and a 200 OrderStatusUpdateEvent moves to the second stage; the toggle needs a
 * payment chosen first, then asks to complete the order, and a 200 CompleteOrderResponseEvent
 * closes the screen. Map readiness and order data can arrive in either order, so both paths try to
 * place the marker.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.apimodel.OrderDetailsResponse;
import com.tech.donnebriyani.deliveryboy.customviews.CustomMapView;
import com.tech.donnebriyani.deliveryboy.enums.DeliveryStatus;
import com.tech.donnebriyani.deliveryboy.eventbus.CompleteOrderResponseEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.OrderDetailsEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.OrderStatusUpdateEvent;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * An order the rider has accepted: mark it as picked up, record the payment, then mark it as
 * delivered. Order data and the answers arrive as EventBus events.
 */
public class OrderDetailsDeliveriesActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {
    /**
     * Order status that the server gives a picked-up order.
     */
    private static final String STATUS_PICKED_UP = "3";
    /**
     * Request code passed with the call-phone permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;

    @BindView(R.id.mapView)
    CustomMapView mapView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.txt_from)
    TextView txtFrom;
    @BindView(R.id.txt_from_address)
    TextView txtFromAddress;
    @BindView(R.id.txt_to)
    TextView txtTo;
    @BindView(R.id.txt_to_address)
    TextView txtToAddress;
    @BindView(R.id.txt_collection_time)
    TextView txtCollectionTime;
    @BindView(R.id.txt_collection_time_value)
    TextView txtCollectionTimeValue;
    @BindView(R.id.txt_delivery_by)
    TextView txtDeliveryBy;
    @BindView(R.id.txt_delivery_by_value)
    TextView txtDeliveryByValue;
    @BindView(R.id.txt_record_payment)
    TextView txtRecordPayment;
    @BindView(R.id.lly_record_payment)
    LinearLayout llyRecordPayment;
    @BindView(R.id.txt_mark_as_pickup)
    TextView txtMarkAsPickup;
    @BindView(R.id.toggle_mark_as_delivery)
    SwitchCompat toggleMarkAsDelivery;
    @BindView(R.id.lly_mark_as_delivered)
    LinearLayout llyMarkAsDelivered;
    @BindView(R.id.txt_btn_call_res_cust)
    TextView txtBtnCallResCust;
    @BindView(R.id.txt_record_payment_value)
    TextView txt_record_payment_value;
    @BindView(R.id.rly_btn_call_customer_restarunt)
    RelativeLayout rlyBtnCallCustomerRestarunt;
    @BindView(R.id.txt_OrderId)
    TextView txtOrderId;
    @BindView(R.id.imgView_Address)
    ImageView imgView_Address;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.txt_country)
    TextView txtCountry;
    @BindView(R.id.img_arrow)
    ImageView img_arrow;
    @BindView(R.id.btn_show_navigation)
    Button btn_show_navigation;

    /**
     * Read once from the intent; every API call on this screen identifies the order by it.
     */
    private String orderKey;
    private String customerMobile;
    /**
     * Filled by the order-details event; the address dialog shows a fallback text until then.
     */
    private String customerAddress;
    private String branchName;
    /**
     * Boxed so null can mean not yet loaded; the marker and the navigation button wait until both
     * coordinates are set.
     */
    private Double shopLatitude;
    private Double shopLongitude;
    /**
     * Null until onMapReady.
     */
    private GoogleMap googleMap;
    /**
     * Starts at Accept and turns to Pickup only from the order status or a successful pickup
     * update; showStage renders it.
     */
    private DeliveryStatus deliveryStatus = DeliveryStatus.Accept;
    /**
     * Null until a payment method is picked; the delivered toggle refuses to stay on while it is
     * null.
     */
    private String recordedPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_deliveries);
        ButterKnife.bind(this);
        if (SessionManager.getInstance().getLanguageCode().equals("ar")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        EventBus.getDefault().register(this);

        orderKey = getIntent().getStringExtra("orderKey");
        customerMobile = getIntent().getStringExtra("customerMobile");

        // MapView must receive the activity's lifecycle calls, starting with onCreate and the
        // saved state; the overrides below forward the rest.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // Handled by the OrderDetailsEvent subscriber; the bus registration above comes first so
        // the answer can be received.
        ApiLibrary.getInstance().orderDetails(this, orderKey, SessionManager.getInstance().getCompanyId());
        initView();
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.nav_back_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        toolbarTitle.setText(ConstantClass.order_details);
        // Shows the number from the intent until the details event replaces it with the server's
        // order id.
        txtOrderId.setText(ConstantClass.order_id + ConstantClass.hash + getIntent().getStringExtra("orderNumber"));
        txtOwes.setText(ConstantClass.owes);
        txtFrom.setText(ConstantClass.from);
        txtTo.setText(ConstantClass.to);
        txtCollectionTime.setText(ConstantClass.collected);
        txtDeliveryBy.setText(ConstantClass.delivery_by);
        txtRecordPayment.setText(ConstantClass.recordPayment);
        txtMarkAsPickup.setText(ConstantClass.markAspickup);
        toggleMarkAsDelivery.setText(ConstantClass.markAsDelivered);
        txtSpecialInstructions.setText(ConstantClass.specialInstructions);
        txtBtnCallResCust.setText(ConstantClass.callCustomer);
        btn_show_navigation.setText(ConstantClass.show_navigation);

        txtMarkAsPickup.setOnClickListener(this);
        llyRecordPayment.setOnClickListener(this);
        rlyBtnCallCustomerRestarunt.setOnClickListener(this);
        imgView_Address.setOnClickListener(this);
        btn_show_navigation.setOnClickListener(this);
        toggleMarkAsDelivery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking, including the setChecked(false) calls below and on a failed
                // completion, re-enters this listener and stops here, so only a switch to on does
                // any work.
                if (!isChecked) {
                    return;
                }
                // The payment must be recorded before the order can be marked as delivered.
                if (recordedPayment == null) {
                    toggleMarkAsDelivery.setChecked(false);
                    Toast.makeText(OrderDetailsDeliveriesActivity.this, ConstantClass.please_record_payment, Toast.LENGTH_LONG).show();
                } else {
                    // The toggle stays on while the request runs; a failed answer turns it off
                    // again.
                    ApiLibrary.getInstance().completeOrder(OrderDetailsDeliveriesActivity.this, orderKey,
                            SessionManager.getInstance().getDliveryBoykey(), null, SessionManager.getInstance().getCompanyId());
                }
            }
        });
        // Called here with the initial Accept stage so the pickup action shows before details
        // load.
        showStage();
    }

    private void showStage() {
        // Accept shows only the pickup action; Pickup hides it and shows the delivered row, so the
        // two are never visible together.
        boolean pickedUp = deliveryStatus == DeliveryStatus.Pickup;
        txtMarkAsPickup.setVisibility(pickedUp ? View.GONE : View.VISIBLE);
        llyMarkAsDelivered.setVisibility(pickedUp ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == txtMarkAsPickup) {
            // Only sends the request; the stage changes when the update event reports success.
            ApiLibrary.getInstance().updateOrderStatus(this, orderKey, STATUS_PICKED_UP);
        } else if (view == llyRecordPayment) {
            final String[] payments = {ConstantClass.cash, ConstantClass.card};
            new AlertDialog.Builder(this)
                    .setTitle(ConstantClass.select_payment_method)
                    .setItems(payments, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Stores the label of the chosen item, cash or card, and shows it
                            // beside the row; choosing again overwrites it.
                            recordedPayment = payments[which];
                            txt_record_payment_value.setText(recordedPayment);
                        }
                    })
                    .show();
        } else if (view == rlyBtnCallCustomerRestarunt) {
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + customerMobile));
                // Without the CALL_PHONE grant the permission is requested and this tap ends; the
                // call is placed on a later tap once granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    return;
                }
                startActivity(callIntent);
            } catch (ActivityNotFoundException activityException) {
                // A missing dialer is logged and the tap does nothing visible.
                Log.e("helloAndroid", "Call failed", activityException);
            }
        } else if (view == imgView_Address) {
            addressDialog();
        } else if (view == btn_show_navigation && shopLatitude != null && shopLongitude != null) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:" + shopLatitude + "," + shopLongitude + "?q=" + shopLatitude + "," + shopLongitude)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, ConstantClass.toast_not_supported, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void addressDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_special_instruction_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog; the cancel image below or the back key does.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.txt_special_instructions)).setText(ConstantClass.address);
        ((TextView) dialog.findViewById(R.id.txt_special_instructions_ans)).setText(
                customerAddress == null || customerAddress.equals("") ? ConstantClass.no_addres_found : customerAddress);
        dialog.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Kept so showBranchOnMap can run again when order details arrive later.
        googleMap = map;
        showBranchOnMap();
    }

    private void showBranchOnMap() {
        // Runs from both onMapReady and the details event and acts only once the map and both
        // coordinates exist, so whichever arrives second places the marker.
        if (googleMap != null && shopLatitude != null && shopLongitude != null) {
            LatLng branch = new LatLng(shopLatitude, shopLongitude);
            googleMap.addMarker(new MarkerOptions().position(branch).title(branchName));
            // Zooms to level 14 centred on the branch.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(branch, 14));
        }
    }

    @Subscribe
    public void onEvent(OrderDetailsEvent event) {
        OrderDetailsResponse.Order order = event.getBody().getData().getOrder();
        branchName = order.getBranch_name();
        customerAddress = order.getCustomer_details().getAddress();
        txtName.setText(branchName);
        txtFromAddress.setText(order.getBranch_address());
        txtToAddress.setText(customerAddress);
        txtCity.setText(order.getCustomer_details().getCity());
        txtCountry.setText(order.getCustomer_details().getCountry());
        txtOrderId.setText(ConstantClass.order_id + ConstantClass.hash + order.getOrder_details().getOrder_id());
        txtOwesValue.setText(SessionManager.getInstance().getCurrency() + " " + new DecimalFormat(ConstantClass.DECIMAL_FORMAT).format(order.getOrder_details().getBill_total()));
        txtCollectionTimeValue.setText(order.getOrder_details().getOrder_time());
        shopLatitude = order.getBranch_info().getLatitude();
        shopLongitude = order.getBranch_info().getLongitude();
        // The status is compared as text: 3 becomes "3" and selects Pickup, any other value
        // selects Accept, even if the screen had already moved on.
        deliveryStatus = STATUS_PICKED_UP.equals(String.valueOf(order.getOrder_status())) ? DeliveryStatus.Pickup : DeliveryStatus.Accept;
        showStage();
        // Places the marker now if the map was ready first.
        showBranchOnMap();
    }

    @Subscribe
    public void onEvent(OrderStatusUpdateEvent event) {
        Toast.makeText(this, event.getBody().getMessage(), Toast.LENGTH_LONG).show();
        // Here the status is text compared with "200"; any other answer leaves the stage as it
        // was, after the message is shown.
        if (event.getBody().getStatus().equals("200")) {
            deliveryStatus = DeliveryStatus.Pickup;
            showStage();
        }
    }

    @Subscribe
    public void onEvent(CompleteOrderResponseEvent event) {
        Toast.makeText(this, event.getBody().getMessage(), Toast.LENGTH_LONG).show();
        // Here the status is numeric; success closes the screen, failure turns the toggle off so
        // the rider can try again.
        if (event.getBody().getStatus() == 200) {
            finish();
        } else {
            toggleMarkAsDelivery.setChecked(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity and destroyed before it below, the reverse of
        // onResume, where it resumes after super.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        // Unregistered last; events posted after this no longer reach the instance.
        EventBus.getDefault().unregister(this);
    }
}
