/*
 * Serializable holder for a merchant's account figures: the history total as text, today's amount
 * and the balance as doubles, and a list of sale values as floats.
 */
package com.dravinia.shangjiemerchant.my.bean;

import java.io.Serializable;
import java.util.List;

public class AcountBean implements Serializable {

    /**
     * Kept as a String, unlike the two double amounts below it.
     */
    private String historyMoney;
    private double todayMoney;
    private double balance;
    /**
     * Sale values held as Float, null until setCountSale is called.
     */
    private List<Float> countSale;

    public String getHistoryMoney() {
        return historyMoney;
    }

    public void setHistoryMoney(String historyMoney) {
        this.historyMoney = historyMoney;
    }

    public double getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(double todayMoney) {
        this.todayMoney = todayMoney;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public List<Float> getCountSale() {
        return countSale;
    }

    public void setCountSale(List<Float> countSale) {
        this.countSale = countSale;
    }
}
