/*
 * Lets a merchant buy points. A preset tag or a typed number sets chargeScore, and the price shown
 * is that number divided by ten. The pay button opens a bottom sheet built by choosePay, whose
 * confirm button asks ShopInfoPresentImpl for an order with the price, the points, the stored "id"
 * and a channel name. The presenter's reply comes back in showData(String), which sends the
 * payload to the WeChat SDK through wxPay or to Alipay through goAipay. Alipay runs on a worker
 * thread and posts its result map to mHandler on the main thread.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.alipay.PayResult;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.my.ScoreTagAdapter;
import com.dravinia.shangjiemerchant.my.bean.ScoreBean;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.KeyboardUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.hss01248.dialog.StyledDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xingkong.xinkong_library.util.XKToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeScoreActivity extends BaseActivity implements BaseView{


    @BindView(R.id.et_score)
    EditText mEtScore;
    @BindView(R.id.tag_flow_layout_score)
    TagFlowLayout mTagFlowLayoutScore;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;
    private ScoreTagAdapter mScoreTagAdapter;
    private Dialog dialog;
    private List<LinearLayout> mLinearLayouts;
    private List<RadioButton> mRadioButtons;
    private View vPay;
    private ShopInfoPresentImpl mShopInfoPresent;
    /**
     * Points last picked or typed, in points rather than currency. The tag listener and the text
     * watcher write it, and the order request reads it, sending chargeScore/10 as the price.
     */
    private double chargeScore;
    private IWXAPI api;

    /**
     * Preset point amounts. Each becomes one tag priced at a tenth of its points, so 300 gives
     * money 30 and 5000 gives money 500.
     */
    private double[] score = new double[]{100, 300, 500, 1000, 3000, 5000};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle parms) {
        // Builds one ScoreBean per preset amount, in array order, so tag position i maps to
        // score[i]. doBusiness later hands this adapter to the tag layout, so it relies on this
        // method having run first.
        List<ScoreBean> scores = new ArrayList<>();
        for (int i = 0; i < score.length; i++) {
            ScoreBean scoreBean = new ScoreBean();
            scoreBean.setMoney(score[i] / 10);
            scoreBean.setScore(score[i]);
            scores.add(scoreBean);
        }
        mShopInfoPresent=new ShopInfoPresentImpl(this,this);
        mScoreTagAdapter = new ScoreTagAdapter(scores, this);
        mRadioButtons=new ArrayList<>();
        mLinearLayouts=new ArrayList<>();
        // The same app id goes to createWXAPI and registerApp. wxPay later sends its PayReq
        // through this api object.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        api.registerApp("YOUR_WX_APP_ID");



    }

    @Override
    public int bindLayout() {
        return R.layout.activity_charge_score;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("积分充值");
        // The pay button starts disabled and is enabled only once a tag is chosen or a positive
        // number is typed.
        canPay(2);
        mTagFlowLayoutScore.setAdapter(mScoreTagAdapter);
        mTagFlowLayoutScore.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                KeyboardUtils.hideSoftInput(view);
                // The price comes from the tag's bean, whose money is a tenth of its points.
                mTvTotalPrice.setText(mScoreTagAdapter.getItem(position).getMoney() + "元");
                canPay(1);
                chargeScore=mScoreTagAdapter.getItem(position).getScore();
                // The int cast writes "300" rather than "300.0". Setting this text fires the
                // TextWatcher below, which parses the value again and recomputes chargeScore, the
                // price and the button state.
                mEtScore.setText((int) chargeScore+"");

                // Returning true marks the tag click as handled.
                return true;
            }
        });


        mEtScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text first enables the button, then disables it again when the parsed
                // value is zero or negative. For example, typing "50" gives chargeScore 50.0 and
                // the price "5.0元".
                if (s.length() > 0) {
                    canPay(1);
                    chargeScore=Double.valueOf(s.toString());
                    if (chargeScore<=0){
                        canPay(2);
                    }
                    mTvTotalPrice.setText((Double.valueOf(s.toString()) / 10) + "元");
                } else {
                    canPay(2);
                    // Empty text disables paying and shows "0" without the currency unit.
                    mTvTotalPrice.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 是否可以支付
     *
     * @param type 支付是否可用，1可用，2不可用
     */
    private void canPay(int type) {
        // Type 2 disables the button and greys it out, and type 1 enables it with white text on
        // the title colour. Any other value leaves the button unchanged.
        if (type == 2) {
            mTvGoPay.setEnabled(false);
            mTvGoPay.setTextColor(ContextCompat.getColor(this, R.color.font_8c));
            mTvGoPay.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_line));
        } else if (type == 1) {
            mTvGoPay.setEnabled(true);
            mTvGoPay.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTvGoPay.setBackgroundColor(ContextCompat.getColor(this, R.color.font_title));
        }
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Receives the SDK_PAY_FLAG message that goAipay's worker thread posts, so the result toast is
     * shown from the handler rather than the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Log.e("hxl", resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ChargeScoreActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * passed back to the main thread through mHandler with the SDK_PAY_FLAG code.
     */
    private void goAipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ChargeScoreActivity.this);
                L.e(orderInfo);
                Map<String, String> map = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                Log.e("msp", map.toString());
                msg.what = SDK_PAY_FLAG;
                msg.obj = map;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    private void choosePay() {
        // A one-element array lets the anonymous listeners update the choice. 0 sends "alipay", 1
        // sends "wxpay" and 2 (bank) sends no order.
        final int[] position = {0};
        // Each call makes new lists and a new vPay, so radio states and listeners from an earlier
        // sheet are dropped and the choice restarts at index 0.
        mRadioButtons=new ArrayList<>();
        mLinearLayouts=new ArrayList<>();
        vPay = LayoutInflater.from(this).inflate(R.layout.pay_choose_item, null);
        LinearLayout alipay = (LinearLayout) vPay.findViewById(R.id.layout_alipay);
        LinearLayout weixin = (LinearLayout) vPay.findViewById(R.id.layout_weixin);
        LinearLayout bank = (LinearLayout) vPay.findViewById(R.id.layout_bank);
        RadioButton ra = (RadioButton) vPay.findViewById(R.id.rb_alipay);
        RadioButton rwx = (RadioButton) vPay.findViewById(R.id.rb_weixin);
        RadioButton rb=(RadioButton)vPay.findViewById(R.id.rb_bank);
        Button mBtnGoPay=(Button) vPay.findViewById(R.id.btn_go_pay);
        mLinearLayouts.add(alipay);
        mLinearLayouts.add(weixin);
        mLinearLayouts.add(bank);
        mRadioButtons.add(ra);
        mRadioButtons.add(rwx);
        mRadioButtons.add(rb);
        mBtnGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price and points are sent as strings built by concatenation. For example,
                // chargeScore 300.0 sends "30.0" and "300.0".
                if (position[0]==0){
                    mShopInfoPresent.chargeScore(chargeScore/10+"",chargeScore+"",SPUtils.getInstance().getString("id"),"alipay");

                }else if (position[0]==1){
                    mShopInfoPresent.chargeScore(chargeScore/10+"",chargeScore+"",SPUtils.getInstance().getString("id"),"wxpay");
                }

                // The sheet closes whatever option was chosen, including the bank option that
                // sends no request.
                dialog.dismiss();
            }
        });

        // Each row checks its own radio through getChoosePay and records its index for the confirm
        // button.
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getChoosePay(0);
                position[0] =0;
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getChoosePay(1);
                position[0] = 1;
            }
        });
        bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getChoosePay(2);
                position[0] = 2;
            }
        });

    }
    /**
     * Checks only the radio at the given index and unchecks the others. An index outside 0–2
     * unchecks all of them.
     */
    private void getChoosePay(int postion) {
        for (int i = 0; i < mRadioButtons.size(); i++) {
            if (postion==i){
                mRadioButtons.get(i).setChecked(true);
            }else {
                mRadioButtons.get(i).setChecked(false);
            }
        }
    }
    /**
     * The progress, error and object-data callbacks from BaseView do nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {

    }

    @Override
    public void showData(Object data) {

    }

    @OnClick(R.id.tv_go_pay)
    public void onViewClicked() {
        // choosePay must run first, because it creates the vPay that the bottom sheet displays.
        choosePay();
        dialog = StyledDialog.buildCustomBottomSheet(vPay).setActivity(this).setCancelable(false, true).show();
    }


    private void wxPay(String result) {
        // Reads appid, partnerid, prepayid, noncestr, timestamp and sign from the payload into a
        // PayReq, with the package value fixed to "Sign=WXPay". A missing key throws and is
        // reported through the catch block below as a log entry and a toast.
        try {
            Log.e("get server pay params:",result);
            JSONObject json = new JSONObject(result);
            if(json!=null) {
                PayReq req = new PayReq();
                req.appId =json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = "Sign=WXPay";
                req.sign = json.getString("sign");

                api.sendReq(req);
            }else{
                Log.d("PAY_GET", "返回错误"+json.getString("retmsg"));
                XKToast.showToastSafe("返回错误"+json.getString("retmsg"));
            }
        }catch(Exception e){
            Log.e("PAY_GET", "异常："+e.getMessage());
            XKToast.showToastSafe("异常："+e.getMessage());
        }

    }

    /**
     * The reply's "sign" field carries the payment payload. Raw text containing "noncestr" is
     * treated as WeChat parameters and parsed again in wxPay; anything else goes to Alipay as the
     * order string. A reply that is not valid JSON or has no sign is logged and shown as a toast.
     */
    @Override
    public void showData(String data) {
        L.e(data);
        try {
            JSONObject object=new JSONObject(data);
            String sign=object.getString("sign");
            if (data.contains("noncestr")){
                wxPay(sign);

            }else {
                goAipay(sign);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            XKToast.showToastSafe("异常："+e.getMessage());
        }
    }
}
