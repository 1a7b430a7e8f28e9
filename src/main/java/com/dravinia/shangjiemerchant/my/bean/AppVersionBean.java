/*
 * Holds the fields of the update check's version file, all read as strings, with no setters.
 */
package com.dravinia.shangjiemerchant.my.bean;

/**
 * The version file of the update check (raw JSON, no envelope).
 */
public class AppVersionBean {

    private String appname;
    /**
     * The version code and the force-update flag are strings, so comparisons need parsing and must
     * handle null when a key is absent.
     */
    private String appversioncode;
    private String isforceupdate;
    private String appurl;
    private String appupdatedesc;

    public String getAppname() {
        return appname;
    }

    public String getAppversioncode() {
        return appversioncode;
    }

    public String getIsforceupdate() {
        return isforceupdate;
    }

    public String getAppurl() {
        return appurl;
    }

    public String getAppupdatedesc() {
        return appupdatedesc;
    }
}
