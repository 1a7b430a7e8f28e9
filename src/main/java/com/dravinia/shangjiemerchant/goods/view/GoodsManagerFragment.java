/*
 * Fragment for the goods-management menu. It inflates its layout, binds the views with ButterKnife
 * and keeps the Unbinder so the bindings are released in onDestroyView. Taps on the three menu
 * layouts open the goods-type, goods-list and VegActivity screens.
 */
package com.dravinia.shangjiemerchant.goods.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.goods.GoodsTypeAdapter;
import com.dravinia.shangjiemerchant.goods.model.GoodsBean;
import com.dravinia.shangjiemerchant.goods.model.GoodsTypeBean;
import com.dravinia.shangjiemerchant.my.VegActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * description：商品管理的fragment
 */

public class GoodsManagerFragment extends Fragment {
    @BindView(R.id.tv_goods_type)
    TextView mTvGoodsType;
    /**
     * Set in onCreateView and released in onDestroyView, so it holds the bindings only while the
     * view exists.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_goods_manager)
    TextView mTvGoodsManager;

    private GoodsTypeAdapter mGoodsTypeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_manager, container, false);
        // Fields are bound within the inflated view, because the fragment has no window of its own
        // to search.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void loadData() {
        List<GoodsTypeBean> goodsTypeBeans = new ArrayList<>();
        // Builds ten types named "item 1" to "item 10", each holding five goods with no fields
        // set, and adds them to mGoodsTypeAdapter.
        for (int i = 0; i < 10; i++) {
            GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
            goodsTypeBean.setName("item "+(i+1));
            List<GoodsBean> goodsBeanList = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                //假数据
                GoodsBean goodsBean = new GoodsBean();
                goodsBeanList.add(goodsBean);
            }
            goodsTypeBean.setGoods(goodsBeanList);
            goodsTypeBeans.add(goodsTypeBean);
        }
        mGoodsTypeAdapter.addData(goodsTypeBeans);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings after super.onDestroyView, so the fields are not used once
        // the fragment's view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.layout_type_m, R.id.layout_goods_m,R.id.layout_veg })
    public void onViewClicked(View view) {
        // Each menu layout opens its own activity, started from the host activity that getActivity
        // returns.
        switch (view.getId()) {
            case R.id.layout_type_m:
                startActivity(new Intent(getActivity(), GoodsTypeActivity.class));
                break;
            case R.id.layout_goods_m:
                startActivity(new Intent(getActivity(), GoodsListActivity.class));
                break;
            case R.id.layout_veg:
                startActivity(new Intent(getActivity(), VegActivity.class));
                break;
        }
    }
}
