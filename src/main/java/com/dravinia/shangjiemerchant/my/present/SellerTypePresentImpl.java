/*
 * Implements the seller type requests by passing each parameter map unchanged to a
 * SellerTypeModelImpl, with the presenter itself as the last argument. The map's keys are never
 * checked here, so they must be exactly what the model expects.
 */
package com.dravinia.shangjiemerchant.my.present;

import android.content.Context;

import com.dravinia.shangjiemerchant.common.BasePresentImpl;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.model.SellerTypeModel;
import com.dravinia.shangjiemerchant.my.model.SellerTypeModelImpl;

import java.util.Map;

public class SellerTypePresentImpl extends BasePresentImpl<SellerTypeModel> implements SellerTypePresent {
    public SellerTypePresentImpl(Context context, BaseView view) {
        super(context, view);
        // The model is assigned only in the constructor; the three methods below read it and do
        // nothing else.
        model=new SellerTypeModelImpl();
    }
    @Override
    public void getType(Map<String, String> map) {
        model.getType(map,this);

    }

    @Override
    public void addType(Map<String, String> map) {
        model.addType(map,this);
    }

    @Override
    public void editType(Map<String, String> map) {
        model.editType(map,this);
    }
}
