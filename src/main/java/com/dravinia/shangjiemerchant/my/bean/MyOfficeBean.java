/*
 * Holds one row of the posting list: id, title, add time, see, work way, salary and audit, all as
 * strings with getters only.
 */
package com.dravinia.shangjiemerchant.my.bean;

/**
 * One posting of Job/Seller/getJobList.
 */
public class MyOfficeBean {

    private String id;
    private String title;
    private String add_time;
    private String see;
    private String work_way;
    private String salary;
    private String audit;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getSee() {
        return see;
    }

    public String getWork_way() {
        return work_way;
    }

    public String getSalary() {
        return salary;
    }

    public String getAudit() {
        return audit;
    }
}
