/*
 * Shows a fixed title over the activity_veg layout. It reads no extras and loads nothing.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.os.Bundle;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;

/**
 * The "取菜" screen opened by the goods tab's and the merchant page's tiles. Its callers start it
 * with a plain intent and expect nothing back; nothing in the code tells what it shows, so it is
 * only the titled screen.
 */
public class VegActivity extends BaseActivity {

    /**
     * Ignores the start bundle, so callers cannot pass it data.
     */
    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_veg;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("取菜");
    }
}
