package com.tech.donnebriyani.deliveryboy.apimodel;

import java.util.List;

/**
 * The rider's delivered orders, as report rows.
 */
public class DeliveredOrdersResponse {
    private List<ReportsResponse.Datum> data;

    public List<ReportsResponse.Datum> getData() {
        return data;
    }
}
