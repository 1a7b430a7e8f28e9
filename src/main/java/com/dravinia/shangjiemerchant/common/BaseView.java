/*
 * Screen side of a presenter: progress, data display and error toast.
 */
package com.dravinia.shangjiemerchant.common;

public interface BaseView<T> {

    void showProgress();

    void hideProgress();

    void showData(T data);

    void showData(String str);

    void showErrorToast(String msg);
}
