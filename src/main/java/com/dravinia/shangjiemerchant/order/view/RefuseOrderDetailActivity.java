/*
 * Shows one refund order's details and lets the merchant send the refund request through
 * OrderPresentImpl. initParms builds the presenter and reads the OrderInfo from the launching
 * Intent, and doBusiness reads that OrderInfo, so it relies on initParms having run first. The
 * refund outcome comes back only as a message to showErrorToast, which closes the screen on the
 * success text.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.order.bean.OrderInfo;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.xingkong.xinkong_library.util.XKToast;

public class RefuseOrderDetailActivity extends BaseActivity implements BaseView {
    @BindView(R.id.tv_receive_phone)
    TextView mTvReceivePhone;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_refuse_order_type)
    TextView mTvRefuseOrderType;
    @BindView(R.id.tv_refuse_order_price)
    TextView mTvRefuseOrderPrice;
    @BindView(R.id.tv_refuse_order_result)
    TextView mTvRefuseOrderResult;
    @BindView(R.id.tv_refuse_order)
    TextView mTvRefuseOrder;
    private OrderPresentImpl mOrderPresent;
    /**
     * Taken from the Intent extra "data"; if the extra is absent this is null and doBusiness fails
     * on its first getter call.
     */
    private OrderInfo orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the two ids listed in @OnClick.
        ButterKnife.bind(this);
    }

    @Override
    public void initParms(Bundle parms) {
        mOrderPresent = new OrderPresentImpl(this, this);
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("data");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_refuse_order_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("退款详情");
        mTvOrderNo.setText("订单号:" + orderInfo.getOrderno());
        mTvReceivePhone.setText("收货号码:" + orderInfo.getPhone());
        // The price string is shown as given, with no label or formatting, unlike the order number
        // and phone lines.
        mTvRefuseOrderPrice.setText(orderInfo.getPrice());
        // The refund type is always shown as full refund; nothing in OrderInfo is consulted for
        // it.
        mTvRefuseOrderType.setText("全额退款");
        mTvRefuseOrderResult.setText(orderInfo.getRefuse_reson());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {
        XKToast.showToastSafe(msg);
        // Only this exact success text closes the screen; any other message is just toasted and
        // the merchant stays here.
        if (msg.equals("已成功退款！")) {
            finish();
        }
    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void showData(Object data) {

    }

    /**
     * Both ids reach this handler, but only tv_refuse_order acts; a tap on the phone number falls
     * to default and does nothing.
     */
    @OnClick({R.id.tv_receive_phone, R.id.tv_refuse_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refuse_order:
                // Sends the merchant id stored under "id" in SPUtils and this order's id; the
                // result arrives later through showErrorToast.
                mOrderPresent.refuseOrder(SPUtils.getInstance().getString("id"), orderInfo.getId());
                break;
            default:
                break;
        }
    }
}
