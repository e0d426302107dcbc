/*
 * Shows the rider's orders on the dashboard and reloads them whenever the screen resumes or an
 * AcceptOrderEvent arrives. Loading starts an ApiLibrary call, and the list comes back later as a
 * DashBoardEvent on the default EventBus, replacing the orders on screen. The fragment stays
 * registered on the bus from view creation until view destruction, so events reach it only while
 * its views are bound.
 */
package com.tech.donnebriyani.deliveryboy.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.adapter.OrdersListAdapter;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.apimodel.DashBoardsResponse;
import com.tech.donnebriyani.deliveryboy.eventbus.AcceptOrderEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.DashBoardEvent;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The first screen of home: all of the rider's orders, with accept and reject on new ones.
 */
public class DashboardFragment extends Fragment {
    @BindView(R.id.txt_noDataFound)
    TextView txt_noDataFound;
    @BindView(R.id.lvOrders)
    ListView lvOrders;
    @BindView(R.id.tvDeliveries)
    TextView tvDeliveries;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    Unbinder unbinder;

    /**
     * One list reused across loads; each DashBoardEvent clears and refills it, so rows never pile
     * up across reloads.
     */
    private final List<DashBoardsResponse.Datum> orders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Views are bound before registering, so onEvent never touches unbound view fields.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        tvDeliveries.setText(ConstantClass.delivereies);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume, not onCreateView, refreshes the list each time the rider comes
        // back to this screen.
        loadOrders();
    }

    private void loadOrders() {
        ApiLibrary.getInstance().getDashboard(getActivity(), SessionManager.getInstance().getDliveryBoykey(), true, SessionManager.getInstance().getCompanyId());
    }

    @Subscribe
    public void onEvent(DashBoardEvent event) {
        orders.clear();
        orders.addAll(event.getBody().getData());
        // A new adapter is set on each answer instead of notifying the old one.
        lvOrders.setAdapter(new OrdersListAdapter(getActivity(), orders));
        // With an empty list the server's message takes the list's place; for example, zero orders
        // hides lvOrders and shows the message text.
        if (orders.size() > 0) {
            txt_noDataFound.setVisibility(View.GONE);
            lvOrders.setVisibility(View.VISIBLE);
        } else {
            txt_noDataFound.setText(event.getBody().getMessage());
            txt_noDataFound.setVisibility(View.VISIBLE);
            lvOrders.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(AcceptOrderEvent event) {
        Toast.makeText(getActivity(), event.getBody().getMessage(), Toast.LENGTH_LONG).show();
        // Fetches the list again so it reflects the server after the change.
        loadOrders();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; without it, the bus would keep delivering
        // to a fragment whose view fields unbind() has just cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
