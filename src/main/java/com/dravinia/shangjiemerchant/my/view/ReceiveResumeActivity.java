/*
 * Lists resumes the merchant has received, page by page, filtered by read state, gender and time.
 * Three option lists feed one shared SortTopAdapter, which is shown in a single drop-down
 * PopupWindow. Picking an option stores the filter value, relabels the filter header and calls
 * autoRefresh. The refresh and load-more listener sends the page, the page size, the filters and
 * the id stored in SPUtils to JobPresentImpl, which receives this activity as its BaseView. Of
 * those callbacks, showData(String) appends a parsed page and hideProgress stops both indicators.
 * The page counter and the filter fields are shared state that every request reads.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.ConfigInfo;
import com.dravinia.shangjiemerchant.common.OnItemClickListener;
import com.dravinia.shangjiemerchant.my.ReceiveResumeAdapter;
import com.dravinia.shangjiemerchant.my.SortTopAdapter;
import com.dravinia.shangjiemerchant.my.bean.ReceiveResumeBean;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @packageName com.dravinia.shangjiemerchant.my.view
 * @description 收到的简历列表
 */
public class ReceiveResumeActivity extends AppCompatActivity implements BaseView {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_read_state)
    TextView mTvReadState;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_pulish_time)
    TextView mTvPulishTime;
    @BindView(R.id.rv_receive_resume)
    RecyclerView mRvReceiveResume;
    @BindView(R.id.sf_receive_resume)
    SmartRefreshLayout mSfReceiveResume;
    @BindView(R.id.v_bg)
    View mVBg;
    private PopupWindow mPopupWindow;
    private SortTopAdapter mSortTopAdapter;
    /**
     * Page number of the next request. It is reset to 1 on refresh and incremented before each
     * load-more, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Page size sent with every request. showData also compares the returned count with it to
     * detect the last page.
     */
    private int pageNum = 10;
    private JobPresentImpl mJobPresent;
    private ReceiveResumeAdapter mReceiveResumeAdapter;
    /**
     * Index of the selected option in times, sexs and readStates respectively. All three start at
     * 0, which matches the first entry of each list, the one onCreate creates checked.
     */
    private int timePosition;
    private int ganderPosition;
    private int statePosition;
    /**
     * Option lists for the three filters. Their check flags persist between popup openings because
     * each opening reloads the shared adapter from these lists.
     */
    private List<ConfigInfo> readStates;
    private List<ConfigInfo> sexs;
    private List<ConfigInfo> times;

    /**
     * Filter values sent to getReceiveResumes. Null means no filter (option 0); otherwise the
     * value is the chosen option's index as a string, e.g. "3" for the one-week time option. time
     * and statue briefly hold the option title while the header is relabelled.
     */
    private String time;

    private String sex;
    private String statue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_resume);

        ButterKnife.bind(this);
        // Each list starts with its first entry checked, matching the zero-initialized position
        // fields.
        readStates = new ArrayList();
        readStates.add(new ConfigInfo("全部", true));
        readStates.add(new ConfigInfo("未读简历", false));
        readStates.add(new ConfigInfo("已读简历", false));
        readStates.add(new ConfigInfo("备选简历", false));
        sexs = new ArrayList();
        sexs.add(new ConfigInfo("不限", true));
        sexs.add(new ConfigInfo("男", false));
        sexs.add(new ConfigInfo("女", false));
        times = new ArrayList();
        times.add(new ConfigInfo("全部", true));
        times.add(new ConfigInfo("今天", false));
        times.add(new ConfigInfo("三天以内", false));
        times.add(new ConfigInfo("一周内", false));


        // One popup is reused by all three filter headers, and onViewClicked swaps its content
        // view each time. It spans the full screen width and is dismissed by outside touches.
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setWidth(ScreenUtils.getScreenWidth());
        mPopupWindow.setBackgroundDrawable(new PaintDrawable());
        mSortTopAdapter = new SortTopAdapter(this);
        // mVBg is the background layer shown while a popup is open. Hiding it in the dismiss
        // listener covers every way the popup closes, including outside touches.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mVBg.setVisibility(View.GONE);
            }
        });
        mJobPresent = new JobPresentImpl(this, this);
        mReceiveResumeAdapter = new ReceiveResumeAdapter(ReceiveResumeActivity.this, 1);
        mRvReceiveResume.setLayoutManager(new LinearLayoutManager(this));
        mRvReceiveResume.setAdapter(mReceiveResumeAdapter);
        // Row taps are ignored while a filter popup is showing. Otherwise the row's uid is passed
        // to ResumeDetailActivity.
        mReceiveResumeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if (!mPopupWindow.isShowing()) {
                    Intent intent = new Intent();
                    intent.putExtra("uid", mReceiveResumeAdapter.getItemData(postion).getUid());
                    intent.setClass(ReceiveResumeActivity.this, ResumeDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        mSfReceiveResume.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent. The current filters are reused
                // so that later pages match the first.
                page++;
                mJobPresent.getReceiveResumes(page, pageNum, null, sex, SPUtils.getInstance().getString("id"), time, statue);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and empties the list so the new first page replaces
                // it. It also re-enables load-more, which showData turns off after a short page.
                page = 1;
                mReceiveResumeAdapter.clearData();
                mSfReceiveResume.setLoadmoreFinished(false);
                mJobPresent.getReceiveResumes(page, pageNum, null, sex, SPUtils.getInstance().getString("id"), time, statue);
            }
        });
        // Starts the first load through onRefresh above. Each filter selection also calls
        // autoRefresh to reload with the new filter.
        mSfReceiveResume.autoRefresh();
    }


    /**
     * Back finishes the activity. Each of the three filter headers fills the shared popup with its
     * own option list and a fresh selection handler.
     */
    @OnClick({R.id.img_back, R.id.tv_read_state, R.id.tv_sex, R.id.tv_pulish_time})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_read_state:
                // A new RecyclerView is built for each opening but shares mSortTopAdapter, whose
                // data and click listener are replaced for this filter.
                RecyclerView recyclerView = new RecyclerView(this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(mSortTopAdapter);
                mSortTopAdapter.clearData();
                mSortTopAdapter.addData(readStates);
                mSortTopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // Updates the check flags in both readStates and the adapter's item.
                        // Example: with statePosition 0, a tap on row 2 takes the else branch,
                        // which checks row 2 and unchecks row 0.
                        if (statePosition == postion && !mSortTopAdapter.getItemData(postion).isCheck()) {
                            readStates.get(postion).setCheck(true);
                            mSortTopAdapter.getItemData(postion).setCheck(true);
                        } else {
                            readStates.get(postion).setCheck(true);
                            readStates.get(statePosition).setCheck(false);
                            mSortTopAdapter.getItemData(postion).setCheck(true);
                            mSortTopAdapter.getItemData(statePosition).setCheck(false);
                        }
                        // The header shows the option title, then statue is turned into the
                        // request value: row 0 gives null and row 2 gives "2".
                        statue = mSortTopAdapter.getItemData(postion).getTitle();
                        mTvReadState.setText(statue);
                        if(postion == 0){
                            statue = null;
                        }else{
                            statue = postion + "";
                        }
                        // The new position is stored before the refresh so that the next selection
                        // unchecks the right row.
                        statePosition = postion;
                        mSortTopAdapter.notifyDataSetChanged();
                        // autoRefresh reloads through onRefresh, which reads the updated statue.
                        mSfReceiveResume.autoRefresh();
                        mPopupWindow.dismiss();
                    }
                });
                mPopupWindow.setContentView(recyclerView);
                mPopupWindow.showAsDropDown(mTvReadState);
                mVBg.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sex:
                RecyclerView recyclerView1 = new RecyclerView(this);
                recyclerView1.setLayoutManager(new LinearLayoutManager(this));
                recyclerView1.setAdapter(mSortTopAdapter);
                mSortTopAdapter.clearData();
                mSortTopAdapter.addData(sexs);
                mSortTopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // Same selection steps as the read-state popup, tracked by ganderPosition
                        // and sexs. For example, starting from 0, tapping row 1 checks "男" and
                        // sends sex "1".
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
                        if(postion == 0){
                            sex = null;
                        }else {
                            sex = postion + "";
                        }
                        ganderPosition = postion;
                        mSortTopAdapter.notifyDataSetChanged();
                        mSfReceiveResume.autoRefresh();
                        mPopupWindow.dismiss();
                    }
                });
                mPopupWindow.setContentView(recyclerView1);
                mPopupWindow.showAsDropDown(mTvSex);
                mVBg.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_pulish_time:
                RecyclerView recyclerView2 = new RecyclerView(this);
                recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                recyclerView2.setAdapter(mSortTopAdapter);
                mSortTopAdapter.clearData();
                mSortTopAdapter.addData(times);
                mSortTopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // Same selection steps, tracked by timePosition and times. Tapping row 3
                        // sends time "3".
                        if (timePosition == postion && !mSortTopAdapter.getItemData(postion).isCheck()) {
                            times.get(postion).setCheck(true);
                            mSortTopAdapter.getItemData(postion).setCheck(true);
                        } else {
                            times.get(postion).setCheck(true);
                            times.get(timePosition).setCheck(false);
                            mSortTopAdapter.getItemData(postion).setCheck(true);
                            mSortTopAdapter.getItemData(timePosition).setCheck(false);
                        }
                        time = mSortTopAdapter.getItemData(postion).getTitle();
                        mTvPulishTime.setText(time);
                        if(postion == 0){
                            time = null;
                        }else {
                            time = postion + "";
                        }
                        timePosition = postion;
                        mSortTopAdapter.notifyDataSetChanged();
                        mPopupWindow.dismiss();
                        mSfReceiveResume.autoRefresh();
                    }
                });
                mPopupWindow.setContentView(recyclerView2);
                mPopupWindow.showAsDropDown(mTvPulishTime);
                mVBg.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Both indicators are ended because the request may have come from either refresh or
        // load-more. The null check skips this when the view field is not bound.
        if (mSfReceiveResume != null) {
            mSfReceiveResume.finishRefresh(true);
            mSfReceiveResume.finishLoadmore(true);
        }
    }

    @Override
    public void showErrorToast(String msg) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        // Parses the JSON array into beans and appends them. A null result, or fewer than pageNum
        // items, means there are no more pages. For example, 7 items with pageNum 10 turns
        // load-more off until the next refresh re-enables it.
        Gson gson = new Gson();
        List<ReceiveResumeBean> list = gson.fromJson(data, new TypeToken<List<ReceiveResumeBean>>() {
        }.getType());
        if (list == null || list.size() < pageNum) {
            mSfReceiveResume.setLoadmoreFinished(true);
        }
        mReceiveResumeAdapter.addData(list);
    }
}
