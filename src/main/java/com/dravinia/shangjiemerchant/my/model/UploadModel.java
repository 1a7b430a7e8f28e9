package com.dravinia.shangjiemerchant.my.model;

import com.dravinia.shangjiemerchant.common.LoadListener;

import java.io.File;
import java.util.Map;

/**
 * File upload and bank card requests. Results arrive as Strings through the LoadListener, and the
 * methods that take a map need a TreeMap.
 */
public interface UploadModel {
    void upload(File file,LoadListener<String> loadListener);

    /**
     * 获取银行卡名字
     *
     * @param no
     * @param loadListener
     */
    void getBankNO(String no, LoadListener<String> loadListener);

    /**
     * 添加银行卡
     *
     * @param map
     * @param listener
     */
    void addBank(Map<String, String> map, LoadListener<String> listener);

    /**
     * 获取银行卡列表
     * @param sellerid
     * @param listener
     */
    void getBankList(String sellerid, LoadListener<String> listener);
    /**
     * Removes a bank card using the params in map.
     */
    void deleteBank(Map<String,String> map, LoadListener<String> listener);
}
