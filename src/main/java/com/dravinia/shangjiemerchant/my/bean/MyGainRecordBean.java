/*
 * Holds one page of earnings: the total count as a string, a locally set type and the earning
 * rows.
 */
package com.dravinia.shangjiemerchant.my.bean;

import java.util.List;

/**
 * One page of Shop/Info/getEarnings: the total count and the rows. type is not in the reply;
 * the page sets it so GainRecordActivity knows which total to show.
 */
public class MyGainRecordBean {

    private String count;
    /**
     * Stays 0 until setType is called, so a page read before that reports type 0.
     */
    private int type;
    /**
     * Null if the reply leaves out the list, so an empty page must be checked before iterating.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One earning.
     */
    public static class ListBean {

        private String price;
        private String orderno;
        private String create_time;
        private String description;

        public String getPrice() {
            return price;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }
    }
}
