/*
 * Holds one applicant row from a reply. It has no setters or constructor, so its fields are filled
 * only by something that writes them directly. Any key missing from the reply leaves that getter
 * returning null.
 */
package com.dravinia.shangjiemerchant.my.bean;

/**
 * One applicant of Job/Seller/getApple or Job/Seller/alreadyDown.
 */
public class ReceiveResumeBean {

    private String uid;
    private String headimg;
    private String name;
    private String sex;
    /**
     * Age is kept as text exactly as received, so callers must parse it before doing any
     * arithmetic or comparison.
     */
    private String age;
    private String job_name;
    private String job_type;
    /**
     * The apply time is also text and is never parsed here, so its format is whatever the reply
     * sends.
     */
    private String apply_time;
    private String phone;

    public String getUid() {
        return uid;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getJob_name() {
        return job_name;
    }

    public String getJob_type() {
        return job_type;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getPhone() {
        return phone;
    }
}
