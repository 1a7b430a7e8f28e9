/*
 * Hosts two CommentItemFragment pages in a ViewPager, with the type argument "1" for page 0 and
 * "2" for page 1. Clicking one of the two tab labels switches the page, and every page change
 * restyles the labels so the current page's label is selected with white text and the other shows
 * red text.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseViewPagerAdapter;
import com.dravinia.shangjiemerchant.widget.RatingBarSelf;

import java.util.ArrayList;
import java.util.List;

public class CommentManagerActivity extends BaseActivity {

    @BindView(R.id.tv_commment_all)
    TextView mTvCommmentAll;
    @BindView(R.id.tv_commment_image)
    TextView mTvCommmentImage;
    @BindView(R.id.rb_all_comment)
    RatingBarSelf mRbAllComment;
    @BindView(R.id.tv_commment_num)
    TextView mTvCommmentNum;
    @BindView(R.id.vp_comment)
    ViewPager mVpComment;
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle params) {
        mFragments = new ArrayList<>();
        // i + 1 gives the type strings "1" and "2". Each fragment reads them under the key "id" in
        // its setArguments override.
        for (int i = 0; i < 2; i++) {
            CommentItemFragment commentItemFragment = new CommentItemFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", (i + 1) + "");
            commentItemFragment.setArguments(bundle);
            mFragments.add(commentItemFragment);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_manager;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("评价管理");
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, null);
        mVpComment.setAdapter(baseViewPagerAdapter);
        mVpComment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 selects the first label, and any other page selects the second. Only one
                // label is selected at a time.
                if (position == 0) {
                    mTvCommmentAll.setSelected(true);
                    mTvCommmentAll.setTextColor(Color.WHITE);
                    mTvCommmentImage.setSelected(false);
                    mTvCommmentImage.setTextColor(Color.parseColor("#ed4242"));
                } else {
                    mTvCommmentAll.setSelected(false);
                    mTvCommmentAll.setTextColor(Color.parseColor("#ed4242"));
                    mTvCommmentImage.setSelected(true);
                    mTvCommmentImage.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This sets the styling for page 0 directly, since the listener is not called for the page
        // shown at start.
        mTvCommmentAll.setSelected(true);
        mTvCommmentAll.setTextColor(Color.WHITE);
        mTvCommmentImage.setSelected(false);
        mTvCommmentImage.setTextColor(Color.parseColor("#ed4242"));
    }

    @OnClick({R.id.tv_commment_all, R.id.tv_commment_image})
    public void onViewClicked(View view) {
        // Changing the current item fires onPageSelected, which restyles the labels.
        switch (view.getId()) {
            case R.id.tv_commment_all:
                mVpComment.setCurrentItem(0);
                break;
            case R.id.tv_commment_image:
                mVpComment.setCurrentItem(1);
                break;
        }
    }

}
