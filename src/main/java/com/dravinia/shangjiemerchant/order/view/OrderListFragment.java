/*
 * Shows a paged list of orders for the seller id from SPUtils, filtered by state "10", with
 * pull-to-refresh and load-more. Paging works as in NewOrderFragment: page starts at 1, load-more
 * advances it, and refreshes clear the adapter and go back to page 1. Replies from
 * OrderPresentImpl arrive through the BaseView callbacks, and a matching refund text reloads the
 * list through autoRefresh. This fragment registers no EventBus subscriber and shows no
 * notification prompt.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseFragment;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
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

public class OrderListFragment extends BaseFragment implements BaseView {
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    private OrderPresentImpl mOrderPresent;
    private OrderAdapter mOrderAdapter;
    private int page = 1;
    /**
     * Rows per page. A reply with fewer than 9 rows ends load-more; for example, 5 rows on page 3
     * mark the list finished.
     */
    private int pageSize = 9;
    /**
     * Passed to OrderAdapter only; the server filter is the state string.
     */
    private int status = 9;
    String state="10";

    @BindView(R.id.refresh_order)
    SmartRefreshLayout mRefreshOrder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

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
        mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state,null,null,null);
        mOrderAdapter = new OrderAdapter(getActivity(), status, mOrderPresent);
        mRvOrder.setAdapter(mOrderAdapter);
        mRefreshOrder.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before requesting, so the first load-more asks for page 2.
                page++;
                mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state,null,null,null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mOrderAdapter.clearData();
                page = 1;
                // Re-enables load-more in case a short page disabled it.
                mRefreshOrder.setLoadmoreFinished(false);
                mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state,null,null,null);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // mRefreshOrder is null once the view is gone; one callback ends both animations.
        if (mRefreshOrder != null) {
            mRefreshOrder.finishRefresh(true);
            mRefreshOrder.finishLoadmore(true);
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Same reset as onRefresh: empty the adapter, go back to page 1, reopen load-more, then
        // ask again.
        mOrderAdapter.clearData();
        page = 1;
        mRefreshOrder.setLoadmoreFinished(false);
        mOrderPresent.getOrders(page, pageSize, SPUtils.getInstance().getString("id"), state,null,null,null);
    }

    @Override
    public void showErrorToast(String msg) {
        // Every reply text is shown; only the matching refund text also triggers autoRefresh,
        // which runs onRefresh above and reloads page 1.
        XKToast.showToastSafe(msg);
        if(msg.equals("已成功退款！")){
            if (mRefreshOrder != null) {
                mRefreshOrder.autoRefresh();
            }
        }
        if (getActivity() != null) {
            // The empty-state check is posted to the UI thread, and a count of 0 shows the empty
            // view.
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
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        // Logs the raw reply through L before parsing.
        L.json(data);
        Gson gson = new Gson();
        List<OrderInfo> list = gson.fromJson(data, new TypeToken<List<OrderInfo>>() {
        }.getType());
        // Only a null reply shows the empty view. A reply of "[]" parses to an empty list, hides
        // the empty view and, because 0 is less than 9, ends load-more.
        if (data != null) {
            hideEmpty();
        } else {
            showEmpty(0);
        }
        mOrderAdapter.addData(list);
        if (list == null || list.size() < pageSize) {
            if (mRefreshOrder != null) {
                mRefreshOrder.setLoadmoreFinished(true);
            }
        }

    }
}
