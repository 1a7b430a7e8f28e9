/*
 * Implements each order call the same way: it fills the inherited map with the request values,
 * signs it with SignUtil, and sends the mServletApi request. That request is mapped through
 * BaseHttpFunction and handed to toSubscribe with a BaseObserver that reports to the caller's
 * listener. All six methods reuse that one map, so each first empties or replaces it before adding
 * its own keys.
 */
package com.dravinia.shangjiemerchant.order.model;

import android.text.TextUtils;

import com.dravinia.shangjiemerchant.common.BaseHttpFunction;
import com.dravinia.shangjiemerchant.common.BaseModel;
import com.dravinia.shangjiemerchant.common.BaseObserver;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.common.LoadListener;
import com.dravinia.shangjiemerchant.common.SignUtil;

import java.util.TreeMap;

public class OrderModelImpl extends BaseModel implements OrderModel {


    @Override
    public void getOrders(int page, int pageSize, String sellerId, String status, String starttime, String endtime, String orderno, LoadListener<String> listener) {
        // Clearing first keeps keys left from an earlier call out of this request's signature.
        map.clear();
        map.put("pagesize",String.valueOf(page));
        map.put("pagenumber",String.valueOf(pageSize));
        // Optional filters enter the map only when non-empty, so only the filters actually given
        // are signed, while the full argument list still goes to getOrder.
        if (!TextUtils.isEmpty(status))
            map.put("status",status);
        if (!TextUtils.isEmpty(starttime))
            map.put("starttime",starttime);
        if (!TextUtils.isEmpty(endtime))
            map.put("endtime",endtime);
        if (!TextUtils.isEmpty(orderno))
            map.put("orderno",orderno);
        map.put("sellerid",sellerId);
        L.e(map.toString());
        toSubscribe(mServletApi.getOrder(page,pageSize,sellerId,status, starttime, endtime,orderno,SignUtil.getSign(map)).map(new BaseHttpFunction<String>()),new BaseObserver<>(listener));
    }

    @Override
    public void sureOrder(String sellerId, String orderId, LoadListener<String> listener) {
        // This method replaces the map with a new TreeMap instead of clearing it; a TreeMap keeps
        // its keys in sorted order.
        map=new TreeMap<>();
        map.put("sellerid",sellerId);
        map.put("orderid",orderId);
        L.e(map.toString());
        toSubscribe(mServletApi.sureOrder(sellerId,orderId,SignUtil.getSign(map)).map(new BaseHttpFunction<String>()),new BaseObserver<>(listener));
    }

    @Override
    public void refuseOrder(String sellerId, String orderId, LoadListener<String> listener) {
        map.clear();
        map.put("sellerid",sellerId);
        map.put("orderid",orderId);

        toSubscribe(mServletApi.refuseOrder(sellerId,orderId,SignUtil.getSign(map)).map(new BaseHttpFunction<String>()),new BaseObserver<>(listener));
    }

    @Override
    public void sendOrder(String sellerid, String uid, String orderid, LoadListener<String> listener) {
        map.clear();
        map.put("sellerid",sellerid);
        map.put("uid",uid);
        map.put("orderid",orderid);
        toSubscribe(mServletApi.sendOrder(sellerid,uid,orderid,SignUtil.getSign(map)).map(new BaseHttpFunction<String>()),new BaseObserver<>(listener));
    }

    @Override
    public void submitUnderOrder(String money, String score, String sellerid, LoadListener<String> listener) {
        map.clear();
        map.put("money",money);
        map.put("score",score);
        map.put("sellerid",sellerid);
        toSubscribe(mServletApi.submitUnderOrder(money,score,sellerid,SignUtil.getSign(map)).map(new BaseHttpFunction<String>()),new BaseObserver<>(listener));
    }

    @Override
    public void receiverOrder(String scancode, String sellerid, LoadListener<String> listener) {
        map.clear();
        map.put("scancode",scancode);
        map.put("sellerid",sellerid);
        // Despite the method name, the request goes to mServletApi.sureReceiveOrder with the
        // scanned code and seller id.
        toSubscribe(mServletApi.sureReceiveOrder(scancode,sellerid,SignUtil.getSign(map)).map(new BaseHttpFunction<String>()),new BaseObserver<>(listener));
    }
}
