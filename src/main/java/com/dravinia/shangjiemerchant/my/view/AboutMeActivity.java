/*
 * Shows the app name and version, read at runtime from the installed package through AppUtils. It
 * takes no extras. All work happens in doBusiness, which fills the two texts bound by
 * AboutMeActivity_ViewBinding.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.util.AppUtils;

/**
 * About screen: the app's name and version.
 */
public class AboutMeActivity extends BaseActivity {

    /**
     * These stay null until AboutMeActivity_ViewBinding runs, so doBusiness must not run before
     * binding.
     */
    @BindView(R.id.tv_app_name)
    TextView mTvAppName;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    /**
     * This screen needs no input, so the incoming bundle is ignored.
     */
    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_about_me;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("关于我们");
        mTvAppName.setText(AppUtils.getAppName());
        // The version name is appended after the label and a "V". For example, version name 1.2.0
        // shows as 版本号: V1.2.0.
        mTvVersion.setText("版本号: V" + AppUtils.getAppVersionName());
    }
}
