/*
 * Declares the goods requests a model must make (list, add, update, seller-type lookup and
 * delete), each reporting back through the LoadListener passed with it.
 */
package com.dravinia.shangjiemerchant.goods.model;

import com.dravinia.shangjiemerchant.common.LoadListener;

import java.util.Map;

public interface GoodsModel {
    void getGoods(Map<String, String> map, LoadListener listener);

    void addGoods(Map<String, String> map, LoadListener listener);

    void updateGoods(Map<String, String> map, LoadListener listener);

    void getSellerType(String sellerTypeId, LoadListener<String> loadListener);

    void deleteGoods(String goodsids,String sellerid, LoadListener<String> loadListener);
}
