/*
 * Carries a dashboard response, whose rows PendingOrdersFragment filters to build its pending
 * list.
 */
package com.tech.donnebriyani.deliveryboy.eventbus;

import com.tech.donnebriyani.deliveryboy.apimodel.DashBoardsResponse;

public class DashBoardEvent {
        private final DashBoardsResponse body;

    public DashBoardEvent(DashBoardsResponse body) {
        this.body = body;
    }

    public DashBoardsResponse getBody() {
        return body;
    }

}
