/*
 * Copies the two entries out of the raw result map once, at construction. A key missing from the
 * map leaves its field null, and a null map throws.
 */
package com.dravinia.shangjiemerchant.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus ("9000" paid) and result.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
