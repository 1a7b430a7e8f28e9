/*
 * Observer-shaped callbacks a presenter implements to receive one request's events.
 */
package com.dravinia.shangjiemerchant.common;

import io.reactivex.disposables.Disposable;

public interface LoadListener<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
