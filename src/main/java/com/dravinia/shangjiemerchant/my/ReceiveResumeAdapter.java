/*
 * Lists ReceiveResumeBean entries as resume rows showing avatar, name, sex and age, a position
 * line, a relative apply time and two actions. The type given to the constructor decides whether
 * the position line shows the bean's job type or its job name. The call action opens a confirm
 * dialog and dials the number from its second button. The interview action opens a messaging app
 * through sendSmsWithBody with an invitation dated tomorrow. The dialog needs mContext to be a
 * ReceiveResumeActivity or a RecruitDownloadActivity.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.my.bean.ReceiveResumeBean;
import com.dravinia.shangjiemerchant.my.view.ReceiveResumeActivity;
import com.dravinia.shangjiemerchant.my.view.RecruitDownloadActivity;
import com.dravinia.shangjiemerchant.util.GlideImageLoader;
import com.dravinia.shangjiemerchant.util.PhoneUtils;
import com.dravinia.shangjiemerchant.util.TimeUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.xingkong.xinkong_library.widget.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 简历适配器
 */

public class ReceiveResumeAdapter extends BaseRecyclerAdapter<ReceiveResumeBean> {

    /**
     * Only the value 2 is tested. It switches the position line to the job type, and any other
     * value shows the job name.
     */
    private int type;

    public ReceiveResumeAdapter(Context mContext, int type) {
        super(mContext);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same row layout ResumeInfoAdapter inflates, which is why the holder also
        // binds views this adapter never fills, such as mLaDot and mVW.
        View view = mInflater.inflate(R.layout.rv_resume_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position) {
        // The bean is read once and kept final, so both click listeners act on this row's bean and
        // not on whatever sits at position when they are tapped.
        final ReceiveResumeBean resumeBean = mData.get(position);
        GlideImageLoader.displayImage(mContext, resumeBean.getHeadimg(), ((ViewHolder) holder).mImgUserLogo);
        ((ViewHolder) holder).mTvUserName.setText(resumeBean.getName());
        ((ViewHolder) holder).mTvSexAge.setText(resumeBean.getSex() + " | " + resumeBean.getAge());
        if (type == 2) {
            ((ViewHolder) holder).mTvLikeOffice.setText("意向职位: " + resumeBean.getJob_type());
        } else {
            ((ViewHolder) holder).mTvLikeOffice.setText("申请职位: " + resumeBean.getJob_name());
        }

        ((ViewHolder) holder).mTvTime.setText(TimeUtils.getFriendlyTimeSpanByNow(resumeBean.getApply_time()));

        ((ViewHolder) holder).mTvDailPhone.setVisibility(View.VISIBLE);
        ((ViewHolder) holder).mTvCanFace.setVisibility(View.VISIBLE);
        ((ViewHolder) holder).mTvCanFace.setText("邀请面试");
        ((ViewHolder) holder).mTvDailPhone.setText("拨打电话");
        ((ViewHolder) holder).mTvDownResume.setText("更多");
        ((ViewHolder) holder).mTvDailPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setActivity first casts mContext to ReceiveResumeActivity. In any other host
                // that cast throws ClassCastException, and the catch builds the same dialog again
                // with a cast to RecruitDownloadActivity. A context of neither type makes the
                // second cast throw out of onClick.
                try {
                    // The first button only closes the dialog. The second calls PhoneUtils.dial
                    // with the same phone shown in the message.
                    StyledDialog.buildIosAlert("是否拨打该电话", "电话: " + resumeBean.getPhone(), new MyDialogListener() {
                        @Override
                        public void onFirst() {
                        }

                        @Override
                        public void onSecond() {
                            PhoneUtils.dial(resumeBean.getPhone());
                        }
                    }).setBtnText("取消", "拨打").setActivity((ReceiveResumeActivity) mContext).show();
                }catch (Exception e){
                    // This is the same dialog as in the try block. Only the activity cast differs.
                    StyledDialog.buildIosAlert("是否拨打该电话", "电话: " + resumeBean.getPhone(), new MyDialogListener() {
                        @Override
                        public void onFirst() {
                        }

                        @Override
                        public void onSecond() {
                            PhoneUtils.dial(resumeBean.getPhone());
                        }
                    }).setBtnText("取消", "拨打").setActivity((RecruitDownloadActivity) mContext).show();
                }

            }
        });
        ((ViewHolder) holder).mTvCanFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding one to DAY_OF_MONTH rolls over month and year, so a tap on the last day
                // of a month yields the first day of the next.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                // The date is formatted as yyyy-MM-dd in the default locale, and the 14:30 time is
                // fixed text placed after it in the message.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // The body starts with the candidate's name, followed by the invitation text with
                // tomorrow's date. It is addressed to the bean's phone.
                sendSmsWithBody(mContext, resumeBean.getPhone(), resumeBean.getName() + ",您好,我是在示例商城上看到您的简历,诚邀您于" + df.format(calendar.getTime()) + " 14:30参加面试,面试地址:");
            }
        });

    }


    /**
     * Binds all ten row views through ReceiveResumeAdapter$ViewHolder_ViewBinding, including
     * mLaDot and mVW, which bindData never touches.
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
        @BindView(R.id.tv_can_face)
        TextView mTvCanFace;
        @BindView(R.id.tv_dail_phone)
        TextView mTvDailPhone;
        @BindView(R.id.v_w)
        View mVW;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 发送短信的方法
     *
     * @param recipient 发送给的电话
     * @param content   发送的短信内容
     */
    public static void sendSmsWithBody(Context context, String recipient, String content) {
        // ACTION_SENDTO with an smsto: URI targets messaging apps only; if none is installed the
        // tap does nothing. A null recipient becomes the text "null" in the URI.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("smsto:" + recipient));
        // sms_body is the extra that messaging apps read as the prefilled message text.
        sendIntent.putExtra("sms_body", content);
        try {
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            // no messaging app on this device
        }
    }


}
