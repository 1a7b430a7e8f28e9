/*
 * Shows a merchant's recruiting dashboard and sends taps on its tiles to the recruiting screens.
 * onCreate binds the views and creates a JobPresentImpl with this activity as both context and
 * BaseView. It then asks the presenter for job statistics for the id stored in SPUtils under "id".
 * showData(String) reads a JSON object with jobCount, applyCount and seeCount into the three
 * counters. The post-job tile builds a two-choice dialog in code that leads to the full-time or
 * part-time publish screen.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.SizeUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.config.ConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

public class JobHomeActivity extends AppCompatActivity implements BaseView {

    @BindView(R.id.tv_job_num)
    TextView mTvJobNum;
    @BindView(R.id.tv_receive_num)
    TextView mTvReceiveNum;
    @BindView(R.id.tv_scan_num)
    TextView mTvScanNum;
    @BindView(R.id.tv_call_num)
    TextView mTvCallNum;
    @BindView(R.id.layout_recruit_post_job)
    LinearLayout mLayoutRecruitPostJob;
    @BindView(R.id.layout_resume_received)
    LinearLayout mLayoutResumeReceived;
    @BindView(R.id.layout_recruit_information)
    LinearLayout mLayoutRecruitInformation;
    @BindView(R.id.layout_recruit_download)
    LinearLayout mLayoutRecruitDownload;
    @BindView(R.id.layout_sure)
    LinearLayout mLayoutSure;
    private JobPresentImpl mJobPresent;
    @BindView(R.id.layout_post_job)
    LinearLayout mLayoutPostJob;
    @BindView(R.id.layout_my_service)
    LinearLayout mLayoutMyService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_home);
        ButterKnife.bind(this);
        // The presenter is built and queried only after ButterKnife.bind, so the counter views are
        // already bound when showData writes to them.
        mJobPresent = new JobPresentImpl(this, this);
        mJobPresent.getStaticJob(SPUtils.getInstance().getString("id"));
    }

    /**
     * One handler serves every listed id and branches on view.getId(); each tile that has a case
     * opens its screen with a plain Intent and no extras.
     */
    @OnClick({R.id.layout_recruit_post_job, R.id.layout_resume_received, R.id.layout_recruit_information, R.id.layout_recruit_download, R.id.layout_sure, R.id.layout_post_job, R.id.layout_my_service, R.id.tv_call_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_recruit_post_job:
                // 招聘发布
                startActivity(new Intent(this, PostJobsActivity.class));
                break;
            case R.id.layout_resume_received:
                // 收到简历
                startActivity(new Intent(this, ReceiveResumeActivity.class));
                break;
            case R.id.layout_recruit_information:
                // 招聘信息
                startActivity(new Intent(this, RecruitInformationActivity.class));
                break;
            case R.id.layout_recruit_download:
                // 招聘下载
                startActivity(new Intent(this, RecruitDownloadActivity.class));
                break;
            case R.id.layout_post_job:
                // 发布兼/全职
                LinearLayout layout = new LinearLayout(this);
                layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                TextView tv1 = new TextView(this);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(150));
                tv1.setLayoutParams(params1);
                tv1.setText("发布全职");
                tv1.setGravity(Gravity.CENTER);
                tv1.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv1.setBackgroundResource(R.drawable.normal_bg);
                layout.addView(tv1);

                TextView tv2 = new TextView(this);
                tv2.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv2.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(150));
                // Only the second button has a top margin, SizeUtils.dp2px(50), which sets it
                // apart from the first.
                params.setMargins(0, SizeUtils.dp2px(50), 0, 0);
                tv2.setLayoutParams(params);
                tv2.setText("发布兼职");
                tv2.setBackgroundResource(R.drawable.normal_bg);
                layout.addView(tv2);
                // configBean is final so the two anonymous listeners below can capture it; the
                // dialog is centered and both cancelable flags are true.
                final ConfigBean configBean = StyledDialog.buildCustom(layout,
                        Gravity.CENTER).setActivity(this).setCancelable(true, true);

                configBean.show();
                // The listeners are attached after show(). Each first dismisses the dialog if it
                // is still showing, so the dialog is not left open behind the publish screen it
                // then starts.
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (configBean != null && configBean.dialog.isShowing()) {
                            configBean.dialog.dismiss();
                        }
                        startActivity(new Intent(JobHomeActivity.this, PublishJobFullTimeActivity.class));
                    }
                });
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (configBean != null && configBean.dialog.isShowing()) {
                            configBean.dialog.dismiss();
                        }
                        startActivity(new Intent(JobHomeActivity.this, PublishJobPartTimeActivity.class));
                    }
                });
                break;

        }
    }

    /**
     * Closes this screen; the single View parameter is the signature that android:onClick in a
     * layout requires.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {

    }

    @Override
    public void showData(Object data) {

    }

    /**
     * For {"jobCount":3,"applyCount":5,"seeCount":12}, the job counter reads 3 and the other two
     * show their label, two spaces, then 5 or 12. getInt throws JSONException for a missing or
     * non-numeric key, and the catch only logs it. Counters set before the failing key keep their
     * new text; later ones keep their old text.
     */
    @Override
    public void showData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Appending "" makes a String, so setText shows the number instead of treating the int
            // as a resource id.
            mTvJobNum.setText(jsonObject.getInt("jobCount") + "");
            mTvReceiveNum.setText("收到简历:  " + jsonObject.getInt("applyCount"));
            mTvScanNum.setText("浏览次数:  " + jsonObject.getInt("seeCount"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
