/*
 * Wraps the store info reply: the nested seller record plus the separate sendCode image URL. Both
 * classes are read-only; their fields come only from the reply. The outer class is Serializable,
 * and Java serialization needs every non-transient field to be serializable too. That is why
 * SellerInfoBean also implements Serializable; without it, writing a ShopInfo would throw
 * NotSerializableException.
 */
package com.dravinia.shangjiemerchant.my.bean;

import java.io.Serializable;

/**
 * Reply of Shop/Info/getStoreInfo: the shop itself and the image URL of its recommend code.
 * Serializable lets it go into the "data" extra.
 */
public class ShopInfo implements Serializable {

    private SellerInfoBean sellerInfo;
    /**
     * sendCode is the image URL, while recommend_code in the nested record holds the code itself.
     * The two arrive separately and are never cross-checked.
     */
    private String sendCode;

    public SellerInfoBean getSellerInfo() {
        return sellerInfo;
    }

    public String getSendCode() {
        return sendCode;
    }

    /**
     * store_status and auto_orders: 2 on, 1 off. online_time is "H:M-H:M", longitude "lng,lat".
     */
    public static class SellerInfoBean implements Serializable {

        private String shop_name;
        private String logo;
        /**
         * A missing key leaves the default 0, which is neither the on value nor the off value.
         * Readers must handle that third state.
         */
        private int store_status;
        /**
         * Uses the same 2/1 encoding as store_status, with 0 again meaning absent.
         */
        private int auto_orders;
        /**
         * Kept as one unparsed string; any split into open and close times happens outside this
         * class.
         */
        private String online_time;
        private String shop_inner_img;
        private String license;
        private String card_positive;
        private String card_negative;
        private String shop_other_img;
        private String contact_phone;
        private String distribution_mode;
        private String shop_type;
        private String detail_address;
        /**
         * Despite its name, this field carries both coordinates. A reader must split on the comma
         * and take the first part for longitude and the second for latitude.
         */
        private String longitude;
        private String notice;
        /**
         * Nothing here ties this value to the outer sendCode image, so a mismatch would not be
         * detected.
         */
        private String recommend_code;

        public String getShop_name() {
            return shop_name;
        }

        public String getLogo() {
            return logo;
        }

        public int getStore_status() {
            return store_status;
        }

        public int getAuto_orders() {
            return auto_orders;
        }

        public String getOnline_time() {
            return online_time;
        }

        public String getShop_inner_img() {
            return shop_inner_img;
        }

        public String getLicense() {
            return license;
        }

        public String getCard_positive() {
            return card_positive;
        }

        public String getCard_negative() {
            return card_negative;
        }

        public String getShop_other_img() {
            return shop_other_img;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getDistribution_mode() {
            return distribution_mode;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getNotice() {
            return notice;
        }

        public String getRecommend_code() {
            return recommend_code;
        }
    }
}
