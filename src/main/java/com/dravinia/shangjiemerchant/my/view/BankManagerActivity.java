/*
 * Lists the seller's bank cards, fetched through the presenter by seller id. The list is fetched
 * in doBusiness, again on onRestart and on pull-to-refresh. Each JSON array reply arrives in
 * showData(String) and replaces the adapter contents. Tapping a card works in one of two modes set
 * by the intent's "type": with 12 the card is returned to the caller as the activity result;
 * otherwise BankDeleteActivity opens for it. hideProgress ends both the refresh and load-more
 * indicators.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.OnItemClickListener;
import com.dravinia.shangjiemerchant.my.BankAdapter;
import com.dravinia.shangjiemerchant.my.bean.BankBean;
import com.dravinia.shangjiemerchant.my.present.UploadPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class BankManagerActivity extends BaseActivity implements BaseView,OnRefreshLoadmoreListener {

    @BindView(R.id.rv_bank)
    RecyclerView mRvBank;
    @BindView(R.id.btn_add_card)
    Button mBtnAddCard;
    @BindView(R.id.sf_bank)
    SmartRefreshLayout mSfBank;
    private BankAdapter mBankAdapter;
    private UploadPresentImpl mUploadPresent;
    /**
     * Taken from the intent extra "type", defaulting to 0 when absent, which selects detail mode.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle params) {
        mBankAdapter = new BankAdapter(this);
        mUploadPresent = new UploadPresentImpl(this, this);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bank_manager;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("我的银行卡");
        mRvBank.setLayoutManager(new LinearLayoutManager(this));
        mRvBank.setAdapter(mBankAdapter);
        mUploadPresent.getBankList(SPUtils.getInstance().getString("id"));
        mBankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Pick mode: the caller started this screen for a result and gets the tapped
                // BankBean back under "result".
                if (type == 12) {

                    Intent resultIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("result", mBankAdapter.getItemData(postion));
                    resultIntent.putExtras(bundle);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    // BankDeleteActivity reads the card from this "data" extra.
                    intent.putExtra("data", mBankAdapter.getItemData(postion));
                    intent.setClass(BankManagerActivity.this, BankDeleteActivity.class);
                    startActivity(intent);
                }
            }
        });
        mSfBank.setOnRefreshLoadmoreListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetching when the user comes back makes cards added or unbound in the screens opened
        // from here show up in the list.
        mUploadPresent.getBankList(SPUtils.getInstance().getString("id"));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Both indicators are finished because hideProgress does not know whether a refresh or a
        // load-more is active.
        mSfBank.finishLoadmore(true);
        mSfBank.finishRefresh(true);
    }

    @Override
    public void showErrorToast(String msg) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        List<BankBean> list = gson.fromJson(data, new TypeToken<List<BankBean>>() {
        }.getType());
        // Clearing before adding makes each reply replace the list rather than append to it.
        mBankAdapter.clearData();
        mBankAdapter.addData(list);

    }

    @OnClick(R.id.btn_add_card)
    public void onViewClicked() {
        startActivity(AddNewBankActivity.class);

    }

    /**
     * Load-more does nothing; getBankList takes only the seller id, so there is no paging.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // The refresh indicator is closed at once, marked unsuccessful, and the list is emptied
        // before the new fetch, whose reply refills it through showData.
        mSfBank.finishRefresh(false);
        mBankAdapter.clearData();
        mBankAdapter.notifyDataSetChanged();
        mUploadPresent.getBankList(SPUtils.getInstance().getString("id"));
    }
}
