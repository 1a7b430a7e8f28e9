/*
 * Handles sign-in: the login button reads the phone and password fields, validates them locally,
 * and only then passes them to the presenter created in doBusiness. The presenter reports back
 * through the LoginView callbacks: a loading dialog while working, a toast on error, and the raw
 * JSON reply on success. showData parses that reply, stores the seller's id, shop class id and
 * recommend code in SPUtils, sets the push alias, opens MainActivity and closes this screen.
 */
package com.dravinia.shangjiemerchant;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dravinia.shangjiemerchant.bean.SellerInfo;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.my.present.LoginPresenteImpl;
import com.dravinia.shangjiemerchant.my.view.LoginView;
import com.dravinia.shangjiemerchant.my.view.ResetPasswordActivity;
import com.dravinia.shangjiemerchant.util.RegexUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.widget.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hss01248.dialog.StyledDialog;
import com.xingkong.xinkong_library.util.XKToast;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.et_userName)
    ClearEditText mEtUserName;
    @BindView(R.id.et_password)
    ClearEditText mEtPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    private LoginPresenteImpl mLoginPresente;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields below stay null until this bind call has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    public int bindLayout() {
        // Set here as a side effect of supplying the layout: the window shrinks when the soft
        // keyboard opens, so the fields and login button stay visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_login;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("登录");
        mImgTopBack.setVisibility(View.INVISIBLE);
        // Login clicks rely on this presenter already existing, because onViewClicked calls it
        // without a null check.
        mLoginPresente = new LoginPresenteImpl(this, this);

    }

    public void forgetPassword(View view) {//查找密码
        startActivity(ResetPasswordActivity.class);
    }

    @OnClick({R.id.btn_login})
    public void onViewClicked() {
        String phone = mEtUserName.getText().toString();
        String passwrod = mEtPassword.getText().toString();
        // The phone is checked before the password, so with both invalid (for example both empty)
        // only the phone-number toast appears.
        if (!RegexUtils.isMobileExact(phone)) {
            XKToast.showToastSafe("手机号码不正确");
        } else if (TextUtils.isEmpty(passwrod)) {
            XKToast.showToastSafe("密码不能为空");
        } else {
            mLoginPresente.login(phone, passwrod);
        }
    }

    @Override
    public void showProgress() {
        StyledDialog.buildLoading("登陆中...").setActivity(this).show();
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
        Gson gson = new GsonBuilder().serializeNulls().create();
        SellerInfo model = gson.fromJson(data, SellerInfo.class);
        // Gson returns null for an empty reply string, and in that case nothing is stored and the
        // user stays on this screen.
        if (model != null) {
            // MainActivity reads the stored "id" back when it submits a scanned order code.
            SPUtils.getInstance().put("id", model.getId());
            SPUtils.getInstance().put("type_id", model.getShop_class_id());
            SPUtils.getInstance().put("recomment_id", model.getRecommend_code());
            startActivity(new Intent(this, MainActivity.class));
            JPushInterface.setAlias(this, 1, model.getRecommend_code());
            // Finishing after starting MainActivity means Back from the main screen does not
            // return here.
            finish();
        }

    }
}
