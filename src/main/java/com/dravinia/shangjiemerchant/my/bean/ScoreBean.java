/*
 * Pairs an amount of score with its money price. It is the only bean here with setters, so code
 * can build tag entries locally as well as read server rows.
 */
package com.dravinia.shangjiemerchant.my.bean;

/**
 * A score amount and its price: a top-up tag, or a row of Seller/Seller/getPayLog.
 */
public class ScoreBean {

    /**
     * Money and score are doubles, so displayed totals may need rounding, e.g. 0.1 + 0.2 does not
     * print as 0.3.
     */
    private double money;
    private double score;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
