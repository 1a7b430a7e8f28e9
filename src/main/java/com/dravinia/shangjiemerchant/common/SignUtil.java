/*
 * Builds a request sign by concatenating each key and value in ascending key order, MD5-hashing
 * that string to hex and uppercasing it; for example {b=2, a=1} hashes "a1b2".
 */
package com.dravinia.shangjiemerchant.common;

import com.dravinia.shangjiemerchant.util.EncryptUtils;

import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

    public static String getSign(TreeMap<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            stringBuilder.append(entry.getKey());
            stringBuilder.append(entry.getValue());
        }
        return EncryptUtils.encryptMD5ToString(stringBuilder.toString()).toUpperCase();
    }
}
