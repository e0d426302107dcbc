package com.tech.donnebriyani.deliveryboy.apimodel;

import java.util.List;

/**
 * The orders that the rider declined, as report rows.
 */
public class DeclinedOrdersListResponse {
    private List<ReportsResponse.Datum> data;

    public List<ReportsResponse.Datum> getData() {
        return data;
    }
}
