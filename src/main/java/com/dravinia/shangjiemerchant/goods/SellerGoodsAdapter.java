/*
 * Shows a merchant's goods in a RecyclerView. onCreateViewHolder inflates recycler_goods_list for
 * a row, and bindData fills that row from the GoodsBean at the same position in the inherited
 * mData. The public isEdit flag decides whether each row's checkbox is shown. The checked state is
 * read from each GoodsBean, and getCheckedGoodsIds collects the ids of the checked beans into one
 * comma-joined string.
 */
package com.dravinia.shangjiemerchant.goods;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.goods.model.GoodsBean;
import com.dravinia.shangjiemerchant.util.GlideImageLoader;

/**
 * 商品列表的recycler适配器
 */
public class SellerGoodsAdapter extends BaseRecyclerAdapter<GoodsBean> {
    /**
     * Read in bindData each time a row is bound, so rows already on screen keep their checkbox
     * visibility until they are bound again.
     */
    public boolean isEdit = false;

    public SellerGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, using the binding class above.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ch)
        CheckBox mImgCh;
        @BindView(R.id.img_goods_logo)
        ImageView mImgGoodsLogo;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_type_item)
        TextView mTvTypeItem;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @BindView(R.id.tv_goods_present_score)
        TextView mTvGoodsPresentScore;
        @BindView(R.id.tv_goods_detail)
        TextView mTvGoodsDetail;
        @BindView(R.id.tv_goods_score)
        TextView mTvGoodsScore;
        @BindView(R.id.img_group_flag)
        ImageView mImgGroupFlag;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so that the layout's XML params apply.
        View view = mInflater.inflate(R.layout.recycler_goods_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder1, int position) {
        // This cast holds only because onCreateViewHolder always returns this ViewHolder type.
        ViewHolder holder = (ViewHolder) holder1;

        GoodsBean goods = mData.get(position);
        holder.mTvGoodsName.setText(goods.getGoods_name());
        // Only the first image is shown. An empty list takes the else branch, so get(0) is never
        // called on it.
        if (goods.getImages().size()>0){
            GlideImageLoader.displayImage(mContext, goods.getImages().get(0), holder.mImgGoodsLogo,
                    R.mipmap.ic_empty_data, R.mipmap.ic_empty_data);
        }else {
            GlideImageLoader.displayImage(mContext, "", holder.mImgGoodsLogo,
                    R.mipmap.ic_empty_data, R.mipmap.ic_empty_data);
        }
        holder.mTvGoodsDetail.setText(goods.getDescribe());
        holder.mTvGoodsPresentScore.setText("剩余:" + goods.getStock());
        holder.mTvGoodsScore.setText("积分:" + goods.getScore());
        // Shelves "1" gives red 已上架 and "2" gives green 已下架; any other value leaves the text and
        // colour as they were.
        if (mData.get(position).getShelves().equals("1")) {
            holder.mTvTypeItem.setText("已上架");
            holder.mTvTypeItem.setTextColor(Color.RED);
        } else if (mData.get(position).getShelves().equals("2")) {
            holder.mTvTypeItem.setText("已下架");
            holder.mTvTypeItem.setTextColor(Color.GREEN);
        }
        holder.mTvGoodsPrice.setText("价格:" + goods.getPrice());

        //编辑状态下复选框展示
        if (isEdit) {
            // Visibility is set in both branches because holders are reused for other positions.
            holder.mImgCh.setVisibility(View.VISIBLE);
        }else {
            holder.mImgCh.setVisibility(View.GONE);
        }
        // The tick is taken from the bean on every bind, so a reused row shows this item's state
        // and not the previous item's.
        if (mData.get(position).isCheck()) {
            holder.mImgCh.setChecked(true);
        } else {
            holder.mImgCh.setChecked(false);
        }
        // The group flag shows only when group_buy equals "1"; every other value hides it.
        if (mData.get(position).getGroup_buy().equals("1")) {
            holder.mImgGroupFlag.setVisibility(View.VISIBLE);
        } else {
            holder.mImgGroupFlag.setVisibility(View.GONE);
        }


    }

    /**
     * Joins the ids of checked items with commas, in list order. With items 3 and 7 checked, data
     * is ",3,7" and "3,7" is returned. With none checked, "" is returned.
     */
    public String getCheckedGoodsIds() {
        String data = "";
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck())
                data += "," + mData.get(i).getId();
        }
        return data.isEmpty() ? data : data.substring(1);
    }
}
