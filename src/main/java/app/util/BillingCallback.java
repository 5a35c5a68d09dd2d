package app.util;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** What BillingManager reports to a screen: the products found, a failed query, a lost connection. */
public interface BillingCallback {
    /**
     * Receives the products that the store query returned.
     */
    void onSkuDetails(List<SkuDetails> skuDetailsList);

    void onLoadFailed();

    void onConnected();
}
