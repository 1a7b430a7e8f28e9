/*
 * Lists ResumeInfoBean entries as resume rows and offers a resume download. bindData fills the
 * avatar, the name, the expected position, the sex with a computed age, and a relative update
 * time. Tapping the download text shows a confirm dialog. Its second button first reports the
 * bean's uid through the Uid callback, then asks JobPresentImpl to download using the stored
 * account id. The caller supplies both collaborators, and mContext must be a
 * RecruitInformationActivity for the dialog to open.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.my.bean.ResumeInfoBean;
import com.dravinia.shangjiemerchant.my.present.JobPresentImpl;
import com.dravinia.shangjiemerchant.my.view.RecruitInformationActivity;
import com.dravinia.shangjiemerchant.util.GlideImageLoader;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.TimeUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.xingkong.xinkong_library.widget.CircleImageView;

/**
 * 简历适配器
 */

public class ResumeInfoAdapter extends BaseRecyclerAdapter<ResumeInfoBean> {

    /**
     * The presenter that performs the download. It is used only from the dialog's second button.
     */
    private JobPresentImpl jobPresent;
    /**
     * The receiver of the chosen uid. It is set just before downloadResume runs, so it already
     * holds the uid when the request starts.
     */
    private Uid uid;

    public ResumeInfoAdapter(Context mContext, JobPresentImpl jobPresent, Uid uid) {
        super(mContext);
        this.jobPresent = jobPresent;
        this.uid = uid;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_resume_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position) {
        final ResumeInfoBean resumeInfoBean = mData.get(position);
        // GlideImageLoader loads the avatar from the headimg value into the circular image view.
        GlideImageLoader.displayImage(mContext, resumeInfoBean.getHeadimg(), ((ViewHolder) holder).mImgUserLogo);
        ((ViewHolder) holder).mTvUserName.setText(resumeInfoBean.getName());
        ((ViewHolder) holder).mTvLikeOffice.setMaxLines(2);
        ((ViewHolder) holder).mTvLikeOffice.setText("期望职位: " + resumeInfoBean.getJob_type());
        // getAge may throw on an unparsable birthday. The exception is logged, and the row shows
        // the sex alone.
        try {
            ((ViewHolder) holder).mTvSexAge.setText(resumeInfoBean.getSex() + " | " + TimeUtils.getAge(resumeInfoBean.getBirthday()));
        } catch (Exception e) {
            e.printStackTrace();
            ((ViewHolder) holder).mTvSexAge.setText(resumeInfoBean.getSex());
        }
        ((ViewHolder) holder).mTvTime.setText(TimeUtils.getFriendlyTimeSpanByNow(resumeInfoBean.getUpdate_time()));
        ((ViewHolder) holder).mTvDownResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on each tap. setActivity casts mContext to
                // RecruitInformationActivity, so in another host the tap throws
                // ClassCastException.
                StyledDialog.buildIosAlert("简历下载提示", "每10个积分下载一次简历", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                    }

                    @Override
                    public void onSecond() {
                        // The uid goes to the callback first. The download then starts with the
                        // account id read from SPUtils under the key "id" and the same uid.
                        uid.setUid(resumeInfoBean.getUid());
                        jobPresent.downloadResume(SPUtils.getInstance().getString("id"), resumeInfoBean.getUid());
                    }
                }).setBtnText("取消", "确定下载").setActivity((RecruitInformationActivity) mContext).show();
            }
        });


    }


    /**
     * Bound through ResumeInfoAdapter$ViewHolder_ViewBinding. mLaDot and mVW are bound, but
     * bindData never uses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user_logo)
        CircleImageView mImgUserLogo;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_like_office)
        TextView mTvLikeOffice;
        @BindView(R.id.tv_sex_age)
        TextView mTvSexAge;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.la_dot)
        LinearLayout mLaDot;
        @BindView(R.id.tv_down_resume)
        TextView mTvDownResume;
        @BindView(R.id.v_w)
        View mVW;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A single-method callback that receives the uid of the resume chosen for download.
     */
    public interface Uid {
        public void setUid(String uid);
    }
}
