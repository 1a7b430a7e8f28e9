/*
 * Shows earnings records in a two-page ViewPager, each page a MyGainRecordFragment given an "id"
 * argument. initParms registers with EventBus and builds the fragment list, which doBusiness then
 * hands to the pager adapter, so initParms must run first. The tabs and the pager stay in step
 * both ways: tapping a tab layout sets the page, and a page change recolors the two underline
 * views. MyGainRecordBean events update the two tab totals until onDestroy unregisters.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseViewPagerAdapter;
import com.dravinia.shangjiemerchant.my.bean.MyGainRecordBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GainRecordActivity extends BaseActivity {
    @BindView(R.id.tv_order_get)
    TextView mTvOrderGet;
    @BindView(R.id.tv_else_get)
    TextView mTvElseGet;
    @BindView(R.id.vp_my_gain_record)
    ViewPager mVpMyGainRecord;
    private BaseViewPagerAdapter mBaseViewPagerAdapter;
    /**
     * Filled in initParms, one fragment per tab; a fragment's index here is the pager position its
     * tab click selects.
     */
    private List<Fragment> mFragments;
    @BindView(R.id.layout_order_record)
    LinearLayout mLayoutOrderRecord;
    @BindView(R.id.layout_payment)
    LinearLayout mLayoutPayment;
    @BindView(R.id.v1)
    View mV1;
    @BindView(R.id.v2)
    View mV2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle params) {
        // Registered here (until onDestroy) so that setInfo receives MyGainRecordBean events on the
        // main thread.
        EventBus.getDefault().register(this);
        mFragments = new ArrayList<>();
        // Pager positions 0 and 1 receive ids 1 and 2, so each fragment sees its page number plus
        // one.
        for (int i = 0; i < 2; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", i + 1);
            MyGainRecordFragment myGainRecordFragment = new MyGainRecordFragment();
            myGainRecordFragment.setArguments(bundle);
            mFragments.add(myGainRecordFragment);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_gain_record;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("收益记录");
        mBaseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, null);
        mVpMyGainRecord.setAdapter(mBaseViewPagerAdapter);
        mVpMyGainRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mV1.setBackgroundColor(ContextCompat.getColor(GainRecordActivity.this, R.color.font_title));
                    mV2.setBackgroundColor(ContextCompat.getColor(GainRecordActivity.this, R.color.bg_line));
                } else {
                    mV2.setBackgroundColor(ContextCompat.getColor(GainRecordActivity.this, R.color.font_title));
                    mV1.setBackgroundColor(ContextCompat.getColor(GainRecordActivity.this, R.color.bg_line));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mVpMyGainRecord.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setInfo(MyGainRecordBean data) {
        if (data.getType() == 1) {
            mTvOrderGet.setText("" + data.getCount());
        } else {
            mTvElseGet.setText("" + data.getCount());
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initParms, so the bus stops delivering to this finished
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.layout_order_record, R.id.layout_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_record:
                mVpMyGainRecord.setCurrentItem(0);
                break;
            case R.id.layout_payment:
                mVpMyGainRecord.setCurrentItem(1);
                break;
        }
    }
}
