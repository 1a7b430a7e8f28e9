/*
 * Declares a file upload and bank card requests: card number lookup, adding, listing and deleting
 * cards.
 */
package com.dravinia.shangjiemerchant.my.present;

import java.io.File;
import java.util.Map;

public interface UploadPresent {
    void upload(File file);
    void getBankNO(String card);
    void addBank(Map<String,String> map);
    void getBankList(String sellerId);
    void deleteBank(Map<String,String> map);
}
