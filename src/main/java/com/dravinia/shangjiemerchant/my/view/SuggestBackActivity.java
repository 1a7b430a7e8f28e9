/*
 * Feedback screen. initParms creates the presenter with this activity as both context and view,
 * and doBusiness sets the title. A submit tap checks both inputs before handing them to
 * rebackProblem. The presenter answers through the BaseView callbacks: showProgress and
 * hideProgress wrap the request in a loading dialog, and showErrorToast receives the reply
 * message.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.RegexUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.hss01248.dialog.StyledDialog;
import com.xingkong.xinkong_library.util.XKToast;

/**
 * Feedback: a contact phone and the problem text, sent with the seller id. The server's answer
 * message is shown as a toast.
 */
public class SuggestBackActivity extends BaseActivity implements BaseView {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_content)
    EditText mEtContent;
    private ShopInfoPresentImpl mShopInfoPresent;

    @Override
    public void initParms(Bundle parms) {
        mShopInfoPresent = new ShopInfoPresentImpl(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_suggest_back;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("意见反馈");
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Both inputs are trimmed, so text made only of spaces counts as empty and is refused.
        String phone = mEtPhone.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        // The phone is checked first, so when both inputs are wrong only the phone message shows.
        // Nothing is sent until both checks pass.
        if (!RegexUtils.isMobileExact(phone)) {
            XKToast.showToastSafe("手机号码不正确");
        } else if (TextUtils.isEmpty(content)) {
            XKToast.showToastSafe("反馈内容不能为空");
        } else {
            // No pictures are attached, so no images field is sent.
            mShopInfoPresent.rebackProblem(phone, content, null, SPUtils.getInstance().getString("id"));
        }
    }

    @Override
    public void showProgress() {
        // The loading dialog is attached to this activity. hideProgress closes it through the
        // library's static dismissLoading rather than through a kept reference.
        StyledDialog.buildLoading("提交中...").setActivity(this).show();
    }

    @Override
    public void hideProgress() {
        StyledDialog.dismissLoading();
    }

    /**
     * The feedback answer carries no data, so its message arrives here.
     */
    @Override
    public void showErrorToast(String msg) {
        XKToast.showToastSafe(msg);
    }

    /**
     * Does nothing, so any data result the presenter passes here is dropped.
     */
    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {

    }
}
