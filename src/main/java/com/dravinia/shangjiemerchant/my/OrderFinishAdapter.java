/*
 * Shows a list of OrderInfo records as rows with order number, recipient, state label, price,
 * creation time and a detail link. onCreateViewHolder inflates one row layout and wraps it in
 * ViewHolder, whose constructor binds the six text views. bindData then fills them from mData at
 * the given position. Tapping the detail text opens OrderDetailActivity with that row's OrderInfo
 * attached as an extra.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.order.bean.OrderInfo;
import com.dravinia.shangjiemerchant.order.view.OrderDetailActivity;

public class OrderFinishAdapter extends BaseRecyclerAdapter<OrderInfo> {
    public OrderFinishAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = mInflater.inflate(R.layout.rv_order_finish_item, parent, false);
        return new OrderFinishAdapter.ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).mTvOrderNo.setText(mData.get(position).getOrderno());
        ((ViewHolder) holder).mTvReceivePerson.setText(mData.get(position).getName());
        // The status string is compared as text and chooses one of four state labels. Any other
        // value leaves the label's text as it was.
        if (mData.get(position).getStatus().equals("7")) {
            ((ViewHolder) holder).mTvOrderState.setText("已完成");
        } else if (mData.get(position).getStatus().equals("8")) {
            ((ViewHolder) holder).mTvOrderState.setText("已评价");
        } else if (mData.get(position).getStatus().equals("10")) {
            ((ViewHolder) holder).mTvOrderState.setText("退款中");
        } else if (mData.get(position).getStatus().equals("11")) {
            ((ViewHolder) holder).mTvOrderState.setText("已退款");
        }
        ((ViewHolder) holder).mTvOrderPrice.setText(mData.get(position).getPrice() + "元");
        ((ViewHolder) holder).mTvOrderTime.setText(mData.get(position).getCreate_time());
        ((ViewHolder) holder).mTvOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, and mData is read at that index only
                // when the link is tapped.
                Intent intent=new Intent();
                // The class is named explicitly, and the OrderInfo passed to putExtra must be
                // Serializable or Parcelable for that overload to compile.
                intent.setClass(mContext, OrderDetailActivity.class);
                // The detail screen reads it back under the key "data".
                intent.putExtra("data",mData.get(position));
                mContext.startActivity(intent);
            }
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.tv_order_state)
        TextView mTvOrderState;
        @BindView(R.id.tv_receive_person)
        TextView mTvReceivePerson;
        @BindView(R.id.tv_order_time)
        TextView mTvOrderTime;
        @BindView(R.id.tv_order_price)
        TextView mTvOrderPrice;
        @BindView(R.id.tv_order_detail)
        TextView mTvOrderDetail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
