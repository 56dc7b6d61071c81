// Stands in for the billing library com.braledor.fl.rxiapbilling: model.PurchaseResult, the outcome
// of one purchase attempt.
package com.braledor.fl.rxiapbilling.model;

public class PurchaseResult {

    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;

    private final int responseCode;
    private final String sku;
    private final String developerPayload;
    private final String orderId;

    public PurchaseResult(int responseCode, String sku, String developerPayload, String orderId) {
        this.responseCode = responseCode;
        this.sku = sku;
        this.developerPayload = developerPayload;
        this.orderId = orderId;
    }

    public boolean isSuccess() {
        return responseCode == RESULT_OK;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getOrderId() {
        return orderId;
    }
}
