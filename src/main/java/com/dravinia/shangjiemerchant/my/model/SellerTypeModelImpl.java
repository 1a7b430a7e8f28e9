/*
 * Sends seller-type requests built from caller-made parameter maps. Each method stores the
 * caller's map as the inherited map field, signs it, stores the mapped mServletApi call in
 * mObservable and subscribes it with a BaseObserver around the listener. The caller's map must be
 * a TreeMap, or the cast throws ClassCastException.
 */
package com.dravinia.shangjiemerchant.my.model;

import com.dravinia.shangjiemerchant.common.BaseHttpFunction;
import com.dravinia.shangjiemerchant.common.BaseModel;
import com.dravinia.shangjiemerchant.common.BaseObserver;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.common.LoadListener;
import com.dravinia.shangjiemerchant.common.SignUtil;

import java.util.Map;
import java.util.TreeMap;

public class SellerTypeModelImpl extends BaseModel implements SellerTypeModel {
    @Override
    public void getType(Map<String, String> map, LoadListener<String> loadListener) {
        // After this assignment the field and the caller share one map object, so later changes
        // made through either are seen by both.
        this.map =( TreeMap<String, String>) map;
        mObservable = mServletApi.getType(map,SignUtil.getSign(this.map))
                .map(new BaseHttpFunction<>());
        toSubscribe(mObservable, new BaseObserver<>(loadListener));
    }

    @Override
    public void addType(Map<String, String> map, LoadListener<String> loadListener) {
        this.map =( TreeMap<String, String>) map;
        // Logs the outgoing parameters through L before the request is built; editType does the
        // same.
        L.e(map);
        mObservable = mServletApi.addType(map,SignUtil.getSign(this.map))
                .map(new BaseHttpFunction<>());
        toSubscribe(mObservable, new BaseObserver<>(loadListener));
    }

    @Override
    public void editType(Map<String, String> map, LoadListener<String> loadListener) {
        this.map =( TreeMap<String, String>) map;
        L.e(map);
        mObservable = mServletApi.editType(map,SignUtil.getSign(this.map))
                .map(new BaseHttpFunction<>());
        toSubscribe(mObservable, new BaseObserver<>(loadListener));
    }
}
