/*
 * Shows the shop payment-code screen: it inflates activity_gainn_money_code and sets the top
 * title, reading no parameters and loading no data.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;

public class GainnMoneyCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle params) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_gainn_money_code;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("店铺收款码");
    }
}
