/*
 * Implements the job and résumé requests. Most methods clear the inherited TreeMap, put that
 * request's parameters in it and sign it with SignUtil. They then pass the raw values plus the
 * signature to the matching mServletApi call, map the result through BaseHttpFunction, and hand it
 * to toSubscribe with a BaseObserver wrapping the listener. The map field is shared by every
 * method of the instance, so the clear step keeps keys from an earlier request out of the next
 * signature. addJobInfo and updatejobInfo sign the caller's map instead, and getWalfare sends no
 * signature at all.
 */
package com.dravinia.shangjiemerchant.my.model;

import android.text.TextUtils;

import com.dravinia.shangjiemerchant.common.BaseHttpFunction;
import com.dravinia.shangjiemerchant.common.BaseModel;
import com.dravinia.shangjiemerchant.common.BaseObserver;
import com.dravinia.shangjiemerchant.common.LoadListener;
import com.dravinia.shangjiemerchant.common.SignUtil;

import java.util.Map;
import java.util.TreeMap;

public class JobModelImpl extends BaseModel implements JobModel {
    @Override
    public void getJobType(String sellerid, String type, LoadListener<String> listener) {
        // Clearing first matters because the map is shared instance state; without it, a job_id
        // left by getJobDetail would also be signed here.
        map.clear();
        map.put("sellerid", sellerid);
        map.put("type", type);
        // The signature covers exactly the two keys just put, and the same values also go to the
        // API as separate arguments.
        toSubscribe(mServletApi.getJobType(sellerid, type, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getResumeInformation(String job_type, String age, String sex, int pagesize, int pagenumber, String sellerid, LoadListener<String> listener) {
        map.clear();
        // TextUtils.isEmpty is true for null or "", so such filters are left out of the signed
        // map, but the raw value is still passed to getResumeInformation; e.g. job_type "" and age
        // "20" sign only age, pagesize, pagenumber and sellerid.
        if (!TextUtils.isEmpty(job_type)) {
            map.put("job_type", job_type);
        }
        if (!TextUtils.isEmpty(age)) {
            map.put("age", age);
        }
        if (!TextUtils.isEmpty(sex)) {
            map.put("sex", sex);
        }
        // Page values are signed as decimal text, e.g. pagesize 10 becomes "10", while the API
        // call receives the int itself.
        map.put("pagesize", String.valueOf(pagesize));
        map.put("pagenumber", String.valueOf(pagenumber));
        map.put("sellerid", sellerid);

        toSubscribe(mServletApi.getResumeInformation(job_type, age, sex, pagesize, pagenumber, sellerid, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));

    }

    @Override
    public void getResumeDetaile(String sellerid, String uid, LoadListener<String> listener) {
        map.clear();
        map.put("sellerid", sellerid);
        map.put("uid", uid);

        toSubscribe(mServletApi.getResumeDetaile(sellerid, uid, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));

    }

    @Override
    public void downloadResume(String sellerid, String uid, LoadListener<String> listener) {
        map.clear();
        map.put("sellerid", sellerid);
        map.put("uid", uid);

        toSubscribe(mServletApi.downloadResume(sellerid, uid, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getReceiveResumes(int pagesize, int pagenumber, String age, String sex, String sellerid, String start_time, String status, LoadListener<String> listener) {
        map.clear();

        // age, sex, start_time and status are optional: each is signed only when non-empty, while
        // sellerid, pagesize and pagenumber are always signed.
        if (!TextUtils.isEmpty(age)) {
            map.put("age", age);
        }
        if (!TextUtils.isEmpty(sex)) {
            map.put("sex", sex);
        }

        if (!TextUtils.isEmpty(start_time)) {
            map.put("start_time", start_time);
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        map.put("sellerid", sellerid);
        map.put("pagesize", String.valueOf(pagesize));
        map.put("pagenumber", String.valueOf(pagenumber));

        // Optional values that were not signed are still passed positionally to getReceiveResumes
        // alongside the signature.
        toSubscribe(mServletApi.getReceiveResumes(pagesize, pagenumber, age, sex, sellerid, start_time, status, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));

    }

    @Override
    public void getPublishJobs(String sellerid, int pagesize, int pagenumber, LoadListener<String> listener) {
        map.clear();
        // Only the three paging and seller keys are signed for the published-jobs list.
        map.put("pagesize", String.valueOf(pagesize));
        map.put("pagenumber", String.valueOf(pagenumber));
        map.put("sellerid", sellerid);

        toSubscribe(mServletApi.getPublishJobs(sellerid, pagesize, pagenumber, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));

    }

    @Override
    public void addJobInfo(Map<String, String> map, LoadListener<String> listener) {
        // The shared map is cleared, but the signature is computed over the caller's map, which
        // must be a TreeMap or the cast throws ClassCastException; that same map is sent as the
        // request parameters.
        this.map.clear();
        toSubscribe(mServletApi.addJobInfo(map, SignUtil.getSign((TreeMap<String, String>) map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void updatejobInfo(Map<String, String> map, LoadListener<String> listener) {
        // Same contract as addJobInfo: the caller supplies a TreeMap holding every parameter, and
        // that map is both signed and sent.
        this.map.clear();
        toSubscribe(mServletApi.updatejobInfo(map, SignUtil.getSign((TreeMap<String, String>) map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getWalfare(LoadListener<String> listener) {
        // No parameters are sent, so the map is neither touched nor signed.
        toSubscribe(mServletApi.getWalfare()
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getDownloadResume(int pagesize, int pagenumber, String sellerid, LoadListener<String> listener) {
        // Same three signed keys as getPublishJobs, sent to the download list endpoint.
        map.clear();
        map.put("pagesize", String.valueOf(pagesize));
        map.put("pagenumber", String.valueOf(pagenumber));
        map.put("sellerid", sellerid);

        toSubscribe(mServletApi.getDownloadResume(pagesize, pagenumber, sellerid, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getStaticJob(String sellerid, LoadListener<String> listener) {
        // Only sellerid is signed for this request.
        map.clear();
        map.put("sellerid", sellerid);
        toSubscribe(mServletApi.getStaticJob(sellerid, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getJobDetail(String sellerid, String job_id, LoadListener<String> listener) {
        // The seller and job ids form the whole signed map; deleteJob, refreshJob and
        // stopRecruiteJob build the same two keys.
        map.clear();
        map.put("sellerid", sellerid);
        map.put("job_id", job_id);
        toSubscribe(mServletApi.getJobDetail(sellerid, job_id, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void deleteJob(String sellerid, String job_id, LoadListener<String> listener) {
        // Same two-key signature as getJobDetail; only the endpoint differs.
        map.clear();
        map.put("sellerid", sellerid);
        map.put("job_id", job_id);
        toSubscribe(mServletApi.deleteJob(sellerid, job_id, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void refreshJob(String sellerid, String job_id, LoadListener<String> listener) {
        // Built identically to deleteJob, then sent to refreshJob.
        map.clear();
        map.put("sellerid", sellerid);
        map.put("job_id", job_id);
        toSubscribe(mServletApi.refreshJob(sellerid, job_id, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void stopRecruiteJob(String sellerid, String job_id, LoadListener<String> listener) {
        // Built identically to deleteJob, then sent to stopRecruiteJob.
        map.clear();
        map.put("sellerid", sellerid);
        map.put("job_id", job_id);
        toSubscribe(mServletApi.stopRecruiteJob(sellerid, job_id, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

}
