/*
 * Declares the delivery app's HTTP endpoints as Retrofit service methods, each returning a Call of
 * its response model for the caller to execute or enqueue. @Path values replace the braces in the
 * relative URL, @Query values are appended to it, and @Field or @Part values form a form-encoded
 * or multipart body. Most methods also send company_id as a query parameter. forgetPassword,
 * updateOrderStatus, declinedOrdersList and acceptOrder send no company_id.
 */
package com.tech.donnebriyani.deliveryboy.api;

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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterFace {
    /**
     * The email parameter is sent under the form name "username". The device token and type go in
     * the same body, and company_id goes in the query string.
     */
    @FormUrlEncoded
    @POST("driver/login")
    Call<LoginResponse> login(
            @Field("username") String email,
            @Field("password") String password,
            @Field("device_token") String device_token,
            @Field("device_type") String device_type,
            @Query("company_id") String company_id);

    @FormUrlEncoded
    @POST("driver/logout")
    Call<LogoutResponse> logout(
            @Field("driver_id") String driver_id,
            @Query("company_id") String company_id);

    /**
     * The driver id is part of the path. The current password is sent as "password" and the new
     * one as "new_password".
     */
    @FormUrlEncoded
    @POST("driver/change_password/{driver_id}")
    Call<ChangePasswordResponse> changePassword(@Path("driver_id") String driver_id,
                                                @Query("company_id") String company_id,
                                                @Field("password") String oldPassword,
                                                @Field("new_password") String newPassword);

    @POST("driver/forgot_password/{driver_email}")
    Call<ForgotPasswordResponse> forgetPassword(@Path("driver_email") String driver_email);

    /**
     * Each RequestBody becomes one named multipart part, for example social_number is sent as
     * "identity_number". The company and driver ids go in the query, not in the body.
     */
    @Multipart
    @POST("driver")
    Call<EditProfileResponse> getUpdateProfile(
            @Part("name") RequestBody driver_name,
            @Part("address") RequestBody driver_address,
            @Part("city") RequestBody driver_city,
            @Part("country") RequestBody driver_country,
            @Part("phone_number") RequestBody driver_phone,
            @Part("email") RequestBody driver_email,
            @Part("dob") RequestBody driver_dob,
            @Part("gender") RequestBody driver_gender,
            @Part("identity_number") RequestBody social_number,
            @Part("license_number") RequestBody licence_number,
            @Part("license_expiry_date") RequestBody licence_expiry_date,
            @Part("device_type") RequestBody device_type,
            @Part("vendor_key") RequestBody vendor_key,
            @Query("company_id") String company_id,
            @Query("driver_id") String driver_id);

    @GET("order/{order_key}")
    Call<OrderDetailsResponse> orderDetails(@Path("order_key") String order_key,
                                            @Query("company_id") String company_id);

    /**
     * Both the driver id and the new status are path segments, so the status text is sent exactly
     * as given.
     */
    @PUT("driver/{driver_id}/status/{status}")
    Call<DeliveryBoyStatusResponse> updateStatus(@Path("driver_id") String driver_id,
                                                 @Path("status") String status,
                                                 @Query("company_id") String company_id);

    @PUT("order/{order_key}/{status}")
    Call<OrderStatusResponse> updateOrderStatus(@Path("order_key") String order_key,
                                                @Path("status") String status);


    /**
     * The Boolean is written into the path as its string form, "true" or "false".
     */
    @GET("driver/dashboard/{driver_key}/{isToday}")
    Call<DashBoardsResponse> getDashboard(@Path("driver_key") String driver_key,
                                          @Path("isToday") Boolean isToday,
                                          @Query("company_id") String company_id);

    @Multipart
    @PUT("order/{order_key}/completed/{driver_id}")
    Call<CompleteOrderResponse> completeOrder(@Path("order_key") String orderKey,
                                              @Path("driver_id") String driverId,
                                              @Part MultipartBody.Part file,
                                              @Query("company_id") String company_id);

    @GET("driver/history/delivered/{driver_id}")
    Call<DeliveredOrdersResponse> deliveredOrders(@Path("driver_id") String driver_id,
                                                  @Query("company_id") String company_id);

    /**
     * The only key sent is the driver key in the path.
     */
    @GET("driver/history/declined/{driver_key}")
    Call<DeclinedOrdersListResponse> declinedOrdersList(@Path("driver_key") String driver_key);

    /**
     * The payment type and date are path segments, and their format is left entirely to the
     * caller.
     */
    @GET("driver/reports/{driver_id}/{payment_type}/{date}")
    Call<ReportsResponse> getReports(@Path("driver_id") String driver_id,
                                     @Path("payment_type") String payment_type,
                                     @Path("date") String date,
                                     @Query("company_id") String company_id);

    /**
     * Retrofit matches path values by name, not by argument order, so op fills the middle segment
     * even though it is the last parameter.
     */
    @PUT("order/{order_key}/{op}/{driver_key}")
    Call<OrderAcceptedResponse> acceptOrder(@Path("order_key") String order_key,
                                            @Path("driver_key") String driver_key,
                                            @Path("op") String op);


}
