/*
 * Models one order's details as nested Gson objects: data, then order, which holds the customer
 * address, the bill and time, and the branch coordinates. Gson leaves each level null when its key
 * is missing. A reader walking from getData() down to, for example, getBranch_info().getLatitude()
 * must therefore expect null at every step.
 */
package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Details of one order.
 */
public class OrderDetailsResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Order order;

        public Order getOrder() {
            return order;
        }
    }

    public static class Order {
        /**
         * Boxed Integer, so an absent status is null instead of 0.
         */
        private Integer order_status;
        private String branch_name;
        private String branch_address;
        private String special_instructions;
        private CustomerDetails customer_details;
        private OrderDetails order_details;
        private BranchInfo branch_info;

        public Integer getOrder_status() {
            return order_status;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getBranch_address() {
            return branch_address;
        }

        public String getSpecial_instructions() {
            return special_instructions;
        }

        public CustomerDetails getCustomer_details() {
            return customer_details;
        }

        public OrderDetails getOrder_details() {
            return order_details;
        }

        public BranchInfo getBranch_info() {
            return branch_info;
        }
    }

    public static class CustomerDetails {
        private String address;
        private String city;
        private String country;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }
    }

    public static class OrderDetails {
        private String order_id;
        /**
         * Null when absent; a JSON number such as 250 arrives as 250.0.
         */
        private Double bill_total;
        /**
         * Raw text, not parsed.
         */
        private String order_time;

        public String getOrder_id() {
            return order_id;
        }

        public Double getBill_total() {
            return bill_total;
        }

        public String getOrder_time() {
            return order_time;
        }
    }

    public static class BranchInfo {
        /**
         * Boxed Doubles so a missing coordinate is null; 0.0 would be a real point on the map.
         */
        private Double latitude;
        private Double longitude;

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }
}
