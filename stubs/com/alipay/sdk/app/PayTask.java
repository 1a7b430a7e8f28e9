/* Stand-in for the Alipay SDK's PayTask (a billing service), written for this project: only the members the app calls. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no Alipay here: every payment ends unpaid, as if the user cancelled it.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers resultStatus "6001" (cancelled by the user), never "9000" (paid). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
