/*
 * Supplies a list view with one row per report entry, showing the order number, customer name,
 * total in the session currency, and a payment type icon and label. Rows are recycled: a new
 * layout is inflated only when none is passed in, and the holder is kept in the row's tag so
 * reused rows skip the view lookups. On every bind, the session language code sets the row to
 * right-to-left or left-to-right.
 */
package com.tech.donnebriyani.deliveryboy.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.apimodel.ReportsResponse;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.text.DecimalFormat;
import java.util.List;

public class ReportsListAdapter extends BaseAdapter {

    private final Context context;

    /**
     * This is the caller's list itself, not a copy. getCount, getItem and getView read it on each
     * call.
     */
    private final List<ReportsResponse.Datum> reports;


    public ReportsListAdapter(Context context, List<ReportsResponse.Datum> reports) {
        this.context = context;
        this.reports = reports;
    }

    @Override
    public int getCount() {
        return reports.size();
    }

    @Override
    public Object getItem(int position) {
        return reports.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id follows the slot in the list and not the report entry
        // in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null convertView means there is no recycled row, so this row gets a new layout and
        // holder. Otherwise the tag must hold a ViewHolder set by this branch.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_reports_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Direction and gravity are set on every bind because a recycled row keeps whatever the
        // previous entry left. On versions below the check, neither branch changes anything.
        if (SessionManager.getInstance().getLanguageCode().equals("ar")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                viewHolder.cardView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                viewHolder.rly_btn_support.setGravity(Gravity.RIGHT);
            }

        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                viewHolder.cardView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                viewHolder.rly_btn_support.setGravity(Gravity.LEFT);
            }
        }
        final ReportsResponse.Datum item = reports.get(position);
        // The order number is shown after the ConstantClass.hash prefix.
        viewHolder.tvOrderId.setText(ConstantClass.hash + item.getOrder_number());
        viewHolder.tvOrderName.setText(item.getCustomer_name());
        // The total arrives as a string and is parsed to a double, so a non-numeric value makes
        // Double.parseDouble throw. The parsed value is formatted with the
        // ConstantClass.DECIMAL_FORMAT pattern and the session currency is put before it.
        viewHolder.tvOrderTotal.setText(SessionManager.getInstance().getCurrency() + " " + new DecimalFormat(ConstantClass.DECIMAL_FORMAT).format(Double.parseDouble(item.getOrder_total())));
        // Only a payment mode of exactly "1" shows the cash on delivery icon and label. Every
        // other value, including an empty one, shows online.
        if (item.getPayment_mode().equals("1")) {
            viewHolder.img_payment_type.setImageResource(R.drawable.img_cod);
            viewHolder.tvPaymentType.setText(ConstantClass.cash_on_delivery);
        } else {
            viewHolder.img_payment_type.setImageResource(R.drawable.img_onlinepayment);
            viewHolder.tvPaymentType.setText(ConstantClass.online);
        }
        return convertView;
    }

    /**
     * Its fields are filled through ButterKnife.bind with the view ids in the annotations, and
     * cleared again by the matching binding's unbind.
     */
    static class ViewHolder {

        @BindView(R.id.rly_btn_support)
        RelativeLayout rly_btn_support;

        @BindView(R.id.tvOrderId)
        TextView tvOrderId;

        @BindView(R.id.tvOrderName)
        TextView tvOrderName;

        @BindView(R.id.tvPaymentType)
        TextView tvPaymentType;

        @BindView(R.id.tvOrderTotal)
        TextView tvOrderTotal;

        @BindView(R.id.img_payment_type)
        ImageView img_payment_type;

        @BindView(R.id.cardView)
        RelativeLayout cardView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
