/*
 * Declares the order actions a screen can ask for; each mirrors an OrderModel call without the
 * listener argument.
 */
package com.dravinia.shangjiemerchant.order.present;

public interface OrderPresent {
    void getOrders(int page,int pageSize,String sellerId,String status,String starttime,String endtime,String orderno);

    void sureOrder(String sellerId, String orderId);

    void refuseOrder(String sellerId,String orderId);

    void sendOrder(String sellerid, String uid, String orderid);

    void submitUnderOrder(String money,String score,String sellerid);

    void receiverOrder(String scancode,String sellerid);
}
