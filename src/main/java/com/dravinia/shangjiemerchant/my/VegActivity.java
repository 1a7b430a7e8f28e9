package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.xingkong.xinkong_library.util.XKToast;

/**
 * Pick-up ("取菜") screen: the merchant types the customer's pick-up code and confirms the order,
 * the typed counterpart of the merchant page's scan tile. The server's message is shown.
 */
public class VegActivity extends BaseActivity implements BaseView {

    @BindView(R.id.et_code)
    EditText mEtCode;
    private OrderPresentImpl orderPresentImpl;

    @Override
    public void initParms(Bundle parms) {
        orderPresentImpl = new OrderPresentImpl(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_veg;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("取菜");
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            XKToast.showToastSafe("请输入取菜码");
        } else {
            orderPresentImpl.receiverOrder(code, SPUtils.getInstance().getString("id"));
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The confirmation carries no data, so its message, success or not, arrives here.
     */
    @Override
    public void showErrorToast(String msg) {
        XKToast.showToastSafe(msg);
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {

    }
}
