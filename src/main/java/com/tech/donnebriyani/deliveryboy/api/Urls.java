/*
 * Holds the server address and the endpoint paths, relative to BASE_URL, used by the API layer.
 * Each brace-wrapped segment, such as {driver_id}, is a placeholder filled in for each request.
 */
package com.tech.donnebriyani.deliveryboy.api;

public class Urls {
    //    baseurl

    public static String Domain = "http://203.0.113.10:8020/";
    /**
     * Computed once when the class initialises, so a later assignment to the public Domain field
     * does not change BASE_URL.
     */
    static String BASE_URL = Domain + "api/v1/";
    /**
     * Kept separate from Domain, so changing one host leaves the other as it is.
     */
    public static String SocketURL = "http://203.0.113.10:8020/";


    static final String LOGIN = "driver/login";
    static final String LOGOUT = "driver/logout";
    static final String EDIT_PROFILE = "driver";
    static final String DELIVERY_BOY_STATUS = "driver/{driver_id}/status/{status}";
    static final String ACCEPT_ORDERS = "order/{order_key}/{op}/{driver_key}";
    static final String FORGET_PASSWORD = "driver/forgot_password/{driver_email}";
    static final String DELIVERED_ORDERS = "driver/history/delivered/{driver_id}";
    static final String DECLINED_ORDERS = "driver/history/declined/{driver_key}";

    static final String UPDATE_ORDER_STATUS = "order/{order_key}/{status}";
    static final String ORDER_DETAILS = "order/{order_key}";
    static final String COMPLETE_ORDER = "order/{order_key}/completed/{driver_id}";
    static final String CHANGE_PASSWORD = "driver/change_password/{driver_id}";
    static final String REPORTS = "driver/reports/{driver_id}/{payment_type}/{date}";
    static final String DASHBOARD = "driver/dashboard/{driver_key}/{isToday}";

}
