// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), not served here. Alipay
// cannot be reached, so every payment ends as cancelled by the user (resultStatus 6001): the order
// the server made stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays the order string; answers like Alipay when the user leaves without paying. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
