/*
 * Implements the job requests by forwarding each call, with unchanged arguments, to a JobModelImpl
 * created in the constructor. The presenter passes itself as the last argument of every model
 * call, so the model gets a handle back to this presenter and the view and context given to the
 * base class. No method here checks, converts or caches anything.
 */
package com.dravinia.shangjiemerchant.my.present;

import android.content.Context;

import com.dravinia.shangjiemerchant.common.BasePresentImpl;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.model.JobModel;
import com.dravinia.shangjiemerchant.my.model.JobModelImpl;

import java.util.Map;

public class JobPresentImpl extends BasePresentImpl<JobModel> implements JobPresent {
    public JobPresentImpl(Context context, BaseView view) {
        super(context, view);
        // The inherited model field is set only here, after super(context, view), so every
        // forwarding method below relies on construction having finished.
        model=new JobModelImpl();
    }
    @Override
    public void getJobType(String sellerId, String type) {
        // The type string goes to the model untouched; any meaning it has is decided there.
        model.getJobType(sellerId,type,this);
    }
    @Override
    public void getResumeInformation(String job_type, String age, String sex, int pagesize, int pagenumber, String sellerId) {
        model.getResumeInformation(job_type,age,sex,pagesize,pagenumber,sellerId,this);
    }
    @Override
    public void getResumeDetaile(String sellerId, String resumeid) {
        model.getResumeDetaile(sellerId,resumeid,this);
    }
    @Override
    public void downloadResume(String shop_id, String resumeId) {
        // The interface names this parameter resume_id; the name differs but the position, second
        // after the shop id, is what is passed on.
        model.downloadResume(shop_id,resumeId,this);
    }
    @Override
    public void getReceiveResumes(int pagesize, int pagenumber, String age, String sex, String sellerId, String start_time, String status) {
        model.getReceiveResumes(pagesize,pagenumber,age,sex,sellerId,start_time,status,this);
    }
    @Override
    public void getPublishJobs(String sellerId,int pagesize,int pagenumber){
        model.getPublishJobs(sellerId,pagesize,pagenumber,this);
    }
    @Override
    public void addJobInfo(Map<String, String> map) {
        // The map is handed over as is, so its keys must already match what the model expects;
        // updatejobInfo below does the same.
        model.addJobInfo(map,this);
    }

    @Override
    public void updatejobInfo(Map<String, String> map) {
        model.updatejobInfo(map,this);
    }

    @Override
    public void getWalfare() {
        model.getWalfare(this);
    }

    @Override
    public void getDownloadResume(int pagesize,int pagenumber,String sellerId) {
        // Argument order is kept exactly, pagesize then pagenumber then sellerId, so swapping the
        // two ints at a call site would not be caught.
        model.getDownloadResume(pagesize,pagenumber,sellerId,this);
    }

    @Override
    public void getStaticJob(String sellerId) {
        model.getStaticJob(sellerId,this);
    }

    @Override
    public void getJobDetail(String sellerId, String job_id) {
        model.getJobDetail(sellerId,job_id,this);
    }

    @Override
    public void deleteJob(String sellerId, String job_id) {
        model.deleteJob(sellerId,job_id,this);
    }

    @Override
    public void refreshJob(String sellerId, String job_id) {
        model.refreshJob(sellerId,job_id,this);
    }

    @Override
    public void stopRecruiteJob(String sellerId, String job_id) {
        model.stopRecruiteJob(sellerId,job_id,this);
    }
}
