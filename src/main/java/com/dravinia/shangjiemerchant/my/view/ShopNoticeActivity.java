/*
 * Lets a shop view and edit its notice text. initParms reads the ShopInfo passed under "data", and
 * its notice is shown in a text field that starts out read-only. The title-bar label switches
 * between view and edit mode. In edit mode the save button sends the stored seller id and the
 * trimmed text to the presenter's updateInfo. An error reported through showErrorToast shows the
 * message and puts the screen back into view mode.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.bean.ShopInfo;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.Map;
import java.util.TreeMap;

public class ShopNoticeActivity extends BaseActivity implements BaseView {
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.et_content)
    EditText mEtContent;
    private ShopInfoPresentImpl mShopInfoPresent;
    /**
     * The TreeMap keeps request parameters in key order. The same map is reused, so each save
     * overwrites both sellerid and notice.
     */
    private Map<String, String> map;
    private ShopInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initParms(Bundle parms) {
        map = new TreeMap<>();
        info = (ShopInfo) getIntent().getSerializableExtra("data");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_notice;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("店铺公告");

        mTvTitleRight.setText("编辑");
        mTvTitleRight.setVisibility(View.VISIBLE);

        mEtContent.setEnabled(false);

        // Without a ShopInfo or its seller info, the field simply starts empty.
        if (info != null && info.getSellerInfo() != null) {
            mEtContent.setText(info.getSellerInfo().getNotice());
        }

        mTvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label's own text holds the mode: 编辑 means read-only, so tapping it enables
                // editing and shows save, and 完成 reverses that.
                if (mTvTitleRight.getText().toString().equals("编辑")) {
                    mTvTitleRight.setText("完成");
                    mBtnSave.setVisibility(View.VISIBLE);
                    mEtContent.setEnabled(true);
                } else {
                    mTvTitleRight.setText("编辑");
                    mBtnSave.setVisibility(View.GONE);
                    mEtContent.setEnabled(false);
                }
            }
        });

        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before sending, so a notice of only spaces is saved as an
                // empty string.
                String content = mEtContent.getText().toString().trim();
                map.put("sellerid", SPUtils.getInstance().getString("id"));
                map.put("notice", content);
                mShopInfoPresent.updateInfo(map);
            }
        });
        // This runs after the listeners are attached but before any click can reach them, so
        // mShopInfoPresent is already set when save is pressed.
        mShopInfoPresent = new ShopInfoPresentImpl(this, this);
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
        mTvTitleRight.setText("编辑");
        mBtnSave.setVisibility(View.GONE);
        mEtContent.setEnabled(false);
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {

    }
}
