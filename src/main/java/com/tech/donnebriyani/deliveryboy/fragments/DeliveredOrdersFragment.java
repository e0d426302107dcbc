/*
 * Lists the rider's delivered orders, fetched once per view creation with the rider key and
 * company id from SessionManager. The answer comes back as a DeliveredOrdersEvent on the default
 * EventBus and goes to ReportsFragment.showOrders, which fills the list or shows the empty text.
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
import com.tech.donnebriyani.deliveryboy.eventbus.DeliveredOrdersEvent;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The rider's delivered orders. Rows are drawn as ReportsListAdapter draws them.
 */
public class DeliveredOrdersFragment extends Fragment {
    @BindView(R.id.lvDeliveredOrders)
    ListView lvDeliveredOrders;
    @BindView(R.id.txtViewNoData)
    TextView txtViewNoData;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivered_orders, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Subscribing before the request is sent means its answer always has a receiver.
        EventBus.getDefault().register(this);
        // Unlike the declined list, this call also sends the company id.
        ApiLibrary.getInstance().deliveredOrders(getActivity(), SessionManager.getInstance().getDliveryBoykey(), SessionManager.getInstance().getCompanyId());
        return view;
    }

    @Subscribe
    public void onEvent(DeliveredOrdersEvent event) {
        ReportsFragment.showOrders(getActivity(), event.getBody().getData(), lvDeliveredOrders, txtViewNoData, ConstantClass.no_order_found);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding pairs with onCreateView, so no event reaches the cleared
        // view fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
