package com.dravinia.shangjiemerchant.common;

import android.text.TextUtils;

import com.xingkong.xinkong_library.ApiException;

import io.reactivex.functions.Function;

public class BaseHttpFunction<T> implements Function<MyBaseResponse<?>, T> {
    @Override
    public T apply(MyBaseResponse<?> function) throws Exception {
        if (function.getCode() == 200&&function.getData()!=null&&!TextUtils.isEmpty(function.getData().toString())) {
            return (T) function.getData();
        } else {
            throw new ApiException(function.getCode(), String.valueOf(function.getMsg()));
        }
    }
}
