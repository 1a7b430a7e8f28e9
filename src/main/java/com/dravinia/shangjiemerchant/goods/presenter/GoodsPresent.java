package com.dravinia.shangjiemerchant.goods.presenter;

import java.util.Map;

/**
 * 商品界面的presenter接口
 */
public interface GoodsPresent {
    void getGoods(Map<String, String> map);

    void addGoods(Map<String, String> map);

    void updateGoods(Map<String, String> map);

    /**
     * sellerTypeId is forwarded unchanged and sent as the sellertypeid value.
     */
    void getSellerTypt(String sellerTypeId);

    void deleteGoods(String goodsids,String sellerid);
}
