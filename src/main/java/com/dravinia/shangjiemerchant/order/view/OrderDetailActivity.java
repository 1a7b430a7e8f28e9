/*
 * Displays one order handed over in the launching Intent and, for an order in status "2", lets the
 * seller accept or refuse it. doBusiness reads the OrderInfo once and fills every view from it,
 * choosing the pay logo, the delivery or pickup block and the action buttons from its fields.
 * Accept and refuse go through OrderPresentImpl with the seller id from SPUtils, and the
 * presenter's text replies arrive in showErrorToast, which shows them as a toast. onViewClicked
 * handles the call and map icons.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.map.UserPositionActivity;
import com.dravinia.shangjiemerchant.order.DetailGoodsAdapter;
import com.dravinia.shangjiemerchant.order.bean.OrderInfo;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.util.PhoneUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.xingkong.xinkong_library.util.XKToast;

public class OrderDetailActivity extends BaseActivity implements BaseView {

    @BindView(R.id.img_pay_logo)
    ImageView mImgPayLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_pay_ways)
    TextView mTvPayWays;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_arrive_time)
    TextView mTvArriveTime;
    @BindView(R.id.tv_order_handle)
    TextView mTvOrderHandle;
    @BindView(R.id.tv_refuse_order)
    TextView mTvRefuseOrder;
    @BindView(R.id.img_call_phone)
    ImageView mImgCallPhone;
    @BindView(R.id.img_get_position)
    ImageView mImgGetPosition;
    @BindView(R.id.layout_bottom_order)
    LinearLayout mLayoutBottomOrder;
    @BindView(R.id.tv_box_price)
    TextView mTvBoxPrice;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.tv_pay_state)
    TextView mTvPayState;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_pesisong)
    LinearLayout layoutPesisong;
    @BindView(R.id.layout_self_get)
    LinearLayout layoutSelfGet;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_use_time_get)
    TextView tvUseTimeGet;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    /**
     * Set once in doBusiness from the Intent; the click handlers read it afterwards.
     */
    private OrderInfo mOrderInfo;
    private DetailGoodsAdapter mAdapter;
    private OrderPresentImpl orderPresentImpl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // The caller must put an OrderInfo under the "data" key; every line below reads it without
        // a null check.
        mOrderInfo = (OrderInfo) getIntent().getSerializableExtra("data");
        mAdapter = new DetailGoodsAdapter(this);
        orderPresentImpl = new OrderPresentImpl(this, this);
        mRvGoods.setAdapter(mAdapter);
        mAdapter.addData(mOrderInfo.getGoodslist());
        // Counts list entries, so three entries show 3 whatever amount each entry holds.
        mTvGoodsNum.setText("商品*" + mOrderInfo.getGoodslist().size());
        // The paid suffix is fixed text and is not read from the order.
        mTvPayState.setText(" -已支付");
        mTvName.setText(mOrderInfo.getName());
        mTvPhone.setText(mOrderInfo.getPhone());


        mTime.setText("希望" + mOrderInfo.getSendtime() + "送达");
        // The pay-type text picks the logo. The second matched value hides the logo altogether,
        // and any value other than the two matched ones gets the ic_wx icon.
        if (mOrderInfo.getPaytype().equals("支付宝")) {
            mImgPayLogo.setImageResource(R.mipmap.ic_alipay);
        } else if (mOrderInfo.getPaytype().equals("奖励金代付")) {
            mImgPayLogo.setVisibility(View.GONE);
        } else {
            mImgPayLogo.setImageResource(R.mipmap.ic_wx);
        }
        mTvBoxPrice.setText("¥" + mOrderInfo.getBox_price());
        // Mode "1" shows the delivery block with the address; any other mode shows the pickup
        // block with the phone and time.
        if (mOrderInfo.getMode().equals("1")) {//隐藏相应布局
            layoutSelfGet.setVisibility(View.GONE);
            layoutPesisong.setVisibility(View.VISIBLE);
            // Concatenating with a String turns the Spanned from Html.fromHtml into plain text, so
            // tags and styling in the address are dropped.
            mTvAddress.setText(mOrderInfo.getArea() + Html.fromHtml(mOrderInfo.getDetail_address()));
        } else {
            layoutPesisong.setVisibility(View.GONE);
            layoutSelfGet.setVisibility(View.VISIBLE);
            tvUserPhone.setText(mOrderInfo.getPhone());
            tvUseTimeGet.setText(mOrderInfo.getSendtime());
        }
        mTvTitleTop.setText("订单详情");
        mTvTotalPrice.setText("¥" + mOrderInfo.getPrice());

        mTvOrderNo.setText(mOrderInfo.getOrderno());
        mTvOrderTime.setText(mOrderInfo.getCreate_time());
        mTvPayWays.setText(mOrderInfo.getPaytype());
        mTvRemarks.setText(mOrderInfo.getRemarks());
        // Status picks the buttons: "2" labels them for accept and refuse, "3" hides both, and any
        // other value shows both.
        if (mOrderInfo.getStatus().equals("2")) {
            mTvRefuseOrder.setText("拒绝订单");
            mTvOrderHandle.setText("确定接单");
            // BaseActivity binds before doBusiness, so these listeners replace ButterKnife's and
            // are what run for status "2".
            mTvRefuseOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The refusal result comes back as text through showErrorToast.
                    orderPresentImpl.refuseOrder(SPUtils.getInstance().getString("id"), mOrderInfo.getId());
                }
            });
            mTvOrderHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderPresentImpl.sureOrder(SPUtils.getInstance().getString("id"), mOrderInfo.getId());
                }
            });
        } else if (mOrderInfo.getStatus().equals("3")) {
            mTvOrderHandle.setVisibility(View.GONE);
            mTvRefuseOrder.setVisibility(View.GONE);
        } else {
            mTvOrderHandle.setVisibility(View.VISIBLE);
            mTvRefuseOrder.setVisibility(View.VISIBLE);
        }
        // This is checked after the chain above, so for "7" the buttons are first made visible and
        // then the whole bottom bar is hidden.
        if (mOrderInfo.getStatus().equals("7")) {
            mLayoutBottomOrder.setVisibility(View.GONE);
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {
        // Every reply text, success or failure, is shown as a toast; nothing here reloads or
        // closes the screen.
        XKToast.showToastSafe(msg);
    }

    @Override
    public void showData(Object data) {

    }

    @OnClick({R.id.img_call_phone, R.id.img_get_position, R.id.tv_refuse_order, R.id.tv_order_handle})
    public void onViewClicked(View view) {
        // The two button ids are bound here too but fall to default, so for any status other than
        // "2" tapping them does nothing.
        switch (view.getId()) {
            case R.id.img_call_phone:
                // Dials the order's customer phone through PhoneUtils.
                PhoneUtils.dial(mOrderInfo.getPhone());
                break;
            case R.id.img_get_position:
                // Opens UserPositionActivity with no extras, so nothing about this order is passed
                // to it.
                startActivity(new Intent(this, UserPositionActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(String data) {

    }
}
