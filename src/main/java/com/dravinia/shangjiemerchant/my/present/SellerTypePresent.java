/*
 * Declares requests to get, add and edit seller types, each taking a parameter map.
 */
package com.dravinia.shangjiemerchant.my.present;

import java.util.Map;

public interface SellerTypePresent {
    void getType(Map<String,String> map);
    void addType(Map<String,String> map);
    void editType(Map<String,String> map);
}
