/*
 * Shows a paged list of resumes that can be filtered by office, age and sex, each chosen from a
 * drop-down list in one shared PopupWindow. onCreate wires the adapters and asks JobPresentImpl
 * for the job categories and for the first page of resumes. Both answers come back through
 * showData(String), which tells them apart by their JSON content. Every picker stores its filter
 * in job_id, age or sex and calls autoRefresh, and onRefresh then reloads page 1 with those
 * filters. The presenter reports download outcomes through showErrorToast, and ResumeInfoAdapter
 * supplies the uid used by the "view resume" button.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.ConfigInfo;
import com.dravinia.shangjiemerchant.common.OnItemClickListener;
import com.dravinia.shangjiemerchant.my.OfficeNameAdapter;
import com.dravinia.shangjiemerchant.my.ResumeInfoAdapter;
import com.dravinia.shangjiemerchant.my.SortTopAdapter;
import com.dravinia.shangjiemerchant.my.bean.OfficeNameBean;
import com.dravinia.shangjiemerchant.my.bean.ResumeInfoBean;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecruitInformationActivity extends AppCompatActivity implements BaseView, ResumeInfoAdapter.Uid {
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.img_search)
    ImageView mImgSearch;
    @BindView(R.id.tv_like_office)
    TextView mTvLikeOffice;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.layout_sort_top)
    LinearLayout mLayoutSortTop;
    @BindView(R.id.rv_info_office)
    RecyclerView mRvInfoOffice;
    @BindView(R.id.sf_resume)
    SmartRefreshLayout mSfResume;
    /**
     * Left-column adapter of the office picker; it is reused and refilled from categoryItems each
     * time the picker opens.
     */
    private OfficeNameAdapter officeNameAdapter;
    /**
     * Parsed categories with their children; openPop does nothing while this is empty.
     */
    private List<OfficeNameBean> list;
    /**
     * Children already marked checked in the category data, each tagged with its own index and its
     * category's index.
     */
    private List<OfficeNameBean.ChildrenBean> listChild;
    private List<ConfigInfo> categoryItems, childItems;
    /**
     * Shared by the age and sex pickers; each opening clears it, refills it and replaces its click
     * listener.
     */
    private SortTopAdapter mSortTopAdapter;
    private List<ConfigInfo> ages, sexs;
    private PopupWindow popupWindow;
    @BindView(R.id.v_bg)
    View mVBg;
    private JobPresentImpl mJobPresent;
    private ResumeInfoAdapter mResumeInfoAdapter;
    /**
     * job_id, age and sex are passed unchanged to getResumeInformation; all start as null, and the
     * age and sex pickers set them back to null for their first entry.
     */
    private String job_id;
    private String age;
    private String sex;
    /**
     * Page numbers start at 1, and each request asks for pageNum (10) resumes.
     */
    private int page = 1;
    private int pageNum = 10;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_information);
        ButterKnife.bind(this);

        officeNameAdapter = new OfficeNameAdapter(RecruitInformationActivity.this);
        list = new ArrayList<>();
        categoryItems = new ArrayList<>();
        childItems = new ArrayList<>();
        listChild = new ArrayList<>();
        // One popup serves all three pickers; only its content view and height change between
        // them.
        popupWindow = new PopupWindow(this);
        mJobPresent = new JobPresentImpl(this, this);
        mResumeInfoAdapter = new ResumeInfoAdapter(this, mJobPresent, this);
        mRvInfoOffice.setLayoutManager(new LinearLayoutManager(this));
        mRvInfoOffice.setAdapter(mResumeInfoAdapter);
        // The job categories arrive later in showData(String). openPop reads them, so the office
        // picker opens only once they have arrived.
        mJobPresent.getJobType(SPUtils.getInstance().getString("id"), "1");
        // With a background set and outside touches enabled, a tap outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ScreenUtils.getScreenWidth());
        // Every dismissal, including taps outside, hides the dimming view that the pickers show.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mVBg.setVisibility(View.GONE);
            }
        });
        ages = new ArrayList<>();
        // Entry 0 starts checked, matching agePosition 0 and the null age filter.
        ages.add(new ConfigInfo("全部", true));
        ages.add(new ConfigInfo("10-25周岁", false));
        ages.add(new ConfigInfo("26-35周岁", false));
        ages.add(new ConfigInfo("36-45周岁", false));
        ages.add(new ConfigInfo("45周岁以上", false));

        sexs = new ArrayList<>();
        sexs.add(new ConfigInfo("不限", true));
        sexs.add(new ConfigInfo("男", false));
        sexs.add(new ConfigInfo("女", false));
        mSortTopAdapter = new SortTopAdapter(RecruitInformationActivity.this);
        mResumeInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Taps on resumes are ignored while a picker is open.
                if (!popupWindow.isShowing()) {
                    Intent intent = new Intent();
                    intent.putExtra("uid", mResumeInfoAdapter.getItemData(postion).getUid());
                    intent.setClass(RecruitInformationActivity.this, ResumeDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        mSfResume.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the page first, then requests it with the current filters.
                page++;
                mJobPresent.getResumeInformation(job_id, age, sex, page, pageNum, SPUtils.getInstance().getString("id"));
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, empties the list and re-enables load-more, which
                // showData may have switched off.
                page = 1;
                mResumeInfoAdapter.clearData();
                mSfResume.setLoadmoreFinished(false);
                mJobPresent.getResumeInformation(job_id, age, sex, page, pageNum, SPUtils.getInstance().getString("id"));
            }
        });
        // The first load runs with all three filters null.
        mJobPresent.getResumeInformation(job_id, age, sex, page, pageNum, SPUtils.getInstance().getString("id"));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Both finish calls run because the callback does not say which of refresh or load-more is
        // in progress.
        if (mSfResume != null) {
            mSfResume.finishLoadmore(true);
            mSfResume.finishRefresh(true);
        }
    }

    @Override
    public void showErrorToast(String msg) {
        // Only two exact messages are handled; any other message produces no dialog. Here the
        // second button opens ChargeScoreActivity.
        if (msg.equals("积分不足、请充值后下载！")) {
            StyledDialog.buildIosAlert("积分不足", "您的积分不足,请前往充值后重新下载", new MyDialogListener() {
                @Override
                public void onFirst() {

                }

                @Override
                public void onSecond() {
                    startActivity(new Intent(RecruitInformationActivity.this, ChargeScoreActivity.class));
                }
            }).setTitleColor(R.color.red).setBtnText("算了吧", "去充值").setActivity(this).show();
        } else if (msg.equals("简历下载成功！")) {
            // After a successful download, the first button reloads the list, and the second opens
            // the resume whose uid was last passed to setUid.
            StyledDialog.buildIosAlert("", "下载成功", new MyDialogListener() {
                @Override
                public void onFirst() {
                    mSfResume.autoRefresh();
                }

                @Override
                public void onSecond() {
                    if (TextUtils.isEmpty(uid)) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("uid", uid);
                    intent.setClass(RecruitInformationActivity.this, ResumeDetailActivity.class);
                    startActivity(intent);
                }
            }).setTitleColor(R.color.red).setBtnText("继续下载", "查看简历").setActivity(this).show();
        }
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Whenever the activity comes back after being stopped, the list reloads with the current
        // filters.
        if (mSfResume != null) mSfResume.autoRefresh();
    }

    @Override
    public void showData(String data) {
        Gson gson = new Gson();
        // A payload containing both "title" and "children" is read as the category list; anything
        // else is read as a page of resumes.
        if (data.contains("title") && data.contains("children")) {
            list = gson.fromJson(data, new TypeToken<List<OfficeNameBean>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                ConfigInfo configInfo = new ConfigInfo();
                // The first category starts checked, matching officePosition 0; flag 1 marks
                // entries of the category column.
                if (i == 0) {
                    configInfo.setCheck(true);
                } else {
                    configInfo.setCheck(false);
                }
                configInfo.setTitle(list.get(i).getTitle());
                configInfo.setId(list.get(i).getId());
                configInfo.setFlag(1);
                categoryItems.add(configInfo);
            }
            listChild.clear();
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                    if (list.get(i).getChildren().get(j).isChecked()) {
                        // setPosition stores the child's index, and setsPosition stores its
                        // category's index.
                        list.get(i).getChildren().get(j).setPosition(j);
                        list.get(i).getChildren().get(j).setsPosition(i);
                        listChild.add(list.get(i).getChildren().get(j));
                    }
                }
            }
        } else {
            List<ResumeInfoBean> resumes = gson.fromJson(data, new TypeToken<List<ResumeInfoBean>>() {
            }.getType());
            // A short page ends paging: for example, 7 resumes when pageNum is 10, or a null
            // result, turns load-more off.
            if (resumes == null || resumes.size() < pageNum)  mSfResume.setLoadmoreFinished(true);
            mResumeInfoAdapter.addData(resumes);
        }

    }

    /**
     * officePosition is the category whose children fill the right column, and it is kept across
     * openings. agePosition and ganderPosition are the indices last picked and start at 0.
     */
    private int officePosition = 0;
    private int agePosition, ganderPosition;

    @OnClick({R.id.img_back, R.id.tv_sex, R.id.tv_like_office, R.id.tv_age, R.id.tv_city, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_sex:
                // A new RecyclerView is built for each opening, but it shows the shared
                // mSortTopAdapter.
                RecyclerView recyclerView1 = new RecyclerView(this);
                recyclerView1.setLayoutManager(new LinearLayoutManager(this));
                recyclerView1.setAdapter(mSortTopAdapter);

                mSortTopAdapter.clearData();
                mSortTopAdapter.addData(sexs);

                mSortTopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // The tapped entry is set checked in both sexs and the adapter, and the
                        // entry at ganderPosition is then unchecked, except when the tapped entry
                        // is the unchecked one at ganderPosition.
                        if (ganderPosition == postion && !mSortTopAdapter.getItemData(postion).isCheck()) {
                            sexs.get(postion).setCheck(true);
                            mSortTopAdapter.getItemData(postion).setCheck(true);
                        } else {
                            sexs.get(postion).setCheck(true);
                            sexs.get(ganderPosition).setCheck(false);
                            mSortTopAdapter.getItemData(postion).setCheck(true);
                            mSortTopAdapter.getItemData(ganderPosition).setCheck(false);
                        }
                        mTvSex.setText(mSortTopAdapter.getItemData(postion).getTitle());
                        // The filter is the entry's index as text: "男" at index 1 gives sex "1",
                        // and "不限" gives null.
                        if (postion == 0) sex = null;
                        else sex = postion + "";
                        ganderPosition = postion;
                        mSortTopAdapter.notifyDataSetChanged();
                        // autoRefresh goes through onRefresh, so the list restarts at page 1 with
                        // the new filter.
                        mSfResume.autoRefresh();
                        popupWindow.dismiss();
                    }
                });
                popupWindow.setContentView(recyclerView1);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.showAsDropDown(mTvSex);
                mVBg.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_like_office:
                openPop();
                break;
            case R.id.tv_age:
                RecyclerView recyclerView = new RecyclerView(this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(mSortTopAdapter);

                mSortTopAdapter.clearData();
                mSortTopAdapter.addData(ages);

                mSortTopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // The same rule as the sex picker, applied to ages and agePosition.
                        if (agePosition == postion && !mSortTopAdapter.getItemData(postion).isCheck()) {
                            ages.get(postion).setCheck(true);
                            mSortTopAdapter.getItemData(postion).setCheck(true);
                        } else {
                            ages.get(postion).setCheck(true);
                            ages.get(agePosition).setCheck(false);
                            mSortTopAdapter.getItemData(postion).setCheck(true);
                            mSortTopAdapter.getItemData(agePosition).setCheck(false);
                        }
                        mTvAge.setText(mSortTopAdapter.getItemData(postion).getTitle());
                        if (postion == 0) age = null;
                        else age = postion + "";
                        agePosition = postion;
                        mSortTopAdapter.notifyDataSetChanged();
                        mSfResume.autoRefresh();
                        popupWindow.dismiss();
                    }
                });
                popupWindow.setContentView(recyclerView);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.showAsDropDown(mTvAge);
                mVBg.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 展示popupwindow
     */
    private void openPop() {
        // Two-column picker: categories from categoryItems on the left, and the children of
        // officePosition on the right. Nothing opens while the categories have not arrived.
        if (list.isEmpty()) {
            return;
        }
        // The two-column layout is inflated anew on each opening, and its top section is hidden.
        View view = LayoutInflater.from(this).inflate(R.layout.office_name_item_double, null);
        LinearLayout topTest = (LinearLayout) view.findViewById(R.id.top_test);
        topTest.setVisibility(View.GONE);
        RecyclerView rv1 = (RecyclerView) view.findViewById(R.id.rv_1);
        RecyclerView rv2 = (RecyclerView) view.findViewById(R.id.rv_2);
        rv1.setLayoutManager(new LinearLayoutManager(RecruitInformationActivity.this));
        rv1.setAdapter(officeNameAdapter);
        officeNameAdapter.clearData();
        officeNameAdapter.addData(categoryItems);
        // The right-column adapter is new on each opening, and the listeners below capture it.
        OfficeNameAdapter officeAdapter = new OfficeNameAdapter(RecruitInformationActivity.this);
        rv2.setLayoutManager(new LinearLayoutManager(RecruitInformationActivity.this));
        rv2.setAdapter(officeAdapter);
        childItems.clear();
        // The category list is loaded, and officePosition is a valid index in it.
        for (int i = 0; i < list.get(officePosition).getChildren().size(); i++) {
            ConfigInfo configInfo = new ConfigInfo();
            configInfo.setTitle(list.get(officePosition).getChildren().get(i).getTitle());
            configInfo.setId(list.get(officePosition).getChildren().get(i).getId());
            configInfo.setCheck(list.get(officePosition).getChildren().get(i).isChecked());
            // Flag 2 marks right-column entries. Each entry copies its checked state from the
            // child in list, so an earlier pick shows again.
            configInfo.setFlag(2);
            childItems.add(configInfo);
        }
        officeAdapter.addData(childItems);
        officeNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Switching category moves the check mark and rebuilds the right column from the
                // new category's children. officePosition changes last, so the uncheck above still
                // uses the old index.
                if (position != officePosition) {
                    officeNameAdapter.getItemData(position).setCheck(true);
                    officeNameAdapter.getItemData(officePosition).setCheck(false);
                    officeNameAdapter.notifyDataSetChanged();
                    childItems.clear();
                    for (int i = 0; i < list.get(position).getChildren().size(); i++) {
                        ConfigInfo configInfo = new ConfigInfo();
                        configInfo.setTitle(list.get(position).getChildren().get(i).getTitle());
                        configInfo.setId(list.get(position).getChildren().get(i).getId());
                        configInfo.setCheck(list.get(position).getChildren().get(i).isChecked());
                        configInfo.setFlag(2);
                        childItems.add(configInfo);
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
                int num = 0;
                // Unchecks every child in every category, so the single child checked below is the
                // only one checked in list.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if (list.get(i).getChildren().get(j).isChecked()) {
                            num++;
                            list.get(i).getChildren().get(j).setChecked(false);
                        }
                    }
                }
                officeAdapter.getItemData(position).isCheck();
                // Only the tapped row stays checked in the right column.
                for (int i = 0; i < officeAdapter.getData().size(); i++) {
                    if (position == i) {
                        officeAdapter.getData().get(i).setCheck(true);
                    } else {
                        officeAdapter.getData().get(i).setCheck(false);
                    }
                }
                // Right-column rows follow the order of officePosition's children, so row 3 under
                // category 1 checks list.get(1).getChildren().get(3).
                list.get(officePosition).getChildren().get(position).setChecked(true);
                // The child's id becomes the office filter, and the refresh reloads page 1 with
                // it.
                job_id = officeAdapter.getItemData(position).getId();
                mSfResume.autoRefresh();
                popupWindow.dismiss();
                mTvLikeOffice.setText(officeAdapter.getItemData(position).getTitle());
                officeAdapter.notifyDataSetChanged();
            }
        });

        popupWindow.setContentView(view);
        // The office picker takes half the screen height, while the age and sex pickers wrap their
        // content.
        popupWindow.setHeight(ScreenUtils.getScreenHeight() / 2);
        mVBg.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(mTvLikeOffice);
    }

    @Override
    public void setUid(String s) {
        // Called through ResumeInfoAdapter.Uid. The stored uid is read only by the "view resume"
        // button of the success dialog, which does nothing while it is empty.
        uid = s;
    }
}
