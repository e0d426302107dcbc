/*
 * Shows the rider's delivered orders for one date and one payment filter, each chosen by tapping
 * its label. Each choice updates the calendar or paymentType and calls loadReports, which writes
 * both into the labels and requests the report. The answer returns as a ReportsEvent on the
 * default EventBus and is drawn by showOrders. showOrders is static and package-visible, so the
 * delivered and declined screens reuse it for the same list-or-empty-text layout.
 */
package com.tech.donnebriyani.deliveryboy.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.adapter.ReportsListAdapter;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.apimodel.ReportsResponse;
import com.tech.donnebriyani.deliveryboy.eventbus.ReportsEvent;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The rider's delivered orders of one day, all or by payment type (0 all, 1 cash, 2 online).
 */
public class ReportsFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.txt_payment_type)
    TextView txtPaymentType;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.lvReports)
    ListView lvReports;
    @BindView(R.id.txtViewNoData)
    TextView txtViewNoData;
    Unbinder unbinder;

    /**
     * Holds the chosen day; it starts as now, so the first report covers today.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Index into paymentTypes() and also the value sent to the server: 0, 1 or 2.
     */
    private int paymentType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        txtPaymentType.setOnClickListener(this);
        txtDate.setOnClickListener(this);
        loadReports();
        return view;
    }

    private String[] paymentTypes() {
        // The order must match paymentType, because the tapped index becomes both the label index
        // and the filter that is sent.
        return new String[]{ConstantClass.all, ConstantClass.cod, ConstantClass.online};
    }

    private void loadReports() {
        // The fixed Locale.US pattern keeps the digits and layout the same in any device language:
        // year, month and day become yyyy-MM-dd with zero-padded month and day.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        txtPaymentType.setText(paymentTypes()[paymentType]);
        txtDate.setText(date);
        // paymentType goes out as its decimal text; for example, choosing the second item sends
        // "1".
        ApiLibrary.getInstance().getReports(getActivity(), SessionManager.getInstance().getDliveryBoykey(),
                String.valueOf(paymentType), date, SessionManager.getInstance().getCompanyId());
    }

    @Override
    public void onClick(View view) {
        if (view == txtPaymentType) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(ConstantClass.select_payment_method)
                    .setItems(paymentTypes(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped row's position, 0 for the first item, so it
                            // lines up with paymentTypes().
                            paymentType = which;
                            loadReports();
                        }
                    })
                    .show();
        } else if (view == txtDate) {
            // The picker opens on the day already chosen.
            new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                    // The picker's month is zero-based, as Calendar.set expects, so it passes
                    // through unchanged; the time of day is kept.
                    calendar.set(year, month, dayOfMonth);
                    loadReports();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    @Subscribe
    public void onEvent(ReportsEvent event) {
        showOrders(getActivity(), event.getBody().getData(), lvReports, txtViewNoData, ConstantClass.reports_no_order_found);
    }

    /**
     * Fills a list with order rows, or shows emptyText when there are none.
     */
    static void showOrders(Context context, List<ReportsResponse.Datum> orders, ListView list, TextView noData, String emptyText) {
        // A fresh adapter replaces any earlier rows each time; orders must be non-null, since
        // isEmpty is called on it below.
        list.setAdapter(new ReportsListAdapter(context, orders));
        noData.setText(emptyText);
        // Both visibilities come from the same isEmpty test, so exactly one of the list and the
        // text is shown; the text is set even when it is hidden.
        noData.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
