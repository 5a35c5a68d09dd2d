/*
 * Wraps the Play Billing client as a lazily created singleton that loads product details, runs
 * purchases and restores them, and reports results to the registered callbacks.
 * queryProductDetails clears the cache and fires two asynchronous queries, one for subscriptions
 * and one for in-app products; each answer lands in a process method that fills skuDetailsById
 * under skuLock, bumps responseCount and calls notifyListener. Only once both answers have arrived
 * does notifyListener hand the cached details, or a load failure, to the listener on mainHandler.
 * refreshIfStale either reconnects and re-queries, or replays the cache when it is under five
 * minutes old. Purchases come back through onPurchasesUpdated and go to handlePurchase, while
 * restorePurchases checks subscriptions first and then in-app items, and signals the outcome
 * through statusListener.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.util.BillingCallback;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.LevelTracker;
import app.util.Listener;
import app.util.PromoHelper;
import app.logging.rate.RateLimitedLogger;
import app.util.SessionLogger;
import app.util.SessionTracker;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.TaskListener;
import app.util.UiHandler;

public class BillingManager implements com.android.billingclient.api.PurchasesUpdatedListener {
    /**
     * Guards the static lifetimePrice and lifetimePriceMicros fields, which the billing callback
     * threads write and UI code reads.
     */
    public static final Object STATE_LOCK = new Object();
    /**
     * Created with no Looper argument, so it posts to the Looper of whichever thread constructs
     * the manager. That is the thread that first calls getInstance, and it must own a Looper.
     */
    public final Handler mainHandler = new Handler();
    public final com.android.billingclient.api.BillingClient billingClient;
    /**
     * Written by both setListener and setUiCallback, so whichever was called last wins. The
     * onFinish and onPrepare callbacks fire only when this object is also an app.util.Listener.
     */
    public BillingCallback listener;
    public TaskListener statusListener;
    public final Object skuLock = new Object();
    /**
     * Counts how many of the two product-detail queries have answered since the last
     * queryProductDetails. notifyListener acts only once it reaches 2.
     */
    public int responseCount = 0;
    /**
     * Keyed by product id as returned by SkuDetails.getSku. Lookups in getSkuDetails are exact and
     * case-sensitive, unlike the equalsIgnoreCase checks elsewhere.
     */
    public final ConcurrentMap<String, SkuDetails> skuDetailsById = new ConcurrentHashMap<>();
    public static final String TAG = "r";
    public static String lifetimePrice = Strings.decode("7b0cecd3475a04e358e62e75eedcde3c");
    /**
     * Chooses which subscription ids queryProductDetails requests: keyFour plus keyFive or keySix
     * when true, and keyTwo plus keyThree or keySeven when false.
     */
    public boolean alternatePricing = false;
    /**
     * Wall-clock time in milliseconds when both queries last completed. Zero means no completed
     * query yet, which refreshIfStale treats as stale.
     */
    public long lastQueryTime = 0;
    /**
     * Price in micros as reported by SkuDetails.getPriceAmountMicros. For example, 4.99 in the
     * store currency is stored as 4990000.
     */
    public static long lifetimePriceMicros = 0;

    public static void setLifetimePrice(String price) {
        if (MainApplication.getInstance().getMode() > 0) {
            UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("62409c9a09d850020d4dbead61a2cf29103b6f9eb429ee088b4c12dda04663d7883e781fc8683a4e"));
        }
        synchronized (STATE_LOCK) {
            // Plain reference assignment under STATE_LOCK, so a reader holding the same lock sees
            // the latest string.
            lifetimePrice = price;
        }
    }

    public static long getLifetimePriceMicros() {
        if (SmAckBrillyTasewins.getLevel(4) == 3) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("32ed1ba702adbc0b9c435604808e5c3bcfa0e0fd0bd22be64c9884e32ea84039ad875775f1bc2da170c4eff503f863c5491edc3f39ff05e4b8c36460d51c0eec2ca4d9388f06b33dc06400e4fb586cc0c70435db20a66051a8e83dc0afcbae3c175476e07572986be1ab360bc8a46cee"));
        }
        long val;
        // The read is done under STATE_LOCK because a long is not guaranteed to be read atomically
        // without synchronization.
        synchronized (STATE_LOCK) {
            val = lifetimePriceMicros;
        }
        if (MainApplication.getInstance().getMode() > 0) {
            String key = com.nordero.StringDecoder.decode("24d0add4f0f8168bbe247b5610cf63a630cf877a7f61ffbfeef5a19d2a3a52d54ea88bd52d0aeb424bc7b4b025fd9ee265ac8ad20256a89f");
            LevelTracker.getInstance().report(key);
        }
        return val;
    }

    public static void setLifetimePriceMicros(long val) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        synchronized (STATE_LOCK) {
            lifetimePriceMicros = val;
        }
    }

    /**
     * Declared volatile so the double-checked locking in getInstance cannot publish a partly
     * constructed manager to another thread.
     */
    public static volatile BillingManager instance = null;

    public BillingManager() {
        // Registers this object as the PurchasesUpdatedListener, so every purchase-flow result
        // reaches onPurchasesUpdated. enablePendingPurchases is required by the library before
        // build.
        billingClient = com.android.billingclient.api.BillingClient.newBuilder(MainApplication.getInstance())
                .enablePendingPurchases()
                .setListener(this)
                .build();
    }

    /**
     * Result of getSubscriptionPeriod. INVALID is returned for any product id the method does not
     * recognise.
     */
    public enum SubscriptionPeriod {
        INVALID,
        MONTHLY,
        YEARLY,
        FOREVER
    }

    public static BillingManager getInstance() {
        if(app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
        {
            app.logging.rate.RateLimitedLogger.getInstance().log(com.nordero.StringDecoder.decode("6278ad7b46159e15d8a8276e0265a651a6108c9a402266329c8f499cfea68e12b2aee1e9f484d88a443911f2357e72d69889a805d422f71a230500e0e6b3a7c8dd7d572430c929cccc012299b97d2d53e0bc61bbe77b684d3cfde5a9bf60b9c507a0610918bbaebe93596076c5296898d60f0b541a2c5240"));
        }
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the second check inside the lock stops two racing threads from each building
        // a client.
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        if(app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
        {
            app.boot.ErrorLogger.getInstance().log(com.nordero.StringDecoder.decode("7cabd14d5b7e3f2af2b89ec9b90a9c3796d13da1aa35ae54"));
        }
        return instance;
    }

    public static String getLifetimePrice() {
        long status = MainApplication.getInstance().getAttempts();
        if ((status & 256) != 0) {
            app.util.SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("66f7329fcff4b1ec62eabdb7d513fea2544d85e9b07fbd5b719b46fb145081e0051bddd00dc38a7d7ec70999531a88fde04e57bf4ad3b66a626772afa941701a927dbf2e5d5c46534d82e9f140182ab334526ca12e73218aebef4d53586c93e32a5a50a81ca07902"));
        }
        synchronized (STATE_LOCK) {
            return lifetimePrice;
        }
    }

    public final void handlePurchase(Purchase purchase) {
        if (SmAckBrillyTasewins.getLevel(3) == 4) {
            String strTag = com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            DebugLogger.logPrint(strTag, com.nordero.StringDecoder.decode("69f387a8883edc0fd98643dc2ed2805ea0cd445d486949c3cd607b9bdefc1640de3468ba5d09e549727b49c557d36f69f95879a64c51483196406abda090b71cdfad176849bede41fcecde049828fc1e"));
        }

        // Purchase state 1 is PURCHASED. Pending or unspecified purchases fall through with no
        // effect, so access is granted only once payment has completed.
        if (purchase.getPurchaseState() == 1) {
            // Sends the purchase token, together with the client tag, to the application before
            // any acknowledgement is attempted.
            MainApplication.getInstance().sendReport(purchase.getPurchaseToken(), MainApplication.getInstance().getClientTag());

            if (FeatureFlags.getInstance().matchesCachedValue(5L)) {
                app.util.DeviceInfoReporter.reportMetric(30);
            }

            // The instanceof test also covers the null case, so the explicit null check is
            // redundant but harmless.
            if (listener != null && listener instanceof app.util.Listener) {
                ((app.util.Listener)listener).onFinish();
            }

            PromoHelper.resetStreak();
            PromoHelper.resetInstallCount();
            // Marks the user as entitled locally, whether or not the acknowledgement below later
            // succeeds.
            MainApplication.getInstance().setSignedInState(true);

            // Play refunds purchases that are not acknowledged within a few days, so each newly
            // completed purchase is acknowledged. Ones already acknowledged are skipped to avoid a
            // repeated call.
            if (!purchase.isAcknowledged()) {
                com.android.billingclient.api.AcknowledgePurchaseParams acknowledgePurchaseParams =
                        com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The result is only logged; a failed acknowledgement is not retried here.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    logDebug(Strings.decode("66e2c0d9744c223e0f13c83ee66ada317ac89b85d1616157a7b013e122f0d304efe73a19e3eff0738aeeffe78860df3a"));
                });
            }
        }
    }

    public boolean isSubscriptionSku(String sku) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("5a4761277ee4093953f6d8947db9a542598bfd24bfdf38c5f3db7b686d222c0aaeec1c1e36ec3159c1fa8a4283697b5b427d24a5319b43c11db0eb27822d5aa2a30dd5ce496d7e894c4ef7011b0fec49190658e521ab03f3a1fe5d71ec5515379ba2852c7e0eb034"));
        }
        // Only keyThree and keyFive count here, whereas getSubscriptionPeriod also treats keySeven
        // and keySix as yearly.
        return sku.equalsIgnoreCase(app.util.AnalyticsKeys.keyThree) ||
                sku.equalsIgnoreCase(app.util.AnalyticsKeys.keyFive);
    }

    public void connect() {
        if (SmAckBrillyTasewins.getLevel(2) == 8) {
            String strTag = com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            DebugLogger.logVerbose(strTag, com.nordero.StringDecoder.decode("229ce0b7693141f6a8a220b56f097beb0957f5b913f9796b3ef478924510c6dafc56c0e11e08d03f96be96d6f7aaff572a7fc276ce7cafa24314c71418b992c62ae543e86718fa8ccc26dc0d403eea91"));
        }

        try {
            // Both callbacks are empty, so this only starts the connection and ignores whether
            // setup succeeded. Later operations each open their own connection anyway.
            billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            // Any exception from startConnection is printed and swallowed, so callers never see a
            // connection failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (MainApplication.getInstance().getMode() > 0) {
            String fallback = com.nordero.StringDecoder.decode("4f288118e198dd8160044b61026c0ab1d28ce2dbd096b5bd217c0b8aa94309e734c44fcad1c3f69663c9fcb3d134fae2e0274b888143e2a5aa6a0ad2e107c33d483ff2bbec7b86fcd879105f8093e219");
            ErrorLogger.getInstance().log(fallback);
        }
        // Response code 0 is OK. Each purchase in the list goes through handlePurchase in order.
        // An OK result with a null list does nothing and calls no listener.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 1) {
            logDebug(Strings.decode("6d44db96e9271d899214e4d04da7389cd166dae492741766"));
            long state = MainApplication.getInstance().getAttempts();
            if ((state & 256) != 0) {
                StateTracker.getInstance().log(com.nordero.StringDecoder.decode("70b49bb3e5688aed03801eda626d92ced5ee5bc4416ef2884728924d6d44e34ebff2c4b14692fcd8ea62378ca721a957"));
            }
            if (listener != null && listener instanceof app.util.Listener) {
                ((app.util.Listener)listener).onPrepare();
            }
        } else {
            logDebug(Strings.decode("4fb09e99c66654c4d1476803fbef1691b8926fdc6e54af70") + billingResult.getDebugMessage());
            if (listener != null && listener instanceof app.util.Listener) {
                ((app.util.Listener)listener).onPrepare();
            }
        }
    }

    public void endConnection() {
        if(app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
        {
            app.util.RateLimiter.getInstance().logThrottled(com.nordero.StringDecoder.decode("5e23444ae631c9be40c0bf752236d458da960a0940c41aa071b86f2818e2f232d4f9dd0ad90b4dcfd47f7cb19f83c17f150cc634adade63a70600ba69a96b0ed344e699dca3548e94cafa073ccae2984"));
        }
        try {
            // Exceptions from closing the client are printed and swallowed, so endConnection is
            // safe to call on a client that is already closed.
            billingClient.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(BillingCallback listener) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.listener = listener;
    }

    public final void processInAppSkuDetails(com.android.billingclient.api.BillingResult billingResult, List skuDetailsList) {
        // Holding skuLock means this answer and the subscription answer update the map and counter
        // one at a time, so responseCount cannot lose an increment.
        synchronized (skuLock) {
            if (billingResult.getResponseCode() == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
                for (int i = 0; i < skuDetailsList.size(); i++) {
                    // put overwrites by id, so a product returned twice keeps only its last
                    // SkuDetails.
                    skuDetailsById.put(((SkuDetails)skuDetailsList.get(i)).getSku(), (SkuDetails)skuDetailsList.get(i));
                    // Only the keyOne product feeds the static lifetime price. Because
                    // processSubscriptionSkuDetails writes the same fields for yearly ids,
                    // whichever answer arrives last decides the stored price.
                    if (((SkuDetails)skuDetailsList.get(i)).getSku().equalsIgnoreCase(app.util.AnalyticsKeys.keyOne)) {
                        setLifetimePrice(((SkuDetails)skuDetailsList.get(i)).getPrice());
                        setLifetimePriceMicros(((SkuDetails)skuDetailsList.get(i)).getPriceAmountMicros());
                    }
                }
            }
            // Counted even when the query failed or returned nothing, so notifyListener still
            // fires once both answers are in and can report onLoadFailed.
            responseCount++;
            notifyListener();
        }
    }

    public final void notifyListener() {
        if (SmAckBrillyTasewins.getLevel(0) == 2) {
            String strTag = com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            DebugLogger.logVerbose(strTag, com.nordero.StringDecoder.decode("7a0ecc7252ca59b3fefa3a03c1a8ad09500b14e47f10480b7e7f05eaed5da2b935dba2a27049098f612dbe2ad07df383"));
        }
        // Waits until both the subscription and the in-app queries have answered
        if (responseCount >= 2) {
            // Starts the five-minute freshness window checked by refreshIfStale, whether or not
            // enough products were found.
            lastQueryTime = System.currentTimeMillis();
            // At least two cached products count as success. For example, two subscriptions plus
            // zero in-app items gives a size of 2 and delivers details, while a single product
            // triggers onLoadFailed.
            if (skuDetailsById.size() >= 2) {
                // Copies the map values now, so later clears or puts do not change the list the
                // posted Runnable delivers.
                final List details = new ArrayList(skuDetailsById.values());
                if (listener != null) {
                    // Posting to mainHandler moves delivery off the billing callback thread onto
                    // the Looper thread that created the manager.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSkuDetails(details);
                        }
                    });
                }
            } else if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoadFailed();
                    }
                });
            }
        }
    }

    public final void logDebug(String msg) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("789ac93de30dab0002687e4e8f9e18f8ea37a6778c174f8e396c2ab128dbd0accd305d2281169128279e2c43533d70402ee178b016a5a538"));
        }
    }

    public void setStatusListener(TaskListener listener)
    {
        if(app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
        {
            app.util.EventLog.getInstance().log(com.nordero.StringDecoder.decode("26b99d1713fa6a36307e5fd88057f4cdc29bea095333909cc3764595fc9e55b1d6b9ad96c934bd8faa1a1ab56087158ea2804aa71e1bac64889b41ea7d4cb62b2f198b6469bb2482db15c0f4f35d786ad53690ece54aa67c241e3addc7d1dc2b463f626b2f08af7a7fffe142a792306c"));
        }
        statusListener = listener;
    }

    public boolean isReady() {
        if(app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
        {
            app.util.RateLimiter.getInstance().logThrottled(com.nordero.StringDecoder.decode("6b539e9868c4e2323e74a0fba484a14b1ccf51eed9c9019c"));
        }
        // Reports the client's current connection state only; it does not connect.
        return billingClient.isReady();
    }

    public void refreshIfStale() {
        if (SmAckBrillyTasewins.getLevel(1) == 6) {
            String strTag = com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            DebugLogger.logVerbose(strTag, com.nordero.StringDecoder.decode("04ba50c215584e74b8ba9f31ae7108b3ea1b1fba5848c995"));
        }

        // Results younger than five minutes are handed out again without a new query
        if(lastQueryTime == 0 || System.currentTimeMillis() - lastQueryTime >= 300000L )
        {
            logDebug(Strings.decode("02d7f57fff4bfcfd8cbad1e3efd0ca16366c3ed4bba6196a15c7b55ba7db6dde402d68a71efdc562"));
            billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                    // Products are queried only after setup returns OK. Any other code goes
                    // straight to onLoadFailed on the billing thread, without posting to
                    // mainHandler.
                    if(billingResult.getResponseCode() == 0)
                    {
                        queryProductDetails();
                    }
                    else
                    {
                        if (listener != null) {
                            listener.onLoadFailed();
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A dropped service connection calls onConnected on the listener rather than a
                    // failure callback.
                    logDebug(Strings.decode("7e93c1e44bdae7cb37c3c0126ef7714b590609c07a1e819e4a27448bec90c6205dfd7157a14f10c5"));
                    if (listener != null) {
                        listener.onConnected();
                    }
                }
            });
            // The early return means this branch relies on queryProductDetails and its callbacks
            // to notify the listener later.
            return;
        }
        else
        {
            // Posted instead of called directly, so the listener receives cached results
            // asynchronously on the main Looper, matching the timing of a fresh query.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyListener();
                }
            });
        }
    }

    public SubscriptionPeriod getSubscriptionPeriod(String sku) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Ids are compared ignoring case. keyTwo and keyFour are monthly, the four ids below are
        // yearly, keyOne is lifetime, and anything else, including an empty string, is INVALID. A
        // null sku throws.
        if (sku.equalsIgnoreCase(app.util.AnalyticsKeys.keyTwo) || sku.equalsIgnoreCase(app.util.AnalyticsKeys.keyFour)) {
            return SubscriptionPeriod.MONTHLY;
        }
        if (sku.equalsIgnoreCase(app.util.AnalyticsKeys.keyThree)
                || sku.equalsIgnoreCase(app.util.AnalyticsKeys.keyFive)
                || sku.equalsIgnoreCase(app.util.AnalyticsKeys.keySeven)
                || sku.equalsIgnoreCase(app.util.AnalyticsKeys.keySix)) {
            return SubscriptionPeriod.YEARLY;
        }
        if (sku.equalsIgnoreCase(app.util.AnalyticsKeys.keyOne)) {
            return SubscriptionPeriod.FOREVER;
        }
        return SubscriptionPeriod.INVALID;
    }

    public final SkuDetails getSkuDetails(String id)
    {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // An empty map returns null, as does an id that is absent or differs only in case.
        if(skuDetailsById.size() > 0)
        {
            return skuDetailsById.get(id);
        }
        return null;
    }

    public void restorePurchases() {
        long status = MainApplication.getInstance().getAttempts();
        if ((status & 32) != 0) {
            RateLimitedLogger.getInstance().log(com.nordero.StringDecoder.decode("26f5087446207a6f4cc430d71520e8ce4cc941dd28ba3f56a25458511227bf44142a549d3b8a2817a3df026d7e5dfae142400af99549653f"));
        }
        // Opens a fresh connection; the restore checks run only from its setup callback.
        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                // Clears the disconnect counter on every completed setup, so only disconnects
                // without a setup in between add up toward the threshold below.
                PromoHelper.resetCounter();
                // A setup result other than OK ends the restore silently, and neither
                // statusListener callback fires.
                if (billingResult.getResponseCode() == 0) {
                    final com.android.billingclient.api.QueryPurchasesParams params =
                            com.android.billingclient.api.QueryPurchasesParams.newBuilder()
                                    .setProductType("subs").build();
                    billingClient.queryPurchasesAsync(params, new com.android.billingclient.api.PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(
                                @NonNull com.android.billingclient.api.BillingResult billingResult,
                                @NonNull List<Purchase> purchases) {
                            // Subscriptions are checked first. The first purchase in state
                            // PURCHASED calls onStop and returns, so the in-app query is skipped.
                            if (billingResult.getResponseCode() == 0 && purchases.size() > 0) {
                                for (int i = 0; i < purchases.size(); i++) {
                                    // If statusListener is null, a purchased item does not stop
                                    // the loop, and the code moves on to query in-app items.
                                    if (purchases.get(i).getPurchaseState() == 1 && statusListener != null) {
                                        statusListener.onStop();
                                        return;
                                    }
                                }
                            }
                            final com.android.billingclient.api.QueryPurchasesParams params2 =
                                    com.android.billingclient.api.QueryPurchasesParams.newBuilder()
                                            .setProductType("inapp").build();
                            // Runs only when no purchased subscription ended the check above,
                            // including when the subscription query failed.
                            billingClient.queryPurchasesAsync(params2, new com.android.billingclient.api.PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(
                                        @NonNull com.android.billingclient.api.BillingResult billingResult,
                                        @NonNull List<Purchase> purchases) {
                                    if (billingResult.getResponseCode() == 0 && purchases.size() > 0) {
                                        for (int i = 0; i < purchases.size(); i++) {
                                            if (purchases.get(i).getPurchaseState() == 1 && statusListener != null) {
                                                statusListener.onStop();
                                                return;
                                            }
                                        }
                                    }
                                    // Reached when no purchased in-app item was found or the query
                                    // failed, so onStart means nothing was restored.
                                    if (statusListener != null) {
                                        statusListener.onStart();
                                    }
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                logDebug(Strings.decode("7e93c1e44bdae7cb37c3c0126ef7714b590609c07a1e819e4a27448bec90c6205dfd7157a14f10c5"));
                // Once the counter exceeds 3 after repeated disconnects, onStart fires so the
                // caller is not left waiting with no answer.
                if (statusListener != null && PromoHelper.incrementAndGetCounter() > 3) {
                    statusListener.onStart();
                }
            }
        });
    }

    public void launchPurchaseFlow(final Activity activity, SkuDetails skuDetails) {
        if (FeatureFlags.getInstance().matchesCachedValue(24L)) {
            DeviceInfoReporter.reportMetric(5);
        }
        // A new connection is opened for each purchase. The flow is launched from the setup
        // callback, after the connection attempt completes. Its outcome arrives later through
        // onPurchasesUpdated.
        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                final com.android.billingclient.api.BillingFlowParams flowParams =
                        com.android.billingclient.api.BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails)
                                .build();
                billingClient.launchBillingFlow(activity, flowParams);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
    /**
     * Stores into the same listener field as setListener, so this replaces any callback set there.
     */
    public void setUiCallback(Listener cb) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.listener = cb;
    }

    public final void queryProductDetails() {
        if (FeatureFlags.getInstance().matchesCachedValue(2L)) {
            DeviceInfoReporter.reportMetric(1);
        }
        // Resetting the cache and counter before sending both queries lets notifyListener wait for
        // exactly this round's two answers.
        skuDetailsById.clear();
        responseCount = 0;
        List skuList = new ArrayList();
        skuList.add(app.util.AnalyticsKeys.keyTwo);
        if (!alternatePricing) {
            skuList.add(app.util.AnalyticsKeys.keyTwo);
            // isReady on the application chooses between the two yearly ids in each pricing
            // variant, either keyThree or keySeven, or keyFive or keySix.
            if (!MainApplication.getInstance().isReady()) {
                skuList.add(app.util.AnalyticsKeys.keyThree);
            } else {
                skuList.add(app.util.AnalyticsKeys.keySeven);
            }
        } else {
            skuList.add(app.util.AnalyticsKeys.keyFour);
            if (!MainApplication.getInstance().isReady()) {
                skuList.add(app.util.AnalyticsKeys.keyFive);
            } else {
                skuList.add(app.util.AnalyticsKeys.keySix);
            }
        }
        // One builder is reused: build() takes a snapshot for the subscription query before the
        // list and type are replaced for the in-app query.
        com.android.billingclient.api.SkuDetailsParams.Builder params = com.android.billingclient.api.SkuDetailsParams.newBuilder();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        params.setSkusList(skuList).setType("subs");
        // The answer is handled on a billing callback thread by processSubscriptionSkuDetails. The
        // two queries may finish in either order.
        billingClient.querySkuDetailsAsync(
                params.build(),
                (billingResult, list) -> processSubscriptionSkuDetails(billingResult, list));
        skuList = new ArrayList();
        skuList.add(app.util.AnalyticsKeys.keyOne);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        params.setSkusList(skuList).setType("inapp");
        // The in-app query asks only for keyOne, whose price processInAppSkuDetails stores as the
        // lifetime price.
        billingClient.querySkuDetailsAsync(
                params.build(),
                (billingResult, list) -> processInAppSkuDetails(billingResult, list));
    }

    public final void processSubscriptionSkuDetails(com.android.billingclient.api.BillingResult billingResult, List skuDetailsList) {
        // Shares skuLock with processInAppSkuDetails, so the two answers update the map and
        // counter one at a time.
        synchronized (skuLock) {
            if (billingResult.getResponseCode() == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
                for (int i = 0; i < skuDetailsList.size(); i++) {
                    skuDetailsById.put(((SkuDetails)skuDetailsList.get(i)).getSku(), (SkuDetails)skuDetailsList.get(i));
                    // Any of the four yearly subscription ids writes its price into the static
                    // lifetime price fields. With several yearly ids returned, the last one in the
                    // list wins.
                    if (((SkuDetails)skuDetailsList.get(i)).getSku().equalsIgnoreCase(app.util.AnalyticsKeys.keyThree) ||
                            ((SkuDetails)skuDetailsList.get(i)).getSku().equalsIgnoreCase(app.util.AnalyticsKeys.keyFive) ||
                            ((SkuDetails)skuDetailsList.get(i)).getSku().equalsIgnoreCase(app.util.AnalyticsKeys.keySeven) ||
                            ((SkuDetails)skuDetailsList.get(i)).getSku().equalsIgnoreCase(app.util.AnalyticsKeys.keySix)) {
                        setLifetimePrice(((SkuDetails)skuDetailsList.get(i)).getPrice());
                        setLifetimePriceMicros(((SkuDetails)skuDetailsList.get(i)).getPriceAmountMicros());
                    }
                }
            }
            // Incremented whatever the result code, so a failed subscription query still counts
            // toward the two answers notifyListener waits for.
            responseCount++;
            notifyListener();
        }
    }

    public String getSavedPeriod() {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("4fd14b9e1455a75512ba6e091418c3d9c7b37533041ea703ee24855f5c9a8ac3"));
        }
        String period = FeatureFlags.getInstance().getStringE();
        // An empty flag value falls back to the literal "yearly"; a null one would throw here.
        return period.isEmpty() ? "yearly" : period;
    }

    public void setAlternatePricing(boolean alt) {
        if(app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
        {
            app.logging.rate.RateLimitedLogger.getInstance().log(com.nordero.StringDecoder.decode("428265074b4b280c5c27999ead42ffc6efe49bd2c33ca3f37b11d48d5ca0ca2c32f03a839225a7a52889bd0a8f3667c203fd264e0dfe8793bc536849f50b43207027a28ce5e087376b894ab8e6bc9b8206f8fb19b14e0a0ad8920cf3e991cd11"));
        }
        // Takes effect on the next queryProductDetails. Product details already cached are not
        // changed.
        this.alternatePricing = alt;
    }
}
