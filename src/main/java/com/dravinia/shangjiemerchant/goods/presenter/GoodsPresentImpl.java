/*
 * Forwards each goods request unchanged to the GoodsModelImpl it creates, passing itself as the
 * LoadListener, so results return through this presenter.
 */
package com.dravinia.shangjiemerchant.goods.presenter;

import android.content.Context;

import com.dravinia.shangjiemerchant.common.BasePresentImpl;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.goods.model.GoodsModelImpl;

import java.util.Map;

public class GoodsPresentImpl extends BasePresentImpl<GoodsModelImpl> implements
        GoodsPresent {
    public GoodsPresentImpl(Context context, BaseView<GoodsModelImpl> baseView) {
        super(context, baseView);
        // The model is assigned only after super returns, so the base constructor cannot use it.
        model = new GoodsModelImpl();
    }

    @Override
    public void getGoods(Map<String, String> map) {
        // The map is passed on as it is; GoodsModelImpl casts it to TreeMap, so callers must
        // supply one.
        model.getGoods(map, this);
    }

    @Override
    public void addGoods(Map<String, String> map) {
        model.addGoods(map, this);
    }

    @Override
    public void updateGoods(Map<String, String> map) {
        model.updateGoods(map, this);
    }

    @Override
    public void getSellerTypt(String sellerTypeId) {

        model.getSellerType(sellerTypeId, this);
    }

    @Override
    public void deleteGoods(String goodsids,String sellerid) {
        model.deleteGoods(goodsids,sellerid,this);
    }
}
