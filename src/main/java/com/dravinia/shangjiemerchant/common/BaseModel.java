/*
 * Base model that builds the Api proxy from the inherited Retrofit instance and adds no common
 * parameters to requests.
 */
package com.dravinia.shangjiemerchant.common;

import com.xingkong.xinkong_library.BaseRetrofit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class BaseModel extends BaseRetrofit {
    public Api mServletApi;
    /**
     * Kept sorted by key, which is the map type SignUtil.getSign takes for computing a sign.
     */
    public TreeMap<String, String> map = new TreeMap<>();

    public BaseModel() {
        mServletApi = mRetrofit.create(Api.class);
    }

    @Override
    protected Map<String, String> getCommonMap() {
        return new HashMap<>();
    }

    @Override
    public <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        super.toSubscribe(o, s);
    }

    public Observable mObservable;
}
