/*
 * Shows one job seeker's resume and lets the merchant spend points to download it. onCreate reads
 * the seeker's uid from the Intent and asks JobPresentImpl for the resume, passing the merchant id
 * stored in SPUtils under "id". The presenter answers through showData with JSON or through
 * showErrorToast with a message. showData parses the JSON into ResumeInfoBean, fills the views,
 * builds the job-type tags and shows the download button while the phone number is masked. A
 * download is confirmed in a dialog, and the success message makes the activity fetch the resume
 * again so the unmasked details replace the masked ones.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.bean.ResumeInfoBean;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.util.GlideImageLoader;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.xingkong.xinkong_library.widget.CircleImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ResumeDetailActivity extends AppCompatActivity implements BaseView {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.btn_download_resume)
    Button mBtnDownloadResume;
    @BindView(R.id.img_avatar)
    CircleImageView mImgAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_sex_age)
    TextView mTvSexAge;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tf_office)
    TagFlowLayout mTfOffice;
    @BindView(R.id.tv_salary)
    TextView mTvSalary;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_self_introduce)
    TextView mTvSelfIntroduce;
    /**
     * Presenter used both to fetch the resume and to download it; both calls get the same merchant
     * id and uid.
     */
    private JobPresentImpl mJobPresent;
    /**
     * Seeker id from the "uid" Intent extra, kept so the download request and the refetch after it
     * target the same resume.
     */
    private String uid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_detail);
        ButterKnife.bind(this);

        uid = getIntent().getStringExtra("uid");

        mJobPresent = new JobPresentImpl(this,this);

        mJobPresent.getResumeDetaile(SPUtils.getInstance().getString("id"),uid);
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {
        // Messages are matched by exact text and never shown as a toast here. The
        // insufficient-points message opens a dialog, the download-success message triggers a
        // refetch, and any other text is ignored.
        if (msg.equals("积分不足、请充值后下载！")){
            StyledDialog.buildIosAlert("积分不足", "您的积分不足,请前往充值后重新下载", new MyDialogListener() {
                @Override
                public void onFirst() {

                }

                // The second button is go-recharge, which opens ChargeScoreActivity; the first,
                // give-up button does nothing in its callback.
                @Override
                public void onSecond() {
                    startActivity(new Intent(ResumeDetailActivity.this,ChargeScoreActivity.class));
                }
            }).setTitleColor(R.color.red)
            .setBtnText("算了吧", "去充值")
                    .setActivity(this)
                    .show();

        }else if (msg.equals("简历下载成功！")){
            // Refetching after a paid download brings back the full phone number, which in turn
            // makes showData hide the download button.
            mJobPresent.getResumeDetaile(SPUtils.getInstance().getString("id"),uid);
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        Gson gson = new Gson();
        // The whole resume arrives as one JSON object, and its fields fill the views below.
        ResumeInfoBean resumeInfoBean = gson.fromJson(data, ResumeInfoBean.class);
        // The salary is shown with a yen sign in front, so "5000" becomes "¥5000".
        mTvSalary.setText("¥"+resumeInfoBean.getExpect_salary());
        mTvAddress.setText(resumeInfoBean.getExpect_area());
        mTvSelfIntroduce.setText(resumeInfoBean.getSelf_desc());
        // Only the string "1" counts as looking for work; null or any other value shows the
        // found-work text.
        if (resumeInfoBean.getWork_status() != null && resumeInfoBean.getWork_status().equals("1")) {
            mTvState.setText("正在找工作");
        } else {
            mTvState.setText("已经找到工作了");
        }
        mTvUserName.setText(resumeInfoBean.getName());
        mTvPhone.setText(resumeInfoBean.getPhone());
        // Sex "1" shows male, and anything else, null included, shows female; the age is joined
        // after a bar, so sex "1" with age 25 gives "男 | 25".
        if (resumeInfoBean.getSex() != null && resumeInfoBean.getSex().equals("1")) {
            mTvSexAge.setText("男" + " | " + resumeInfoBean.getAge());
        } else {
            mTvSexAge.setText("女" + " | " + resumeInfoBean.getAge());
        }
        // GlideImageLoader loads the avatar from the resume's headimg value into the round image
        // view.
        GlideImageLoader.displayImage(this, resumeInfoBean.getHeadimg(), mImgAvatar);
        // Job types arrive as one comma-separated string, e.g. "a,b" gives two tags, "a" and "b";
        // a resume with no job type set gives none.
        String[] split = resumeInfoBean.getJob_type() == null ? new String[0] : resumeInfoBean.getJob_type().split(",");
        List<String> mStrings = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            mStrings.add(split[i]);
        }
        mTfOffice.setAdapter(new MyTagAdapter(mStrings));

        if (resumeInfoBean.getPhone().contains("****")) {
            // A masked phone number means the resume has not been downloaded yet
            mBtnDownloadResume.setVisibility(View.VISIBLE);
        } else {
            mBtnDownloadResume.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_back, R.id.btn_download_resume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_download_resume:

                // The dialog states the price of one download, 10 points. The request is sent only
                // from the second, confirm button, so the first button sends nothing.
                StyledDialog.buildIosAlert("简历下载提示", "每10个积分下载一次简历", new MyDialogListener() {
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {
                        mJobPresent.downloadResume(SPUtils.getInstance().getString("id"),uid);
                    }
                })
                        .setBtnText("取消","确定下载")
                        .setActivity(this)
                        .show();

                break;
        }
    }

    /**
     * Turns each job-type string into one tag view for the TagFlowLayout.
     */
    class MyTagAdapter extends TagAdapter<String> {
        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Each tag inflates its own copy of tag_item_office with no parent and puts its text
            // into the tv_name child.
            View inflate = LayoutInflater.from(ResumeDetailActivity.this).inflate(R.layout.tag_item_office, null);
            TextView viewById = (TextView) inflate.findViewById(R.id.tv_name);
            viewById.setText(s);
            return inflate;
        }
    }
}
