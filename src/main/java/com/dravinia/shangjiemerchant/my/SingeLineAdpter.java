/*
 * Shows a list of strings, one per row, with a divider under every row except the last.
 * onCreateViewHolder inflates rv_single_item into a ViewHolder whose views are bound in its
 * constructor. bindData then sets the text and decides the divider visibility from the position.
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

public class SingeLineAdpter extends BaseRecyclerAdapter<String> {

    public SingeLineAdpter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_single_item, parent, false);
        return new SingeLineAdpter.ViewHolder(view);
    }

    /**
     * Visibility is set in both branches because rows are recycled: a view that was last in an
     * earlier list must get its divider back. With 3 items, positions 0 and 1 show it and position
     * 2 hides it.
     */
    @Override
    public void bindData(RecyclerView.ViewHolder holder, final int position) {
        // hide the divider below the last item
        if (mData.size() - 1 == position) {
            ((SingeLineAdpter.ViewHolder) holder).mVW.setVisibility(View.GONE);
        } else {
            ((SingeLineAdpter.ViewHolder) holder).mVW.setVisibility(View.VISIBLE);
        }
        ((SingeLineAdpter.ViewHolder) holder).mTvItemContent.setText(mData.get(position));
    }

    /**
     * ButterKnife.bind fills both fields through SingeLineAdpter$ViewHolder_ViewBinding when the
     * holder is constructed.
     */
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
