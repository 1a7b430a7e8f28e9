/*
 * Lets a merchant reset the account password with a phone verification code. Tapping get-code
 * checks the phone number, asks ShopInfoPresentImpl to send a code and starts a countdown on the
 * get-code label. Tapping confirm checks the form and sends the phone, new password and code to
 * the same presenter. Results come back only through showErrorToast, which always shows the
 * message; for the exact reset-success text it also clears stored preferences, closes every
 * tracked activity and opens the login screen. The countdown is built in doBusiness and then used
 * by the click handler, showErrorToast and onDestroy.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.LoginActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.CountDownTimerUtils;
import com.dravinia.shangjiemerchant.util.RegexUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.Utils;
import com.xingkong.xinkong_library.util.XKToast;

public class ResetPasswordActivity extends BaseActivity implements BaseView {


    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_old_pw)
    EditText mEtOldPw;
    @BindView(R.id.et_new_pw)
    EditText mEtNewPw;
    @BindView(R.id.et_sure_pw)
    EditText mEtSurePw;
    @BindView(R.id.btn_sure_reset)
    Button mBtnSureReset;

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    /**
     * Presenter that makes the send-code and reset requests and reports back to this activity as
     * its BaseView.
     */
    private ShopInfoPresentImpl mShopInfoPresent;
    private CountDownTimerUtils mTimerUtils;
    @Override
    public void initParms(Bundle parms) {
        mShopInfoPresent = new ShopInfoPresentImpl(this,this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("修改密码");
        // The timer is given the get-code label, a total of 60*1000 = 60000 ms and a 1000 ms step,
        // so it runs for 60 one-second steps.
        mTimerUtils = new CountDownTimerUtils(mTvGetCode,60*1000,1000,this);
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

        // Only this exact message, the one reporting a finished reset, logs the user out; any
        // other text stays a plain toast.
        if (msg.equals("密码已重置、请重新登录！")){

            SPUtils.getInstance().clear();
            mTimerUtils.cancel();
            // Walking from the last index down means each remove(i) never shifts the entries still
            // to be visited.
            for (int i = Utils.sActivityList.size() - 1; i >= 0; i--) {
                Utils.sActivityList.get(i).finish();
                Utils.sActivityList.remove(i);
            }
            startActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimerUtils.cancel();
    }

    @OnClick({R.id.tv_get_code, R.id.btn_sure_reset})
    public void onViewClicked(View view) {

        String phone = mEtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (!RegexUtils.isMobileExact(phone)) {
                    XKToast.showToastSafe("手机号码不正确");
                } else {
                    // The second argument labels the request as merchant password recovery; the
                    // countdown starts as soon as the request is sent, without waiting for its
                    // result.
                    mShopInfoPresent.sendCode(phone, "商家找回密码");
                    mTimerUtils.start();
                }

                break;
            case R.id.btn_sure_reset:
                String code = mEtCode.getText().toString().trim();
                String oldpw = mEtOldPw.getText().toString().trim();
                String newpw = mEtNewPw.getText().toString().trim();
                String surepw = mEtSurePw.getText().toString().trim();
                // Checks run in order and only the first failure is shown; for example, a valid
                // phone with an empty code shows the empty-code message and never reaches the
                // passwords. The reset is sent only when the new and confirm passwords match
                // exactly after trimming.
                if (!RegexUtils.isMobileExact(phone)){
                    XKToast.showToastSafe("手机号码不正确");
                }else if (TextUtils.isEmpty(code)){
                    XKToast.showToastSafe("验证码不能为空");
                }else if (TextUtils.isEmpty(newpw)){
                    XKToast.showToastSafe("新密码不能为空");
                }else if (TextUtils.isEmpty(surepw)){
                    XKToast.showToastSafe("请输入确认密码");
                }else if (!newpw.equals(surepw)){
                    XKToast.showToastSafe("俩次密码不一致");
                }else {

                    mShopInfoPresent.resetPasswrod(phone,newpw,code);
                }
                break;
        }
    }
}
