/*
 * Holds one bound bank card's id, bank name, icon, card number and owner name, read-only after
 * loading.
 */
package com.dravinia.shangjiemerchant.my.bean;

import java.io.Serializable;

/**
 * One bound bank card from Seller/Seller/get_bank_no.
 */
public class BankBean implements Serializable {

    private String id;
    private String bank_name;
    private String bank_icon;
    /**
     * The card number is a string, so leading zeros and formatting stay exactly as the server sent
     * them.
     */
    private String bank_no;
    private String owner_name;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_icon() {
        return bank_icon;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getOwner_name() {
        return owner_name;
    }
}
