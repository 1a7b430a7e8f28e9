/*
 * Shows a payment QR code and the current amount for one UnderPay record. initParms parses the
 * record from the launching Intent's "data" extra, and doBusiness shows its money and encodes its
 * pay code into a QR image. Tapping the set-money text opens SetMoneyActivity for a result. A
 * returned record replaces the current one, and both the amount and the code are redrawn.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.xingkong.xkzing.zxing.encoding.EncodingHandler;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.order.bean.UnderPay;
import com.dravinia.shangjiemerchant.util.SizeUtils;
import com.google.gson.Gson;
import com.google.zxing.WriterException;

public class BusinessPaymentActivity extends BaseActivity {

    @BindView(R.id.img_code)
    ImageView mImgCode;
    @BindView(R.id.tv_set_money)
    TextView mTvSetMoney;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.tv_current_money)
    TextView mTvCurrentMoney;
    private UnderPay underPay;


    @Override
    public void initParms(Bundle params) {
        Gson gson = new Gson();
        String data = getIntent().getStringExtra("data");
        // doBusiness reads underPay directly, so the launching Intent is expected to carry a data
        // extra.
        if (data != null)
            underPay = gson.fromJson(data, UnderPay.class);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_business_payment;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("收款码");
        mTvCurrentMoney.setText("¥" + underPay.getMoney());
        try {
            // The QR content is a fixed URL prefix followed by the pay code, drawn at 310 dp
            // converted to pixels. If encoding fails, no image is set and only the stack trace is
            // printed.
            Bitmap code = EncodingHandler.createQRCode("http://pay.example/u/pay?code=DabaiUnderLinepay" + underPay.getPay_code(), SizeUtils.dp2px(310));
            mImgCode.setImageBitmap(code);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_record, R.id.tv_set_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                break;
            case R.id.tv_set_money:
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                intent.setClass(this, SetMoneyActivity.class);
                // Request code 1 is the value onActivityResult checks before accepting the new
                // amount.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 replaces the current payment.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The result extra holds the new record as JSON, in the same form as the data extra
            // read in initParms.
            String info = data.getExtras().getString("result");
            L.e(info);
            if (info != null) {
                Gson gson = new Gson();
                underPay = gson.fromJson(info, UnderPay.class);
                mTvCurrentMoney.setText("¥" + underPay.getMoney());
                try {
                    Bitmap code = EncodingHandler.createQRCode("http://pay.example/u/pay?code=DabaiUnderLinepay" + underPay.getPay_code(), SizeUtils.dp2px(310));
                    mImgCode.setImageBitmap(code);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
