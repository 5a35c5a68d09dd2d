package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult: a response code and its message. */
public class BillingResult {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_NOT_OWNED = 8;
    private final int responseCode;

    private BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    static BillingResult of(int responseCode) {
        return new BillingResult(responseCode);
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * This text is made here; Play Billing gives the message the store sent.
     */
    public String getDebugMessage() {
        return "response " + responseCode;
    }
}
