/*
 * Seller record whose fields are read through getters. Only password has a setter, so id,
 * shop_class_id and recommend_code stay null unless filled from outside the class.
 */
package com.dravinia.shangjiemerchant.bean;

/**
 * The seller that Seller/Login/login returns. MainActivity also posts one on EventBus with
 * password "666666" to make NewOrderFragment reload its list.
 */
public class SellerInfo {

    private String id;
    private String shop_class_id;
    private String recommend_code;
    private String password;

    public String getId() {
        return id;
    }

    public String getShop_class_id() {
        return shop_class_id;
    }

    public String getRecommend_code() {
        return recommend_code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
