/*
 * Shows an order's goods in a RecyclerView, one row per OrderInfo.GoodslistBean in the mData list
 * inherited from BaseRecyclerAdapter. onCreateViewHolder inflates a row layout, and the holder
 * binds its views at construction. bindData then fills the row's name, count and price, and hides
 * the line layout only on the final position.
 */
package com.dravinia.shangjiemerchant.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.order.bean.OrderInfo;

public class DetailGoodsAdapter extends BaseRecyclerAdapter<OrderInfo.GoodslistBean> {

    public DetailGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = mInflater.inflate(R.layout.rv_detail_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position) {
        ViewHolder  viewHolder = (DetailGoodsAdapter.ViewHolder) holder;
        // With three items, positions 0 and 1 show the line and position 2 hides it. The else
        // branch matters because holders are recycled, so one hidden as the last row may be reused
        // higher up.
        if (position == mData.size() - 1){
            viewHolder.mLayoutLine.setVisibility(View.GONE);
        }else {
            viewHolder.mLayoutLine.setVisibility(View.VISIBLE);
        }
        viewHolder.mTvGoodsName.setText(mData.get(position).getGoods_name());
        viewHolder.mTvGoodsNum.setText(mData.get(position).getNumber());
        // The price is shown with a yuan sign in front, so a price of 12.5 shows as "¥12.5".
        viewHolder.mTvGoodsPrice.setText("¥" + mData.get(position).getPrice());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_num)
        TextView mTvGoodsNum;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @BindView(R.id.layout_line)
        LinearLayout mLayoutLine;


        /**
         * itemView is the same view passed to super, so the bound fields are filled before
         * onCreateViewHolder returns the holder.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
