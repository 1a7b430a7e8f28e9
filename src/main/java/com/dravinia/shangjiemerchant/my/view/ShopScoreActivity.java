/*
 * Shows a shop's usable and total points and hosts two record tabs. initParms builds two
 * ItemListFragment instances with argument key 0 and 1, matched by position to the tab titles in
 * index. doBusiness requests the score summary for the stored shop id and links the ViewPager to
 * the TabLayout. showData reads balance and totalScore from a JSON string into the two text views,
 * and tapping the recharge label opens ChargeScoreActivity.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.BaseViewPagerAdapter;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopScoreActivity extends BaseActivity implements BaseView {
    @BindView(R.id.tv_usable_score)
    TextView mTvUsableScore;
    @BindView(R.id.tv_score_recharge)
    TextView mTvScoreRecharge;
    @BindView(R.id.all_score)
    TextView mAllScore;
    @BindView(R.id.tabLayout_score_record)
    TabLayout mTabLayoutScoreRecord;
    @BindView(R.id.viewPager_score_record)
    ViewPager mViewPagerScoreRecord;

    private ShopInfoPresentImpl mShopInfoPresent;
    /**
     * Tab titles; their order must match the fragment order built in initParms, because the
     * adapter pairs titles and fragments by position.
     */
    private String[] index = {"消费记录", "充值记录"};
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initParms(Bundle parms) {
        mFragments = new ArrayList<>();
        mShopInfoPresent = new ShopInfoPresentImpl(this, this);

        for (int i = 0; i < 2; i++) {
            Bundle bundle = new Bundle();
            // The key tells each fragment which record list to show: 0 for the first tab and 1 for
            // the second.
            bundle.putInt("key", i);
            ItemListFragment item = new ItemListFragment();
            item.setArguments(bundle);
            mFragments.add(item);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_score;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("店铺积分");
        mShopInfoPresent.countScore(SPUtils.getInstance().getString("id"));
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, index);
        mViewPagerScoreRecord.setAdapter(adapter);
        // setupWithViewPager takes its tabs from the adapter's page titles, so it runs after
        // setAdapter.
        mTabLayoutScoreRecord.setupWithViewPager(mViewPagerScoreRecord);
    }

    @OnClick(R.id.tv_score_recharge)
    public void onViewClicked() {
        startActivity(ChargeScoreActivity.class);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        // Both keys must be present. If either is missing or data is not a JSON object, the
        // exception is only logged and neither text view changes.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String balance = jsonObject.getString("balance");
            String totalScore = jsonObject.getString("totalScore");
            mTvUsableScore.setText(balance);
            mAllScore.setText(totalScore);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
