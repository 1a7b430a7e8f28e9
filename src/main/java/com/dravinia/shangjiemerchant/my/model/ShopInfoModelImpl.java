/*
 * Sends the shop, account and comment requests. Most methods clear the inherited TreeMap, put the
 * request's parameters in it, sign it with SignUtil and pass the raw values plus the signature to
 * the matching mServletApi call. The mapped result then reaches the listener through a
 * BaseObserver. updateInfo and getMoney sign a caller-built TreeMap instead, and updateInfo also
 * makes that map the shared field, so later clears in this instance empty the caller's map.
 */
package com.dravinia.shangjiemerchant.my.model;

import android.text.TextUtils;

import com.dravinia.shangjiemerchant.common.BaseHttpFunction;
import com.dravinia.shangjiemerchant.common.BaseModel;
import com.dravinia.shangjiemerchant.common.BaseObserver;
import com.dravinia.shangjiemerchant.common.LoadListener;
import com.dravinia.shangjiemerchant.common.SignUtil;

import java.util.Map;
import java.util.TreeMap;

public class ShopInfoModelImpl extends BaseModel implements ShopInfoModel {
    @Override
    public void getShopInfo(String sellerId, LoadListener<String> listener) {
        // Cleared first because every method here reuses the same map instance.
        map.clear();
        map.put("sellerid",sellerId);
        toSubscribe(mServletApi.getShopInfo(sellerId, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getCountSales(String date, String sellerId, LoadListener<String> listener) {
        map.clear();
        map.put("sellerid",sellerId);
      // date is optional: when null or empty it is not signed, yet it is still passed to
      // countSales, so an empty date yields a signature over sellerid alone.
      if (!TextUtils.isEmpty(date)){
          map.put("date",date);
      }
        toSubscribe(mServletApi.countSales(date,sellerId, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void updateInfo(Map<String, String> map, LoadListener<String> listener) {
        // From here on this.map is the caller's map, so the next method that calls map.clear()
        // also empties the caller's map; the cast throws ClassCastException if it is not a
        // TreeMap.
        this.map = (TreeMap<String, String>) map;
        toSubscribe(mServletApi.updateInfo(map,SignUtil.getSign(this.map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void resetPasswrod(String phone, String password, String code, LoadListener<String> listener) {
        map.clear();
        // phone, password and code are all signed and also sent as separate arguments.
        map.put("phone",phone);
        map.put("password",password);
        map.put("code",code);
        toSubscribe(mServletApi.resetPassword(phone,password,code, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void sendCode(String phone, String content, LoadListener<String> listener) {
        map.clear();
        map.put("phone",phone);
        // content is signed under the key "info", not "content", while being passed to sendCode as
        // its second argument.
        map.put("info",content);
        toSubscribe(mServletApi.sendCode(phone,content, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void rebackProblem(String phone, String content, String images, String sellerid, LoadListener<String> listener) {
        map.clear();
        map.put("phone",phone);
        map.put("content",content);
        // images is optional and signed only when non-empty; phone, content and sellerid are
        // always signed.
        if (!TextUtils.isEmpty(images)) {
            map.put("images",images);

        }
        map.put("sellerid",sellerid);
        toSubscribe(mServletApi.rebackProblem(phone,content,images,sellerid, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void chargeScore(String money, String score, String sellerid, String type, LoadListener<String> listener) {
        map.clear();
        // Put order does not matter to the map: a TreeMap iterates keys sorted, here money, score,
        // sellerid, type, which is also the argument order given to chargeScore.
        map.put("money",money);
        map.put("score",score);
        map.put("type",type);
        map.put("sellerid",sellerid);
        toSubscribe(mServletApi.chargeScore(money,score,sellerid,type, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void chargerRecord(int pagesize, int pagenumber, String sellerId, LoadListener<String> listener) {
        map.clear();
        map.put("sellerid",sellerId);
        // Paging values are signed as text, e.g. pagenumber 1 becomes "1".
        map.put("pagesize",String.valueOf(pagesize));
        map.put("pagenumber",String.valueOf(pagenumber));
        toSubscribe(mServletApi.charegeRecord(pagesize, pagenumber, sellerId, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void scoreUseHistory(int pagesize, int pagenumber, String sellerid, LoadListener<String> listener) {
        map.clear();
        // Same three paging keys as chargerRecord, sent to scoreUseHistory.
        map.put("sellerid",sellerid);
        map.put("pagesize",String.valueOf(pagesize));
        map.put("pagenumber",String.valueOf(pagenumber));
        toSubscribe(mServletApi.scoreUseHistory(pagesize, pagenumber, sellerid, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void countScore(String sellerid, LoadListener<String> listener) {
        // Only sellerid is signed for the score total.
        map.clear();
        map.put("sellerid",sellerid);
        toSubscribe(mServletApi.countScore(sellerid, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getListComment(int pagesize, int pagenumber, String sellerid, String type, LoadListener<String> listener) {
        map.clear();
        map.put("sellerid",sellerid);
        map.put("pagesize",String.valueOf(pagesize));
        map.put("pagenumber",String.valueOf(pagenumber));
        // type is always put, even when null or empty, unlike the optional keys in getCountSales
        // and rebackProblem.
        map.put("type",type);
        toSubscribe(mServletApi.getListComment(pagesize, pagenumber, sellerid, type, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void replyComment(String cid, String reply, LoadListener<String> listener) {
        map.clear();
        // Signs only the comment id and reply text; no sellerid is included.
        map.put("cid",cid);
        map.put("reply",reply);
        toSubscribe(mServletApi.replyComment(cid, reply, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getMoney(Map<String, String> map, LoadListener<String> listener) {
        // The shared map is neither cleared nor used; the caller's map is signed and sent, and it
        // must be a TreeMap or the cast throws ClassCastException.
        toSubscribe(mServletApi.getMoney(map, SignUtil.getSign((TreeMap<String, String>) map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

    @Override
    public void getGainRecord(int pagesize, int pagenumber, String sellerid, String type, LoadListener<String> listener) {
        map.clear();
        map.put("sellerid",sellerid);
        map.put("pagesize",String.valueOf(pagesize));
        map.put("pagenumber",String.valueOf(pagenumber));
        // Same four keys as getListComment, sent to getGainRecord.
        map.put("type",type);
        toSubscribe(mServletApi.getGainRecord(pagesize, pagenumber, sellerid, type, SignUtil.getSign(map))
                .map(new BaseHttpFunction<>()), new BaseObserver<>(listener));
    }

}
