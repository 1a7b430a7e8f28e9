/*
 * Implements the shop account requests by forwarding each call, with its arguments in the same
 * order, to a ShopInfoModelImpl created in the constructor, always adding the presenter itself as
 * the last argument. Unlike the other presenters here, the model type parameter is the concrete
 * ShopInfoModelImpl, not an interface, so the view passed in is typed to that class too. Nothing
 * is validated or transformed at this layer.
 */
package com.dravinia.shangjiemerchant.my.present;

import android.content.Context;

import com.dravinia.shangjiemerchant.common.BasePresentImpl;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.model.ShopInfoModelImpl;

import java.util.Map;

public class ShopInfoPresentImpl extends BasePresentImpl<ShopInfoModelImpl> implements ShopInfoPresent {
    public ShopInfoPresentImpl(Context context, BaseView<ShopInfoModelImpl> view) {
        super(context, view);
        // Created after super so that the forwarding methods, which all read model, find it set.
        model=new ShopInfoModelImpl();
    }

    @Override
    public void getShopInfo(String sellerId) {
        model.getShopInfo(sellerId,this);
    }

    @Override
    public void getCountSales(String date, String sellerId) {
        model.getCountSales(date,sellerId,this);
    }

    @Override
    public void updateInfo(Map<String, String> map) {
        model.updateInfo(map,this);
    }

    @Override
    public void resetPasswrod(String phone,String pwd,String code) {
        // Phone, new password and verification code are passed in that order; callers must not
        // swap pwd and code, since both are plain strings.
        model.resetPasswrod(phone,pwd,code,this);
    }

    @Override
    public void sendCode(String phone,String content) {
        model.sendCode(phone,content,this);
    }

    @Override
    public void rebackProblem(String phone,String msg,String file_name,String sellerid) {
        model.rebackProblem(phone,msg,file_name,sellerid,this);
    }

    @Override
    public void chargeScore(String money, String score,String sellerId,String type) {
        // Money and score are strings and go on unparsed, so any number formatting is left to the
        // caller or the model.
        model.chargeScore(money,score,sellerId,type,this);
    }

    @Override
    public void chargerRecord(int page,int pageSize, String sellerId) {
        model.chargerRecord(page,pageSize,sellerId,this);
    }

    @Override
    public void scoreUseHistory(int page,int pageSize, String sellerId) {
        model.scoreUseHistory(page,pageSize,sellerId,this);
    }

    @Override
    public void countScore(String sellerId) {
        model.countScore(sellerId,this);
    }

    @Override
    public void getListComment(int pageNum,int pageSize,String sellerId,String type) {
        // Paging ints come first and type last, matching getGainRecord's argument order.
        model.getListComment(pageNum,pageSize,sellerId,type,this);

    }

    @Override
    public void replyComment(String cid, String content) {
        model.replyComment(cid,content,this);
    }

    @Override
    public void getMoney(Map<String, String> map) {
        model.getMoney(map,this);
    }

    @Override
    public void getGainRecord(int pageNum, int pageSize, String sellerId, String type) {
        model.getGainRecord(pageNum,pageSize,sellerId,type,this);
    }
}
