/*
 * Lists the orders the rider declined. The request is sent once when the view is created. The
 * answer comes back as a DeclinedOrdersListEvent on the default EventBus and is drawn by
 * ReportsFragment.showOrders. Registration on the bus lasts from view creation until view
 * destruction.
 */
package com.tech.donnebriyani.deliveryboy.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.eventbus.DeclinedOrdersListEvent;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The orders that the rider declined. Rows are drawn as ReportsListAdapter draws them.
 */
public class DeclinedOrdersFragment extends Fragment {
    @BindView(R.id.lvDeclinedOrders)
    ListView lvDeclinedOrders;
    @BindView(R.id.txtViewNoData)
    TextView txtViewNoData;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_declined_orders, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered before the request starts, so the answer cannot arrive while nothing is
        // subscribed.
        EventBus.getDefault().register(this);
        // Runs only on view creation, so coming back to the screen without a new view shows the
        // earlier list.
        ApiLibrary.getInstance().declinedOrdersList(getActivity(), SessionManager.getInstance().getDliveryBoykey());
        return view;
    }

    @Subscribe
    public void onEvent(DeclinedOrdersListEvent event) {
        // Passing ConstantClass.no_order_found makes an empty answer show that text instead of the
        // list.
        ReportsFragment.showOrders(getActivity(), event.getBody().getData(), lvDeclinedOrders, txtViewNoData, ConstantClass.no_order_found);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
