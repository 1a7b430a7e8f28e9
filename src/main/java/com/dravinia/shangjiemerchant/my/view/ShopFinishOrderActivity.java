/*
 * Shows the merchant's order statistics: a total order count and a list of orders fetched through
 * OrderPresentImpl. initParms attaches OrderFinishAdapter to the RecyclerView and creates the
 * presenter. doBusiness sends one request for page 1 with the merchant id, the fixed argument "7"
 * and today's date, and makes the title bar's right text open HistoryOrderActivity. showData
 * parses the JSON list, shows the count carried by the first order and appends the orders to the
 * adapter, while hideProgress ends the refresh and load-more indicators.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ShopFinishOrderActivity extends BaseActivity implements BaseView {


    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.rv_order_finish)
    RecyclerView mRvOrderFinish;
    @BindView(R.id.sf_order)
    SmartRefreshLayout mSfOrder;
    private OrderFinishAdapter mOrderFinishAdapter;
    private OrderPresentImpl orderPresentImpl;
    /**
     * Page number and page size for the request. page stays 1 here, and pageNum is also the size
     * below which a result counts as the last page.
     */
    private int page = 1;
    private int pageNum = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initParms(Bundle params) {
        mOrderFinishAdapter = new OrderFinishAdapter(this);
        mRvOrderFinish.setLayoutManager(new LinearLayoutManager(this));
        mRvOrderFinish.setAdapter(mOrderFinishAdapter);
        orderPresentImpl = new OrderPresentImpl(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_finish_order;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("订单统计");
        mTvTitleRight.setText("历史订单");
        mTvTitleRight.setVisibility(View.VISIBLE);
        mImgTopRight.setVisibility(View.GONE);

        // Formats today's date as year-month-day for the request.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        orderPresentImpl.getOrders(page,pageNum, SPUtils.getInstance().getString("id"),"7",TimeUtils.getNowString(simpleDateFormat),null,null);

        mTvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HistoryOrderActivity.class);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Both finish calls are guarded because the bound refresh layout may be null when the
        // callback arrives.
        if (mSfOrder!=null){

            mSfOrder.finishRefresh(true);
            mSfOrder.finishLoadmore(true);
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
        List<OrderInfo> orderInfos = gson.fromJson(data, new TypeToken<List<OrderInfo>>() {
        }.getType());
        if (orderInfos!=null&&orderInfos.size()>0){
            // The total comes from the first order's getCountOrders value, not from the list size,
            // so a page of 10 orders can show a larger total such as 37; an empty or missing list
            // shows "0".
            mTvOrderNum.setText(orderInfos.get(0).getCountOrders());
        }else {

            mTvOrderNum.setText("0");
        }

        mOrderFinishAdapter.addData(orderInfos);



        // A null list, or one shorter than pageNum, means the last page was reached; for example,
        // 7 orders against a page size of 10 mark load-more as finished.
        if (orderInfos == null|| orderInfos.size() < pageNum) {
            if (mSfOrder != null) {
                mSfOrder.setLoadmoreFinished(true);
            }
        }
    }
}
