/*
 * Shows a merchant's shop details and lets the merchant replace the shop's stored location with
 * the device's position. initParms creates the fragment manager, the shared Bundle and
 * ShopInfoPresentImpl. doBusiness then uses them to add a hidden PhotoImageFragment overlay,
 * request the shop info for the SPUtils "id" and configure a Baidu LocationClient.
 * showData(String) parses the reply into info and fills the images and texts; image taps read info
 * to show a full picture in the overlay. A locate tap starts the client, and MyLocationListener
 * saves the first valid fix through updateInfo.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.bean.ShopInfo;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.FragmentUtils;
import com.dravinia.shangjiemerchant.util.GlideImageLoader;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.Map;
import java.util.TreeMap;

/**
 * @Description:商家信息
 */
public class MerchantInfoActivity extends BaseActivity implements BaseView {


    @BindView(R.id.tv_merchant_name)
    TextView mTvMerchantName;
    @BindView(R.id.tv_merchant_phone)
    TextView mTvMerchantPhone;
    @BindView(R.id.tv_merchant_type)
    TextView mTvMerchantType;
    @BindView(R.id.tv_merchant_delivery_method)
    TextView mTvMerchantDeliveryMethod;
    @BindView(R.id.img_store_logo)
    ImageView mImgStoreLogo;
    @BindView(R.id.img_store_environment)
    ImageView mImgStoreEnvironment;
    @BindView(R.id.img_store_license)
    ImageView mImgStoreLicense;
    @BindView(R.id.img_id_card_front)
    ImageView mImgIdCardFront;
    @BindView(R.id.img_id_card_back)
    ImageView mImgIdCardBack;
    @BindView(R.id.img_another_info)
    ImageView mImgAnotherInfo;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.layout_above)
    FrameLayout mLayoutAbove;
    @BindView(R.id.tv_merchant_address)
    TextView mTvMerchantAddress;
    @BindView(R.id.tv_latg)
    TextView mTvLatg;
    @BindView(R.id.img_loc)
    ImageView mImgLoc;

    /**
     * Full-picture overlay hosted in layout_above; doBusiness adds it once, and after that it is
     * only shown and hidden.
     */
    private PhotoImageFragment photoImageFragment;

    private FragmentManager fm;
    /**
     * A single Bundle is reused for every image tap; each tap overwrites its "img" key with that
     * picture's URL.
     */
    private Bundle bundle;
    private ShopInfo info;
    private ShopInfoPresentImpl mShopInfoPresent;
    private LocationClient mLocationClient;
    /**
     * Set by a locate tap and cleared once a valid fix has been saved, so the once-a-second
     * location callbacks act only once per tap.
     */
    private boolean isFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle params) {
        bundle = new Bundle();
        fm = getSupportFragmentManager();
        mShopInfoPresent = new ShopInfoPresentImpl(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_merchant_info;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("商铺信息");
        photoImageFragment = new PhotoImageFragment();
        // The overlay is added and hidden right away, together with its close button, so the
        // screen opens with no picture over it.
        FragmentUtils.add(fm, photoImageFragment, R.id.layout_above);
        mImgClose.setVisibility(View.GONE);
        FragmentUtils.hide(photoImageFragment);
        // Image taps read info, so they do nothing until this reply has arrived through showData.
        mShopInfoPresent.getShopInfo(SPUtils.getInstance().getString("id"));

        // The client is only configured here. A locate tap starts it, and it keeps reporting at
        // the 1000 ms scan span until onDestroy stops it.
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
        option.setScanSpan(1000); // 设置发起定位请求的间隔时间为1000ms
        option.setOpenGps(true); // 打开GPS
        option.setLocationNotify(true); // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false); // 设置是否在stop的时候杀死这个进程
        option.setEnableSimulateGps(false); // 设置是否需要过滤GPS仿真结果
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);    //注册监听函数
        mLocationClient.setLocOption(option);
    }

    @OnClick({R.id.img_loc, R.id.img_store_logo, R.id.img_store_environment, R.id.img_store_license, R.id.img_id_card_front, R.id.img_id_card_back, R.id.img_another_info, R.id.img_close})
    public void onViewClicked(View view) {
        // Image taps read info, which is null until the shop info reply has arrived.
        if (info == null && view.getId() != R.id.img_loc) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_loc:
                // isFirst is set before start() so that the listener treats the next valid fix as
                // the one to save.
                StyledDialog.buildLoading("定位中").setActivity(this).show();
                isFirst = true;
                mLocationClient.start();
                break;
            case R.id.img_store_logo:
                bundle.putString("img", info.getSellerInfo().getLogo());
                photoImageFragment.setArguments(bundle);
                FragmentUtils.show(fm);
                mImgClose.setVisibility(View.VISIBLE);
                break;
            // This case and those after it put the picture's URL in the shared bundle, hand the
            // bundle to photoImageFragment, show the overlay and reveal the close button.
            case R.id.img_store_environment:
                bundle.putString("img", info.getSellerInfo().getShop_inner_img());
                photoImageFragment.setArguments(bundle);
                FragmentUtils.show(photoImageFragment);
                mImgClose.setVisibility(View.VISIBLE);
                break;
            case R.id.img_store_license:
                bundle.putString("img", info.getSellerInfo().getLicense());
                photoImageFragment.setArguments(bundle);
                FragmentUtils.show(photoImageFragment);
                mImgClose.setVisibility(View.VISIBLE);
                break;
            case R.id.img_id_card_front:
                bundle.putString("img", info.getSellerInfo().getCard_positive());
                photoImageFragment.setArguments(bundle);
                FragmentUtils.show(photoImageFragment);
                mImgClose.setVisibility(View.VISIBLE);
                break;
            case R.id.img_id_card_back:
                bundle.putString("img", info.getSellerInfo().getCard_negative());
                photoImageFragment.setArguments(bundle);
                FragmentUtils.show(photoImageFragment);
                mImgClose.setVisibility(View.VISIBLE);
                break;
            case R.id.img_another_info:
                bundle.putString("img", info.getSellerInfo().getShop_other_img());
                photoImageFragment.setArguments(bundle);
                FragmentUtils.show(photoImageFragment);
                mImgClose.setVisibility(View.VISIBLE);
                break;
            case R.id.img_close:
                mImgClose.setVisibility(View.GONE);
                FragmentUtils.hide(photoImageFragment);
                break;
        }
    }

    @Override
    public void showProgress() {
        StyledDialog.buildLoading("加载中...").setActivity(this).show();
    }

    @Override
    public void hideProgress() {
        StyledDialog.dismissLoading();
    }

    /**
     * msg must not be null, since equals is called on it. The exact update-failure text is
     * replaced by a message naming the shop location; any other message is shown unchanged.
     */
    @Override
    public void showErrorToast(String msg) {
        if (msg.equals("修改失败！")) {
            XKToast.showToastSafe("您的店铺位置修改失败!");
        } else {
            XKToast.showToastSafe(msg);
        }
    }

    @Override
    public void showData(Object data) {

    }

    /**
     * Parses the shop JSON into info and fills the screen; every field read here goes through
     * getSellerInfo(), so that must be non-null.
     */
    @Override
    public void showData(String data) {
        Gson gson = new Gson();
        info = gson.fromJson(data, ShopInfo.class);
        GlideImageLoader.displayImage(this, info.getSellerInfo().getLogo(), mImgStoreLogo);
        GlideImageLoader.displayImage(this, info.getSellerInfo().getShop_inner_img(), mImgStoreEnvironment);
        GlideImageLoader.displayImage(this, info.getSellerInfo().getLicense(), mImgStoreLicense);
        GlideImageLoader.displayImage(this, info.getSellerInfo().getCard_positive(), mImgIdCardFront);
        GlideImageLoader.displayImage(this, info.getSellerInfo().getCard_negative(), mImgIdCardBack);
        GlideImageLoader.displayImage(this, info.getSellerInfo().getShop_other_img(), mImgAnotherInfo);
        mTvMerchantName.setText(info.getSellerInfo().getShop_name());
        mTvMerchantPhone.setText(info.getSellerInfo().getContact_phone());
        mTvMerchantDeliveryMethod.setText(info.getSellerInfo().getDistribution_mode());
        mTvMerchantType.setText(info.getSellerInfo().getShop_type());
        mTvMerchantAddress.setText(info.getSellerInfo().getDetail_address());
        // split[1] is shown as x and split[0] as y. A stored "114.3,30.5" reads x:30.5y:114.3, the
        // same label the listener writes for the jwd it sends. Without a comma, the label keeps
        // its old text.
        if (!TextUtils.isEmpty(info.getSellerInfo().getLongitude()) && info.getSellerInfo().getLongitude().contains(",")) {
            String[] split = info.getSellerInfo().getLongitude().split(",");
            mTvLatg.setText("x:" + split[1] + "y:" + split[0]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the client created in doBusiness, so it no longer reports once the screen is gone.
        mLocationClient.stop();
    }


    /**
     * Receives every report from mLocationClient and reads and writes isFirst and the outer
     * activity's views.
     */
    private class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only the callback a locate tap waits for closes the loading dialog; later ones leave
            // the dialog of a running request open.
            if (isFirst) {
                StyledDialog.dismissLoading();
            }
            double latitude = location.getLatitude();    //获取纬度信息
            double longitude = location.getLongitude();    //获取经度信息
            // A latitude of Double.MIN_VALUE is treated as a failed fix. The toast shows and
            // isFirst stays set, so a later valid report from the still-running client is saved
            // instead.
            if (latitude == Double.MIN_VALUE) {
                XKToast.showToastSafe("定位失败,请检查是否开启定位权限");
            } else {
                if (isFirst) {
                    mTvLatg.setText("x:" + latitude + "y:" + longitude);
                    // TreeMap keeps the parameters in key order. jwd is longitude then latitude,
                    // so 114.3 and 30.5 give "114.3,30.5".
                    Map<String, String> params = new TreeMap<>();
                    params.put("sellerid", SPUtils.getInstance().getString("id"));
                    params.put("jwd", longitude + "," + latitude);
                    mShopInfoPresent.updateInfo(params);
                    // Clearing the flag makes every later report skip both the dialog dismissal
                    // and the update until the next locate tap.
                    isFirst = false;
                }
            }
        }
    }

}
