/*
 * Forwards each order action to an OrderModelImpl, passing itself as the listener so responses
 * come back through this presenter. The context and view go to BasePresentImpl at construction.
 */
package com.dravinia.shangjiemerchant.order.present;

import android.content.Context;

import com.dravinia.shangjiemerchant.common.BasePresentImpl;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.order.model.OrderModelImpl;

public class OrderPresentImpl extends BasePresentImpl<OrderModelImpl>  implements OrderPresent {


    public OrderPresentImpl(Context context, BaseView<OrderModelImpl> view) {
        super(context, view);
        // Every forwarding method calls this model, so it is assigned in the constructor before
        // any action can run.
        model=new OrderModelImpl();
    }

    public void getOrders(int page,int pageSize,String sellerId,String status,String starttime,String endtime,String orderno){
        model.getOrders(page, pageSize, sellerId,status, starttime, endtime,orderno, this);
    }

    @Override
    public void sureOrder(String sellerId, String orderId) {
        model.sureOrder(sellerId,orderId,this);
    }

    @Override
    public void refuseOrder(String sellerId, String orderId) {
        model.refuseOrder(sellerId,orderId,this);
    }

    @Override
    public void sendOrder(String sellerid, String uid, String orderid) {
        model.sendOrder(sellerid,uid,orderid,this);
    }


    @Override
    public void receiverOrder(String scancode, String sellerid) {
        model.receiverOrder(scancode,sellerid,this);
    }

    @Override
    public void submitUnderOrder(String money, String score, String sellerid) {
        model.submitUnderOrder(money,score,sellerid,this);
    }
}
