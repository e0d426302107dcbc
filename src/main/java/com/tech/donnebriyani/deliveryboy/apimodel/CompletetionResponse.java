package com.tech.donnebriyani.deliveryboy.apimodel;

/**
 * Answer to an order completion; no screen reads a field of it.
 */
public class CompletetionResponse {
}
