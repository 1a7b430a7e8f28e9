/*
 * Declares map-driven requests to fetch, add and edit seller types, each reporting through a
 * LoadListener of String.
 */
package com.dravinia.shangjiemerchant.my.model;

import com.dravinia.shangjiemerchant.common.LoadListener;

import java.util.Map;

public interface SellerTypeModel {
    void getType(Map<String,String> map,LoadListener<String> loadListener);

    void addType(Map<String,String> map,LoadListener<String> loadListener);

    void editType(Map<String,String> map,LoadListener<String> loadListener);
}
