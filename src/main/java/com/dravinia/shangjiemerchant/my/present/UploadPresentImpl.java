/*
 * Implements the upload and bank card requests by forwarding each call unchanged to an
 * UploadModelImpl. The model is created once in the constructor and every call passes the
 * presenter as its last argument. The File and maps go on as given, so any checks on their content
 * happen elsewhere.
 */
package com.dravinia.shangjiemerchant.my.present;

import android.content.Context;

import com.dravinia.shangjiemerchant.common.BasePresentImpl;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.model.UploadModel;
import com.dravinia.shangjiemerchant.my.model.UploadModelImpl;

import java.io.File;
import java.util.Map;

public class UploadPresentImpl extends BasePresentImpl<UploadModel> implements UploadPresent {
    public UploadPresentImpl(Context context, BaseView<UploadModel> view) {
        super(context, view);
        // Assigned after the base constructor; every method below reads this field, so none can
        // run before construction ends.
        model=new UploadModelImpl();
    }

    @Override
    public void upload(File file) {
        model.upload(file,this);
    }

    @Override
    public void getBankNO(String card) {
        model.getBankNO(card,this);
    }

    @Override
    public void addBank(Map<String, String> map) {
        model.addBank(map,this);
    }

    @Override
    public void getBankList(String sellerId) {
        model.getBankList(sellerId,this);
    }

    @Override
    public void deleteBank(Map<String, String> map) {
        model.deleteBank(map,this);
    }
}
