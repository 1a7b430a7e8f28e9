/*
 * Mutable picker row whose four constructors each set a different subset of fields. Whatever a
 * constructor leaves out keeps its default: null for the strings, false for check and 0 for flag.
 */
package com.dravinia.shangjiemerchant.common;

/**
 * One selectable row of a picker list: a title, an optional id, its checked state and a flag
 * telling which list it belongs to (1 categories, 2 their children).
 */
public class ConfigInfo {

    private String title;
    private String id;
    private boolean check;
    /**
     * A row made with the (title, check) or (title, check, id) constructor has flag 0, which is
     * neither of the two list values.
     */
    private int flag;

    public ConfigInfo() {
    }

    public ConfigInfo(String title, boolean check) {
        this.title = title;
        this.check = check;
    }

    public ConfigInfo(String title, boolean check, String id) {
        this.title = title;
        this.check = check;
        this.id = id;
    }

    public ConfigInfo(int flag, String title) {
        this.flag = flag;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
