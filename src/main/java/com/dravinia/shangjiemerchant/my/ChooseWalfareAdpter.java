/*
 * Lists ConfigInfo items as selectable text chips and marks checked ones with an orange outline
 * and orange text. bindData only reads isCheck; nothing in this adapter changes it.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.common.ConfigInfo;
import com.dravinia.shangjiemerchant.util.SizeUtils;

public class ChooseWalfareAdpter extends BaseRecyclerAdapter<ConfigInfo> {
    public ChooseWalfareAdpter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.rv_single_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Every third item, at positions 2, 5, 8 and so on, gets an extra 26dp of right padding;
        // for example, position 2 gives (2+1)%3 == 0. All items get 13dp left and 10dp top
        // padding, converted to pixels by SizeUtils.dp2px.
        if ((position + 1) % 3 == 0) {
            holder.itemView.setPadding(SizeUtils.dp2px(13), SizeUtils.dp2px(10), SizeUtils.dp2px(26), 0);
        } else {
            holder.itemView.setPadding(SizeUtils.dp2px(13), SizeUtils.dp2px(10),0,0);
        }
        holder.mTvItemContent.setText(mData.get(position).getTitle());
        holder.mTvItemContent.setGravity(Gravity.CENTER);
        // mVW is hidden on every bind, so the rv_single_item layout shows only the text here.
        holder.mVW.setVisibility(View.GONE);
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // previous item's checked look.
        if (mData.get(position).isCheck()){
            holder.mTvItemContent.setBackgroundResource(R.drawable.shap_orange_line_circle_5);
            holder.mTvItemContent.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
        }else {
            holder.mTvItemContent.setBackgroundResource(R.drawable.bg_et_line);
            holder.mTvItemContent.setTextColor(ContextCompat.getColor(mContext, R.color.font_8c));
        }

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
