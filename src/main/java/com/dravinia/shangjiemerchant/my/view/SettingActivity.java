/*
 * Settings screen that reflects the app's notification permission in a switch, opens the system
 * app-details page from that switch, and shows the app version. It also opens
 * ResetPasswordActivity and offers log-out or exit through a choice dialog. initParms fills the
 * dialog entries whose positions the item listener depends on, doBusiness sets up the switch and
 * the version text, and onViewClicked handles the tappable rows. Logging out clears stored
 * preferences, removes the push alias, opens the login screen and finishes every tracked activity.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import cn.jpush.android.api.JPushInterface;

import com.dravinia.shangjiemerchant.LoginActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.util.AppUtils;
import com.dravinia.shangjiemerchant.util.NotificationsUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.Utils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_reset_password)
    TextView mTvResetPassword;
    @BindView(R.id.sh_notice)
    SwitchView mShNotice;
    @BindView(R.id.layout_version_update)
    LinearLayout mLayoutVersionUpdate;
    @BindView(R.id.tv_out)
    TextView mTvOut;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_now_version)
    TextView mTvNowVersion;
    /**
     * Dialog entries in a fixed order: log out, close app, cancel. onItemClick acts on the tapped
     * index, so reordering this list changes what each option does.
     */
    List<String> data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initParms(Bundle parms) {
        data = new ArrayList<>();
        data.add("退出账号");
        data.add("关闭应用");
        data.add("取消");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("系统设置");

        // The switch starts out matching whether notifications are currently enabled for the app.
        boolean notificationEnabled = NotificationsUtils.isNotificationEnabled(this);
        if (!notificationEnabled) {
            mShNotice.setOpened(false);
        } else {
            mShNotice.setOpened(true);
        }


        mShNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch state read here decides what a tap does. If it reads opened, this
                // app's details page in system settings is opened so notifications can be changed
                // there; otherwise the switch is set to closed.
                if (mShNotice.isOpened()) {
                    Intent localIntent = new Intent();

                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

                    // The "package" URI built from this app's package name selects which app's
                    // details page the system shows.
                    localIntent.setData(Uri.fromParts("package", SettingActivity.this.getPackageName(), null));

                    SettingActivity.this.startActivity(localIntent);
                } else {
                    mShNotice.setOpened(false);
                }

            }
        });

        // The version name from AppUtils is shown as the current version.
        String appVersionName = AppUtils.getAppVersionName();
        String now = "" + appVersionName;
        mTvNowVersion.setText(now);
    }


    @OnClick({R.id.tv_reset_password, R.id.tv_out, R.id.layout_version_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_password:
                startActivity(ResetPasswordActivity.class);
                break;
            case R.id.tv_out:

                StyledDialog.buildIosSingleChoose(data, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Position 0 logs out and position 1 exits the app; position 2, cancel,
                        // has no branch, so nothing runs for it.
                        if (position == 0) {
                            SPUtils.getInstance().clear();
                            // Removes the push alias bound to this device; the second argument is
                            // the request's sequence number.
                            JPushInterface.deleteAlias(SettingActivity.this, 1);
                            startActivity(LoginActivity.class);
                            // Finishing tracked activities from the last index down keeps each
                            // remove(i) from shifting the entries not yet visited.
                            for (int i = Utils.sActivityList.size() - 1; i >= 0; i--){
                                Utils.sActivityList.get(i).finish();
                                Utils.sActivityList.remove(i);
                            }
                            finish();
                        } else if (position == 1) {
                            AppUtils.exitApp();
                        }
                    }
                }).setActivity(this).show();


                break;

        }


    }
}
