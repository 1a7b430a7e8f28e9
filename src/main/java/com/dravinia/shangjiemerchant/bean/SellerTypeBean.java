/*
 * Read-only id and title pair. No member assigns either, so both stay null unless filled from
 * outside.
 */
package com.dravinia.shangjiemerchant.bean;

/**
 * One store type from Seller/Goods/getSellerType.
 */
public class SellerTypeBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
