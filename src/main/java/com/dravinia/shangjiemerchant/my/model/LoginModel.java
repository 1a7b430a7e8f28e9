package com.dravinia.shangjiemerchant.my.model;

import com.dravinia.shangjiemerchant.common.LoadListener;

/**
 * Signs a seller in with phone and password.
 */
public interface LoginModel {
    void login(String phone,String password,LoadListener<String> loadListener);
}
