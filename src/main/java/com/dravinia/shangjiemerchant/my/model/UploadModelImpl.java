/*
 * Sends file uploads and bank card requests. upload wraps a file in a multipart part, and the
 * other methods sign their parameters with SignUtil and send them with the signature. Every result
 * goes through BaseHttpFunction and a BaseObserver to the listener. addBank and deleteBank make
 * the caller's TreeMap the shared map field.
 */
package com.dravinia.shangjiemerchant.my.model;

import com.dravinia.shangjiemerchant.common.BaseHttpFunction;
import com.dravinia.shangjiemerchant.common.BaseModel;
import com.dravinia.shangjiemerchant.common.BaseObserver;
import com.dravinia.shangjiemerchant.common.LoadListener;
import com.dravinia.shangjiemerchant.common.SignUtil;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadModelImpl extends BaseModel implements UploadModel {
    @Override
    public void upload(File file, LoadListener<String> loadListener) {
        // The file becomes the multipart form field "file" under the file's own name, and no
        // signature is sent for uploads.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
       MultipartBody.Part body = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
       mObservable = mServletApi.uploadAvater(body).map(new BaseHttpFunction<>());
        toSubscribe(mObservable, new BaseObserver<>(loadListener));
    }

    @Override
    public void getBankNO(String no, LoadListener<String> loadListener) {
        map.clear();
        // The card number is signed under the key bank_no and sent to getBankName.
        map.put("bank_no", no);
        toSubscribe(mServletApi.getBankName(no, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(loadListener));
    }

    @Override
    public void addBank(Map<String, String> map, LoadListener<String> listener) {
        // The clear runs before the swap, so it empties whichever map was held before; afterwards
        // this.map is the caller's map, and getBankNO or getBankList will clear it on their next
        // call.
        this.map.clear();
        this.map = (TreeMap<String, String>) map;
        toSubscribe(mServletApi.addBank(map, SignUtil.getSign(this.map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getBankList(String sellerid, LoadListener<String> listener) {
        map.clear();
        map.put("sellerid",sellerid);
        toSubscribe(mServletApi.getBankList(sellerid, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void deleteBank(Map<String, String> map, LoadListener<String> listener) {
        this.map.clear();
        // Same swap as addBank; the caller's map must be a TreeMap or the cast throws
        // ClassCastException.
        this.map = (TreeMap<String, String>) map;
        toSubscribe(mServletApi.deleteBank(map, SignUtil.getSign(this.map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }
}
