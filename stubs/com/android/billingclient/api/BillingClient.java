package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's client. There is no store here: setup succeeds, a query
 * finds only the products a test has registered with addProduct, nothing is ever owned, and a
 * purchase flow ends as cancelled by the user. Answers arrive on the main thread, as from Play.
 */
public class BillingClient {
    private static final List<SkuDetails> PRODUCTS = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests: makes a product known to the stand-in store. */
    public static void addProduct(SkuDetails product) {
        PRODUCTS.add(product);
    }

    /** For tests: forgets the registered products. */
    public static void clearProducts() {
        PRODUCTS.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(BillingResult.of(BillingResult.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This answers OK even before startConnection; Play Billing answers SERVICE_DISCONNECTED then.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails product : PRODUCTS) {
            if (product.getType().equals(params.type) && params.skus.contains(product.getSku())) {
                found.add(product);
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(BillingResult.of(BillingResult.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        handler.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResult.OK), new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResult.USER_CANCELED), null));
        return BillingResult.of(BillingResult.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResult.ITEM_NOT_OWNED)));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This never throws, unlike Play Billing, which rejects a missing listener or pending
         * purchases not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
