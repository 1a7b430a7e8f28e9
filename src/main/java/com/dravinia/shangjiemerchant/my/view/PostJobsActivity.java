/*
 * Lists job postings for the stored "id". They are loaded once in onCreate through JobPresentImpl,
 * which answers through the BaseView callbacks. showData(String) parses the response as a JSON
 * array of MyOfficeBean and appends it to MyOfficeAdapter. Tapping a row opens
 * JobDetailInfoActivity with that row's id, and the back image closes the screen.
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
import com.dravinia.shangjiemerchant.common.OnItemClickListener;
import com.dravinia.shangjiemerchant.my.MyOfficeAdapter;
import com.dravinia.shangjiemerchant.my.bean.MyOfficeBean;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 发布职位
 */
public class PostJobsActivity extends AppCompatActivity implements BaseView{


    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_publish_job)
    TextView mTvPublishJob;
    @BindView(R.id.tv_use_times)
    TextView mTvUseTimes;
    @BindView(R.id.rv_office)
    RecyclerView mRvOffice;
    @BindView(R.id.sf_office)
    SmartRefreshLayout mSfOffice;
    private MyOfficeAdapter mMyOfficeAdapter;
    private JobPresentImpl mJobPresent;
    private int page = 1;
    private int pageNum = 10;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_jobs);
        // Binding must come before the lines below, which use mRvOffice.
        ButterKnife.bind(this);
        mRvOffice.setLayoutManager(new LinearLayoutManager(this));
        mMyOfficeAdapter = new MyOfficeAdapter(this);
        mRvOffice.setAdapter(mMyOfficeAdapter);

        // This activity is both the context and the view, so results come back to showData here.
        mJobPresent = new JobPresentImpl(this, this);
        // Sent with page 1 and pageNum 10; neither value is changed anywhere in this class.
        mJobPresent.getPublishJobs(SPUtils.getInstance().getString("id"), page, pageNum);

        mMyOfficeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                Intent intent = new Intent();
                // The item at the tapped position supplies the value put under the "id" extra.
                intent.putExtra("id", mMyOfficeAdapter.getItemData(postion).getId());
                intent.setClass(PostJobsActivity.this, JobDetailInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.img_back, R.id.tv_publish_job})
    public void onViewClicked( View view) {
        // Only img_back has a case here, and it goes through onBackPressed.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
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

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {

        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic List<MyOfficeBean> type, so Gson builds
        // MyOfficeBean items rather than untyped maps.
        List<MyOfficeBean> list = gson.fromJson(data, new TypeToken<List<MyOfficeBean>>() {}.getType());
        // addData appends, so each response adds rows to those already shown.
        mMyOfficeAdapter.addData(list);
    }
}
