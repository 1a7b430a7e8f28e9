/*
 * Shows a screen titled "语音列表" holding one RecyclerView. doBusiness sets the title and gives the
 * list a vertical linear layout manager.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;

public class VoiceSettingsActivity extends BaseActivity {

    @BindView(R.id.rv_voice_setting)
    RecyclerView mRvVoiceSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_voice_settings;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("语音列表");
        // Without a layout manager a RecyclerView lays out no items; LinearLayoutManager defaults
        // to a vertical list.
        mRvVoiceSetting.setLayoutManager(new LinearLayoutManager(this));

    }
}
