/*
 * Unwraps a response: returns its data cast to T when the code is 200 and the data is non-null and
 * non-empty as text, otherwise throws ApiException with the code and message.
 */
package com.dravinia.shangjiemerchant.common;

import android.text.TextUtils;

import com.xingkong.xinkong_library.ApiException;

import io.reactivex.functions.Function;

public class BaseHttpFunction<T> implements Function<MyBaseResponse<?>, T> {
    @Override
    public T apply(MyBaseResponse<?> response) throws Exception {
        if (response.getCode() == 200&&response.getData()!=null&&!TextUtils.isEmpty(response.getData().toString())) {
            return (T) response.getData();
        } else {
            throw new ApiException(response.getCode(), String.valueOf(response.getMsg()));
        }
    }
}
