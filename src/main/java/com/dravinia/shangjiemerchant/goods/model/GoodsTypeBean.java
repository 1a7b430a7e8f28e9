/*
 * Holds one goods category: its id, name, sort value and the goods under it. The name and the
 * goods list can be replaced after loading.
 */
package com.dravinia.shangjiemerchant.goods.model;

import java.util.List;

/**
 * One goods category from Seller/Goods/allType.
 */
public class GoodsTypeBean {

    private String id;
    private String name;
    private String sort;
    /**
     * Null until setGoods is called or the reply fills it.
     */
    private List<GoodsBean> goods;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
