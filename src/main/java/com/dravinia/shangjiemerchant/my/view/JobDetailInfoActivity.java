/*
 * Shows one posted job and offers actions on it. onCreate reads the job id from the intent and
 * asks the presenter for the job detail together with the stored "id" preference. The presenter
 * replies through showData(String), which parses the JSON and fills the views, or through
 * showErrorToast, which carries both error and success messages. Success messages from the
 * refresh, stop and restart actions trigger a fresh load, and the delete message closes the
 * screen. onRestart also reloads, so the job shows its current state when the user comes back from
 * the editor.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.bean.JobDetailBean;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.TimeUtils;
import com.google.gson.Gson;
import com.xingkong.xinkong_library.util.XKToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class JobDetailInfoActivity extends AppCompatActivity implements BaseView {

  @BindView(R.id.img_back)
  ImageView mImgBack;
  @BindView(R.id.tv_message)
  TextView mTvMessage;
  @BindView(R.id.tv_job_name)
  TextView mTvJobName;
  @BindView(R.id.tv_salary)
  TextView mTvSalary;
  @BindView(R.id.tv_times)
  TextView mTvTimes;
  @BindView(R.id.v_line)
  View mVLine;
  @BindView(R.id.tv_contact_name)
  TextView mTvContactName;
  @BindView(R.id.tv_job_type)
  TextView mTvJobType;
  @BindView(R.id.tv_office_time)
  TextView mTvOfficeTime;
  @BindView(R.id.tv_account_ways)
  TextView mTvAccountWays;
  @BindView(R.id.tv_recruit_num)
  TextView mTvRecruitNum;
  @BindView(R.id.tv_job_desc)
  TextView mTvJobDesc;
  @BindView(R.id.tv_update)
  TextView mTvUpdate;
  @BindView(R.id.tv_refresh)
  TextView mTvRefresh;
  @BindView(R.id.tv_setting_top)
  TextView mTvSettingTop;
  @BindView(R.id.tv_delete)
  TextView mTvDelete;
  @BindView(R.id.tv_stop_recruit)
  TextView mTvStopRecruit;
  @BindView(R.id.g_top)
  Guideline mGTop;
  @BindView(R.id.tv_contact_name1)
  TextView mTvContactName1;
  @BindView(R.id.tv_contact_phone)
  TextView mTvContactPhone;
  @BindView(R.id.tv_work_address)
  TextView mTvWorkAddress;
  @BindView(R.id.ns)
  NestedScrollView mNs;
  @BindView(R.id.layout_bar)
  LinearLayout mLayoutBar;
  @BindView(R.id.tv_add_time)
  TextView mTvAddTime;
  @BindView(R.id.tf_walfare)
  TagFlowLayout mTfWalfare;
  @BindView(R.id.tv_walfare)
  TextView mTvWalfare;
  @BindView(R.id.img_education)
  TextView mImgEducation;
  @BindView(R.id.tv_education)
  TextView mTvEducation;
  @BindView(R.id.img_work_year)
  TextView mImgWorkYear;
  @BindView(R.id.tv_work_year)
  TextView mTvWorkYear;
  /**
   * id holds the job id from the intent; every presenter call pairs it with the stored "id"
   * preference.
   */
  private JobPresentImpl mJobPresent;
  private String id;
  private JobDetailBean jobDetail;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_job_detail_info);
    ButterKnife.bind(this);
    id = getIntent().getStringExtra("id");
    mJobPresent = new JobPresentImpl(this, this);
    mJobPresent.getJobDetail(SPUtils.getInstance().getString("id"), id);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Coming back from another activity, such as the editors opened by tv_update, reloads the job
    // so that edits made there show here.
    mJobPresent.getJobDetail(SPUtils.getInstance().getString("id"), id);
  }

  @Override
  public void showProgress() {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void showErrorToast(String msg) {
    // The message is always shown, and the checks below compare it with exact strings, so any
    // change in the presenter's wording stops the reload or the finish.
    XKToast.showToastSafe(msg);
    if (msg.equals("停止招聘成功！") || msg.equals("简历刷新成功！") || msg.equals("重新招聘成功！")) {
      mJobPresent.getJobDetail(SPUtils.getInstance().getString("id"), id);
    }

    if (msg.equals("数据删除成功！")) {
      finish();
    }
  }

  @Override
  public void showData(Object data) {

  }

  /**
   * Fills every view from one JobDetailBean; jobDetail stays null until this runs, and the edit
   * action reads it. The other actions send the job id from the intent.
   */
  @Override
  public void showData(String data) {
    Gson gson = new Gson();
    jobDetail = gson.fromJson(data, JobDetailBean.class);
    mTvJobName.setText(jobDetail.getTitle());
    mTvAddTime.setText(TimeUtils.getFriendlyTimeSpanByNow(jobDetail.getAdd_time()));
    mTvContactName.setText("公司名称: " + jobDetail.getCompany_name());
    // work_way "1" takes the first layout. A salary of "面议" is shown as it is, and any other
    // salary gets a currency prefix, so "8000" becomes "¥8000". Welfare tags, education and
    // experience are shown, and the settlement line is hidden.
    if (jobDetail.getWork_way().equals("1")) {
      if (jobDetail.getSalary().equals("面议")) {
        mTvSalary.setText(jobDetail.getSalary());
      } else {
        mTvSalary.setText("¥" + jobDetail.getSalary());
      }
      mTvAccountWays.setVisibility(View.GONE);
      // Welfare is comma separated, so "a,b,c" gives three tags, while an empty string still gives
      // one empty tag.
      String[] split = jobDetail.getWelfare().split(",");
      List<String> list = new ArrayList<>();
      for (int i = 0; i < split.length; i++) {
        list.add(split[i]);
      }
      mTfWalfare.setAdapter(new MyTagAdapter(list));
      mTvEducation.setText(jobDetail.getEducation());
      mTvWorkYear.setText(jobDetail.getExperience());
    } else {
      mTvWalfare.setVisibility(View.GONE);
      mTvWorkYear.setVisibility(View.GONE);
      mImgWorkYear.setVisibility(View.GONE);
      mImgEducation.setVisibility(View.GONE);
      mTvEducation.setVisibility(View.GONE);
      mTvAccountWays.setText("结算方式:    " + jobDetail.getClose_mode());
      mTvSalary.setText(jobDetail.getSalary() + "元/天");
    }
    // Only status "1" gets the stop label. Either label sends the same stopRecruiteJob call on
    // click, and the reply message decides whether the job is reloaded.
    if (jobDetail.getStatus().equals("1")) {
      mTvStopRecruit.setText("停止招聘");
    } else {
      mTvStopRecruit.setText("继续招聘");
    }
    // The refresh action is clickable only while refreshjob is "1".
    if (jobDetail.getRefreshjob().equals("1")) {
      mTvRefresh.setEnabled(true);
    } else {
      mTvRefresh.setEnabled(false);
    }
    mTvTimes.setText("申请人数: " + jobDetail.getApplyPeoples() + "    浏览次数: " + jobDetail.getSee());
    mTvJobType.setText("职位类别:    " + jobDetail.getJob_type());
    // Office time also reads close_mode, the same value the settlement line shows in the second
    // layout.
    mTvOfficeTime.setText("兼职时效:    " + jobDetail.getClose_mode());
    mTvRecruitNum.setText("招聘人数:    " + jobDetail.getPeople_number());
    mTvJobDesc.setText(jobDetail.getWork_desc());
    mTvContactName1.setText("联系人:" + jobDetail.getContact_people());
    mTvContactPhone.setText("联系电话:" + jobDetail.getContact_phone());
    mTvWorkAddress.setText("工作地址:" + jobDetail.getWork_area());
  }

  @OnClick({R.id.img_back, R.id.tv_update, R.id.tv_refresh, R.id.tv_setting_top, R.id.tv_delete, R.id.tv_stop_recruit})
  public void onViewClicked(View view) {
    // tv_setting_top is routed here too but matches no case, so its clicks do nothing.
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.tv_update:
        // The full-time or part-time editor is chosen by work_way, and the parsed job is passed
        // along as the "data" extra; before the job has arrived there is nothing to edit.
        if (jobDetail == null) {
          break;
        }
        Intent intent = new Intent();
        // Passing the bean as an extra requires JobDetailBean to be Serializable or Parcelable.
        intent.putExtra("data", jobDetail);
        if (jobDetail.getWork_way().equals("1")) {
          intent.setClass(this, PublishJobFullTimeActivity.class);

        } else {
          intent.setClass(this, PublishJobPartTimeActivity.class);
        }
        startActivity(intent);
        break;
      case R.id.tv_refresh:
        // Refresh, delete and stop only send requests; the screen changes when the presenter
        // answers through showErrorToast.
        mJobPresent.refreshJob(SPUtils.getInstance().getString("id"), id);
        break;
      case R.id.tv_delete:
        mJobPresent.deleteJob(SPUtils.getInstance().getString("id"), id);
        break;
      case R.id.tv_stop_recruit:
        mJobPresent.stopRecruiteJob(SPUtils.getInstance().getString("id"), id);
        break;
    }
  }

  /**
   * Turns each welfare string into one tag view for the TagFlowLayout.
   */
  class MyTagAdapter extends TagAdapter<String> {

    public MyTagAdapter(List<String> datas) {
      super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
      // Inflated with no parent, so the item's own layout parameters are dropped and the flow
      // layout supplies its own.
      View view = LayoutInflater.from(JobDetailInfoActivity.this).inflate(R.layout.tag_item_office, null);
      TextView textView = (TextView) view.findViewById(R.id.tv_name);
      textView.setText(s);
      return view;
    }
  }
}
