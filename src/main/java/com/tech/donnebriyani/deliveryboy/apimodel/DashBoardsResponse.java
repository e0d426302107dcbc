/*
 * Holds the dashboard answer as Gson fills it: a message and a list of order rows, each row
 * joining the order with its vendor and customer contact details. Field names match the JSON keys
 * exactly, so renaming a field, even to camelCase, leaves it null instead of failing.
 */
package com.tech.donnebriyani.deliveryboy.apimodel;

import java.util.List;

/**
 * The rider's orders on the dashboard; order_status 1 is a new order.
 */
public class DashBoardsResponse {
    /**
     * The dashboard shows this text when the list comes back empty, so it carries the server's own
     * wording for having no orders.
     */
    private String message;
    /**
     * Null, not an empty list, when the key is missing from the JSON.
     */
    private List<Datum> data;

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private String order_id;
        private String order_key;
        private String order_number;
        /**
         * Boxed so a missing status stays null; unboxing it for an int comparison would throw
         * NullPointerException.
         */
        private Integer order_status;
        /**
         * Parsed from a JSON number; a missing total stays null instead of 0.0.
         */
        private Double order_total;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        private String order_datetime;
        private String vendor_name;
        private String vendor_address;
        private String vendor_area;
        private String vendor_city;
        private String vendor_country;
        private String vendor_mobile;
        private String customer_name;
        private String customer_address;
        private String customer_city;
        private String customer_country;
        private String customer_mobile;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_key() {
            return order_key;
        }

        public String getOrder_number() {
            return order_number;
        }

        public Integer getOrder_status() {
            return order_status;
        }

        public Double getOrder_total() {
            return order_total;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public String getVendor_address() {
            return vendor_address;
        }

        public String getVendor_area() {
            return vendor_area;
        }

        public String getVendor_city() {
            return vendor_city;
        }

        public String getVendor_country() {
            return vendor_country;
        }

        public String getVendor_mobile() {
            return vendor_mobile;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_address() {
            return customer_address;
        }

        public String getCustomer_city() {
            return customer_city;
        }

        public String getCustomer_country() {
            return customer_country;
        }

        public String getCustomer_mobile() {
            return customer_mobile;
        }
    }
}
