/*
 * Holds every field of one job posting as a string, with getters only, so code holding it can read
 * it but not change it. Every field is a String, which is itself serializable, so the whole bean
 * can be written out with no extra handling.
 */
package com.dravinia.shangjiemerchant.my.bean;

import java.io.Serializable;

/**
 * One job posting from Job/Seller/job_detail. work_way "1" is full time. Serializable lets it go
 * into the "data" extra of the edit screens.
 */
public class JobDetailBean implements Serializable {

    private String id;
    private String title;
    /**
     * Times, counts and salary all stay strings, so sorting or arithmetic needs parsing and must
     * handle empty values.
     */
    private String add_time;
    private String company_name;
    private String work_way;
    private String salary;
    private String welfare;
    private String education;
    private String experience;
    private String close_mode;
    private String status;
    private String refreshjob;
    private String applyPeoples;
    private String see;
    private String job_type;
    /**
     * The job type arrives both as a display name and as an id, and the two are read separately,
     * so nothing here keeps them consistent.
     */
    private String job_type_id;
    private String people_number;
    private String work_desc;
    private String contact_people;
    private String contact_phone;
    private String work_area;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getWork_way() {
        return work_way;
    }

    public String getSalary() {
        return salary;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public String getClose_mode() {
        return close_mode;
    }

    public String getStatus() {
        return status;
    }

    public String getRefreshjob() {
        return refreshjob;
    }

    public String getApplyPeoples() {
        return applyPeoples;
    }

    public String getSee() {
        return see;
    }

    public String getJob_type() {
        return job_type;
    }

    public String getJob_type_id() {
        return job_type_id;
    }

    public String getPeople_number() {
        return people_number;
    }

    public String getWork_desc() {
        return work_desc;
    }

    public String getContact_people() {
        return contact_people;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getWork_area() {
        return work_area;
    }
}
