/*
 * Adapts an RxJava Observer to a LoadListener: each item is serialized to a JSON string, and each
 * error is reduced to a message a user can read.
 */
package com.dravinia.shangjiemerchant.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xingkong.xinkong_library.ApiException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

/**
 * 将Observer的回调转发给LoadListener，数据转为JSON字符串
 */
public class BaseObserver<T> implements Observer<T> {
    private LoadListener listener;

    public BaseObserver(LoadListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        listener.onSubscribe(d);
    }

    @Override
    public void onNext(@NonNull T t) {
        // serializeNulls keeps null fields in the JSON as null instead of leaving them out.
        Gson mGson = new GsonBuilder().serializeNulls().create();
        listener.onNext(mGson.toJson(t));
    }

    @Override
    public void onError(@NonNull Throwable t) {
        String throwableEmsg;
        if (t instanceof ConnectException) {
            throwableEmsg = "网络异常";
        } else if (t instanceof ApiException) {
            throwableEmsg = t.getMessage();
        } else {
            throwableEmsg = "连接失败,请稍后重试";
        }
        // A plain Throwable carries only the message, so the original type and stack trace are not
        // passed on; an ApiException keeps its own message, such as the msg BaseHttpFunction puts
        // in.
        listener.onError(new Throwable(
                throwableEmsg
        ));
    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }
}
