/*
 * Declares the order network calls. Each takes its request values plus a LoadListener<String> and
 * returns nothing, so every result or failure arrives only through that listener.
 */
package com.dravinia.shangjiemerchant.order.model;

import com.dravinia.shangjiemerchant.common.LoadListener;

public interface OrderModel {
    void getOrders(int page,int pageSize,String sellerId,String status,String starttime,String endtime,String orderno,  LoadListener<String> listener);

    void sureOrder(String sellerId, String orderId, LoadListener<String> listener);

    void refuseOrder(String sellerId,String orderId,LoadListener<String> listener);

    void sendOrder(String sellerid, String uid, String orderid,LoadListener<String> listener);

    void submitUnderOrder(String money,String score,String sellerid,LoadListener<String> listener);

    void receiverOrder(String scancode,String sellerid,LoadListener<String> listener);
}
