/*
 * Lists finished orders one month at a time, with paging. initParms builds the month starts and
 * their labels. doBusiness sets the current month as the default range, builds a single-choice
 * month dialog opened from the title's right text, and wires refresh and load-more. Picking a
 * month rewrites startTime and endTime and triggers a refresh, which resets to page 1 and clears
 * the adapter. Each reply to OrderPresentImpl.getOrders arrives in showData(String), and
 * hideProgress ends the indicators.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.OrderFinishAdapter;
import com.dravinia.shangjiemerchant.order.bean.OrderInfo;
import com.dravinia.shangjiemerchant.order.present.OrderPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyItemDialogListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryOrderActivity extends BaseActivity implements BaseView {

    @BindView(R.id.rv_order_finish)
    RecyclerView mRvOrderFinish;
    @BindView(R.id.sf_order)
    SmartRefreshLayout mSfOrder;
    private OrderFinishAdapter mOrderFinishAdapter;
    /**
     * Index of the month last picked, used to preselect it when the dialog opens again.
     */
    private int prePosition = 0;
    private OrderPresentImpl orderPresentImpl;
    /**
     * Set to 1 on refresh and raised by one before each load-more request.
     */
    private int page = 1;
    private int pageNum = 10;
    /**
     * First-day Date of each month, in the same order as monthLabels, so one dialog index picks
     * both.
     */
    List<Date> dateList;
    private List<String> monthLabels;
    private String[] monthItems;
    private String startTime;
    private String endTime;
    private DateFormat df;

    @Override
    public void initParms(Bundle params) {
        monthLabels = new ArrayList<>();
        dateList = new ArrayList<>();
        // First day of each month, from the current month back to January of last year
        Calendar calendar = Calendar.getInstance();
        // Day is set to 1 so each step back by a month lands on the first of that month.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        // If the current month is June (index 5), month is 17 and the loop adds 18 entries, from
        // June back through January of the previous year.
        int month = calendar.get(Calendar.MONTH) + 12;
        for (int i = 0; i <= month; i++) {
            dateList.add(calendar.getTime());
            monthLabels.add(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
            calendar.add(Calendar.MONTH, -1);
        }
        orderPresentImpl = new OrderPresentImpl(this, this);
        monthItems = new String[monthLabels.size()];
        mOrderFinishAdapter = new OrderFinishAdapter(this);
        mRvOrderFinish.setLayoutManager(new LinearLayoutManager(this));
        mRvOrderFinish.setAdapter(mOrderFinishAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_history_order;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("历史订单");
        mTvTitleRight.setText("筛选");
        mTvTitleRight.setVisibility(View.VISIBLE);
        mImgTopRight.setVisibility(View.GONE);
        monthItems = monthLabels.toArray(monthItems);
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // From the first of the month, adding a month and taking away a day gives that month's
        // last day, so the range covers the whole month.
        calendar.setTime(dateList.get(0));
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        startTime = TimeUtils.millis2String(dateList.get(0).getTime(), df);
        endTime = TimeUtils.millis2String(calendar.getTimeInMillis(), df);
        // Default choice 0 is the current month, matching the range just set.
        ConfigBean configBean = StyledDialog.buildMdSingleChoose("选择时间", 0, monthItems, new MyItemDialogListener() {
            @Override
            public void onItemClick(CharSequence text, int which) {
                prePosition = which;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateList.get(which));
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.DATE, -1);
                startTime = TimeUtils.millis2String(dateList.get(which).getTime(), df);
                endTime = TimeUtils.millis2String(calendar.getTimeInMillis(), df);
                mSfOrder.autoRefresh();
            }
        }).setActivity(this);
        mTvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                configBean.defaultChosen = prePosition;
                configBean.show();
            }
        });

        mSfOrder.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the range of the last refresh, so paging stays within the picked month.
                page++;
                orderPresentImpl.getOrders(page, pageNum, SPUtils.getInstance().getString("id"), "7", startTime, endTime, null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over with page 1 and an empty list, and re-enables load-more in
                // case a short final page had disabled it.
                page = 1;
                mOrderFinishAdapter.clearData();
                mOrderFinishAdapter.notifyDataSetChanged();
                mSfOrder.setLoadmoreFinished(false);
                orderPresentImpl.getOrders(page, pageNum, SPUtils.getInstance().getString("id"), "7", startTime, endTime, null);
            }
        });
        mSfOrder.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Null once the views are unbound; both indicators are finished because either refresh or
        // load-more may have sent the request.
        if (mSfOrder != null) {
            mSfOrder.finishRefresh(true);
            mSfOrder.finishLoadmore(true);
            if (mOrderFinishAdapter.getItemCount() <= 0) {
            }
        }
    }

    @Override
    public void showErrorToast(String msg) {
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        Gson gson = new Gson();
        List<OrderInfo> orderInfoList = gson.fromJson(data, new TypeToken<List<OrderInfo>>() {
        }.getType());
        mOrderFinishAdapter.addData(orderInfoList);
        // A null result or a page shorter than pageNum, e.g. 7 of 10, ends load-more until the
        // next refresh.
        if ((orderInfoList == null || orderInfoList.size() < pageNum)) {
            if (mSfOrder != null) {
                mSfOrder.setLoadmoreFinished(true);
            }
        }
    }
}
