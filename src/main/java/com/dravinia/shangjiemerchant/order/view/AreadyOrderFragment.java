/*
 * Shows a paged list of orders with status filter "3" for the seller id stored in SPUtils.
 * doBusiness builds the presenter and adapter and requests page 1. Pull-to-refresh and refreshData
 * clear the list and start again at page 1, while load-more asks for the next page. Replies arrive
 * in showData, which appends them and turns off load-more when a page comes back short.
 * hideProgress ends both indicators, and showErrorToast shows the message and switches the empty
 * view.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseFragment;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.order.OrderAdapter;
import com.dravinia.shangjiemerchant.order.bean.OrderInfo;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.List;

public class AreadyOrderFragment extends BaseFragment implements BaseView {
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R.id.refresh_order)
    SmartRefreshLayout mRefreshOrder;
    private OrderAdapter mOrderAdapter;
    /**
     * This is the next page to request; it starts at 1 and goes back to 1 on every refresh.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The int status is handed to the adapter, while the string state below is the filter sent
     * with every request; both hold 3.
     */
    private int status = 3;
    private OrderPresentImpl mOrderPresent;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    String state = "3";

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
        // The adapter already exists here, so showData has a list to append to even if the reply
        // comes back quickly.
        mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state, null, null,null);
        mRvOrder.setAdapter(mOrderAdapter);
        mRefreshOrder.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances one page, for example from 1 to 2 after the first ten orders.
                page = page + 1;
                mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state, null, null,null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing before the request keeps old rows from mixing with the fresh first
                // page. Re-enabling load-more undoes the finished state set earlier by a short
                // page.
                mOrderAdapter.clearData();
                mRefreshOrder.setLoadmoreFinished(false);
                mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state, null, null,null);
            }
        });

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // The layout field is nulled on unbind, so a late reply skips this. Both indicators are
        // finished because either gesture may have started the request.
        if (mRefreshOrder != null) {
            mRefreshOrder.finishRefresh(true);
            mRefreshOrder.finishLoadmore(true);
        }
    }

    @Override
    public void showErrorToast(String msg) {
        XKToast.showToastSafe(msg);
        // Any message other than this exact all-loaded text, or a failed connection's, starts a new
        // refresh.
        if ((!msg.equals("已加载全部数据！")) && !msg.equals("网络异常") && !msg.equals("连接失败,请稍后重试") && mRefreshOrder != null) {
            mRefreshOrder.autoRefresh();
        }
        if (getActivity() != null) {
            // Chooses the empty view on the UI thread from whether the adapter holds any rows
            // after the error.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (mOrderAdapter.getItemCount() == 0) {
                        showEmpty(0);
                    } else {
                        hideEmpty();
                    }
                }
            });
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Same reset as pull-to-refresh: it clears the rows, returns to page 1 and re-enables
        // load-more before requesting again.
        mOrderAdapter.clearData();
        page = 1;
        mRefreshOrder.setLoadmoreFinished(false);
        mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state, null, null,null);
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        Gson gson = new Gson();
        // Parses the reply as a JSON array of OrderInfo; a null data string gives a null list.
        List<OrderInfo> list = gson.fromJson(data, new TypeToken<List<OrderInfo>>() {
        }.getType());
        // The empty view follows whether data is null, not whether the list has items, so an empty
        // array still hides it.
        if (data != null)
            hideEmpty();
        else
            showEmpty(0);
        mOrderAdapter.addData(list);
        // A page shorter than pageSize means there are no more pages. With pageSize 10, a reply of
        // 7 orders turns load-more off until the next refresh.
        if ((list == null || list.size() < pageSize) && mRefreshOrder != null) {
            mRefreshOrder.setLoadmoreFinished(true);
        }

    }


}
