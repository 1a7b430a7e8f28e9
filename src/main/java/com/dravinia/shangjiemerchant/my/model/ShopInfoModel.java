package com.dravinia.shangjiemerchant.my.model;

import com.dravinia.shangjiemerchant.common.LoadListener;

import java.util.Map;

/**
 * Seller shop requests: shop info, sales counts, account settings, feedback, points, comments,
 * balance and money records. No method returns data: each one hands its response String to its
 * LoadListener. Paged calls take pagesize and pagenumber as ints, which the implementation turns
 * into strings before signing. chargeScore also takes a type the signed params include.
 */
public interface ShopInfoModel {

    /**
     * 获取商家店铺的信息
     * @param sellerId
     * @param listener
     */
    void getShopInfo(String sellerId, LoadListener<String> listener);

    /**
     * 统计流水
     * @param date
     * @param sellerId
     * @param listener
     */
    void getCountSales(String date,String sellerId,LoadListener<String> listener);
    /**
     * 修改店铺信息
     * @param map
     * @param listener
     */
    void updateInfo(Map<String, String> map, LoadListener<String> listener);

    /**
     * 重置密码
     * @param phone
     * @param password
     * @param code
     * @param listener
     */
    void resetPasswrod(String phone, String password, String code, LoadListener<String> listener);

    /**
     * 发送验证码
     * @param phone
     * @param content
     * @param listener
     */
    void sendCode(String phone, String content, LoadListener<String> listener);

    /**
     * 消息反馈
     * @param phone
     * @param content
     * @param images
     * @param sellerid
     * @param listener
     */
    void rebackProblem(String phone, String content, String images, String sellerid, LoadListener<String> listener);

    /**
     * 充值
     * @param money
     * @param score
     * @param sellerid
     * @param listener
     */
    void chargeScore(String money, String score, String sellerid, String type, LoadListener<String> listener);

    /**
     * 获取充值的记录
     * @param pagesize
     * @param pagenumber
     * @param sellerId
     * @param listener
     */
    void chargerRecord(int pagesize, int pagenumber, String sellerId, LoadListener<String> listener);

    /**
     * 获取积分消费记录
     * @param pagesize
     * @param pagenumber
     * @param sellerid
     * @param listener
     */
    void scoreUseHistory(int pagesize, int pagenumber, String sellerid, LoadListener<String> listener);

    /**
     * 积分
     * @param sellerid
     * @param listener
     */
    void countScore(String sellerid, LoadListener<String> listener);

    /**
     * 获取评论
     * @param pagesize
     * @param pagenumber
     * @param sellerid
     * @param type
     * @param listener
     */
    void getListComment(int pagesize, int pagenumber, String sellerid, String type, LoadListener<String> listener);

    /**
     * 回复评论
     * @param cid
     * @param reply
     * @param listener
     */
    void replyComment(String cid, String reply, LoadListener<String> listener);

    /**
     * 获取商家的余额
     * @param map
     * @param listener
     */
    void getMoney(Map<String, String> map, LoadListener<String> listener);

    /**
     * 获取提现的积录
     * @param pagesize
     * @param pagenumber
     * @param sellerid
     * @param type
     * @param listener
     */
    void getGainRecord(int pagesize, int pagenumber, String sellerid, String type, LoadListener<String> listener);
}
