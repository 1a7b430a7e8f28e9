/*
 * Lets a merchant fill in a part-time job posting and either create it or, when a JobDetailBean
 * arrives under the intent extra "data", edit that posting. onCreate seeds the four settlement
 * options, asks the presenter for job types with the stored seller id, and pre-fills the form in
 * edit mode. The JSON that reaches showData(String) becomes the job-type options. Two bottom
 * sheets and a city picker write the chosen values into jobType/jobTypeId, settleType and address.
 * The publish click checks these together with the text fields and sends them as a sorted map.
 * showErrorToast closes the screen when one of two success messages arrives.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dravinia.shangjiemerchant.CityData;
import com.dravinia.shangjiemerchant.PickViewCity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.ConfigInfo;
import com.dravinia.shangjiemerchant.common.OnItemClickListener;
import com.dravinia.shangjiemerchant.my.OfficeNameAdapter;
import com.dravinia.shangjiemerchant.my.bean.JobDetailBean;
import com.dravinia.shangjiemerchant.my.bean.OfficeNameBean;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.config.ConfigBean;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 兼职招聘
 */
public class PublishJobPartTimeActivity extends AppCompatActivity implements BaseView {


    @BindView(R.id.et_job_name)
    EditText mEtJobName;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.rb_short_time)
    RadioButton mRbShortTime;
    @BindView(R.id.rb_long_time)
    RadioButton mRbLongTime;
    @BindView(R.id.et_salary_day)
    EditText mEtSalaryDay;
    @BindView(R.id.tv_settlement_ways)
    TextView mTvSettlementWays;
    @BindView(R.id.et_recruit_num)
    EditText mEtRecruitNum;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.tv_job_area)
    TextView mTvJobArea;
    @BindView(R.id.et_detail_address)
    EditText mEtDetailAddress;
    @BindView(R.id.et_contact_name)
    EditText mEtContactName;
    @BindView(R.id.et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.et_job_desc)
    EditText mEtJobDesc;
    @BindView(R.id.btn_pulish)
    Button mBtnPulish;
    @BindView(R.id.tv_flag)
    TextView mTvFlag;
    /**
     * Non-null only in edit mode. It decides the button label, the pre-checked type and settlement
     * option, and whether submit updates with a job_id or adds a new posting.
     */
    private JobDetailBean jobDetail;
    private List<OfficeNameBean.ChildrenBean> list;
    private OfficeNameAdapter officeAdapter;
    /**
     * Job-type options built from list in showData, each with title, checked flag and id; showData
     * only appends to it.
     */
    private List<ConfigInfo> mInfoList;
    private JobPresentImpl mJobPresent;
    /**
     * Index of the checked entry in mInfoList, so the type sheet can uncheck it. It starts at 0,
     * is set by showData in edit mode and then by each pick.
     */
    private int prePosition;
    /**
     * Rebuilt on every area tap; the select callback reads its nested list.
     */
    private PickViewCity city;
    /**
     * Chosen area name, sent as the part of work_area before the hyphen; submit requires it
     * non-empty.
     */
    private String address;
    /**
     * Display title of the chosen type. Validation checks this, while jobTypeId is what gets sent
     * as job_type.
     */
    private String jobType;
    private String settleType;
    private String jobTypeId;
    /**
     * Settlement choices in fixed order: daily, weekly, monthly, on completion. Each title is sent
     * as close_mode.
     */
    private List<ConfigInfo> settlleWays;
    /**
     * Index of the checked settlement option; defaults to 0.
     */
    private int wayPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_job_part_time);
        ButterKnife.bind(this);
        jobDetail = (JobDetailBean) getIntent().getSerializableExtra("data");
        list = new ArrayList<>();
        mInfoList = new ArrayList<>();
        settlleWays = new ArrayList<>();
        settlleWays.add(new ConfigInfo("日结", false));
        settlleWays.add(new ConfigInfo("周结", false));
        settlleWays.add(new ConfigInfo("月结", false));
        settlleWays.add(new ConfigInfo("完工结", false));
        mJobPresent = new JobPresentImpl(PublishJobPartTimeActivity.this, this);
        // Uses the seller id saved in SPUtils under "id"; the second argument is the same "2" that
        // submit sends as work_way.
        mJobPresent.getJobType(SPUtils.getInstance().getString("id"), "2");
        // Both sheets replace this adapter with a new one each time they open.
        officeAdapter = new OfficeNameAdapter(PublishJobPartTimeActivity.this);


        //用户进来进行编辑信息，显示出原来的内容
        if (jobDetail != null) {
            // In edit mode the saved values fill the fields. jobType and jobTypeId are set too, so
            // submit passes validation without re-picking a type.
            mBtnPulish.setText("确定修改");
            mEtJobName.setText(jobDetail.getTitle());
            mEtSalaryDay.setText(jobDetail.getSalary());
            mEtCompanyName.setText(jobDetail.getCompany_name());
            mEtContactPhone.setText(jobDetail.getContact_phone());
            mEtJobDesc.setText(jobDetail.getWork_desc());
            mEtRecruitNum.setText(jobDetail.getPeople_number());
            mTvJobType.setText(jobDetail.getJob_type());
            mTvSettlementWays.setText(jobDetail.getClose_mode());
            mEtContactName.setText(jobDetail.getContact_people());
            jobType = jobDetail.getJob_type();
            jobTypeId = jobDetail.getJob_type_id();
            // work_area is stored as "area-detail", the same form submit builds. Element 0 goes
            // back to the area field and element 1 to the detail field. Example: "A-B-C" gives area
            // "A" and detail "B-C"; with no hyphen the detail stays empty.
            String[] area = jobDetail.getWork_area().split("-", 2);
            mEtDetailAddress.setText(area.length > 1 ? area[1] : "");
            address = area[0];
            mTvJobArea.setText(area[0]);
            // settleType takes close_mode directly, even when the loop below finds no matching
            // option.
            settleType = jobDetail.getClose_mode();
            //设置结算方式
            for (int i = 0; i < settlleWays.size(); i++) {
                // The null check guards getClose_mode. With no match, no option is checked and
                // wayPosition stays 0. Example: close_mode "月结" checks index 2 and sets
                // wayPosition to 2.
                if (jobDetail.getClose_mode() != null && jobDetail.getClose_mode().equals(settlleWays.get(i).getTitle())) {
                    settlleWays.get(i).setCheck(true);
                    wayPosition = i;
                    break;
                }
            }

        }


    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {
        // Every presenter message is shown; only the two exact success strings also finish the
        // activity.
        XKToast.showToastSafe(msg);
        if (msg.equals("招聘发布成功！") || msg.equals("修改成功！")) {
            finish();
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        // Parses the JSON array into job-type children and mirrors each one into mInfoList as a
        // ConfigInfo.
        Gson gson = new Gson();
        list = gson.fromJson(data, new TypeToken<List<OfficeNameBean.ChildrenBean>>() {
        }.getType());

        for (int i = 0; i < list.size(); i++) {
            if (jobDetail != null) {
                // In edit mode, entries whose title equals the saved job type are checked, and
                // prePosition takes the last such index. With no match, nothing is checked and
                // prePosition stays 0.
                if (list.get(i).getTitle().equals(jobDetail.getJob_type())) {
                    prePosition = i;
                    mInfoList.add(new ConfigInfo(list.get(i).getTitle(), true, list.get(i).getId()));
                } else {
                    mInfoList.add(new ConfigInfo(list.get(i).getTitle(), false, list.get(i).getId()));
                }
            } else {
                mInfoList.add(new ConfigInfo(list.get(i).getTitle(), false, list.get(i).getId()));
            }

        }
    }

    /**
     * One handler for all six bound clickable views; tv_flag falls through to default.
     */
    @OnClick({R.id.tv_flag, R.id.tv_job_type, R.id.tv_settlement_ways, R.id.tv_job_area, R.id.btn_pulish, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_job_type:
                {
                    // A new adapter per opening replaces whatever the settlement sheet left in
                    // officeAdapter.
                    officeAdapter = new OfficeNameAdapter(PublishJobPartTimeActivity.this);

                    View sheetView = LayoutInflater.from(this).inflate(R.layout.bt_bar_item, null);
                    // The sheet is half the screen height.
                    sheetView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2));
                    TextView titleView = (TextView) sheetView.findViewById(R.id.tv_title);
                    titleView.setText("兼职类型");
                    RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(R.id.rv_more_data);
                    recyclerView.setLayoutManager(new LinearLayoutManager(PublishJobPartTimeActivity.this));
                    recyclerView.setAdapter(officeAdapter);
                    officeAdapter.clearData();
                    officeAdapter.addData(mInfoList);
                    // The sheet is built before the listener is set, so the callback can dismiss
                    // it through configBean.
                    final ConfigBean configBean = StyledDialog.buildCustomBottomSheet(sheetView).setActivity(this).setCancelable(false, true);
                    officeAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int postion) {
                            // Checks the tapped row and unchecks the previous one; tapping the
                            // same row just re-checks it. Example: with prePosition 0, tapping row
                            // 3 checks 3, unchecks 0 and sets prePosition to 3.
                            if (prePosition == postion) {
                                officeAdapter.getItemData(postion).setCheck(true);
                            } else {
                                officeAdapter.getItemData(postion).setCheck(true);
                                officeAdapter.getItemData(prePosition).setCheck(false);
                            }
                            prePosition = postion;
                            // The id goes to the server as job_type, and the title is what
                            // validation and the label use.
                            jobTypeId = officeAdapter.getItemData(postion).getId();
                            jobType = officeAdapter.getItemData(postion).getTitle();
                            mTvJobType.setText(officeAdapter.getItemData(postion).getTitle());

                            configBean.dialog.dismiss();
                        }
                    });
                    configBean.show();
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_pulish:
                //发布招聘
                String jobName = mEtJobName.getText().toString().trim();
                String jobSalay = mEtSalaryDay.getText().toString().trim();
                String resumeNub = mEtRecruitNum.getText().toString().trim();
                String companyName = mEtCompanyName.getText().toString().trim();
                String addressDetail = mEtDetailAddress.getText().toString().trim();
                String contactName = mEtContactName.getText().toString().trim();
                String contactPhone = mEtContactPhone.getText().toString().trim();
                String jobDesc = mEtJobDesc.getText().toString().trim();


                // Checks run in form order and stop at the first failure. Each break leaves the
                // switch before any request is sent.
                if (TextUtils.isEmpty(jobName)) {

                    XKToast.showToastSafe("兼职名称不能为空");
                    break;
                }

                if (TextUtils.isEmpty(jobType)) {
                    XKToast.showToastSafe("请选择职位类型");
                    break;
                }
                if (TextUtils.isEmpty(jobSalay)) {
                    XKToast.showToastSafe("请输入薪资水平");
                    break;
                }
                if (TextUtils.isEmpty(settleType)) {
                    XKToast.showToastSafe("请选择结算方式");
                    break;
                }

                if (TextUtils.isEmpty(resumeNub)) {
                    XKToast.showToastSafe("请输入招聘人数");
                    break;
                }
                if (TextUtils.isEmpty(companyName)) {
                    XKToast.showToastSafe("请输入公司名称或者个人信息");
                    break;
                }

                if (TextUtils.isEmpty(address)) {
                    XKToast.showToastSafe("请选择工作区域");
                    break;
                }
                if (TextUtils.isEmpty(addressDetail)) {
                    XKToast.showToastSafe("请输入工作详细地址");
                    break;
                }
                if (TextUtils.isEmpty(contactName)) {
                    XKToast.showToastSafe("请输入联系人");
                    break;
                }
                if (TextUtils.isEmpty(contactPhone)) {
                    XKToast.showToastSafe("请输入联系电话");
                    break;
                }
                if (TextUtils.isEmpty(jobDesc)) {
                    XKToast.showToastSafe("请输入职位描述");
                    break;
                }
                // TreeMap keeps the keys in sorted order when the map reaches the presenter.
                Map<String, String> map = new TreeMap<>();
                map.put("title", jobName);
                map.put("job_type", jobTypeId);
                map.put("salary", jobSalay);
                map.put("people_number", resumeNub);
                // Area and detail are joined with a hyphen, which onCreate splits on the first
                // hyphen. Example: area "X" and detail "Room 5" give "X-Room 5".
                map.put("work_area", address + "-" + addressDetail);
                map.put("work_way", "2");
                map.put("close_mode", settleType);
                map.put("contact_people", contactName);
                map.put("contact_phone", contactPhone);
                map.put("company_name", companyName);
                map.put("work_desc", jobDesc);
                map.put("sellerid", SPUtils.getInstance().getString("id"));
                // Edit mode adds job_id and calls update; otherwise the posting is added as new.
                if (jobDetail != null) {
                    map.put("job_id", jobDetail.getId());
                    mJobPresent.updatejobInfo(map);
                } else {
                    mJobPresent.addJobInfo(map);
                }
                break;
            case R.id.tv_settlement_ways:
                // Same sheet layout as the type picker, but backed by settlleWays and tracked with
                // wayPosition.
                officeAdapter = new OfficeNameAdapter(PublishJobPartTimeActivity.this);
                View sheetView = LayoutInflater.from(this).inflate(R.layout.bt_bar_item, null);
                sheetView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2));
                TextView titleView = (TextView) sheetView.findViewById(R.id.tv_title);
                titleView.setText("结薪方式");
                RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(R.id.rv_more_data);
                recyclerView.setLayoutManager(new LinearLayoutManager(PublishJobPartTimeActivity.this));
                recyclerView.setAdapter(officeAdapter);
                officeAdapter.clearData();
                officeAdapter.addData(settlleWays);
                final ConfigBean configBean = StyledDialog.buildCustomBottomSheet(sheetView).setActivity(this).setCancelable(false, true);
                officeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // Example: with wayPosition 0, tapping index 1 checks "周结", unchecks "日结",
                        // and sets settleType and the label to "周结".
                        if (wayPosition == postion) {
                            officeAdapter.getItemData(postion).setCheck(true);
                        } else {
                            officeAdapter.getItemData(postion).setCheck(true);
                            officeAdapter.getItemData(wayPosition).setCheck(false);
                        }
                        wayPosition = postion;
                        settleType = officeAdapter.getItemData(postion).getTitle();
                        mTvSettlementWays.setText(officeAdapter.getItemData(postion).getTitle());
                        configBean.dialog.dismiss();
                    }
                });
                configBean.show();

                break;
            case R.id.tv_job_area:

                // The callback walks the picker's list from the top level to city to area, using
                // the three wheel indices, and keeps only the area name.
                city = new PickViewCity(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        address = city.list.get(options1).getCity().get(options2).getArea().get(options3).getName();

                        mTvJobArea.setText(city.list.get(options1).getCity().get(options2).getArea().get(options3).getName());
                    }
                }), this);
                city.show(mTvJobArea);

                break;
            default:
                break;
        }
    }

}
