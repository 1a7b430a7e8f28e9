/*
 * Sends the login request: phone and password go into the inherited map, are signed with SignUtil,
 * and are sent with the signature to mServletApi.login.
 */
package com.dravinia.shangjiemerchant.my.model;

import com.dravinia.shangjiemerchant.common.BaseHttpFunction;
import com.dravinia.shangjiemerchant.common.BaseModel;
import com.dravinia.shangjiemerchant.common.BaseObserver;
import com.dravinia.shangjiemerchant.common.LoadListener;
import com.dravinia.shangjiemerchant.common.SignUtil;

public class LoginModelImpl extends BaseModel implements LoginModel {
    @Override
    public void login(String phone, String password, LoadListener<String> loadListener) {
        // The map is not cleared here, so any entries already in it are signed along with these
        // two.
        map.put("phone",phone);
        map.put("password",password);
        toSubscribe(mServletApi.login(phone, password,SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(loadListener));
    }
}
