/*
 * Holds one order and its goods lines, read only through getters. No code here sets a field, so
 * values arrive only by something filling the fields by name. Every value, prices and counts
 * included, is a String, so callers parse numbers themselves and must expect null when a key is
 * absent.
 */
package com.dravinia.shangjiemerchant.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order from Seller/Seller/getOrders. Field names match the JSON keys. Serializable lets it
 * go into the "data" extra of the detail screens.
 */
public class OrderInfo implements Serializable {

    private String id;
    private String uid;
    private String sellerid;
    private String orderno;
    private String status;
    private String mode;
    private String name;
    private String sex;
    private String phone;
    private String area;
    private String detail_address;
    private String sendtime;
    private String remarks;
    private String goodsnamestr;
    private String group_code;
    private String paytype;
    /**
     * Prices are text, so a sum such as price plus box_price needs parsing first.
     */
    private String box_price;
    private String price;
    private String create_time;
    /**
     * The name must stay exactly as written, since renaming it stops the matching key from filling
     * it.
     */
    private String refuse_reson;
    private String countOrders;
    /**
     * May be null when the key is absent. The getter returns the stored list itself, so a caller's
     * changes show up in this order.
     */
    private List<GoodslistBean> goodslist;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getSellerid() {
        return sellerid;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getStatus() {
        return status;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getArea() {
        return area;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getGoodsnamestr() {
        return goodsnamestr;
    }

    public String getGroup_code() {
        return group_code;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getBox_price() {
        return box_price;
    }

    public String getPrice() {
        return price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRefuse_reson() {
        return refuse_reson;
    }

    public String getCountOrders() {
        return countOrders;
    }

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    /**
     * One goods line of the order.
     */
    public static class GoodslistBean implements Serializable {

        private String goods_name;
        private String number;
        private String price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }
    }
}
