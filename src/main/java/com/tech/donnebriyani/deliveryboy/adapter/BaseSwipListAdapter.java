package com.tech.donnebriyani.deliveryboy.adapter;

import android.widget.BaseAdapter;

/**
 * Base of the adapters shown in a SwipeMenuListView.
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {
}
