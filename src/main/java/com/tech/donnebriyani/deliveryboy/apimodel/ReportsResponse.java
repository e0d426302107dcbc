package com.tech.donnebriyani.deliveryboy.apimodel;

import java.util.List;

/**
 * Delivered orders of a report; order_total is a numeric text and payment_mode "1" is cash on delivery.
 */
public class ReportsResponse {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private String order_number;
        private String customer_name;
        private String order_total;
        private String payment_mode;

        public String getOrder_number() {
            return order_number;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getOrder_total() {
            return order_total;
        }

        public String getPayment_mode() {
            return payment_mode;
        }
    }
}
