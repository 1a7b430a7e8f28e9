/*
 * Holds one goods item as the server sends it, every value kept as a string, plus a local check
 * flag that list screens toggle through setCheck. Only check can change after loading; everything
 * else is read through getters.
 */
package com.dravinia.shangjiemerchant.goods.model;

import java.io.Serializable;
import java.util.List;

/**
 * One goods item from Seller/Goods/getGoods. check is only the list's edit-mode mark and is not
 * sent by the server.
 */
public class GoodsBean implements Serializable {

    private String id;
    private String goods_name;
    /**
     * Both image lists stay null when the reply leaves them out, since no field here has an
     * initializer, so callers must check before iterating.
     */
    private List<String> images;
    private List<String> athor_images;
    private String describe;
    /**
     * Stock, score, price and box price are strings, so any arithmetic needs parsing and must cope
     * with empty or non-numeric text.
     */
    private String stock;
    private String score;
    private String price;
    private String shelves;
    private String group_buy;
    private String main_type_id;
    private String main_type;
    private String custom_type_id;
    private String custom_type;
    private String remarks;
    private String unit;
    private String box_price;
    /**
     * Defaults to false, so a freshly loaded item starts unmarked.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getAthor_images() {
        return athor_images;
    }

    public String getDescribe() {
        return describe;
    }

    public String getStock() {
        return stock;
    }

    public String getScore() {
        return score;
    }

    public String getPrice() {
        return price;
    }

    public String getShelves() {
        return shelves;
    }

    public String getGroup_buy() {
        return group_buy;
    }

    public String getMain_type_id() {
        return main_type_id;
    }

    public String getMain_type() {
        return main_type;
    }

    public String getCustom_type_id() {
        return custom_type_id;
    }

    public String getCustom_type() {
        return custom_type;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUnit() {
        return unit;
    }

    public String getBox_price() {
        return box_price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
