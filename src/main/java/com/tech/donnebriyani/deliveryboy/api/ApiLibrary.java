/*
 * Wraps each server endpoint in one method that shows the shared progress dialog, builds a service
 * proxy from ApiConfiguration and enqueues an asynchronous Retrofit call. Every callback dismisses
 * that dialog. A 2xx reply is posted on the default EventBus inside an endpoint-specific event,
 * except for login, which stores the authorization header in SessionManager and answers through a
 * CommonCallback listener. A non-2xx reply shows its raw error body through
 * MyApplication.displayError. A transport failure shows a network message for the connectivity
 * interceptor's exception and a generic one otherwise. Results reach screens only through these
 * posts and listeners.
 */
package com.tech.donnebriyani.deliveryboy.api;

import android.content.Context;

import com.tech.donnebriyani.deliveryboy.apimodel.ChangePasswordResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.CompleteOrderResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.DashBoardsResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.DeclinedOrdersListResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.DeliveredOrdersResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.DeliveryBoyStatusResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.EditProfileResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.ForgotPasswordResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.LoginResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.LogoutResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.OrderAcceptedResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.OrderDetailsResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.OrderStatusResponse;
import com.tech.donnebriyani.deliveryboy.apimodel.ReportsResponse;
import com.tech.donnebriyani.deliveryboy.callback.CommonCallback;
import com.tech.donnebriyani.deliveryboy.eventbus.AcceptOrderEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.ChangePasswordEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.CompleteOrderResponseEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.DashBoardEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.DeclinedOrdersListEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.DeliveredOrdersEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.ForgotPasswordEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.LogoutResponseEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.OrderDetailsEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.OrderStatusUpdateEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.ReportsEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.StatusEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.UpdateProfileImageEvent;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.CustomProgressDialog;
import com.tech.donnebriyani.deliveryboy.util.MyApplication;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Methods keep nothing between calls. Each one creates its own proxy and call, so calls may
 * overlap and share only the progress dialog and the session.
 */
public class ApiLibrary {
    private Retrofit mRetrofit;

    /**
     * Created eagerly when the class initialises, so getInstance hands out this object.
     */
    private static ApiLibrary ourInstance = new ApiLibrary();

    /**
     * Returns the shared instance. The locked block creates one only if the field is still null.
     */
    public static ApiLibrary getInstance() {
        if (ourInstance == null) {
            synchronized (ApiLibrary.class) {
                if (ourInstance == null)
                    ourInstance = new ApiLibrary();
            }
        }
        return ourInstance;
    }

    /**
     * Requests a password reset for emailId and posts the 2xx body as ForgotPasswordEvent. The
     * context is used only to show the dialog.
     */
    public void forgetPassword(final Context context, String emailId) {
        // The dialog is one shared instance. This check stops a second show while another call is
        // running, but whichever call finishes first dismisses it for all of them.
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        // A fresh proxy is built for each call from the builder that ApiConfiguration supplies.
        // Every method below repeats this step.
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<ForgotPasswordResponse> updateResponseCall = mApiInterFace.forgetPassword(emailId
        );

        // enqueue returns at once, and exactly one of onResponse or onFailure runs later, which is
        // why both of them dismiss the dialog.
        updateResponseCall.enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                // isSuccessful is true only for HTTP 2xx codes. For example, a 404 takes the else
                // branch and its error body text is shown.
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new ForgotPasswordEvent(response.body()));
                } else {
                    try {
                        // string() reads the error body once. If reading fails, the IOException is
                        // only logged and no message is shown.
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Placed after both branches, so the dialog closes on a 2xx reply and on a server
                // error alike.
                CustomProgressDialog.getInstance().dismiss();
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                t.printStackTrace();
                CustomProgressDialog.getInstance().dismiss();
                // The connectivity interceptor's NoConnectivityException selects the network-error
                // message. Any other Throwable, such as a timeout or a body that cannot be
                // converted, falls to the generic message.
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Signs in with the email, the password, the device token stored in SessionManager, the fixed
     * device type and companyId. The parameter order differs from the call: password comes before
     * emailid here, while the service call receives emailid first. Results go to mCommonCallback,
     * not to the bus.
     */
    public void login(final Context context, String password, String emailid, String companyId, final CommonCallback.Listener mCommonCallback) {
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<LoginResponse> responseCall = mApiInterFace.login(
                emailid,
                password,
                SessionManager.getInstance().getDeviceToken(),
                ConstantClass.DeviceType,
                companyId
        );

        responseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Dismissed before either branch, so the listener always runs with the dialog
                // already closed.
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // The authorization response header is kept in SessionManager for later
                    // requests, and OkHttp matches header names without regard to case. If the
                    // header is absent, get returns null and that null is what setAuth stores.
                    String Auth = response.headers().get("authorization");
                    SessionManager.getInstance().setAuth(Auth);
                    mCommonCallback.onSuccess(response.body());
                } else {
                    // onFailure takes no arguments, so the listener learns only that login failed.
                    // The error text is shown separately just after.
                    mCommonCallback.onFailure();
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                // Transport failures reach the listener the same way as server errors, before the
                // message is chosen.
                mCommonCallback.onFailure();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Declared static, unlike the other methods, so it is called on the class without getInstance.
     * Sends the old and new passwords for the driver and company and posts the 2xx body as
     * ChangePasswordEvent.
     */
    public static void changePassword(final Context context, String driverId, String companyId, String oldPassword, String newPassword) {
        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(context);
        }
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);

        Call<ChangePasswordResponse> changepasswordResponseCall = mApiInterFace.changePassword(driverId
                , companyId, oldPassword, newPassword);
        changepasswordResponseCall.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new ChangePasswordEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                CustomProgressDialog.getInstance().dismiss();
            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Fetches the driver's reports filtered by payment type and date. All four strings are
     * forwarded unchanged in this order, and the 2xx body is posted as ReportsEvent.
     */
    public void getReports(final Context context, String driverId, String paymentType, String date, String companyId) {
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<ReportsResponse> reportsResponseCall = mApiInterFace.getReports(
                driverId, paymentType, date, companyId);

        reportsResponseCall.enqueue(new Callback<ReportsResponse>() {
            @Override
            public void onResponse(Call<ReportsResponse> call, Response<ReportsResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new ReportsEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                CustomProgressDialog.getInstance().dismiss();
            }

            @Override
            public void onFailure(Call<ReportsResponse> call, Throwable t) {
                t.printStackTrace();
                CustomProgressDialog.getInstance().dismiss();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * isToday is a boxed Boolean passed straight to the service, so a null from the caller is not
     * replaced by a default here. The 2xx body is posted as DashBoardEvent.
     */
    public void getDashboard(final Context context, String driverKey,Boolean isToday,String companyId) {
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<DashBoardsResponse> dashBoardsResponseCall = mApiInterFace.getDashboard(
                driverKey, isToday,companyId);

        dashBoardsResponseCall.enqueue(new Callback<DashBoardsResponse>() {
            @Override
            public void onResponse(Call<DashBoardsResponse> call, Response<DashBoardsResponse> response) {
                if (response.isSuccessful()) {
                    // The same event type is posted whether isToday was true or false, so a
                    // subscriber cannot tell the two requests apart by type.
                    EventBus.getDefault().post(new DashBoardEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                CustomProgressDialog.getInstance().dismiss();
            }

            @Override
            public void onFailure(Call<DashBoardsResponse> call, Throwable t) {
                t.printStackTrace();
                CustomProgressDialog.getInstance().dismiss();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Sends the profile as a multipart request. Thirteen text fields become form parts, while
     * companyId and driverId go to the service as plain strings. On a 2xx reply the body is posted
     * as UpdateProfileImageEvent, so any screen waiting for this result must subscribe to that
     * type.
     */
    public void profileUpdate(final Context context, String name, String address, String city,
                              String country, String phoneNumber, String email, String dob
            , String gender, String identityNumber, String licenseNumber, String licenseExpiryDate, String deviceType, String vendorKey,
                              String companyId, String driverId) {
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        // Each field is wrapped with the multipart/form-data media type. OkHttp's String overload
        // encodes the text as UTF-8 and throws on null, so every field must be non-null before the
        // request is built.
        RequestBody reqName =
                RequestBody.create(MediaType.parse("multipart/form-data"), name);

        RequestBody reqAddress =
                RequestBody.create(MediaType.parse("multipart/form-data"), address);

        RequestBody reqCity =
                RequestBody.create(MediaType.parse("multipart/form-data"), city);

        RequestBody reqCountry =
                RequestBody.create(MediaType.parse("multipart/form-data"), country);

        RequestBody reqPhoneNumber =
                RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber);

        RequestBody reqEmail =
                RequestBody.create(MediaType.parse("multipart/form-data"), email);

        RequestBody reqDob =
                RequestBody.create(MediaType.parse("multipart/form-data"), dob);

        RequestBody reqGender =
                RequestBody.create(MediaType.parse("multipart/form-data"), gender);

        RequestBody reqIdentityNumber =
                RequestBody.create(MediaType.parse("multipart/form-data"), identityNumber);

        RequestBody reqLicenseNumber =
                RequestBody.create(MediaType.parse("multipart/form-data"), licenseNumber);

        RequestBody reqLicenseExpiryDate =
                RequestBody.create(MediaType.parse("multipart/form-data"), licenseExpiryDate);

        RequestBody reqDeviceType =
                RequestBody.create(MediaType.parse("multipart/form-data"), deviceType);
            
        RequestBody reqVendorKey =
                RequestBody.create(MediaType.parse("multipart/form-data"), vendorKey);

        // Arguments are positional. The thirteen parts all share the RequestBody type, so swapping
        // two of them would still compile but send the values under the wrong fields.
        Call<EditProfileResponse> editProfile = mApiInterFace.getUpdateProfile(
                reqName,
                reqAddress,
                reqCity,
                reqCountry,
                reqPhoneNumber,
                reqEmail,
                reqDob,
                reqGender,
                reqIdentityNumber,
                reqLicenseNumber,
                reqLicenseExpiryDate,
                reqDeviceType,
                reqVendorKey,
                companyId,
                driverId);
        editProfile.enqueue(new Callback<EditProfileResponse>() {
            @Override
            public void onResponse(Call<EditProfileResponse> call, Response<EditProfileResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new UpdateProfileImageEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                CustomProgressDialog.getInstance().dismiss();
            }

            @Override
            public void onFailure(Call<EditProfileResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Sets the driver's availability status for companyId. status is final so the callback can
     * copy it into StatusEvent.
     */
    public void updateStatus(final Context context, final String deviceToken, final String deviceType, String driverId, final String status,String companyId) {
        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(context);
        }
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<DeliveryBoyStatusResponse> statusCall = mApiInterFace.updateStatus(driverId,status,companyId);
        
        statusCall.enqueue(new Callback<DeliveryBoyStatusResponse>() {
            @Override
            public void onResponse(Call<DeliveryBoyStatusResponse> call, Response<DeliveryBoyStatusResponse> response) {
                if (response.isSuccessful()) {
                    // The status in the event is the one sent in the request, not one read from
                    // the reply, so subscribers learn which status was asked for.
                    EventBus.getDefault().post(new StatusEvent(response.body(),status));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                CustomProgressDialog.getInstance().dismiss();
            }

            @Override
            public void onFailure(Call<DeliveryBoyStatusResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Sends op together with orderKey and driverKey for the order. The same AcceptOrderEvent is
     * posted on a 2xx reply whatever op was.
     */
    public void acceptOrders(final Context context, String orderKey, String driverKey,String op) {
        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(context);
        }
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<OrderAcceptedResponse> orderResponseCall = mApiInterFace.acceptOrder(orderKey,driverKey,op);

        orderResponseCall.enqueue(new Callback<OrderAcceptedResponse>() {

            @Override
            public void onResponse(Call<OrderAcceptedResponse> call, Response<OrderAcceptedResponse>
                    response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new AcceptOrderEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                CustomProgressDialog.getInstance().dismiss();
            }

            @Override
            public void onFailure(Call<OrderAcceptedResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Loads the driver's delivered-order history for companyId and posts it as
     * DeliveredOrdersEvent.
     */
    public void deliveredOrders(final Context context, String driverId,String companyId) {
        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(context);
        }
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<DeliveredOrdersResponse> deliveredOrdersCall = mApiInterFace.deliveredOrders(driverId,companyId);

        deliveredOrdersCall.enqueue(new Callback<DeliveredOrdersResponse>() {
            @Override
            public void onResponse(Call<DeliveredOrdersResponse> call, Response<DeliveredOrdersResponse>
                    response) {
                // In this and the later callbacks, the dialog is dismissed first, before the event
                // is posted or the error is shown.
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new DeliveredOrdersEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeliveredOrdersResponse> call, Throwable t) {
                t.printStackTrace();
                CustomProgressDialog.getInstance().dismiss();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Loads declined orders by driverKey alone; unlike most calls here, no companyId is sent. The
     * reply is posted as DeclinedOrdersListEvent.
     */
    public void declinedOrdersList(final Context context, String driverKey) {
        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(context);
        }
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<DeclinedOrdersListResponse> declinedOrdersCall = mApiInterFace.declinedOrdersList(driverKey);

        declinedOrdersCall.enqueue(new Callback<DeclinedOrdersListResponse>() {
            @Override
            public void onResponse(Call<DeclinedOrdersListResponse> call, Response<DeclinedOrdersListResponse>
                    response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new DeclinedOrdersListEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeclinedOrdersListResponse> call, Throwable t) {
                t.printStackTrace();
                CustomProgressDialog.getInstance().dismiss();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Sends status for orderKey and posts the reply as OrderStatusUpdateEvent. No companyId is
     * sent.
     */
    public void updateOrderStatus(final Context context, String orderKey, String status) {
        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(context);
        }
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<OrderStatusResponse> orderStausResponseCall = mApiInterFace.updateOrderStatus(orderKey,status);
        
        orderStausResponseCall.enqueue(new Callback<OrderStatusResponse>() {
            @Override
            public void onResponse(Call<OrderStatusResponse> call, Response<OrderStatusResponse>
                    response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new OrderStatusUpdateEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderStatusResponse> call, Throwable t) {
                t.printStackTrace();
                CustomProgressDialog.getInstance().dismiss();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Fetches a single order by orderKey and companyId and posts it as OrderDetailsEvent.
     */
    public void orderDetails(final Context context, String orderKey,String companyId) {
        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(context);
        }
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<OrderDetailsResponse> orderDetails = mApiInterFace.orderDetails(orderKey,companyId);
        
        orderDetails.enqueue(new Callback<OrderDetailsResponse>() {
            @Override
            public void onResponse(Call<OrderDetailsResponse> call, Response<OrderDetailsResponse>
                    response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new OrderDetailsEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Reports the driver's logout and posts LogoutResponseEvent on a 2xx reply. This method does
     * not touch SessionManager itself.
     */
    public void logout(final Context context, String driverId, String companyId) {
        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(context);
        }
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<LogoutResponse> logoutCall = mApiInterFace.logout(driverId, companyId);

        logoutCall.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new LogoutResponseEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                t.printStackTrace();
                CustomProgressDialog.getInstance().dismiss();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }

    /**
     * Marks an order completed, attaches an optional signature image as a multipart part named
     * signature, and posts CompleteOrderResponseEvent on a 2xx reply.
     */
    public void completeOrder(final Context context, String orderKey, String driverId, File signatureImageURI,String companyId) {
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        // Assigned in both branches below, so the service always receives a part.
        MultipartBody.Part body = null;
        // A null file and a path that does not exist both take the empty-field branch.
        if (signatureImageURI != null && signatureImageURI.exists()) {
            // The part is labelled image/jpg whatever the file holds. OkHttp reads the file only
            // when the body is written, so the file must still exist at that point. For example, a
            // file named sign.png is sent as image/jpg under the name sign.png.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), signatureImageURI);
            // createFormData puts signature as the form field name and the file's own name as the
            // filename in the part's Content-Disposition header.
            body = MultipartBody.Part.createFormData("signature", signatureImageURI.getName(), requestFile);
        } else {
            // A multipart body needs at least one part: without a signature an empty field is sent.
            body = MultipartBody.Part.createFormData("signature", "");
        }
        ApiInterFace mApiInterFace = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterFace.class);
        Call<CompleteOrderResponse> responseCall = mApiInterFace.completeOrder(
                orderKey, driverId, body,companyId
        );

        responseCall.enqueue(new Callback<CompleteOrderResponse>() {
            @Override
            public void onResponse(Call<CompleteOrderResponse> call, Response<CompleteOrderResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new CompleteOrderResponseEvent(response.body()));
                } else {
                    try {
                        MyApplication.displayError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CompleteOrderResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    MyApplication.displayNetworkError();
                } else {
                    MyApplication.displayError();
                }
            }
        });
    }
}
