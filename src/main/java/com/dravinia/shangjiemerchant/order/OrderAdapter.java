/*
 * Fills a RecyclerView list of orders, one rv_order_item row per OrderInfo in the inherited mData.
 * Each row shows delivery, self-pickup or group-buy details, chosen by the order's mode string.
 * The adapter's fixed status picks the button labels and what the buttons do. Clicks call
 * OrderPresentImpl to confirm, refuse, ship or receive an order, open a detail activity with the
 * order as the "data" extra, start the code scanner, or dial the customer. The scanner and the
 * input dialog cast the adapter's context to MainActivity.
 */
package com.dravinia.shangjiemerchant.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.xingkong.xkzing.CaptureActivity;

import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.order.bean.OrderInfo;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.order.view.OrderDetailActivity;
import com.dravinia.shangjiemerchant.order.view.RefuseOrderDetailActivity;
import com.dravinia.shangjiemerchant.util.PhoneUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

/**
 * Because status is fixed at construction, every row of one adapter gets the same kind of buttons
 * and click actions.
 */
public class OrderAdapter extends BaseRecyclerAdapter<OrderInfo> {
    /**
     * Compared against 2, 3 and 9 in bindData. Any other value takes the default labels, and its
     * handle button has no click action.
     */
    private int status;
    private OrderPresentImpl orderPresentImpl;

    public OrderAdapter(Context context, int status, OrderPresentImpl orderPresentImpl) {
        super(context);
        this.status = status;
        this.orderPresentImpl = orderPresentImpl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from parent, while RecyclerView
        // attaches the view itself.
        View view = mInflater.inflate(R.layout.rv_order_item, parent, false);
        return new OrderAdapter.ViewHolder(view);
    }


    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, final int position) {
        OrderAdapter.ViewHolder holder = (OrderAdapter.ViewHolder) viewHolder;
        // getMode() must not return null, or equals throws. Mode "2" hides the location icon but
        // keeps its space (INVISIBLE), and shows a pickup time and the pickup phone number in
        // place of an address.
        if (mData.get(position).getMode().equals("2")) {
            holder.mImgLoc.setVisibility(View.INVISIBLE);
            holder.mTvOrderNum.setText("");
            holder.mTvTime.setText("取货时间" + mData.get(position).getSendtime());
            holder.mTvAddress.setText("自取号码: " + mData.get(position).getPhone());
            holder.mTvReceiveName.setText("用户自取");
            holder.mImgGrotpFlag.setVisibility(View.GONE);
        } else if (mData.get(position).getMode().equals("3")) {
            holder.mImgLoc.setVisibility(View.INVISIBLE);
            holder.mTvAddress.setText("订单信息:" + mData.get(position).getGoodsnamestr());
            holder.mTvOrderNum.setText("");
            holder.mTvTime.setText(mData.get(position).getGoodsnamestr());
            holder.mTvReceiveName.setText("预留号码: " + mData.get(position).getPhone());
            holder.mImgGrotpFlag.setVisibility(View.VISIBLE);
        } else {
            if (mData.get(position).getSex() != null && mData.get(position).getSex().equals("1")) {
                holder.mTvReceiveName.setText(mData.get(position).getName() + "   先生");
            } else {
                holder.mTvReceiveName.setText(mData.get(position).getName() + "   女士");
            }
            holder.mImgGrotpFlag.setVisibility(View.GONE);
            holder.mImgLoc.setVisibility(View.VISIBLE);
            holder.mTvOrderNum.setText("");
            holder.mTvTime.setText("希望" + mData.get(position).getSendtime() + "送达");
            // Html.fromHtml parses area plus detail address as HTML, and concatenating the result
            // turns it back into plain text. Entities are decoded, but any styling is dropped.
            holder.mTvAddress.setText("地址: " + Html.fromHtml(mData.get(position).getArea() + mData.get(position).getDetail_address()));
        }
        // TextUtils.isEmpty treats null and "" alike, so both show the "none" remark.
        if (TextUtils.isEmpty(mData.get(position).getRemarks())) {
            holder.mTvRemarks.setText("备注: 无");
        } else {
            holder.mTvRemarks.setText("备注: " + mData.get(position).getRemarks());
        }
        holder.mTvOrderNo.setText("订单号: " + mData.get(position).getOrderno());
        // getGoodslist() must be non-null here. For example, two goods give "[商品*2已处理]".
        if (status == 3) {
            holder.mTvPayState.setText("[商品*" + mData.get(position).getGoodslist().size() + "已处理]");
            holder.mTvRefuseOrder.setVisibility(View.GONE);
            holder.mTvOrderDetail.setVisibility(View.VISIBLE);
            holder.mTvRefuseOrder.setText("发货");
            holder.mTvOrderHandle.setText("立即发货");

            holder.mTvRefuseOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ships with the seller id stored under SPUtils key "id", plus the row's uid
                    // and order id.
                    orderPresentImpl.sendOrder(SPUtils.getInstance().getString("id"), mData.get(position).getUid(), mData.get(position).getId());
                }
            });
        } else if (status == 9) {
            holder.mTvPayState.setText("[商品*" + mData.get(position).getGoodslist().size() + "退款中]");
            holder.mTvRefuseOrder.setText("同意退款");
            holder.mTvOrderHandle.setText("退款详情");
            if (mData.get(position).getMode().equals("3")) {
                holder.mTvOrderDetail.setText("团购订单");
            } else {
                holder.mTvOrderDetail.setText("订单详情");
            }


            holder.mTvRefuseOrder.setVisibility(View.VISIBLE);
            holder.mTvRefuseOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderPresentImpl.refuseOrder(SPUtils.getInstance().getString("id"), mData.get(position).getId());
                }
            });
        } else {
            if (mData.get(position).getMode().equals("3")) {
                holder.mTvRefuseOrder.setVisibility(View.GONE);
                holder.mTvPayState.setText("");
                holder.mTvOrderDetail.setText("输入使用码确定");
                holder.mTvOrderHandle.setText("扫码确定");
            } else {
                holder.mTvOrderDetail.setText("订单详情");
                holder.mTvOrderHandle.setText("确定接单");
                holder.mTvRefuseOrder.setVisibility(View.VISIBLE);
                holder.mTvOrderDetail.setVisibility(View.VISIBLE);
                holder.mTvPayState.setText("[商品*" + mData.get(position).getGoodslist().size() + "已支付]");
                holder.mTvRefuseOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Refuses with the stored seller id and the row's order id.
                        orderPresentImpl.refuseOrder(SPUtils.getInstance().getString("id"), mData.get(position).getId());
                    }
                });
            }

        }
        // The branch is picked by status when the click happens, not by the labels set above.
        holder.mTvOrderHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status == 2) {
                    //结单  确定处理订单
                    if (mData.get(position).getMode().equals("3")) {
                        //如果是扫码确认的订单
                        SPUtils.getInstance().put("sellerid", mData.get(position).getSellerid());
                        // These four values are written to SPUtils before the scanner starts, so
                        // they outlive this listener. The scanner is started for result with
                        // request code 3 from the context cast to MainActivity; any other context
                        // type throws ClassCastException.
                        SPUtils.getInstance().put("uid", mData.get(position).getUid());
                        SPUtils.getInstance().put("orderId", mData.get(position).getId());
                        SPUtils.getInstance().put("code", mData.get(position).getGroup_code());
                        Intent i = new Intent(mContext, CaptureActivity.class);
                        ((MainActivity) mContext).startActivityForResult(i, 3);
                    } else {
                        orderPresentImpl.sureOrder(SPUtils.getInstance().getString("id"), mData.get(position).getId());
                    }
                } else if (status == 9) {
                    //退款详情
                    Intent intent = new Intent();
                    // putExtra accepts the OrderInfo only because it is Serializable or
                    // Parcelable, and the detail screen reads it under "data".
                    intent.putExtra("data", mData.get(position));
                    intent.setClass(mContext, RefuseOrderDetailActivity.class);
                    mContext.startActivity(intent);
                } else if (status == 3) {
                    // Unlike the refuse-button path above, this ship call takes the seller id from
                    // the row rather than from SPUtils.
                    orderPresentImpl.sendOrder(mData.get(position).getSellerid(), mData.get(position).getUid(), mData.get(position).getId());
                }
            }
        });
        holder.mTvOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //订单详情
                if (mData.get(position).getMode().equals("3") && status == 2) {
                    //输入使用码
                    StyledDialog.buildNormalInput("输入使用码", "请输入使用码", "", "确定", "取消", new MyDialogListener() {
                        @Override
                        public void onFirst() {

                        }

                        @Override
                        public void onSecond() {

                        }

                        @Override
                        public void onGetInput(CharSequence input1, CharSequence input2) {
                            super.onGetInput(input1, input2);
                            // The entered text must match the group code exactly, case and spaces
                            // included. A null code never matches, and on a mismatch no call is
                            // made.
                            if (input1.toString().equals(mData.get(position).getGroup_code())){
                                orderPresentImpl.receiverOrder(mData.get(position).getGroup_code(), mData.get(position).getSellerid());
                            }
                        }
                    }).setActivity((MainActivity) mContext).setCancelable(true, true).show();

                } else {
                    // Every case other than group-buy with status 2 opens the plain order detail
                    // screen.
                    Intent intent = new Intent();
                    intent.setClass(mContext, OrderDetailActivity.class);
                    intent.putExtra("data", mData.get(position));
                    mContext.startActivity(intent);
                }


            }
        });

        holder.mImgCallUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the phone stored on the row, the same number the pickup and group-buy
                // layouts display.
                PhoneUtils.dial(mData.get(position).getPhone());
            }
        });
    }

    /**
     * Its fields are filled by the binding class through ButterKnife.bind, and each must exist in
     * rv_order_item with a matching view type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_order_num)
        TextView mTvOrderNum;
        @BindView(R.id.tv_pay_state)
        TextView mTvPayState;
        @BindView(R.id.tv_receive_name)
        TextView mTvReceiveName;

        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_remarks)
        TextView mTvRemarks;
        @BindView(R.id.tv_refuse_order)
        TextView mTvRefuseOrder;
        @BindView(R.id.tv_order_detail)
        TextView mTvOrderDetail;
        @BindView(R.id.tv_order_handle)
        TextView mTvOrderHandle;
        @BindView(R.id.tv_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.img_loc)
        ImageView mImgLoc;

        @BindView(R.id.tv_call_user)
        ImageView mImgCallUser;
        @BindView(R.id.img_group_flag)
        ImageView mImgGrotpFlag;

        ViewHolder(View view) {
            super(view);
            // The Unbinder returned by bind is not kept, so these fields stay set for as long as
            // the holder lives.
            ButterKnife.bind(this, view);
        }

    }

}
