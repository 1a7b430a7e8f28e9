/*
 * Shows customer comments in a list and lets the seller answer unanswered ones. bindData fills
 * each row from the CommentBean at its position and switches between the stored reply and the
 * reply action. It wires that action to an input dialog whose trimmed text goes to the shared
 * presenter with the comment's id. The adapter must be created with an Activity context, because
 * the dialog is attached by casting it.
 */
package com.dravinia.shangjiemerchant.my;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.my.bean.CommentBean;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

/**
 * Customer comments. A comment without a reply shows a reply action that asks for the text and
 * sends it through the presenter; its answer reaches the fragment as a toast message.
 */
public class CommentManagerAdapter extends BaseRecyclerAdapter<CommentBean> {

    /**
     * Supplied by the owner through the constructor. Each reply is handed to it, and the adapter
     * does nothing with the result.
     */
    private ShopInfoPresentImpl mShopInfoPresent;

    public CommentManagerAdapter(Context context, ShopInfoPresentImpl shopInfoPresent) {
        super(context);
        mShopInfoPresent = shopInfoPresent;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Captured as final so the click listener built below sends the id of the comment bound to
        // this row at bind time.
        final CommentBean comment = mData.get(position);
        holder.mTvUserName.setText(comment.getNickname());
        holder.mTvTime.setText(comment.getCreate_time());
        holder.mTvContent.setText(comment.getContent());
        // Answered comments show the reply instead of the reply action.
        if (TextUtils.isEmpty(comment.getReply())) {
            // Both branches set both views, because a recycled holder keeps the visibility left by
            // its previous comment.
            holder.mTvReplyContent.setVisibility(View.GONE);
            holder.mTvReply.setVisibility(View.VISIBLE);
        } else {
            holder.mTvReplyContent.setVisibility(View.VISIBLE);
            holder.mTvReplyContent.setText("商家回复: " + comment.getReply());
            holder.mTvReply.setVisibility(View.GONE);
        }
        // Set on every bind, replacing the previous listener, so a recycled holder never replies
        // to an old comment. It stays attached even while the action is hidden.
        holder.mTvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StyledDialog.buildNormalInput("回复评论", "请输入回复内容", "", "确定", "取消", new MyDialogListener() {
                    // The buttons need no action of their own; the typed text arrives in
                    // onGetInput.
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {

                    }

                    @Override
                    public void onGetInput(CharSequence input1, CharSequence input2) {
                        super.onGetInput(input1, input2);
                        // Empty text sends nothing.
                        if (!TextUtils.isEmpty(input1.toString().trim())) {
                            // The trimmed text is sent, so "  thanks " goes out as "thanks". Input
                            // of only spaces fails the check above and sends nothing.
                            mShopInfoPresent.replyComment(comment.getId(), input1.toString().trim());
                        }
                    }
                }).setActivity((Activity) mContext).setCancelable(true, true).show();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_reply_content)
        TextView mTvReplyContent;
        @BindView(R.id.tv_reply)
        TextView mTvReply;

        /**
         * Binding here fills the five fields once per holder, so bindData only sets text and
         * visibility.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
