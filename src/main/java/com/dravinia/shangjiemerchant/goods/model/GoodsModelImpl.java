package com.dravinia.shangjiemerchant.goods.model;

import com.dravinia.shangjiemerchant.common.BaseHttpFunction;
import com.dravinia.shangjiemerchant.common.BaseModel;
import com.dravinia.shangjiemerchant.common.BaseObserver;
import com.dravinia.shangjiemerchant.common.LoadListener;
import com.dravinia.shangjiemerchant.common.SignUtil;

import java.util.Map;
import java.util.TreeMap;

public class GoodsModelImpl extends BaseModel implements GoodsModel {
    @Override
    public void getGoods(Map<String, String> map, LoadListener listener) {
        // Callers must pass a TreeMap, or this cast throws ClassCastException. The same object is
        // sent and signed and then kept in the field; getSellerType and deleteGoods sign maps of
        // their own, so the caller's map is left as it is.
        this.map = (TreeMap<String, String>) map;

        toSubscribe(mServletApi.getGoods(map, SignUtil.getSign(this.map))
                .map(new BaseHttpFunction()), new BaseObserver(listener));
    }

    @Override
    public void addGoods(Map<String, String> map, LoadListener listener) {
        this.map = (TreeMap<String, String>) map;

        toSubscribe(mServletApi.addGoods(map, SignUtil.getSign(this.map))
                .map(new BaseHttpFunction()), new BaseObserver(listener));
    }

    @Override
    public void updateGoods(Map<String, String> map, LoadListener listener) {
        this.map = (TreeMap<String, String>) map;

        toSubscribe(mServletApi.updateGoods(map, SignUtil.getSign(this.map))
                .map(new BaseHttpFunction()), new BaseObserver(listener));
    }

    @Override
    public void getSellerType(String sellerTypeId, LoadListener<String> loadListener) {
        // A new map, as in deleteGoods, so that the signature covers only sellertypeid, the one
        // value sent, and not what an earlier request left in the field.
        map = new TreeMap<>();
        map.put("sellertypeid", sellerTypeId);
        toSubscribe(mServletApi.getSellerType(sellerTypeId, SignUtil.getSign(map))
                .map(new BaseHttpFunction()), new BaseObserver(loadListener));
    }

    @Override
    public void deleteGoods(String goodsids,String sellerid, LoadListener<String> loadListener) {
        // A new map, not the caller's that getGoods kept (the list's filters stay), so that the
        // signature covers only goodsids and sellerid, the two values sent with the request.
        map = new TreeMap<>();
        map.put("goodsids",goodsids);
        map.put("sellerid",sellerid);
        toSubscribe(mServletApi.deleteGoods(goodsids,sellerid, SignUtil.getSign(map))
                .map(new BaseHttpFunction()), new BaseObserver(loadListener));
    }

}
