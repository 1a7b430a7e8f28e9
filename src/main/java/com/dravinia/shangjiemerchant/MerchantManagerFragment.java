/*
 * Shows the merchant's own shop profile screen. It asks ShopInfoPresentImpl for the shop record of
 * the seller id stored in SPUtils, and showData fills the name, logo, both switches and the
 * opening hours from the JSON reply. The two switches and the hours dialog write changes back
 * through updateInfo. Each of those requests is a map holding only the seller id and the one
 * changed field. Pull-to-refresh asks for the record again and hideProgress ends the refresh
 * animation. Most menu rows just open another activity, while the scan row starts a QR capture
 * whose result onActivityResult turns into an order-receive call on OrderPresentImpl.
 */
package com.dravinia.shangjiemerchant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ch.ielse.view.SwitchView;

import cn.xingkong.xkzing.CaptureActivity;

import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.VegActivity;
import com.dravinia.shangjiemerchant.my.bean.ShopInfo;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.my.view.AboutMeActivity;
import com.dravinia.shangjiemerchant.my.view.BankManagerActivity;
import com.dravinia.shangjiemerchant.my.view.CommentManagerActivity;
import com.dravinia.shangjiemerchant.my.view.JobHomeActivity;
import com.dravinia.shangjiemerchant.my.view.MerchantInfoActivity;
import com.dravinia.shangjiemerchant.my.view.RecommentCodeActivity;
import com.dravinia.shangjiemerchant.my.view.SettingActivity;
import com.dravinia.shangjiemerchant.my.view.ShopFinishOrderActivity;
import com.dravinia.shangjiemerchant.my.view.ShopGainActivity;
import com.dravinia.shangjiemerchant.my.view.ShopNoticeActivity;
import com.dravinia.shangjiemerchant.my.view.ShopScoreActivity;
import com.dravinia.shangjiemerchant.my.view.SuggestBackActivity;
import com.dravinia.shangjiemerchant.my.view.UserIntroducationActivity;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.util.GlideImageLoader;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xingkong.xinkong_library.util.XKToast;
import com.xingkong.xinkong_library.widget.CircleImageView;

import java.util.Map;
import java.util.TreeMap;

/**
 * Both presenters are given this fragment as their BaseView, so callbacks from either of them
 * arrive in the same methods below.
 */
public class MerchantManagerFragment extends Fragment implements BaseView {
    @BindView(R.id.sh_shop_open)
    SwitchView mShShopOpen;
    @BindView(R.id.img_shop_logo)
    CircleImageView mImgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.btn_contact_service)
    Button mBtnContactService;
    @BindView(R.id.layout_shop_order)
    LinearLayout mLayoutShopOrder;
    @BindView(R.id.layout_shop_gain)
    LinearLayout mLayoutShopGain;
    @BindView(R.id.layout_version_update)
    LinearLayout mLayoutVersionUpdate;
    @BindView(R.id.layout_merchant_info)
    LinearLayout mLayoutMerchantInfo;
    @BindView(R.id.layout_bank)
    LinearLayout mLayoutBank;
    @BindView(R.id.layout_shop_notice)
    LinearLayout mLayoutShopNotice;
    @BindView(R.id.layout_about)
    LinearLayout mLayoutAbout;
    @BindView(R.id.layout_setting)
    LinearLayout mLayoutSetting;
    @BindView(R.id.layout_shop_score)
    LinearLayout mLayoutShopScore;
    @BindView(R.id.layout_time)
    LinearLayout mLayoutTime;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.layout_shop_menber)
    LinearLayout mLayoutShopMenber;
    @BindView(R.id.layout_suggestion)
    LinearLayout mLayoutSuggestion;
    @BindView(R.id.layout_question)
    LinearLayout mLayoutQuestion;
    @BindView(R.id.layout_code)
    LinearLayout mLayoutCode;
    @BindView(R.id.sh_auto_receive_order)
    SwitchView mShAutoReceiveOrder;
    @BindView(R.id.layout_scan_code)
    LinearLayout mLayoutScanCode;
    @BindView(R.id.layout_hiring)
    LinearLayout mLayoutHiring;
    @BindView(R.id.refresh_my)
    SmartRefreshLayout mRefreshMy;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, after which
     * the bound view fields are null.
     */
    Unbinder unbinder;
    private ShopInfoPresentImpl mShopInfoPresent;
    /**
     * Last shop record parsed in showData; it stays null until the first reply arrives and is
     * passed as the data extra to the code and notice screens.
     */
    private ShopInfo info;
    /**
     * One request map reused by the switch handlers and the hours dialog; each clears it first so
     * a request never carries fields left over from an earlier one.
     */
    private Map<String, String> map;
    private boolean isEdit = true;
    /**
     * Built once per view by initDialog and shown or hidden by the hours row.
     */
    private AlertDialog dialog;
    private OrderPresentImpl orderPresentImpl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_merchant_manager, container, false);
        // Binding has to come first, since the setup below dereferences the bound switches and
        // refresh layout.
        unbinder = ButterKnife.bind(this, view);
        map = new TreeMap<>();
        mShopInfoPresent = new ShopInfoPresentImpl(getActivity(), this);
        // Initial load for the seller id stored under "id"; the reply is handled in showData.
        mShopInfoPresent.getShopInfo(SPUtils.getInstance().getString("id"));
        orderPresentImpl = new OrderPresentImpl(getActivity(), this);
        // By the time this click runs the SwitchView has already flipped, so isOpened reports the
        // new state: opened sends store_status 2 and closed sends 1, the same coding showData
        // reads back.
        mShShopOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.clear();
                map.put("sellerid", SPUtils.getInstance().getString("id"));
                if (mShShopOpen.isOpened()) {
                    mShShopOpen.setOpened(true);
                    map.put("store_status", "2");
                } else {
                    mShShopOpen.setOpened(false);
                    map.put("store_status", "1");
                }
                mShopInfoPresent.updateInfo(map);

            }
        });
        // Same pattern as the open switch, using auto_orders with 2 for on and 1 for off.
        mShAutoReceiveOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.clear();
                map.put("sellerid", SPUtils.getInstance().getString("id"));
                if (mShAutoReceiveOrder.isOpened()) {
                    mShAutoReceiveOrder.setOpened(true);
                    map.put("auto_orders", "2");
                } else {
                    mShAutoReceiveOrder.setOpened(false);
                    map.put("auto_orders", "1");
                }
                mShopInfoPresent.updateInfo(map);

            }
        });

        // The dialog must exist before the hours row can be tapped, because onViewClicked calls
        // dialog.isShowing without a null check.
        initDialog();
        // A pull re-fetches the shop record; the new data lands in showData and the spinner is
        // stopped in hideProgress.
        mRefreshMy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isEdit = true;
                mShopInfoPresent.getShopInfo(SPUtils.getInstance().getString("id"));
            }
        });
        return view;
    }

    /**
     * Builds the opening-hours dialog from two TimePickers, one for the start time and one for the
     * end time, plus cancel and confirm labels.
     */
    private void initDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.time_double_item, null);
        final TimePicker t1 = (TimePicker) dialogView.findViewById(R.id.t1);
        // 24-hour mode keeps getCurrentHour in the 0 to 23 form that is written into the label and
        // the request.
        t1.setIs24HourView(true);
        final TimePicker t2 = (TimePicker) dialogView.findViewById(R.id.t2);
        t2.setIs24HourView(true);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_consell);
        TextView tvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        // Cancel closes the dialog without sending anything or changing the labels.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hour and minute are joined without zero padding, so 9:05 becomes "9:5" while
                // 18:30 stays "18:30".
                String start = t1.getCurrentHour() + ":" + t1.getCurrentMinute();
                String end = t2.getCurrentHour() + ":" + t2.getCurrentMinute();
                map.clear();
                map.put("sellerid", SPUtils.getInstance().getString("id"));
                // Sent as "start-end", the dash-separated form that showData later splits.
                map.put("online_time", start + "-" + end);
                // The labels change right away, before the server has answered the update.
                mTvStartTime.setText(start);
                mTvEndTime.setText(end);
                mShopInfoPresent.updateInfo(map);
                dialog.dismiss();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        dialog = builder.create();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings so the views from this layout are no longer referenced by the
        // fields.
        unbinder.unbind();
    }


    /**
     * One handler serves every menu row; the switch picks the destination by view id.
     */
    @OnClick({R.id.layout_version_update, R.id.layout_shop_gain, R.id.layout_shop_order,
            R.id.layout_time, R.id.layout_shop_score, R.id.layout_get_veg, R.id.layout_code, R.id.layout_scan_code, R.id.layout_bank, R.id.layout_hiring, R.id.layout_merchant_info, R.id.layout_shop_notice, R.id.layout_shop_menber, R.id.layout_about, R.id.layout_setting, R.id.layout_question, R.id.layout_suggestion, R.id.btn_contact_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layout_version_update:
                startActivity(new Intent(getActivity(), ShopFinishOrderActivity.class));
                break;
            case R.id.layout_shop_gain:
                startActivity(new Intent(getActivity(), ShopGainActivity.class));
                break;
            case R.id.layout_shop_order:
                startActivity(new Intent(getActivity(), ShopFinishOrderActivity.class));
                break;
            case R.id.layout_time:
                // Tapping the hours row again while the dialog is open closes it instead.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.show();
                }
                break;
            case R.id.layout_shop_score:
                Intent scoreIntent = new Intent();
                scoreIntent.setClass(getActivity(), ShopScoreActivity.class);
                startActivity(scoreIntent);
                break;
            case R.id.layout_get_veg:
                startActivity(new Intent(getActivity(), VegActivity.class));
                break;
            case R.id.layout_code:
                Intent intent = new Intent();
                intent.setClass(getActivity(), RecommentCodeActivity.class);
                // Passes the last parsed shop record, which is still null if no reply has arrived
                // yet.
                intent.putExtra("data", info);
                startActivity(intent);
                break;
            case R.id.layout_scan_code:
                Intent scanIntent = new Intent(getActivity(), CaptureActivity.class);
                // Request code 3 is the one onActivityResult checks for the scan result.
                startActivityForResult(scanIntent, 3);
                break;
            case R.id.layout_bank:
                startActivity(new Intent(getActivity(), BankManagerActivity.class));
                break;
            case R.id.layout_hiring:
                startActivity(new Intent(getActivity(), JobHomeActivity.class));
                break;
            case R.id.layout_merchant_info:
                startActivity(new Intent(getActivity(), MerchantInfoActivity.class));
                break;
            case R.id.layout_shop_notice:
                Intent noticeIntent = new Intent();
                noticeIntent.setClass(getActivity(), ShopNoticeActivity.class);
                noticeIntent.putExtra("data", info);
                startActivity(noticeIntent);
                break;
            case R.id.layout_shop_menber:
                startActivity(new Intent(getActivity(), CommentManagerActivity.class));
                break;
            case R.id.layout_about:
                startActivity(new Intent(getActivity(), AboutMeActivity.class));
                break;
            case R.id.layout_suggestion:
                startActivity(new Intent(getActivity(), SuggestBackActivity.class));
                break;
            case R.id.layout_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.layout_question:
                startActivity(new Intent(getActivity(), UserIntroducationActivity.class));
                break;
            case R.id.btn_contact_service:
                // ACTION_CALL places the call directly instead of opening the dialer, which on
                // Android needs the CALL_PHONE permission.
                Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0000-00000000"));
                startActivity(call);

                break;
            default:
                break;
        }
    }


    @Override
    public void showProgress() {

    }

    /**
     * The null check covers a reply that arrives after onDestroyView has unbound the refresh
     * layout.
     */
    @Override
    public void hideProgress() {
        if (mRefreshMy != null) {
            mRefreshMy.finishRefresh(true);
        }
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
        Gson gson = new Gson();
        // Keeps the parsed record in info so the code and notice screens can be handed it later.
        info = gson.fromJson(data, ShopInfo.class);
        // The reply can land after onDestroyView has unbound the views, or carry no seller info.
        if (mTvShopName == null || info.getSellerInfo() == null) {
            return;
        }
        mTvShopName.setText(info.getSellerInfo().getShop_name());
        GlideImageLoader.displayImage(getActivity(), info.getSellerInfo().getLogo(), mImgShopLogo);
        // A store_status of 2 shows as opened and any other value as closed, mirroring what the
        // switch listener sends.
        if (info.getSellerInfo().getStore_status() == 2) {
            mShShopOpen.setOpened(true);
        } else {
            mShShopOpen.setOpened(false);
        }
        if (info.getSellerInfo().getAuto_orders() == 2) {
            mShAutoReceiveOrder.setOpened(true);
        } else {
            mShAutoReceiveOrder.setOpened(false);
        }
        if (info.getSellerInfo() != null && info.getSellerInfo().getOnline_time() != null) {
            // For example "09:00-18:00" splits into "09:00" and "18:00"; text with no dash gives a
            // single element.
            String[] split = info.getSellerInfo().getOnline_time().split("-");
            if (split.length > 1) {
                mTvEndTime.setText(split[1]);
            }
            // With no dash split[0] is the whole string, so only the start label changes and the
            // end label keeps its old text.
            mTvStartTime.setText(split[0]);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled scan does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    // The capture screen returns the scanned text under the "result" extra.
                    String scanResult = data.getExtras().getString("result");
                    // When the scanned text contains the fixed prefix, the prefix is stripped and
                    // the rest is sent as the order code along with the seller id.
                    if (scanResult.contains("http://merchant.example/qr?code=GroupBuy")) {
                        scanResult = scanResult.replace("http://merchant.example/qr?code=GroupBuy", "");
                        orderPresentImpl.receiverOrder(scanResult, SPUtils.getInstance().getString("id"));
                    } else {
                        // Any other scanned text only shows a toast asking for the correct QR
                        // code.
                        XKToast.showToastSafe("请扫描正确的二维码");
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
