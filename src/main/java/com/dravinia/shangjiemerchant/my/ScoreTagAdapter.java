/*
 * Turns each preset ScoreBean into a tag view for the flow layout, showing its score as whole
 * points.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.my.bean.ScoreBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The preset score amounts of the top-up screen, one tag each, e.g. "300积分".
 */
public class ScoreTagAdapter extends TagAdapter<ScoreBean> {

    private Context mContext;

    public ScoreTagAdapter(List<ScoreBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ScoreBean scoreBean) {
        // Inflating without a parent drops the layout params of tag_item_office's root. Every call
        // inflates a new view, with no reuse.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item_office, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        // The cast truncates, so a score of 299.9 shows as 299.
        textView.setText((int) scoreBean.getScore() + "积分");
        return view;
    }
}
