/*
 * Connects the views in ResumeDetailActivity's layout to its annotated fields and routes taps on
 * the back image and the download button to onViewClicked. The constructor looks up each view by
 * id under a root view, and the field description passed with each lookup is used in the error
 * raised if that view is missing. unbind later clears every field and detaches both click
 * listeners. A binding can be unbound only once: a second call finds target already null and
 * throws.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.xingkong.xinkong_library.widget.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
    private ResumeDetailActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View view2131689706;
    private View view2131689852;

    @UiThread
    public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
        // When only the activity is given, lookups start from its window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeDetailActivity_ViewBinding(final ResumeDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        view2131689706 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before passing the tapped
        // view to onViewClicked, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_resume, "field 'mBtnDownloadResume' and method 'onViewClicked'");
        target.mBtnDownloadResume = Utils.castView(view, R.id.btn_download_resume, "field 'mBtnDownloadResume'", Button.class);
        view2131689852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining views are display-only, so each is just looked up and cast to its declared
        // type.
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'mTvSexAge'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTfOffice = Utils.findRequiredViewAsType(source, R.id.tf_office, "field 'mTfOffice'", TagFlowLayout.class);
        target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvSelfIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_self_introduce, "field 'mTvSelfIntroduce'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind fails at the check above instead of
        // touching the fields again.
        this.target = null;

        target.mImgBack = null;
        target.mBtnDownloadResume = null;
        target.mImgAvatar = null;
        target.mTvUserName = null;
        target.mTvSexAge = null;
        target.mTvPhone = null;
        target.mTfOffice = null;
        target.mTvSalary = null;
        target.mTvAddress = null;
        target.mTvState = null;
        target.mTvSelfIntroduce = null;

        // Removing the listeners stops later taps from calling into an activity whose view fields
        // are now null.
        view2131689706.setOnClickListener(null);
        view2131689706 = null;
        view2131689852.setOnClickListener(null);
        view2131689852 = null;
    }
}
