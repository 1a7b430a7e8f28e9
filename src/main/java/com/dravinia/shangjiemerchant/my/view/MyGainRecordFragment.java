/*
 * Shows a paged list of records fetched through ShopInfoPresentImpl, which reports back through
 * the BaseView callbacks below. The pull-to-refresh layout drives every request. A refresh
 * restarts at page 1 with an empty adapter, a load-more advances the page, and autoRefresh at
 * creation fires the first refresh. Each response is parsed in showData(String), stamped with the
 * int type taken from the arguments, posted on the default EventBus and appended to the adapter.
 * The page counter is shared between the listener and the error callback, which steps it back
 * after a failed load-more.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.MyGainRecordAdapter;
import com.dravinia.shangjiemerchant.my.bean.MyGainRecordBean;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;

public class MyGainRecordFragment extends Fragment implements BaseView{


    @BindView(R.id.rv_my_gain_record)
    RecyclerView mRvMyGainRecord;
    @BindView(R.id.sf_gain_get)
    SmartRefreshLayout mSfGainGet;
    /**
     * Kept from bind so that onDestroyView can release the views; after that, mRvMyGainRecord and
     * mSfGainGet are null.
     */
    Unbinder unbinder;
    private MyGainRecordAdapter mMyGainRecordAdapter;
    private ShopInfoPresentImpl mShopInfoPresent;

    /**
     * Current page sent with each request. It starts at 1, is reset to 1 on refresh, is raised by
     * load-more and is lowered again on error.
     */
    private int page = 1;
    private int pageNum = 15;
    /**
     * Read from the "id" argument in setArguments, and 0 if no arguments were set. It is sent as a
     * string with each request and copied into each parsed bean.
     */
    private int type;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_gain_record, container, false);
        unbinder = ButterKnife.bind(this, view);

        mMyGainRecordAdapter = new MyGainRecordAdapter(getActivity());
        // Passing this as the view means the presenter's results arrive in showData, hideProgress
        // and showErrorToast here.
        mShopInfoPresent = new ShopInfoPresentImpl(getActivity(), this);

        mRvMyGainRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMyGainRecord.setAdapter(mMyGainRecordAdapter);
        mSfGainGet.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page is raised before the request so the presenter is asked for the next page;
                // for example, after the first load it goes from 1 to 2.
                page = page + 1;
                mShopInfoPresent.getGainRecord(page, pageNum,
                        SPUtils.getInstance().getString("id"), ""+type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the request keeps stale rows from sitting beside
                // the new first page. Re-enabling load-more undoes an earlier
                // setLoadmoreFinished(true) caused by an empty response.
                page = 1;
                mMyGainRecordAdapter.clearData();
                mMyGainRecordAdapter.notifyDataSetChanged();
                mSfGainGet.setLoadmoreFinished(false);
                mShopInfoPresent.getGainRecord(page, pageNum,
                        SPUtils.getInstance().getString("id"), ""+type);
            }
        });
        // Fires onRefresh, so the first page loads without a user gesture.
        mSfGainGet.autoRefresh();

        return view;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Null arguments leave type at its previous value, which is 0 by default.
        if (null != args){
            type = args.getInt("id");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

        // mSfGainGet is null once onDestroyView has unbound the views, and the presenter may still
        // report back after that.
        if (null != mSfGainGet) {
            // Both are finished because the same callback ends either a refresh or a load-more.
            mSfGainGet.finishRefresh(true);
            mSfGainGet.finishLoadmore(true);
        }
    }

    @Override
    public void showErrorToast(String msg) {
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            // Example: a load-more that raised page from 2 to 3 and then failed puts it back to 2,
            // so the next load-more sends 3 again. Page 1 is never lowered.
            page = page - 1;
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {

        Gson gson = new Gson();
        MyGainRecordBean score = gson.fromJson(data, MyGainRecordBean.class);
        // A response whose list is null is taken as the end of the data, and load-more stays off
        // until the next refresh re-enables it.
        if (null != score.getList()) {
            // The bean carries this fragment's type, so EventBus subscribers receive it alongside
            // the data.
            score.setType(type);
            EventBus.getDefault().post(score);
            mMyGainRecordAdapter.addData(score.getList());
        } else if (null != mSfGainGet) {
            mSfGainGet.setLoadmoreFinished(true);
        }
    }
}
