/*
 * Lets a merchant fill in and submit a full-time job posting, or edit an existing one when a
 * JobDetailBean arrives under the "data" intent extra. onCreate asks JobPresentImpl for the
 * job-category tree and the welfare options, and both replies come back as JSON strings through
 * showData(String), which fills list, categoryItems and walfares. Click handlers open bottom
 * sheets, a two-column popup, a city picker and a description screen, and each writes its choice
 * into a field (walfare, chooseEducation, time, jobType, address, workDesc). The publish button
 * checks those fields and the text inputs, builds a sorted parameter map and calls addJobInfo or
 * updatejobInfo. The presenter reports back through showErrorToast, which closes the screen on
 * either of two success messages.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dravinia.shangjiemerchant.PickViewCity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.ConfigInfo;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.common.OnItemClickListener;
import com.dravinia.shangjiemerchant.my.ChooseWalfareAdpter;
import com.dravinia.shangjiemerchant.my.OfficeNameAdapter;
import com.dravinia.shangjiemerchant.my.SingeLineAdpter;
import com.dravinia.shangjiemerchant.my.bean.JobDetailBean;
import com.dravinia.shangjiemerchant.my.bean.OfficeNameBean;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.util.RegexUtils;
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
 * Acts as the presenter's BaseView. showProgress, hideProgress and showData(Object) have empty
 * bodies, so only showData(String) and showErrorToast react to presenter callbacks.
 */
public class PublishJobFullTimeActivity extends AppCompatActivity implements BaseView {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_salary)
    TextView mTvSalary;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.tv_job_desc)
    TextView mTvJobDesc;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.et_job_name)
    EditText mEtJobName;
    @BindView(R.id.et_start_money)
    EditText mEtStartMoney;
    @BindView(R.id.et_end_money)
    EditText mEtEndMoney;
    @BindView(R.id.tv_salary_face)
    TextView mTvSalaryFace;
    @BindView(R.id.cb_salary_type)
    CheckBox mCbSalaryType;
    @BindView(R.id.et_recruit_num)
    EditText mEtRecruitNum;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_detail_address)
    EditText mEtDetailAddress;
    @BindView(R.id.et_content_name)
    EditText mEtContentName;
    @BindView(R.id.et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.btn_publish)
    Button mBtnPublish;
    @BindView(R.id.ns)
    NestedScrollView mNs;
    @BindView(R.id.layout_no_face)
    LinearLayout mLayoutNoFace;
    /**
     * Area name picked in the city picker, or in edit mode the text before the first hyphen of
     * work_area. At submit it is joined to the detail address with a hyphen.
     */
    private String address;
    /**
     * Non-null only in edit mode. It changes the button text, preselects the job type and welfare
     * entries, and makes publish add job_id and call updatejobInfo instead of addJobInfo.
     */
    private JobDetailBean jobDetail;
    private JobPresentImpl mJobPresent;
    /**
     * 职位类型
     */
    private String jobType;
    /**
     * 工作年限
     */
    private String time;
    /**
     * 学历要求
     */
    private String chooseEducation;
    /**
     * 福利
     */
    private String walfare;
    /**
     * Set only at publish time, to either 面议 or "min-max" built from the two salary inputs.
     */
    private String salary;
    /**
     * Rebuilt on each tap of the address field. The select callback reads its list to turn the
     * three chosen indices into an area name.
     */
    private PickViewCity city;

    /**
     * 系统默认职位类型
     */
    private List<ConfigInfo> categoryItems;
    /**
     * Right-column rows of the job-type popup, rebuilt from list for one category at a time.
     * Categories carry flag 1 and these rows carry flag 2.
     */
    private List<ConfigInfo> childItems;

    /**
     * Backs the welfare grid. It is refilled from walfares each time the sheet opens, so check
     * marks carry over between openings.
     */
    private ChooseWalfareAdpter mChooseWalfareAdpter;
    /**
     * Category tree parsed in showData. The checked flags on its children decide which job type
     * the popup's confirm button applies.
     */
    private List<OfficeNameBean> list;
    private List<ConfigInfo> walfares;
    private OfficeNameAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Holds the checked children of list with their category and child indices. showData fills it
     * and the popup's confirm button empties it.
     */
    private List<OfficeNameBean.ChildrenBean> listChild;
    /**
     * Replaced with a new instance each time the education or work-experience sheet opens, so each
     * sheet's item listener reads from its own adapter.
     */
    private SingeLineAdpter mSingeLineAdpter;
    /**
     * Left-column adapter of the job-type popup. It is reused across openings and refilled with
     * categoryItems, whose check flags persist between openings.
     */
    private OfficeNameAdapter officeNameAdapter;
    /**
     * Description text returned by WorkDescribeActivity, or loaded from jobDetail in edit mode.
     * Publish rejects the posting while it is empty.
     */
    private String workDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_job_full_time);
        ButterKnife.bind(this);
        // Stays null for a new posting, and every later jobDetail != null branch depends on that.
        jobDetail = (JobDetailBean) getIntent().getSerializableExtra("data");
        mJobPresent = new JobPresentImpl(this, this);
        // Both requests reply through showData(String). The lists that method appends to are only
        // created on the lines below, so the replies must not arrive before onCreate returns.
        mJobPresent.getJobType(SPUtils.getInstance().getString("id"), "1");
        mJobPresent.getWalfare();
        categoryItems = new ArrayList<>();
        childItems = new ArrayList<>();
        list = new ArrayList<>();
        listChild = new ArrayList<>();
        walfares = new ArrayList<>();
        mChooseWalfareAdpter = new ChooseWalfareAdpter(this);
        popupWindow = new PopupWindow(this);
        mSingeLineAdpter = new SingeLineAdpter(this);
        officeNameAdapter = new OfficeNameAdapter(this);
        // A checked box means a negotiable salary: the min/max inputs are hidden and the fixed
        // label is shown. Unchecking reverses this. Publish reads the same check state to choose
        // 面议.
        mCbSalaryType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLayoutNoFace.setVisibility(View.GONE);
                    mTvSalaryFace.setVisibility(View.VISIBLE);
                } else {
                    mLayoutNoFace.setVisibility(View.VISIBLE);
                    mTvSalaryFace.setVisibility(View.GONE);
                }
            }
        });
        // Edit mode copies each stored value into both its view and the matching field, because
        // publish validates the fields rather than the labels.
        if (jobDetail != null) {
            mBtnPublish.setText("确定修改");
            // A stored salary of 面议 checks the box, and the listener above then hides the range
            // inputs. Any other value is read as "min-max", so "3000-5000" fills 3000 and 5000.
            if (jobDetail.getSalary().equals("面议")) {
                mCbSalaryType.setChecked(true);
            } else {
                String array[] = jobDetail.getSalary().split("-");
                mEtStartMoney.setText(array[0]);
                mEtEndMoney.setText(array[1]);
            }
            mEtJobName.setText(jobDetail.getTitle());
            mTvJobType.setText(jobDetail.getJob_type());
            // The label shows the type name, but jobType holds the id that publish sends as
            // job_type.
            jobType = jobDetail.getJob_type_id();
            mTvJobDesc.setText(jobDetail.getWork_desc());
            mTvWorkTime.setText(jobDetail.getExperience());
            time = jobDetail.getExperience();
            mTvEducation.setText(jobDetail.getEducation());
            chooseEducation = jobDetail.getEducation();
            mTvSalary.setText(jobDetail.getWelfare());
            walfare = jobDetail.getWelfare();
            // Without this line, an edit that never reopens the description screen would fail the
            // workDesc check at publish.
            workDesc = jobDetail.getWork_desc();
            mEtJobName.setText(jobDetail.getTitle());
            mEtRecruitNum.setText(jobDetail.getPeople_number());
            mEtContactPhone.setText(jobDetail.getContact_phone());
            mEtContentName.setText(jobDetail.getContact_people());
            // work_area has the form area + "-" + detail, as built at submit. For example, "A-B-C"
            // gives area A and detail B-C; with no hyphen the detail stays empty.
            String array[] = jobDetail.getWork_area().split("-", 2);
            mEtDetailAddress.setText(array.length > 1 ? array[1] : "");
            address = array[0];
            mTvAddress.setText(array[0]);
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
        // Every message is shown. Only the exact texts for "posting published successfully" and
        // "edited successfully" finish the activity, so closing depends on the presenter's
        // wording.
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
        // The two replies are told apart by content. A payload containing both "title" and
        // "children" is parsed as the category tree, and anything else as a plain list of welfare
        // names.
        Gson gson = new Gson();
        if (data.contains("title") && data.contains("children")) {
            list = gson.fromJson(data, new TypeToken<List<OfficeNameBean>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                ConfigInfo configInfo = new ConfigInfo();
                // Only the first category starts checked, which matches officePosition starting at
                // 0 so that the popup opens on that category.
                if (i == 0) {
                    configInfo.setCheck(true);
                } else {
                    configInfo.setCheck(false);
                }
                configInfo.setTitle(list.get(i).getTitle());
                configInfo.setId(list.get(i).getId());
                configInfo.setFlag(1);
                categoryItems.add(configInfo);
                // In edit mode the child whose id equals job_type_id is marked checked. The break
                // stops the scan of that category after the first match.
                if (jobDetail != null) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if (list.get(i).getChildren().get(j).getId().equals(jobDetail.getJob_type_id())) {
                            list.get(i).getChildren().get(j).setChecked(true);
                            break;
                        }
                    }
                }
            }
            // A second pass records each checked child with j as its position and i as its
            // category index. For example, a match at category 2, child 4 is added with position 4
            // and sPosition 2.
            listChild.clear();
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                    if (list.get(i).getChildren().get(j).isChecked()) {
                        list.get(i).getChildren().get(j).setPosition(j);
                        list.get(i).getChildren().get(j).setsPosition(i);
                        listChild.add(list.get(i).getChildren().get(j));
                    }
                }
            }
        } else {
            // Welfare names arrive as a JSON array of strings, and each one becomes a ConfigInfo
            // with id 0.
            List<String> welfareNames = gson.fromJson(data, new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < welfareNames.size(); i++) {
                if (jobDetail != null) {
                    ConfigInfo info = new ConfigInfo(0, welfareNames.get(i));
                    // In edit mode a name is pre-checked when it equals one of the comma-separated
                    // entries of the stored welfare. For example, "A,B" checks the names A and B
                    // and leaves the rest unchecked.
                    if (jobDetail.getWelfare() != null && jobDetail.getWelfare().split(",").length > 0) {
                        for (int j = 0; j < jobDetail.getWelfare().split(",").length; j++) {
                            if (jobDetail.getWelfare().split(",")[j].equals(welfareNames.get(i))) {
                                info.setCheck(true);
                            }
                        }
                    }
                    walfares.add(info);
                } else {
                    walfares.add(new ConfigInfo(0, welfareNames.get(i)));
                }
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_message, R.id.tv_salary_face, R.id.tv_salary, R.id.tv_job_type, R.id.tv_job_desc, R.id.tv_education, R.id.tv_work_time,
            R.id.tv_address, R.id.btn_publish})
    public void onViewClicked(View view) {
        // Each case either opens a picker that writes a field when a choice is made, or for
        // btn_publish validates and submits.
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            //福利待遇
            case R.id.tv_salary:
                // The sheet is sized to half the screen height through its layout params, and the
                // finish button is shown because welfare allows several choices.
                View view1 = LayoutInflater.from(this).inflate(R.layout.bt_bar_item, null);
                view1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2));
                TextView walfareTitle = (TextView) view1.findViewById(R.id.tv_title);
                TextView tv_finish = (TextView) view1.findViewById(R.id.tv_finish);
                tv_finish.setVisibility(View.VISIBLE);
                walfareTitle.setText("福利待遇(可多选)");
                RecyclerView rv_list = (RecyclerView) view1.findViewById(R.id.rv_more_data);
                // Welfare options are laid out three per row.
                rv_list.setLayoutManager(new GridLayoutManager(this, 3));
                rv_list.setAdapter(mChooseWalfareAdpter);
                mChooseWalfareAdpter.clearData();
                mChooseWalfareAdpter.addData(walfares);
                mChooseWalfareAdpter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // Flips the tapped row in both the adapter and walfares at the same index.
                        // This keeps the two in step so that the next opening, which reloads from
                        // walfares, shows the same checks.
                        if (mChooseWalfareAdpter.getItemData(postion).isCheck()) {
                            mChooseWalfareAdpter.getItemData(postion).setCheck(false);
                            walfares.get(postion).setCheck(false);
                        } else {
                            mChooseWalfareAdpter.getItemData(postion).setCheck(true);
                            walfares.get(postion).setCheck(true);
                        }
                        mChooseWalfareAdpter.notifyDataSetChanged();
                    }
                });
                final ConfigBean configBean = StyledDialog.buildCustomBottomSheet(view1).setActivity(this).setCancelable(false, true);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilt from scratch from the checked rows in adapter order. For
                        // example, with A and C checked the loop gives ",A,C" and then "A,C". With
                        // nothing checked it stays empty, and publish rejects it.
                        walfare = "";
                        for (int i = 0; i < mChooseWalfareAdpter.getData().size(); i++) {
                            if (mChooseWalfareAdpter.getData().get(i).isCheck()) {
                                walfare += "," + mChooseWalfareAdpter.getData().get(i).getTitle();
                            }
                        }
                        // drop the leading separator
                        if (!walfare.isEmpty()) {
                            walfare = walfare.substring(1);
                        }
                        mTvSalary.setText(walfare);
                        configBean.dialog.dismiss();
                    }
                });
                configBean.show();
                break;
            //选择学历
            case R.id.tv_education:
                // A fresh adapter each time, so this sheet's item listener and the one in the
                // work-experience sheet never share state.
                mSingeLineAdpter = new SingeLineAdpter(this);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < education.length; i++) {
                    list.add(education[i]);
                }
                View view3 = LayoutInflater.from(this).inflate(R.layout.bt_bar_item, null);
                view3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2));
                TextView tv_title3 = (TextView) view3.findViewById(R.id.tv_title);
                tv_title3.setText("学历要求");
                RecyclerView rv3 = (RecyclerView) view3.findViewById(R.id.rv_more_data);
                rv3.setLayoutManager(new LinearLayoutManager(this));
                rv3.setAdapter(mSingeLineAdpter);
                mSingeLineAdpter.clearData();
                mSingeLineAdpter.addData(list);
                final ConfigBean educationSheet = StyledDialog.buildCustomBottomSheet(view3).setActivity(this).setCancelable(false, true);
                mSingeLineAdpter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // The tapped string from the education array becomes the value sent as
                        // education, and the sheet closes right away.
                        chooseEducation = mSingeLineAdpter.getItemData(postion);
                        mTvEducation.setText(chooseEducation);
                        educationSheet.dialog.dismiss();
                    }
                });
                educationSheet.show();
                break;
            //职位
            case R.id.tv_job_type:
                // openPop returns without showing anything until the category tree has been
                // parsed.
                openPop();
                break;
            case R.id.tv_job_desc:
                // Request code 1 is handled in onActivityResult, which copies the returned text
                // into workDesc and the label.
                startActivityForResult(new Intent(this, WorkDescribeActivity.class), 1);
                break;
            //工作区域
            case R.id.tv_address:
                // options1, options2 and options3 index three nested levels of city.list: an
                // entry, its city and that city's area. Only the innermost area name is kept, both
                // as address and as the label.
                city = new PickViewCity(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        address = city.list.get(options1).getCity().get(options2).getArea().get(options3).getName();
                        mTvAddress.setText(city.list.get(options1).getCity().get(options2).getArea().get(options3).getName());
                    }
                }), this);
                city.show(mTvAddress);
                break;
            case R.id.btn_publish:
                //职位名字
                String jobName = mEtJobName.getText().toString().trim();
                //工资区间
                String salaryS = mEtStartMoney.getText().toString().trim();
                String salaryE = mEtEndMoney.getText().toString().trim();
                //招聘人数
                String num = mEtRecruitNum.getText().toString().trim();
                //详细地址
                String detailAddress = mEtDetailAddress.getText().toString().trim();
                String contactName = mEtContentName.getText().toString().trim();
                String contactPhone = mEtContactPhone.getText().toString().trim();
                // Checks run in this order. The first failing check shows its toast and returns,
                // so nothing is sent until every check passes.
                if (TextUtils.isEmpty(jobName)) {
                    XKToast.showToastSafe("职位名称不能为空");
                    return;
                }
                // A checked box skips the range inputs entirely, even if they still hold text.
                if (mCbSalaryType.isChecked()) {
                    salary = "面议";
                } else {
                    if (TextUtils.isEmpty(salaryS) || TextUtils.isEmpty(salaryE)) {
                        XKToast.showToastSafe("请输入月薪");
                        return;
                    }
                    // Compared as numbers, and equal values are rejected. For example, 5000 and
                    // 5000 fails, while 3000 and 5000 passes and becomes "3000-5000".
                    if (Double.valueOf(salaryS) >= Double.valueOf(salaryE)) {
                        XKToast.showToastSafe("月薪的最大值必须大于月薪最小值");
                        return;
                    }
                    salary = salaryS + "-" + salaryE;
                }
                // walfare, jobType, workDesc, chooseEducation, time and address are only filled by
                // the pickers or by edit-mode loading, so an unpicked value stops submission here.
                if (TextUtils.isEmpty(walfare)) {
                    XKToast.showToastSafe("选择待遇");
                    return;
                }
                if (TextUtils.isEmpty(jobType)) {
                    XKToast.showToastSafe("请选择职位类型");
                    return;
                }
                if (TextUtils.isEmpty(workDesc)) {
                    XKToast.showToastSafe("输入职位描述");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    XKToast.showToastSafe("请输入招聘人数");
                    return;
                }
                if (TextUtils.isEmpty(chooseEducation)) {
                    XKToast.showToastSafe("请选择学历");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    XKToast.showToastSafe("请选择工作年限");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    XKToast.showToastSafe("请选择工作区域");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    XKToast.showToastSafe("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(contactName)) {
                    XKToast.showToastSafe("联系人不为空");
                    return;
                }
                // The contact number must pass the exact mobile-number check, so an empty field
                // fails here as well.
                if (!RegexUtils.isMobileExact(contactPhone)) {
                    XKToast.showToastSafe("联系号码不正确");
                    return;
                }
                // A TreeMap keeps the parameters sorted by key name regardless of the order of the
                // put calls.
                Map<String, String> map = new TreeMap<>();
                map.put("title", jobName);
                map.put("job_type", jobType);
                map.put("salary", salary);
                map.put("people_number", num);
                // Joined with a hyphen. onCreate splits this value on the first hyphen, so
                // "Area-Street 5" reads back as area "Area" and detail "Street 5".
                map.put("work_area", address + "-" + detailAddress);
                map.put("experience", time);
                map.put("education", chooseEducation);
                map.put("welfare", walfare);
                map.put("sellerid", SPUtils.getInstance().getString("id"));
                map.put("work_way", "1");
                map.put("contact_people", contactName);
                map.put("contact_phone", contactPhone);
                map.put("work_desc", workDesc);
                L.json(new Gson().toJson(map));
                // job_id is added only when editing, and its presence goes with calling the update
                // endpoint instead of add.
                if (jobDetail != null) {
                    map.put("job_id", jobDetail.getId());
                    mJobPresent.updatejobInfo(map);
                } else {
                    mJobPresent.addJobInfo(map);
                }
                break;
            case R.id.tv_work_time:
                List<String> times = new ArrayList<>();
                // Like the education sheet, this gets a fresh adapter so that its listener reads
                // the work-experience strings.
                mSingeLineAdpter = new SingeLineAdpter(this);
                for (int i = 0; i < workTime.length; i++) {
                    times.add(workTime[i]);
                }
                View view2 = LayoutInflater.from(this).inflate(R.layout.bt_bar_item, null);
                TextView tv_title = (TextView) view2.findViewById(R.id.tv_title);
                tv_title.setText("工作经验");
                RecyclerView rv2 = (RecyclerView) view2.findViewById(R.id.rv_more_data);
                rv2.setLayoutManager(new LinearLayoutManager(this));
                mSingeLineAdpter.clearData();
                rv2.setAdapter(mSingeLineAdpter);
                mSingeLineAdpter.addData(times);
                final ConfigBean workTimeSheet = StyledDialog.buildCustomBottomSheet(view2).setActivity(this).setCancelable(false, true);
                mSingeLineAdpter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // The chosen experience string is stored as time, which publish sends as
                        // experience, and the sheet closes.
                        time = mSingeLineAdpter.getItemData(postion);
                        mTvWorkTime.setText(time);
                        workTimeSheet.dialog.dismiss();
                    }
                });
                workTimeSheet.show();
                break;
        }
    }

    /**
     * Two-column job-type picker, with categories on the left (categoryItems) and the children of
     * category officePosition on the right (childItems). It reads list, so nothing opens until the
     * category tree has loaded.
     */
    private void openPop() {
        // officePosition indexes list below, so an empty tree would make that lookup fail.
        if (list.isEmpty()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.office_name_item_double, null);
        TextView tv_consel = (TextView) view.findViewById(R.id.tv_consel);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_consel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                setBackgroundAlpha(1f);
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm scans the whole tree, and the label becomes "category/child". Because
                // the child click handler first unchecks every child, at most one checked child is
                // found after a tap. Otherwise the last checked one wins.
                listChild.clear();
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if (list.get(i).getChildren().get(j).isChecked()) {
                            mTvJobType.setText(list.get(i).getTitle() + "/" + list.get(i).getChildren().get(j).getTitle());
                            jobType = list.get(i).getChildren().get(j).getId();
                        }
                    }
                }
                // Dismissal runs the dismiss listener, which restores the window alpha.
                popupWindow.dismiss();
            }
        });
        RecyclerView rv_1 = (RecyclerView) view.findViewById(R.id.rv_1);
        final RecyclerView rv_2 = (RecyclerView) view.findViewById(R.id.rv_2);
        rv_1.setLayoutManager(new LinearLayoutManager(this));
        rv_1.setAdapter(officeNameAdapter);
        officeNameAdapter.clearData();
        officeNameAdapter.addData(categoryItems);
        // A new right-column adapter is made for each opening, and the listeners below capture it
        // as a final variable.
        final OfficeNameAdapter officeAdapter = new OfficeNameAdapter(this);
        rv_2.setLayoutManager(new LinearLayoutManager(this));
        rv_2.setAdapter(officeAdapter);
        childItems.clear();
        // Fills the right column from the category that was last selected, copying each child's
        // checked flag so that the current job type shows as ticked.
        for (int i = 0; i < list.get(officePosition).getChildren().size(); i++) {
            ConfigInfo info = new ConfigInfo();
            info.setTitle(list.get(officePosition).getChildren().get(i).getTitle());
            info.setId(list.get(officePosition).getChildren().get(i).getId());
            info.setCheck(list.get(officePosition).getChildren().get(i).isChecked());
            info.setFlag(2);
            childItems.add(info);
        }
        officeAdapter.addData(childItems);
        // Tapping another category moves the check from the old row to the new one, rebuilds the
        // right column from that category, and then updates officePosition. Tapping the current
        // category does nothing.
        officeNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position != officePosition) {
                    officeNameAdapter.getItemData(position).setCheck(true);
                    officeNameAdapter.getItemData(officePosition).setCheck(false);
                    officeNameAdapter.notifyDataSetChanged();
                    childItems.clear();
                    for (int i = 0; i < list.get(position).getChildren().size(); i++) {
                        ConfigInfo info = new ConfigInfo();
                        info.setTitle(list.get(position).getChildren().get(i).getTitle());
                        info.setId(list.get(position).getChildren().get(i).getId());
                        info.setCheck(list.get(position).getChildren().get(i).isChecked());
                        info.setFlag(2);
                        childItems.add(info);
                    }
                    officeAdapter.clearData();
                    officeAdapter.addData(childItems);
                    officePosition = position;
                }
            }
        });
        officeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int count = 0;
                // Clears every checked child across all categories, so that only one job type is
                // checked in the whole tree.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if (list.get(i).getChildren().get(j).isChecked()) {
                            count++;
                            list.get(i).getChildren().get(j).setChecked(false);
                        }
                    }
                }
                officeAdapter.getItemData(position).isCheck();
                // Only the tapped row stays checked in the visible column.
                for (int i = 0; i < officeAdapter.getData().size(); i++) {
                    if (position == i) {
                        officeAdapter.getData().get(i).setCheck(true);
                    } else {
                        officeAdapter.getData().get(i).setCheck(false);
                    }
                }
                // Marks the same child in the tree that confirm reads. For example, tapping row 2
                // while category 3 is shown checks list[3].children[2].
                list.get(officePosition).getChildren().get(position).setChecked(true);
                officeAdapter.notifyDataSetChanged();
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        // The popup spans the full screen width and half the screen height, and it is shown below
        // the scroll view.
        popupWindow.setWidth(ScreenUtils.getScreenWidth());
        popupWindow.setHeight(ScreenUtils.getScreenHeight() / 2);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Dims the activity window while the popup is open, and the dismiss listener sets it back
        // to 1.
        setBackgroundAlpha(0.5f);
        popupWindow.showAsDropDown(mNs);
    }


    /**
     * Changes the alpha of the whole activity window: 0.5f dims it behind the popup and 1f
     * restores it. The attributes must be set again for the change to take effect.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * 学历要求
     */
    private String[] education = {"不限", "高中", "技校", "中专", "大专", "本科", "硕士", "博士"};
    /**
     * 经验
     */
    private String[] workTime = {"不限", "1年以下", "1-2年", "3-5年", "6-7年", "8-9年", "10年以上"};
    /**
     * Index into list and categoryItems of the category shown in the right column. It starts at 0,
     * matching the first category's initial check.
     */
    private int officePosition = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Request 1 comes from the job-description screen, whose
        // text is read from the "result" extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String info = data.getExtras().getString("result");
                    L.e(info);
                    // A null result keeps the previous description and label as they were.
                    if (info != null) {
                        mTvJobDesc.setText(info);
                        workDesc = info;
                    }
                    break;
            }
        }
    }
}
