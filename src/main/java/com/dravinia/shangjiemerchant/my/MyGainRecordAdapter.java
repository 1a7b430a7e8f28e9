/*
 * Shows earnings records, one row per MyGainRecordBean.ListBean, with the order number, a line
 * giving time and source, and the amount.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.my.bean.MyGainRecordBean;

public class MyGainRecordAdapter extends BaseRecyclerAdapter<MyGainRecordBean.ListBean> {
    public MyGainRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.rv_my_record_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The price is shown as given with a plus sign in front, so a price of "12.50" reads
        // "+12.50"; no number formatting happens here.
        holder.mTvAddMoney.setText("+" + mData.get(position).getPrice());
        holder.mTvOrderNo.setText(mData.get(position).getOrderno());
        // Joins the creation time and the description around 来自 (from) followed by two spaces, so
        // time T and description D give "T来自  D". Through string concatenation, a null field
        // prints as the text null.
        holder.mTvOrderDesc.setText(mData.get(position).getCreate_time() + "来自  " + mData.get(position).getDescription());
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.tv_order_desc)
        TextView mTvOrderDesc;
        @BindView(R.id.tv_add_money)
        TextView mTvAddMoney;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
