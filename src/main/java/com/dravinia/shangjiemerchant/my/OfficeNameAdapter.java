/*
 * Renders a list of ConfigInfo rows: the title, a text color from the row's check state, a
 * background from its flag and check state, and a divider hidden below the last row. Selection
 * lives in each item's check state, not in this class, so changing it means updating the items and
 * rebinding.
 */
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
 * One picker column of job types. The checked row has orange text; in the category column (flag
 * 1) it also gets a white background against the grey of the others.
 */
public class OfficeNameAdapter extends BaseRecyclerAdapter<ConfigInfo> {

    public OfficeNameAdapter(Context context) {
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
        ConfigInfo info = mData.get(position);
        holder.mTvItemContent.setText(info.getTitle());
        holder.mTvItemContent.setTextColor(ContextCompat.getColor(mContext, info.isCheck() ? R.color.orange : R.color.black));
        // Grey only for an unchecked row with flag 1. A checked flag-1 row and any row with
        // another flag are white, so flag 0 unchecked stays white.
        boolean grey = info.getFlag() == 1 && !info.isCheck();
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, grey ? R.color.bg_line : R.color.white));
        // With three rows, positions 0 and 1 show the divider; position 2 equals size minus one
        // and hides it.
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
