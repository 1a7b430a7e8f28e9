/*
 * Lists resumes the merchant has downloaded, using ReceiveResumeAdapter with the int argument 2.
 * onCreate requests the first page of ten for the id stored in SPUtils through JobPresentImpl,
 * then sets up the list. showData(String) logs the JSON, parses it and appends the beans. Tapping
 * a row opens ResumeDetailActivity with that resume's uid.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.common.OnItemClickListener;
import com.dravinia.shangjiemerchant.my.ReceiveResumeAdapter;
import com.dravinia.shangjiemerchant.my.bean.ReceiveResumeBean;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class RecruitDownloadActivity extends AppCompatActivity implements BaseView {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_publish_job)
    TextView mTvPublishJob;
    @BindView(R.id.tv_use_times)
    TextView mTvUseTimes;
    @BindView(R.id.rv_office_dowmnload)
    RecyclerView mRvOfficeDowmnload;
    @BindView(R.id.sf_office)
    SmartRefreshLayout mSfOffice;
    private JobPresentImpl mJobPresent;
    /**
     * Page and page size of the single request made in onCreate. No listener changes them.
     */
    private int page = 1;
    private int pageNum = 10;
    private ReceiveResumeAdapter mReceiveResumeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_download);
        ButterKnife.bind(this);
        mJobPresent = new JobPresentImpl(this, this);
        // The request goes out before the adapter is created, so mReceiveResumeAdapter must be set
        // by the time showData runs.
        mJobPresent.getDownloadResume(page, pageNum, SPUtils.getInstance().getString("id"));
        mRvOfficeDowmnload.setLayoutManager(new LinearLayoutManager(RecruitDownloadActivity.this));
        mReceiveResumeAdapter = new ReceiveResumeAdapter(RecruitDownloadActivity.this, 2);
        mRvOfficeDowmnload.setAdapter(mReceiveResumeAdapter);
        // Unlike the received-resumes screen, taps are not gated on a popup, since this screen has
        // none.
        mReceiveResumeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent();
                intent.putExtra("uid", mReceiveResumeAdapter.getItemData(postion).getUid());
                intent.setClass(RecruitDownloadActivity.this, ResumeDetailActivity.class);
                startActivity(intent);
            }
        });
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

    @Override
    public void showData(String data) {
        // L.json logs the raw response. Parsing expects a JSON array of ReceiveResumeBean, and
        // each call appends to the adapter rather than replacing its data.
        L.json(data);
        Gson gson = new Gson();
        List<ReceiveResumeBean> list = gson.fromJson(data, new TypeToken<List<ReceiveResumeBean>>() {
        }.getType());
        mReceiveResumeAdapter.addData(list);
    }

    /**
     * Only img_back has an action, which finishes the activity. Any other bound id falls to the
     * default branch.
     */
    @OnClick({R.id.img_back, R.id.tv_publish_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
