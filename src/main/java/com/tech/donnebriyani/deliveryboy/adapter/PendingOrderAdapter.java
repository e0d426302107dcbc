/*
 * Adapts a list of order records to rows through BaseSwipListAdapter, showing each order's vendor
 * address, customer address and order time under fixed labels from ConstantClass. getView inflates
 * a row only when no recycled one is given and keeps its ViewHolder in the view's tag. It then
 * rewrites the three labels and three values from the order at the requested position.
 */
package com.tech.donnebriyani.deliveryboy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.apimodel.DashBoardsResponse;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;

import java.util.List;

public class PendingOrderAdapter extends BaseSwipListAdapter {
    /**
     * The backing list, held by reference; positions index it directly, so they must be below its
     * size.
     */
    private final List<DashBoardsResponse.Datum> data;
    private final Context context;

    public PendingOrderAdapter(Context context, List<DashBoardsResponse.Datum> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is stored in the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_pending_orders, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Labels are set again on every bind, together with the order values below.
        holder.tvFromTitle.setText(ConstantClass.from);
        holder.tvToTitle.setText(ConstantClass.to);
        holder.tvReceivedTitle.setText(ConstantClass.received);
        holder.tvFromAddress.setText(data.get(position).getVendor_address());
        holder.tvToAddress.setText(data.get(position).getCustomer_address());
        // The order time is shown exactly as the string the model returns, without any formatting.
        holder.tvReceivedTime.setText(data.get(position).getOrder_datetime());


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvFromTitle)
        TextView tvFromTitle;
        @BindView(R.id.tvFromAddress)
        TextView tvFromAddress;
        @BindView(R.id.tvToTitle)
        TextView tvToTitle;
        @BindView(R.id.tvToAddress)
        TextView tvToAddress;
        @BindView(R.id.tvReceivedTitle)
        TextView tvReceivedTitle;
        @BindView(R.id.tvReceivedTime)
        TextView tvReceivedTime;
        @BindView(R.id.tvremainingTime)
        TextView tvremainingTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
