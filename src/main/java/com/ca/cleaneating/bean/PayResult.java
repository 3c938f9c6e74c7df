/*
 * Holds two entries taken from the raw payment result map for callers to read.
 */
package com.ca.cleaneating.bean;

import java.util.Map;

/** Alipay's answer to PayTask.payV2: resultStatus "9000" means paid. */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        // A missing key leaves its field null.
        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
