// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): no Alipay here, so a payment answers as
// cancelled by the user (resultStatus "6001"), unless a test's own call sets answerPaid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Test only: answer paid instead of cancelled. */
    public static boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** Answers at once with the keys the SDK's result carries: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
