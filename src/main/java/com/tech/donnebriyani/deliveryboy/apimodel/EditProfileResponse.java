/*
 * Models the profile-update answer: a numeric status, a message and a list of rider records. Its
 * inner Datum is also the shape of the login answer's data field, so changing a field here changes
 * what both calls can read.
 */
package com.tech.donnebriyani.deliveryboy.apimodel;

import java.util.List;

/**
 * Answer to a profile update; data holds the stored rider record.
 */
public class EditProfileResponse {
    /**
     * Primitive int, so a missing status reads as 0 instead of null.
     */
    private int status;
    private String message;
    /**
     * Gson leaves this null, not empty, when the key is absent from the JSON.
     */
    private List<Datum> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        /**
         * The leading underscore matches the JSON key, because Gson maps by exact field name; the
         * getter keeps the same name.
         */
        private String _id;
        private String name;
        private String email;
        private String image;
        private String phone_number;
        private String city;
        private String address;
        private String country;
        /**
         * Dates such as dob and license_expiry_date stay raw strings; no format is checked or
         * parsed here.
         */
        private String dob;
        private String gender;
        private String identity_number;
        private String license_number;
        private String license_expiry_date;
        private String vendor_id;
        private String vendor_key;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getImage() {
            return image;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getCountry() {
            return country;
        }

        public String getDob() {
            return dob;
        }

        public String getGender() {
            return gender;
        }

        public String getIdentity_number() {
            return identity_number;
        }

        public String getLicense_number() {
            return license_number;
        }

        public String getLicense_expiry_date() {
            return license_expiry_date;
        }

        public String getVendor_id() {
            return vendor_id;
        }

        public String getVendor_key() {
            return vendor_key;
        }
    }
}
