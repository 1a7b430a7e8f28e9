/*
 * Builds a two-tab withdrawal screen from the account passed in the "data" extra. For each tab
 * title it creates a fragment and gives it a bundle with "id" and the balance as "money": the
 * first tab gets the bank-card form and the second a GetMoneyFragment. The fragment list and the
 * titles go to one adapter, and the TabLayout is tied to the ViewPager.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseViewPagerAdapter;
import com.dravinia.shangjiemerchant.my.bean.AcountBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalActivity extends BaseActivity {
    @BindView(R.id.tabLayout_withdrawal)
    TabLayout mTabLayoutWithdrawal;
    @BindView(R.id.viewPager_withdrawal)
    ViewPager mViewPagerWithdrawal;
    /**
     * Tab titles; the array length sets the page count, and position 0 must stay the bank-card
     * page to match the loop.
     */
    private String[] index = {"银行卡提现" , "转出到支付宝"};
    private BaseViewPagerAdapter mBaseViewPagerAdapter;
    private List<Fragment> mFragments;
    private AcountBean myWallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle parms) {
        // doBusiness adds to this list, so initParms has to run before it.
        mFragments = new ArrayList<>();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("提现申请");
        // The caller must pass an AcountBean under "data"; without it getBalance below fails.
        myWallet= (AcountBean)getIntent().getSerializableExtra("data");

        for (int i = 0; i < index.length; i++) {
            Bundle bundle=new Bundle();
            bundle.putInt("id", i);
            // The balance becomes text by string concatenation, and the fragments later parse it
            // back as a number.
            bundle.putString("money",""+myWallet.getBalance());
            if(i==0){
                WithdrawalBankFragment bankFragment = new WithdrawalBankFragment();
                bankFragment.setArguments(bundle);
                mFragments.add(bankFragment);
            }else{
                // Overwrites the loop index, so both fragments end up with id 0.
                bundle.putInt("id", 0);
                GetMoneyFragment getMoneyFragment = new GetMoneyFragment();
                getMoneyFragment.setArguments(bundle);
                mFragments.add(getMoneyFragment);
            }


        }
        mBaseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, index);
        mViewPagerWithdrawal.setAdapter(mBaseViewPagerAdapter);
        // Tabs are created from the adapter's pages, so tab order follows the fragment list.
        mTabLayoutWithdrawal.setupWithViewPager(mViewPagerWithdrawal);

    }
}
