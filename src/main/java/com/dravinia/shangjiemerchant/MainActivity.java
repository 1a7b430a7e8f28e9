/*
 * Main screen after login: three fragments sit in a ViewPager behind a TabLayout with custom icon
 * tabs, and the title bar's title and left action change with the selected page. initParms must
 * run before doBusiness, because it creates the presenters that doBusiness and the permission
 * check use. It also registers a local broadcast receiver and starts GrayService. That receiver
 * turns a matching broadcast into an EventBus event, and the static isForeground flag tracks
 * whether this screen is resumed. Scan results arriving in onActivityResult are checked and
 * forwarded to the order presenter together with the seller id that LoginActivity saved.
 */
package com.dravinia.shangjiemerchant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.dravinia.shangjiemerchant.bean.SellerInfo;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.BaseViewPagerAdapter;
import com.dravinia.shangjiemerchant.goods.view.GoodsManagerFragment;
import com.dravinia.shangjiemerchant.my.present.LoginPresenteImpl;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.order.view.SetMoneyActivity;
import com.dravinia.shangjiemerchant.service.GrayService;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements BaseView, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.tabLayout_main)
    TabLayout mTabLayoutMain;
    @BindView(R.id.viewPager_main)
    ViewPager mViewPagerMain;
    private List<Fragment> mFragments;
    private int mInitSucc;
    /**
     * Parallel to tabs and to the fragment order: index i supplies the adapter's page title, the
     * tab label and the toolbar text for page i.
     */
    private String[] index = {"订单管理", "商品管理", "商家管理"};
    private int[] tabs = {R.drawable.bg_order_tab, R.drawable.bg_good_tab, R.drawable.bg_shop_tab};
    private Player mPlayer = null;
    private String resFile = null;
    private int voiceFormat = 0;
    private int mState = 0;
    protected static final int REQUEST_CODE_PERMISSION_LOCATION = 3;
    private LoginPresenteImpl mLoginPresente;
    private OrderPresentImpl orderPresentImpl;

    @Override
    public void initParms(Bundle params) {
        mLoginPresente = new LoginPresenteImpl(this, this);
        orderPresentImpl = new OrderPresentImpl(this, this);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity.
        registerMessageReceiver();
        Intent gray = new Intent(getApplicationContext(), GrayService.class);
        // From Android O, a service started from the app must go through startForegroundService,
        // and the service then has to call startForeground shortly afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(gray);
        } else {
            startService(gray);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }


    @Override
    public void doBusiness(Context mContext) {
        mImgTopBack.setVisibility(View.INVISIBLE);

        mFragments = new ArrayList<>();
        mFragments.add(new OrderFragment());
        mFragments.add(new GoodsManagerFragment());
        mFragments.add(new MerchantManagerFragment());
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, index);
        mViewPagerMain.setAdapter(adapter);
        mTabLayoutMain.setupWithViewPager(mViewPagerMain);
        // A limit of 2 keeps all three pages alive, because from any page the other two are at
        // most two positions away.
        mViewPagerMain.setOffscreenPageLimit(2);
        setTopTitle("订单管理");
        setLeftContent("商家收款");
        // setupWithViewPager has already created one tab per adapter page, and each one gets its
        // default view replaced with the inflated icon-and-text layout. tabs[i] and index[i] must
        // exist for every tab.
        for (int i = 0; i < mTabLayoutMain.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_bar_item, null);
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            TextView tv = (TextView) view.findViewById(R.id.tv_content);
            icon.setImageResource(tabs[i]);
            tv.setText(index[i]);
            mTabLayoutMain.getTabAt(i).setCustomView(view);
        }
        mViewPagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 hides the whole toolbar. Going back to page 0 or 1 makes it visible
                // again.
                if (position == 2) {
                    mLayoutToolbar.setVisibility(View.GONE);
                } else {
                    mLayoutToolbar.setVisibility(View.VISIBLE);
                }
                switch (position) {
                    case 0:
                        setTopTitle("商家订单");
                        setLeftContent("商家收款");
                        break;
                    case 1:
                        setTopTitle("分类列表");
                        // Only the order page shows left text; it links to the payment screen
                        // through the listener set below.
                        setLeftContent("");

                        break;
                    case 2:
                        setLeftContent("");
                        setTopTitle("商家管理");
                        break;

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, SetMoneyActivity.class);
                startActivity(intent);
            }
        });
        // Runs last, after the pager is set up. It needs mLoginPresente, which initParms created.
        getStorge();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_LOCATION)
    public void getStorge() {
        String[] pem = {
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // With both storage permissions granted it asks the presenter for an app update. Otherwise
        // it shows a dialog rather than requesting them. The dialog message begins with
        // Arrays.toString(pem), for example "[android.permission.READ_EXTERNAL_STORAGE,
        // android.permission.WRITE_EXTERNAL_STORAGE]".
        if (EasyPermissions.hasPermissions(this, pem)) {
            mLoginPresente.appUpdate();
        } else { // No Permission yet
            StyledDialog.buildIosAlert("开启权限提示", Arrays.toString(pem) + "已经被您禁止并不再询问,请手动开启后使用", new MyDialogListener() {
                @Override
                public void onFirst() {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package:" URI opens the system details page for this app, where the
                    // user can turn the permissions on by hand.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }

                @Override
                public void onSecond() {

                }
            }).setBtnText("去开启", "退出").setActivity(this).show();
        }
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
    }


    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {

    }

    private void init() {
        JPushInterface.init(getApplicationContext());
    }

    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "shangjiemerchant.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Static, so other classes can read it without a reference to this activity. It is true only
     * between onResume and onPause, and both set it before calling super.
     */
    public static boolean isForeground = false;

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    private void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                filter);
    }

    /**
     * On the matching action it posts a new SellerInfo to the default EventBus, with only its
     * password field set to a fixed value, for subscribers to react to. Any exception is printed
     * and swallowed, so a failing post never reaches the broadcast dispatcher.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    SellerInfo sellerInfo = new SellerInfo();
                    sellerInfo.setPassword("666666");
                    EventBus.getDefault().post(sellerInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Only a permanent denial leads to the app-settings dialog; an ordinary denial is ignored.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. For request code 3 the result Intent is expected to
        // carry a "result" string.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3://二维码结果回调
                    String orderNo = data.getExtras().getString("result");
                    // The scanned text must contain the fixed prefix; otherwise a toast is shown
                    // and nothing is submitted.
                    if (!orderNo.contains("http://link.example/a1b2c3?code=ShopGroupBuy")) {
                        XKToast.showToastSafe("请扫描正确的二维码");
                        return;
                    }
                    // replace removes every occurrence of the prefix and keeps the rest. For
                    // example, a scan reading "x" + prefix + "9" submits "x9" along with the "id"
                    // saved at login.
                    orderPresentImpl.receiverOrder(orderNo.replace("http://link.example/a1b2c3?code=ShopGroupBuy", ""), SPUtils.getInstance().getString("id"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions turns the raw result into onPermissionsGranted/onPermissionsDenied calls
        // and re-invokes the matching @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
