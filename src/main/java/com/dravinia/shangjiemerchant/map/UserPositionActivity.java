/*
 * Shows a map screen under a fixed title and passes the activity's resume, pause and destroy to
 * the bound map view, each after the superclass has handled it.
 */
package com.dravinia.shangjiemerchant.map;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import com.baidu.mapapi.map.MapView;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;

/**
 * Map screen opened from the order detail's position icon. The map view follows the activity's
 * resume, pause and destroy, as the map SDK requires.
 */
public class UserPositionActivity extends BaseActivity {

    @BindView(R.id.mapview)
    MapView mMapview;

    /**
     * Reads no extras, so nothing in the starting intent reaches the map.
     */
    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_position;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("用户位置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapview.onDestroy();
    }
}
