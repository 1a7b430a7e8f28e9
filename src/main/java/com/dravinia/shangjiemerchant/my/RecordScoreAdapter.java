/*
 * Lists score recharge records, one row per ScoreBean, each with a fixed label, the amount paid
 * and the points gained.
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
import com.dravinia.shangjiemerchant.my.bean.ScoreBean;

/**
 * Score recharge records: the points bought and the money paid for them.
 */
public class RecordScoreAdapter extends BaseRecyclerAdapter<ScoreBean> {

    public RecordScoreAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_my_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Every row gets the same fixed title; only the amount paid and the points come from the
        // bean.
        ScoreBean bean = mData.get(position);
        holder.mTvOrderNo.setText("积分充值");
        // The money value is joined in as it is, with no formatting, so its string form decides
        // which decimals appear.
        holder.mTvOrderDesc.setText("支付" + bean.getMoney() + "元");
        // Whole points, e.g. 300.0 shows as "+300积分".
        holder.mTvAddMoney.setText("+" + (int) bean.getScore() + "积分");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
