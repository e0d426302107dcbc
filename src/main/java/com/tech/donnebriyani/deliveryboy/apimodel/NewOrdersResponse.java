package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer listing new orders; no screen reads a field of it.
 */
public class NewOrdersResponse {
}
