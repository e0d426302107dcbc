/*
 * Names two delivery stages, Accept and Pickup, in this declared order.
 */
package com.tech.donnebriyani.deliveryboy.enums;

public enum  DeliveryStatus {
    Accept,
    Pickup
}
