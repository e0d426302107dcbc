/*
 * Carries no data; posting it makes PendingOrdersFragment request the dashboard again.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

public class RefreshOrdersEvent {
    public RefreshOrdersEvent() {
    }
}
