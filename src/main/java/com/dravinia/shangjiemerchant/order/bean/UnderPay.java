/*
 * Holds one payment record as plain strings, which Gson fills from JSON in the payment screen. The
 * field names match the JSON keys as written, so renaming a field changes which key Gson reads.
 */
package com.dravinia.shangjiemerchant.order.bean;

public class UnderPay {

    private String end_time;
    /**
     * The amount is kept as text, and the payment screen shows it after a currency sign without
     * parsing it.
     */
    private String money;
    private String sellerid;
    private String create_time;
    private String payorder;
    private String score;
    /**
     * The pay code is appended to a fixed URL prefix to build the QR code content.
     */
    private String pay_code;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSellerid() {
        return sellerid;
    }

    public void setSellerid(String sellerid) {
        this.sellerid = sellerid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPayorder() {
        return payorder;
    }

    public void setPayorder(String payorder) {
        this.payorder = payorder;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }
}
