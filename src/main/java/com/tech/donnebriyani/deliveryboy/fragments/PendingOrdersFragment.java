/*
 * Shows the orders from the dashboard whose status is 1 and lets the user accept or reject each
 * one by swiping its row. onCreateView binds the views, registers with EventBus and asks
 * ApiLibrary for the dashboard. Results come back as events: a DashBoardEvent rebuilds ordersList
 * and a new adapter; an AcceptOrderEvent or CancelOrderEvent removes a row and then calls setCount
 * to refresh the list and the empty-state text. A RefreshOrdersEvent sends the dashboard request
 * again. onDestroyView undoes the registration and the binding.
 */
package com.tech.donnebriyani.deliveryboy.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.adapter.PendingOrderAdapter;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.apimodel.DashBoardsResponse;
import com.tech.donnebriyani.deliveryboy.eventbus.AcceptOrderEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.CancelOrderEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.DashBoardEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.RefreshOrdersEvent;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PendingOrdersFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.lvPendingOrders)
    SwipeMenuListView lvPendingOrders;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    PendingOrderAdapter pendingOrderAdapter;
    /**
     * The row that was swiped most recently; it supplies the order id sent to acceptOrders.
     */
    private DashBoardsResponse.Datum selectedRow;

    @BindView(R.id.txt_noDataFound)
    TextView txtNoDataFound;
    Unbinder unbinder;

    /**
     * Backs the adapter. A dashboard event rebuilds it, and an accept or cancel reply shrinks it.
     * Swipe positions index into it, so it must keep the same order as the adapter.
     */
    private List<DashBoardsResponse.Datum> ordersList = new ArrayList<>();
    public PendingOrdersFragment() {
        // Required empty public constructor
    }


    /**
     * The values are stored as fragment arguments, so they survive when the system recreates the
     * fragment and are restored in onCreate.
     */
    public static PendingOrdersFragment newInstance(String param1, String param2) {
        PendingOrdersFragment fragment = new PendingOrdersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pending_orders, container, false);
        unbinder= ButterKnife.bind(this,view);
        // Registered before the dashboard request so its reply can be delivered here; unregistered
        // in onDestroyView.
        EventBus.getDefault().register(this);
        initView();

        ApiLibrary.getInstance().getDashboard(getActivity(), SessionManager.getInstance().getDliveryBoykey(),true,SessionManager.getInstance().getCompanyId());



        // Each row gets two items, and their order matters: index 0 is the tick, which accepts,
        // and index 1 is the cross, which rejects. The click listener below switches on that
        // index.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create tick item
                SwipeMenuItem accept = new SwipeMenuItem(
                        getActivity());
                // set item background
                accept.setBackground(getResources().getDrawable(R.color.tick));
                // set item width
                accept.setWidth(dp2px(60));
                // set a icon

                accept.setIcon(R.drawable.tick_white);
                // add to menu
                menu.addMenuItem(accept);

                // create cross item
                SwipeMenuItem delete = new SwipeMenuItem(
                        getActivity());
                // set item background
                delete.setBackground(getResources().getDrawable(R.color.delete));
                // set item width
                delete.setWidth(dp2px(60));
                // set a icon
                delete.setIcon(R.drawable.x_delete);
                // add to menu
                menu.addMenuItem(delete);
            }

            // Converts density-independent pixels to real pixels. For example, with a display
            // density of 2.0, 60 dp becomes 120 px; the cast truncates any fraction.
            private int dp2px(int dp) {
                return (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                                .getDisplayMetrics());
            }
        };
// set creator
        lvPendingOrders.setMenuCreator(creator);

        lvPendingOrders.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position comes from the list view; it maps straight to ordersList because the
                // adapter was built from this same list.
                selectedRow=ordersList.get(position);
                switch (index) {
                    case 0:
                        ApiLibrary.getInstance().acceptOrders(getActivity(),selectedRow.getOrder_id(),SessionManager.getInstance().getDliveryBoykey(),"accept");
                        break;
                    case 1:
                        ApiLibrary.getInstance().acceptOrders(getActivity(),selectedRow.getOrder_id(),SessionManager.getInstance().getDliveryBoykey(),"reject");
                        break;
                }
                // In SwipeMenuListView, returning false closes the opened menu after the click.
                return false;
            }
        });

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise
        // onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

    /**
     * Called after a row is removed. It assumes onEvent(DashBoardEvent) has already created
     * pendingOrderAdapter, then shows the list or the empty-state text depending on the remaining
     * count.
     */
    private void setCount() {

        pendingOrderAdapter.notifyDataSetChanged();
        if (ordersList.size() > 0) {
            txtNoDataFound.setVisibility(View.GONE);
            lvPendingOrders.setVisibility(View.VISIBLE);
        } else {
            // When removals empty the list, a fixed text is shown here; the dashboard path shows
            // the server's message instead.
            txtNoDataFound.setText(ConstantClass.no_order_found);
            txtNoDataFound.setVisibility(View.VISIBLE);
            lvPendingOrders.setVisibility(View.GONE);
        }
    }

    private void initView() {

    }

    @Subscribe
    public void onEvent(DashBoardEvent dashBoardEvent){
        List<DashBoardsResponse.Datum> data=dashBoardEvent.getBody().getData();
        ordersList.clear();
        for (int i=0;i<data.size();i++){
            // The literal 1 is boxed to Integer, so only an Integer status equal to 1 matches; any
            // other status is left out of the pending list.
            if(data.get(i).getOrder_status().equals(1)){
                ordersList.add(data.get(i));
            }
        }

        // A new adapter is made for every dashboard reply, so setCount later refreshes whichever
        // adapter was created last.
        pendingOrderAdapter=new PendingOrderAdapter(getActivity(),ordersList);

        lvPendingOrders.setAdapter(pendingOrderAdapter);
        if (ordersList.size() > 0) {
            txtNoDataFound.setVisibility(View.GONE);
            lvPendingOrders.setVisibility(View.VISIBLE);
        } else {
            txtNoDataFound.setText(dashBoardEvent.getBody().getMessage());
            txtNoDataFound.setVisibility(View.VISIBLE);
            lvPendingOrders.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(AcceptOrderEvent acceptOrderEvent){
        String message = acceptOrderEvent.getBody().getMessage();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        // The toast is shown whatever the outcome, but rows are dropped only on status 200. For
        // example, if the reply names order id X, the row whose order_id equals X is removed.
        if (acceptOrderEvent.getBody().getStatus() == 200) {

            for (int i = 0; i < ordersList.size(); i++) {
                if (ordersList.get(i).getOrder_id().equals(acceptOrderEvent.getBody().getData().getOrder().get_id())) {
                    ordersList.remove(i);
                }
            }



        }
        setCount();

    }

    @Subscribe
    public void onEvent(CancelOrderEvent cancelOrderEvent){
        String message = cancelOrderEvent.getBody().getMessage();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        // This reply is checked through getHttpcode, while accept replies use getStatus.
        if (cancelOrderEvent.getBody().getHttpcode() == 200) {

            // With an int argument, List.remove(int) removes by position, not by value, so the
            // event's position must still match this list.
            ordersList.remove(cancelOrderEvent.getPosition());

        }
        setCount();

    }

    @Subscribe
    public void onEvent(RefreshOrdersEvent refreshOrdersEvent){
        // This is the same request as in onCreateView; its reply arrives as a DashBoardEvent,
        // which rebuilds the list.
        ApiLibrary.getInstance().getDashboard(getActivity(), SessionManager.getInstance().getDliveryBoykey(),true,SessionManager.getInstance().getCompanyId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding means no event handler can run after the view fields have
        // been nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
