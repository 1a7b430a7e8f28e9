/*
 * Holds a resume as plain read-only text fields, used both for a list row and for the full detail
 * view. Nothing here derives one field from another: age and birthday arrive separately and are
 * never checked against each other. Fields the reply omits stay null, so a list row may carry
 * fewer filled values than the detail reply.
 */
package com.dravinia.shangjiemerchant.my.bean;

/**
 * A resume: a row of Job/Seller/getUserResume or the whole of Job/Seller/getUserResumeInfo. The
 * phone stays masked with "****" until the resume is downloaded.
 */
public class ResumeInfoBean {

    private String uid;
    private String headimg;
    private String name;
    private String job_type;
    private String sex;
    private String birthday;
    private String update_time;
    /**
     * Compare this against the masked form before offering to dial or copy it, because the same
     * field holds either form.
     */
    private String phone;
    private String age;
    private String expect_salary;
    private String expect_area;
    private String self_desc;
    /**
     * Work status is opaque text passed through unchanged; no values are interpreted in this
     * class.
     */
    private String work_status;

    public String getUid() {
        return uid;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getName() {
        return name;
    }

    public String getJob_type() {
        return job_type;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getPhone() {
        return phone;
    }

    public String getAge() {
        return age;
    }

    public String getExpect_salary() {
        return expect_salary;
    }

    public String getExpect_area() {
        return expect_area;
    }

    public String getSelf_desc() {
        return self_desc;
    }

    public String getWork_status() {
        return work_status;
    }
}
