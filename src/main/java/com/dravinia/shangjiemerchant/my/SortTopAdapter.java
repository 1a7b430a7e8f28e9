package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.common.ConfigInfo;

/**
 * Rows of a filter drop-down (sex, age, state, time); the checked row is shown in orange.
 */
public class SortTopAdapter extends BaseRecyclerAdapter<ConfigInfo> {

    public SortTopAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvItemContent.setText(mData.get(position).getTitle());
        holder.mTvItemContent.setTextColor(ContextCompat.getColor(mContext,
                mData.get(position).isCheck() ? R.color.orange : R.color.black));
        // White rows, since the popup that shows them has no background of its own.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        holder.mVW.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_content)
        TextView mTvItemContent;
        @BindView(R.id.v_w)
        View mVW;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
