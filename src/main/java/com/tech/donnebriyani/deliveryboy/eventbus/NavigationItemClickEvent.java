/*
 * Carries a selected navigation position; there is no setter, so the value stays as it was
 * constructed.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

public class NavigationItemClickEvent {
    private int selectedPosition;

    public NavigationItemClickEvent(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
