/*
 * Lets the merchant enter an amount and optional bonus points, checks them, and submits an order
 * through OrderPresentImpl with the stored merchant id. A response containing "pay_code" then
 * either opens BusinessPaymentActivity with the raw response (type 0) or hands it back to the
 * calling activity as a result (type 1). showProgress and hideProgress show and dismiss a loading
 * dialog, and refused requests surface only as toasts through showErrorToast.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.hss01248.dialog.StyledDialog;
import com.xingkong.xinkong_library.util.XKToast;

/**
 * 功能： 设置收款金额
 */

public class SetMoneyActivity extends BaseActivity implements BaseView {
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.et_score)
    EditText mEtScore;
    @BindView(R.id.btn_make_code)
    Button mBtnMakeCode;

    private OrderPresentImpl orderPresent;
    /**
     * Read from the Intent extra "type", defaulting to 0; for any value other than 0 or 1 a
     * successful response does nothing.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle parms) {
        type = getIntent().getIntExtra("type", 0);
        orderPresent = new OrderPresentImpl(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_set_money;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("设置收款金额");
    }

    @Override
    public void showProgress() {
        // The loading text means "generating"; hideProgress dismisses it through the same
        // StyledDialog.
        StyledDialog.buildLoading("生成中").setActivity(this).show();
    }

    @Override
    public void hideProgress() {
        StyledDialog.dismissLoading();
    }

    @Override
    public void showErrorToast(String msg) {
        XKToast.showToastSafe(msg);
    }

    @Override
    public void showData(String data) {
        // Only a response containing "pay_code" counts as success. Anything else is ignored here;
        // a refused request's message is shown by showErrorToast.
        if (data.contains("pay_code")) {
            // The raw response string is forwarded as "data", and finish removes this screen so
            // back from the payment screen skips it.
            if (type == 0) {
                Intent intent = new Intent();
                intent.putExtra("data", data);
                intent.setClass(SetMoneyActivity.this, BusinessPaymentActivity.class);
                startActivity(intent);
                finish();
            } else if (type == 1) {//设置返回
                // The caller reads the response from the "result" key of the extras after
                // receiving RESULT_OK.
                Intent resultIntent = new Intent();
                Bundle bundleCode = new Bundle();
                bundleCode.putString("result", data);
                resultIntent.putExtras(bundleCode);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so a caller that started this screen for a result gets
        // RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.btn_make_code)
    public void onViewClicked() {
        String money = mEtMoney.getText().toString().trim();
        String score = mEtScore.getText().toString().trim();
        // A lone "." would not parse as a number, so it is rejected here along with an empty
        // amount.
        if (TextUtils.isEmpty(money) || money.equals(".")) {
            XKToast.showToastSafe("请输入收款金额");
            return;
        } else {
            if (TextUtils.isEmpty(score) || score.equals(".")) {
                // An empty points field, or a lone decimal point, is sent as "0".
                score = "0";
            }
            // The fields take only digits and one decimal point, and a lone point is handled above,
            // so both parse.
            double tempScore = Double.valueOf(score);
            // Parsed only for the checks below; the submitted values are the trimmed strings as
            // typed.
            double tempMoney = Double.valueOf(money);
            // Points must stay below ten times the amount: with money 5, score 50 is rejected (50
            // >= 50) and 49 passes; money 0 with score 0 is also rejected since 0 >= 0.
            if (tempScore >= 10 * tempMoney) {
                XKToast.showToastSafe("赠送的积分不能大于支付金额的10倍");
            } else {
                // Zero points means no bonus and is allowed, but any positive amount under 10 is
                // refused: score 5 is rejected, score 10 passes when money is above 1.
                if (tempScore > 0 && tempScore < 10) {
                    XKToast.showToastSafe("积分不能小于10");
                } else {
                    // money and score are sent as strings, so an entry like "05" goes out
                    // unchanged, with score "0" when the points field was left empty.
                    orderPresent.submitUnderOrder(money, score, SPUtils.getInstance().getString("id"));
                }
            }


        }


    }
}
