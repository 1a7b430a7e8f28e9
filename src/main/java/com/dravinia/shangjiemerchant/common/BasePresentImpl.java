/*
 * Base presenter that receives JSON strings from BaseObserver as a LoadListener and forwards them
 * to its view, showing progress on subscribe and hiding it on completion or error.
 */
package com.dravinia.shangjiemerchant.common;

import android.content.Context;

import io.reactivex.disposables.Disposable;

public class BasePresentImpl<T>  implements LoadListener<String> {

    protected BaseView view;
    protected Context mContext;
    protected T model;

    public BasePresentImpl(Context context, BaseView<T> view) {
        this.mContext = context;
        this.view = view;

        // The cast to T is unchecked, so a mismatched T fails only where the model is used as that
        // type.
        this.model = (T) new BaseModel();
    }


    @Override
    public void onSubscribe(Disposable d) {
           view.showProgress();
    }

    @Override
    public void onNext(String o) {
        view.showData(
                o
        );
    }

    @Override
    public void onError(Throwable e) {
        view.showErrorToast(e.getMessage());
        view.hideProgress();
    }

    @Override
    public void onComplete() {
        view.hideProgress();
    }
}
