/*
 * Declares the requests a recruiting screen can make: job types, résumé search and details, résumé
 * downloads, received and downloaded résumé lists, published jobs, job add, edit, delete, refresh
 * and stop, welfare options and job statistics. Every method returns void, so results arrive by
 * some path other than the return value.
 */
package com.dravinia.shangjiemerchant.my.present;

import java.util.Map;

public interface JobPresent {
    void getJobType(String sellerId, String type);
    /**
     * Paging comes as two ints before sellerId here, while getPublishJobs and getDownloadResume
     * put sellerId in a different position, so callers must follow each signature's order.
     */
    void getResumeInformation(String job_type,String age,String sex,int pagesize,int pagenumber,String sellerId);
    void getResumeDetaile(String sellerId,String resumeid);
    void downloadResume(String shop_id,String resume_id);
    void getReceiveResumes(int pagesize,int pagenumber,String age,String sex,String sellerId,String start_time,String status);
    void getPublishJobs(String sellerId,int pagesize,int pagenumber);
    void addJobInfo(Map<String,String> map);
    void updatejobInfo(Map<String,String> map);
    void getWalfare();
    void getDownloadResume(int pagesize,int pagenumber,String sellerId);
    void getStaticJob(String sellerId);
    void getJobDetail(String sellerId,String job_id);
    void deleteJob(String sellerId,String job_id);
    void refreshJob(String sellerId,String job_id);
    void stopRecruiteJob(String sellerId,String job_id);
}
