/*
 * Declares the shop account requests: shop info, sales counts, info updates, password reset, code
 * sending, problem reports, score charging and history, comments and replies, withdrawals and
 * their records.
 */
package com.dravinia.shangjiemerchant.my.present;

import java.util.Map;

public interface ShopInfoPresent {
    void getShopInfo(String sellerId);
    void getCountSales(String date,String sellerId);
    void updateInfo(Map<String,String> map);
    void resetPasswrod(String phone,String pwd,String code);
    void sendCode(String phone,String content);
    void rebackProblem(String phone,String msg,String file_name,String sellerid);
    void chargeScore(String money,String score,String sellerId,String type);
    /**
     * Page comes before page size in the paged methods here, which is the reverse of the pagesize,
     * pagenumber order used in JobPresent.
     */
    void chargerRecord(int page,int pageSize,String sellerId);
    void scoreUseHistory(int page,int pageSize,String sellerId);
    void countScore(String sellerId);
    void getListComment(int pageNum,int pageSize,String sellerId, String type);
    void replyComment(String cid,String content);
    void getMoney(Map<String,String> map);
    void getGainRecord(int pageNum,int pageSize,String sellerId,String type);
}
