/*
 * Hosts the order screen as three tabs in a ViewPager: new orders, handled orders and a third list
 * fragment. Titles are taken from index by position, and the TabLayout is kept in step with the
 * pager.
 */
package com.dravinia.shangjiemerchant;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravinia.shangjiemerchant.common.BaseViewPagerAdapter;
import com.dravinia.shangjiemerchant.order.view.AreadyOrderFragment;
import com.dravinia.shangjiemerchant.order.view.NewOrderFragment;
import com.dravinia.shangjiemerchant.order.view.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends Fragment {
    @BindView(R.id.tabLayout_order)
    TabLayout mTabLayoutOrder;
    @BindView(R.id.viewPager_order)
    ViewPager mViewPagerOrder;
    Unbinder unbinder;

    private List<Fragment> mFragments;
    /**
     * Tab titles are matched to mFragments by position, so both must keep the same order and
     * length.
     */
    private String[] index = {"新订单", "已处理", "退款中"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        mFragments = new ArrayList<>();
        mFragments.add(new NewOrderFragment());
        mFragments.add(new AreadyOrderFragment());
        mFragments.add(new OrderListFragment());
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), mFragments, index);
        mViewPagerOrder.setAdapter(adapter);
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter has to be
        // set first.
        mTabLayoutOrder.setupWithViewPager(mViewPagerOrder);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
