/*
 * Extends the base list adapter with a trailing add row. The item count, the view type and the
 * bind step all treat position mData.size() specially, while earlier positions map one-to-one to
 * categories.
 */
package com.dravinia.shangjiemerchant.goods;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.goods.model.GoodsTypeBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the seller's goods categories followed by one "add" row (view type 2). Tapping a row's
 * edit text posts its GoodsTypeBean on the EventBus for GoodsTypeActivity to edit.
 */
public class GoodsTypeAdapter extends BaseRecyclerAdapter<GoodsTypeBean> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_ADD = 2;

    public GoodsTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // With three categories this returns 4: positions 0 to 2 are categories and 3 is the add
        // row. An empty list still shows the add row on its own.
        return mData.size() + 1;
    }

    /**
     * The row after the last category is the add row.
     */
    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? TYPE_ADD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            // The add row has nothing to bind, so an empty anonymous holder is enough.
            return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.rv_goods_type_add, parent, false)) {
            };
        }
        View view = mInflater.inflate(R.layout.rv_goods_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position) {
        // This check is needed because the base adapter calls bindData for every position, and
        // mData.get(mData.size()) would throw. The base still sets a row click listener on the add
        // row, so a tap there reports position mData.size(), which getItemData cannot look up.
        if (getItemViewType(position) == TYPE_ADD) {
            return;
        }
        final GoodsTypeBean bean = mData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvTypeNameItem.setText(bean.getName());
        viewHolder.mTvTypeItem.setText("排序: " + bean.getSort());
        viewHolder.mTvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted object is the list's own bean, so a subscriber that edits it changes
                // the data behind the shown row.
                EventBus.getDefault().post(bean);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_name_item)
        TextView mTvTypeNameItem;
        @BindView(R.id.tv_type_item)
        TextView mTvTypeItem;
        @BindView(R.id.tv_update)
        TextView mTvUpdate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
