/*
 * Shows a paged list of orders for the seller id stored in SPUtils, filtered by state "2", and
 * keeps it in step with user gestures and outside signals. Requests go through OrderPresentImpl,
 * which is given this fragment as its BaseView, and the BaseView callbacks below take its replies.
 * showData appends a parsed page, hideProgress stops the refresh animations, and showErrorToast
 * carries status texts. The page counter, the adapter and the refresh layout are shared by every
 * reload path, and each reload resets page to 1 and clears rows before asking again. The EventBus
 * registration and the ButterKnife binding both last from onCreateView to onDestroyView.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.bean.SellerInfo;
import com.dravinia.shangjiemerchant.common.BaseFragment;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.order.OrderAdapter;
import com.dravinia.shangjiemerchant.order.bean.OrderInfo;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.util.NotificationsUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists orders in state "2" and reloads them on pull-to-refresh, on load-more, after the exact
 * accept- or refuse-success message, or on a SellerInfo event whose password matches.
 */
public class NewOrderFragment extends BaseFragment implements BaseView {
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    private OrderPresentImpl mOrderPresent;
    private OrderAdapter mOrderAdapter;
    /**
     * 1-based page index; load-more raises it and every reload resets it to 1.
     */
    private int page = 1;
    /**
     * Rows asked for per request. A reply shorter than this ends load-more: 7 rows is less than
     * 10, so the list is marked finished, while exactly 10 rows leave it open for page 2.
     */
    private int pageSize = 10;
    /**
     * Passed to OrderAdapter only; the request filter is the separate state string below.
     */
    private int status = 2;
    /**
     * State filter sent with every getOrders call in this class.
     */
    String state="2";
    Unbinder unbinder;
    @BindView(R.id.refresh_order)
    SmartRefreshLayout mRefreshOrder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRvOrder and mRefreshOrder through NewOrderFragment_ViewBinding, which
        // is why later callbacks check mRefreshOrder for null; it may run only once per binding.
        unbinder.unbind();
        // Stops autoData from reaching a view that no longer exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int bindView() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void doBusiness() {
        // A view made again starts a new adapter, so it starts from page 1 too.
        page = 1;
        mRvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderPresent = new OrderPresentImpl(getActivity(), this);
        mOrderAdapter = new OrderAdapter(getActivity(), status, mOrderPresent);
        // The adapter is built before the first request, so the reply's showData has an adapter to
        // add rows to.
        mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state,null,null,null);
        mRvOrder.setAdapter(mOrderAdapter);
        mRefreshOrder.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before asking, so the first load-more after the initial load fetches
                // page 2.
                page++;
                mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state,null,null,null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Re-enables load-more, which a short page may have switched off.
                mRefreshOrder.setLoadmoreFinished(false);
                mOrderAdapter.clearData();
                mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state,null,null,null);

            }
        });
         // When notifications are off, an alert offers to open the system settings page for this
         // app.
         boolean notificationsEnabled = NotificationsUtils.isNotificationEnabled(getActivity());

        if (!notificationsEnabled) {
            StyledDialog.buildIosAlert("开启通知", "请开启通知,否则新订单将不能自动提示!", new MyDialogListener() {
                @Override
                public void onFirst() {
                    // Open this app's system settings page so notifications can be enabled
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package scheme with this app's package name selects its details page.
                    localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivity(localIntent);
                }

                @Override
                public void onSecond() {

                }
            }).setActivity(getActivity()).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // One callback ends both the refresh and the load-more animation, since the same request
        // path serves both gestures.
        if (mRefreshOrder != null) {
            mRefreshOrder.finishRefresh(true);
            mRefreshOrder.finishLoadmore(true);
        }
    }

    @Override
    public void showErrorToast(String msg) {
        // Success is reported through this callback. These exact accept and refuse texts reload
        // page 1 through refreshData.
        if(msg.equals("成功接单、等待骑手接单！") || msg.equals("已成功退款！")){
            refreshData();
        }
          // The empty-state check is posted to the UI thread. Right after refreshData has cleared
          // the adapter the count is 0, so the empty view shows until the reply's showData hides
          // it.
          if (getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mOrderAdapter.getItemCount()==0){
                        showEmpty(0);
                    }
                    else {
                        hideEmpty();
                    }
                }
            });
        }

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Clear before reloading so page 1 is not appended to stale rows; load-more is on again.
        mOrderAdapter.clearData();
        page = 1;
        // A reply can land after onDestroyView has unbound the layout.
        if (mRefreshOrder != null) mRefreshOrder.setLoadmoreFinished(false);
        mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state,null,null,null);
    }

    @Override
    public void showData(String data) {
        Gson gson = new Gson();
        // Parses the reply as a JSON array of OrderInfo.
        List<OrderInfo> list = gson.fromJson(data, new TypeToken<List<OrderInfo>>() {
        }.getType());
        // Only a null reply shows the empty view. A reply of "[]" parses to an empty list, hides
        // the empty view, and, since 0 is less than 10, also ends load-more.
        if (data != null) {
            hideEmpty();
        } else {
            showEmpty(0);
        }
         // Appends, so page 2 lands below page 1; reloads clear the adapter first.
         mOrderAdapter.addData(list);
        if (list == null || list.size() < pageSize) {
            if (mRefreshOrder != null) {
                mRefreshOrder.setLoadmoreFinished(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills mRvOrder and mRefreshOrder through NewOrderFragment_ViewBinding; the
        // Unbinder is kept for onDestroyView.
        unbinder =ButterKnife.bind(this,rootView);
        // Pairs with the unregister in onDestroyView, so a view made again registers again.
        EventBus.getDefault().register(this);
        return rootView;
    }
    // A SellerInfo event carrying this marker password triggers a list refresh
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void autoData(SellerInfo sellerInfo){
        // autoRefresh shows the header and runs the onRefresh listener above, which clears the
        // rows and reloads page 1; the subscription delivers this on the main thread.
        if (sellerInfo.getPassword().equals("666666")){
            mRefreshOrder.autoRefresh();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
