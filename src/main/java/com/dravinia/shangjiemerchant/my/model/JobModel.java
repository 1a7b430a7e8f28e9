package com.dravinia.shangjiemerchant.my.model;

import com.dravinia.shangjiemerchant.common.LoadListener;

import java.util.Map;

/**
 * Job and resume requests for one seller. No method returns data: each one delivers the response
 * as a String through its LoadListener. Paged calls take pagesize and pagenumber as ints.
 */
public interface JobModel {

    /**
     * 获取职位类型
     * @param sellerid
     * @param type
     * @param listener
     */
    void getJobType(String sellerid,String type,LoadListener<String> listener);

    /**
     * 获取简历信息
     * @param job_type
     * @param age
     * @param sex
     * @param pagesize
     * @param pagenumber
     * @param sellerid
     * @param listener
     */
    void getResumeInformation(String job_type, String age,
                              String sex, int pagesize,
                              int pagenumber, String sellerid,
                              LoadListener<String> listener);

    /**
     * 获取求职者的信息
     * @param sellerid
     * @param uid
     * @param listener
     */
    void getResumeDetaile(String sellerid,String uid,LoadListener<String> listener);

    /**
     * 下载简历,申请安聘
     * @param sellerid
     * @param uid
     * @param listener
     */
    void downloadResume(String sellerid,String uid,LoadListener<String> listener);
    /**
     * Fetches received resumes one page at a time. age, sex, start_time and status are optional
     * filters. JobModelImpl leaves the empty ones out of the signed params but still passes them
     * to the request.
     */
    void getReceiveResumes(int pagesize, int pagenumber, String age, String sex, String sellerid, String start_time, String status, LoadListener<String> listener);

    /**
     * 获取发布的招聘
     * @param sellerid
     * @param pagesize
     * @param pagenumber
     * @param listener
     */
    void getPublishJobs(String sellerid,int pagesize,int pagenumber,LoadListener<String> listener);

    /**
     * 添加招聘信息
     * @param map
     * @param listener
     */
    void addJobInfo(Map<String,String> map,LoadListener<String> listener);

    /**
     * 修改招聘信息
     * @param map
     * @param listener
     */
    void updatejobInfo(Map<String,String> map,LoadListener<String> listener);

    /**
     * 获取福利
     * @param listener
     */
    void getWalfare(LoadListener<String> listener);
    /**
     * 下载简历列表
     * @param pagesize
     * @param pagenumber
     * @param sellerid
     * @param listener
     */
    void getDownloadResume(int pagesize, int pagenumber, String sellerid, LoadListener<String> listener);

    /**
     * 首页的heard
     * @param sellerid
     * @param listener
     */
    void getStaticJob(String sellerid,LoadListener<String> listener);

    /**
     * 招聘详情
     * @param sellerid
     * @param job_id
     * @param listener
     */
    void getJobDetail(String sellerid,String job_id,LoadListener<String> listener);


    /**
     * 关闭招聘
     * @param sellerid
     * @param job_id
     * @param listener
     */
    void stopRecruiteJob(String sellerid,String job_id,LoadListener<String> listener);

    /**
     * 刷新招聘
     * @param sellerid
     * @param job_id
     * @param listener
     */
    void refreshJob(String sellerid, String job_id, LoadListener<String> listener);

    /**
     * 删除招聘
     * @param sellerid
     * @param job_id
     * @param listener
     */
    void deleteJob(String sellerid, String job_id, LoadListener<String> listener);


}
