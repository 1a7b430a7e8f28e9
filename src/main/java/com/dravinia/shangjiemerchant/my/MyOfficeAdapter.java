/*
 * Lists posted jobs, one row per MyOfficeBean, with the title, the post's age and view count, a
 * salary text that depends on the work way, and an image marking audit status. bindData reads
 * everything from the bean at the given position. The refresh, more and ways views are bound but
 * not set here.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.my.bean.MyOfficeBean;
import com.dravinia.shangjiemerchant.util.TimeUtils;

public class MyOfficeAdapter extends BaseRecyclerAdapter<MyOfficeBean> {


    public MyOfficeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.rv_my_office_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        MyOfficeBean data = mData.get(position);
        holder.mTvJobName.setText(data.getTitle());
        // Builds, for example, "<friendly age> | 浏览12次" when see is 12; TimeUtils turns add_time
        // into a span relative to now.
        holder.mTvPublishTimes.setText(TimeUtils.getFriendlyTimeSpanByNow(data.getAdd_time()) + " | " + "浏览" + data.getSee() + "次");
        // equals is called on the bean values, so work_way, salary and audit must be non-null.
        // Work way "1" shows a plain price; any other value shows a daily rate, so salary 200
        // gives "200元/天".
        if (data.getWork_way().equals("1")) {
            // 面议 (negotiable) is shown as is, without the ¥ sign; otherwise "3000" becomes
            // "¥3000".
            if (data.getSalary().equals("面议")) {
                holder.mTvSalary.setText(data.getSalary());
            } else {
                holder.mTvSalary.setText("¥" + data.getSalary());
            }
        } else {
            holder.mTvSalary.setText(data.getSalary() + "元/天");
        }


        // Audit 0 shows the verify image, 2 shows the fail image and 1 hides the image. Each
        // branch sets visibility itself because rows are reused.
        if (data.getAudit().equals("0")) {
            //0 待审核
            holder.mTvApplyState.setVisibility(View.VISIBLE);
            holder.mTvApplyState.setImageResource(R.mipmap.recruit_job_verify_img);
        } else if (data.getAudit().equals("1")) {
            //1 通过
            holder.mTvApplyState.setVisibility(View.GONE);
        } else if (data.getAudit().equals("2")) {
            //2 驳回
            holder.mTvApplyState.setVisibility(View.VISIBLE);
            holder.mTvApplyState.setImageResource(R.mipmap.recruit_job_fail_img);


        }

    }

    /**
     * Holds the seven views of rv_my_office_item, filled by ButterKnife when the constructor runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_job_name)
        TextView mTvJobName;
        @BindView(R.id.tv_apply_state)
        ImageView mTvApplyState;
        @BindView(R.id.tv_publish_times)
        TextView mTvPublishTimes;
        @BindView(R.id.tv_salary)
        TextView mTvSalary;
        @BindView(R.id.tv_refresh)
        TextView mTvRefresh;
        @BindView(R.id.tv_more)
        TextView mTvMore;
        @BindView(R.id.img_ways)
        ImageView mImgWays;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
