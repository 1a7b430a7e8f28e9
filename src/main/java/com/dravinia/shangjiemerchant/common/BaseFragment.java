/*
 * Gives each fragment a shared shell: a base layout holding an empty-state panel and a frame into
 * which the subclass layout from bindView() is inflated. onCreateView builds the shell, adds the
 * subclass content, binds views and only then runs doBusiness, so subclass work can use bound
 * fields. showEmpty swaps the frame for the panel with a message chosen from network state, and
 * hideEmpty swaps back. Both do nothing after onDestroyView has unbound the views.
 */
package com.dravinia.shangjiemerchant.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.util.NetworkUtils;

public abstract class BaseFragment extends Fragment {

    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.btn_refresh)
    TextView mBtnRefresh;
    @BindView(R.id.layout_no_content)
    LinearLayout mLayoutNoContent;
    Unbinder unbinder;
    /**
     * Found with findViewById rather than bound, because it must exist before ButterKnife.bind
     * runs so the subclass layout can be added to it.
     */
    FrameLayout mLayoutRootBase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        initView(view);
        // Inflated with no parent, so the subclass root's own layout attributes are dropped and
        // the frame's default layout params apply.
        mLayoutRootBase.addView(inflater.inflate(bindView(), null, false));
        // Binding the outer view after the child is added lets both the base fields and the
        // subclass @BindView fields resolve.
        unbinder = ButterKnife.bind(this, view);
        doBusiness();
        return view;
    }

    protected abstract int bindView();

    protected abstract void doBusiness();

    private void initView(View view) {
        mLayoutRootBase = (FrameLayout) view.findViewById(R.id.layout_root_base);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, which is what the null checks in showEmpty and
        // hideEmpty rely on.
        unbinder.unbind();
    }

    /** Does nothing once the view is gone: a reply may arrive after onDestroyView. */
    protected void showEmpty(int data) {
        if (mLayoutNoContent == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            mTvDesc.setText("网络没有连接");
            mBtnRefresh.setText("设置网络");
            mBtnRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetworkUtils.openWirelessSettings();
                }
            });
        } else {
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                mTvDesc.setText("当前网络不可用,切换其他网络试试");
                mBtnRefresh.setText("设置网络");
                mBtnRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NetworkUtils.openWirelessSettings();
                    }
                });
            } else {
                // Only data 0 sets the no-data text and the refresh action; other values keep
                // whatever text and click listener the panel already had.
                if (data == 0) {
                    mTvDesc.setText("暂时没有数据");
                    mBtnRefresh.setText("点击刷新");
                    mBtnRefresh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshData();
                        }
                    });
                }
            }
        }
        mLayoutNoContent.setVisibility(View.VISIBLE);
        mLayoutRootBase.setVisibility(View.GONE);
    }

    protected void refreshData() {

    }

    protected void hideEmpty() {
        if (mLayoutNoContent == null) {
            return;
        }
        mLayoutNoContent.setVisibility(View.GONE);
        mLayoutRootBase.setVisibility(View.VISIBLE);
    }
}
