/*
 * Base screen for picking and buying a subscription plan, driven by the BillingManager singleton.
 * onCreate reads the source and auto-start flag from the launching Intent, inflates the layout,
 * wires the plan selector through setupPlanSelector, registers this activity as the billing UI
 * callback and asks billing to refresh. Billing answers through the Listener methods: onSkuDetails
 * fills skuDetailsByPlan and binds prices, and the selector's purchase callback reads that map
 * before launching the purchase flow. Dismissal, back and onFinish all route through the
 * subclass's cleanup before the screen closes.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;
import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.ImmersiveActivity;
import app.util.LevelTracker;
import app.util.Listener;
import app.util.PromoHelper;
import app.logging.rate.RateLimitedLogger;
import app.util.SessionTracker;
import app.logging21.StateTracker;
import app.util.Strings;

public abstract class SubscriptionActivity extends ImmersiveActivity implements Listener {

    /**
     * Null until setupPlanSelector runs; onSkuDetails returns early while it is null, so details
     * delivered before then are dropped.
     */
    public SubscriptionPlanView planSelector = null;
    /**
     * Holds at most two entries, under the monthly and yearly plan keys; onSkuDetails writes them
     * and onPurchase reads them back with the same decoded keys, so both places must stay in step.
     */
    public ConcurrentHashMap<String, SkuDetails> skuDetailsByPlan = new ConcurrentHashMap<>();
    public BillingManager billingManager = null;
    /**
     * Set on each purchase tap; when the selected option is neither 1 nor 2 the value from the
     * previous tap is kept.
     */
    public SkuDetails selectedSku;
    /**
     * Comes from the launching Intent in onCreate and is false when the extra is absent.
     */
    public boolean autoStart = false;
    /**
     * Null until setSource is called; getSource supplies a default in that case.
     */
    public String source = null;

    public abstract int getScreenType();
    public abstract void cleanup();

    /**
     * Always hands back the BillingManager singleton; the attempts bit test only adds a report
     * first.
     */
    public final BillingManager getBillingManager() {
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("5c250fee84ccdec6683cb0cc5200a8e479156131ffb8bb195ff69f08a0840b839bef2ec8a8698cbcc4c63d8ce573e84bcd09beb00aa1c661fb1d6039fb0a7976"));
        }
        return BillingManager.getInstance();
    }
    /**
     * Static bridge so the anonymous selector listener can reach the outer activity's billing
     * manager.
     */
    public static BillingManager billingManagerOf(SubscriptionActivity activity) {
        return activity.getBillingManager();
    }

    /** Sets up the plan selector view with listener callbacks */
    public final void setupPlanSelector() {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("15ce3badd5fcbdda252d07def89c54d47a1b7262a28bfb31fe6c6e2f4d5fc13b"));
        }
        // Requires setContentView to have run, which onCreate does just before calling this.
        planSelector = findViewById(R.id.plan_selector);

        planSelector.setListener(new SubscriptionPlanView.SelectionListener() {
            @Override
            public void onPurchase(String plan) {
                // One plan key is silently ignored unless feature B is enabled.
                if (plan.equalsIgnoreCase(Strings.decode("5ca69253bbe539f4cfaa2b7975e53f59")) && !FeatureFlags.getInstance().isFeatureB()) {
                    return;
                }

                // When billing is not ready the user gets an alert whose dismiss action restores
                // immersive mode, a failure event is logged, and no purchase starts.
                if (!billingManagerOf(SubscriptionActivity.this).isReady()) {
                    MessageHelper.showAlert(SubscriptionActivity.this, Strings.getStringById(R.string.billing_unavailable), new Runnable() {
                        @Override
                        public void run() {
                            applyImmersive(SubscriptionActivity.this);
                        }
                    });
					
					EventLogger.newEvent(com.ralvora.aimpool.Strings.FileStrings.text3)
							.put(Strings.decode("3dee2ad511873ee85bb9c9037defe61b"), Strings.decode("4f73834f6629d5b361343103a09aa176dc5dd4734cfe83e2"))
							.send();
                    return;
                }

                // Option 1 maps to the monthly key and option 2 to the yearly key; for example
                // option 2 after a yearly SKU has arrived yields that yearly SkuDetails.
                int type = planSelector.getSelectedOption();

                if (type == 1) {
                    selectedSku = skuDetailsByPlan.get(Strings.decode("1f7f773420be321c6e07609e451222ba"));
                } else if (type == 2) {
                    selectedSku = skuDetailsByPlan.get(Strings.decode("2925803b5fe83956a6bd413e32587836"));
                }

                // Null when onSkuDetails has not yet stored a SKU for the chosen period, for
                // example before prices load.
                if (selectedSku == null) {
                    MessageHelper.showAlert(SubscriptionActivity.this, Strings.getStringById(R.string.product_unavailable), new Runnable() {
                        @Override
                        public void run() {
                            applyImmersive(SubscriptionActivity.this);
                        }
                    });
					
					EventLogger.newEvent(com.ralvora.aimpool.Strings.FileStrings.text3)
							.put(Strings.decode("3dee2ad511873ee85bb9c9037defe61b"), Strings.decode("70cafa32b332eecb6ed7b1c56586b4189880f166967fdf19"))
							.send();
                    return;
                }

                // The attempt is logged with source and plan before the purchase flow starts.
                EventLogger.newEvent(com.ralvora.aimpool.Strings.FileStrings.text2)
                        .put(Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), getSource())
                        .put(Strings.decode("0e894552c3114447c32788d6a0b69686"), plan)
                        .send();

                // This activity is passed as the host Activity for the billing purchase UI.
                billingManagerOf(SubscriptionActivity.this).launchPurchaseFlow(SubscriptionActivity.this, selectedSku);
            }

            @Override
            public void onDismiss() {
                EventLogger.newEvent(com.ralvora.aimpool.Strings.FileStrings.text0)
                        .put(Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), getSource())
                        .send();

                // App state is marked dirty before closeScreen runs the subclass cleanup and
                // finishes.
                MainApplication.getInstance().getState().markDirty();
                closeScreen();
            }
        });
    }

    /** Called when billing manager reports available SKU details */
    @Override
    public void onSkuDetails(List<SkuDetails> skuDetails) {
        // The counter bump and reset do not affect what this method stores or binds.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Cleared before the null check, so stale SKUs are removed even when no selector exists
        // yet.
        skuDetailsByPlan.clear();

        if (planSelector == null) return;
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }

        String monthlyPrice = null, yearlyPrice = null;
        boolean yearlyActive = false;

        // Each SKU is classified by its period from BillingManager; SKUs of other periods are
        // skipped, and a later SKU of the same period overwrites an earlier one in both the map
        // and the price.
        for (int i = 0; i < skuDetails.size(); i++) {
            SkuDetails sd = skuDetails.get(i);
            String sku = sd.getSku();
            BillingManager.SubscriptionPeriod period = BillingManager.getInstance().getSubscriptionPeriod(sku);

            if (period == BillingManager.SubscriptionPeriod.MONTHLY) {
                skuDetailsByPlan.put(Strings.decode("1f7f773420be321c6e07609e451222ba"), skuDetails.get(i));
            } else if (period == BillingManager.SubscriptionPeriod.YEARLY) {
                skuDetailsByPlan.put(Strings.decode("2925803b5fe83956a6bd413e32587836"), skuDetails.get(i));
                // yearlyActive becomes true when the yearly SKU is one BillingManager reports as a
                // subscription SKU.
                if (BillingManager.getInstance().isSubscriptionSku(sku)) yearlyActive = true;
            }

            if (period == BillingManager.SubscriptionPeriod.MONTHLY) {
                monthlyPrice = sd.getPrice();
            } else if (period == BillingManager.SubscriptionPeriod.YEARLY) {
                yearlyPrice = sd.getPrice();
            }
        }

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6ef6d67b6f6a8d06fd4c71d5cd7c542220f9127a233c1a51f6caaf6a789c48af614dcd88584aa0794ab9c308558ce6325f9978aeabdad110f459eafbf03c9fa5a81782416ca1561eb06b944aa1c623ff"));
            SmAckBrillyTasewins.resetCounter();
        }

        // Binds only when both prices were found; if only the monthly SKU arrives, the selector is
        // not rebound, yet option 1 can still buy because the map holds it.
        if (monthlyPrice != null && yearlyPrice != null) {
            planSelector.bindPlan(monthlyPrice, yearlyPrice, yearlyActive);
        }
    }

    /** Runs cleanup and closes the screen without a transition animation */
    public void closeScreen() {
        // Subclass cleanup runs before finish; the zero transition after finish suppresses the
        // exit animation.
        cleanup();
        finish();

        overridePendingTransition(0, 0);
    }

    /**
     * Logs that the screen was shown, tagged with the current source.
     */
    @Override
    public void onPrepare() {
        if (FeatureFlags.getInstance().matchesCachedValue(31L)) {
            DeviceInfoReporter.reportMetric(10);
        }

        EventLogger.newEvent(com.ralvora.aimpool.Strings.ImageStrings.text1)
                .put(Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), getSource())
                .send();
    }

    /**
     * Returns the stored source or, when setSource was never called, a fixed default; the serial
     * check only adds a log entry.
     */
    public String getSource() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode("3a14e92a9550ea82b344e63ea2cb9e933107db99b1eeedeeb9faa5e981b0fba17a76bb486e34992ce6f75dc217904d2d"));
        }
        return source != null ? source : Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    @Override
    public void onFinish() {
        // The metric reports here and below are gated on cached feature values and do not change
        // the flow.
        if (FeatureFlags.getInstance().matchesCachedValue(23L)) {
            DeviceInfoReporter.reportMetric(12);
        }

        EventLogger.newEvent(com.ralvora.aimpool.Strings.ImageStrings.text0)
                .put(Strings.decode("7df401e7f6e9393d8eada7b09bc68642"), getSource())
                .put(Strings.decode("782e394b84028c3cc82db7fd019078c3"), getClass().getSimpleName())
                .put(Strings.decode("5aabd78bb5047297c7e96c83bca25dfeaa1eefe550a6f132"), PromoHelper.getInstallCount())
                .put(Strings.decode("116d60d915851d07f372faed96e1356230fab56c1a327042"), PromoHelper.getSessionCount())
                .put(Strings.decode("4bf066b4b86d70cf637ef6ef5421476cfcc812a24a73fc72"), PromoHelper.getDaysSinceInstall())
                .send();

        // Only the SubscriptionScreenActivity subclass shows the purchase-complete toast.
        if (this instanceof SubscriptionScreenActivity) {
            MessageHelper.showToastAtBottom(
                    Strings.getStringById(R.string.purchase_complete)
            );

        }

        if (FeatureFlags.getInstance().matchesCachedValue(22L)) {
            DeviceInfoReporter.reportMetric(26);
        }

        // The screen is closed first; the rest of the method still runs while the activity
        // finishes.
        closeScreen();

        MainApplication.getInstance().getState().setDirty(true);

        // These PromoHelper settings are all switched on before reportSettings, so the report
        // includes them.
        PromoHelper.setHapticsEnabled(true);
        PromoHelper.setRewardEnabled(true);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        PromoHelper.setExtendedLines(true);

        if (MainApplication.getInstance().getMode() > 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("691d4750dfb8b03511d235e6d2ab1b48b03c39ea3250093569a13d92387a361989ba0e209f685cfcb77790647a6b421c9eccb876f83d01f9b890c8f6fa3bc5b1c7b9ebef09c54665c1878067bd510a8c689501defd606a597327fc21edb6e70d662089aed5f6a56c26096592dc8ae31736de6f1bfe74183b"));
        }

        PromoHelper.setPocketGuide(true);
        PromoHelper.setCushionLines(true);
        PromoHelper.setLineStyle(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));

        if (FeatureFlags.getInstance().matchesCachedValue(18L)) {
            DeviceInfoReporter.reportMetric(16);
        }

        MainApplication.getInstance().reportSettings();

        // State is marked dirty again after setDirty(true) and reportSettings.
        MainApplication.getInstance().getState().markDirty();

        // Two specific subclasses also set the application busy temporarily.
        if (this instanceof SmPoleDidBemon || this instanceof SmRestsObarEns) {
            MainApplication.getInstance().setBusyTemporarily(true);
        }
    }

    /**
     * Load failures only produce a rate-limited log entry under the attempts bit; no alert is
     * shown.
     */
    @Override
    public void onLoadFailed() {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            RateLimitedLogger.getInstance(). log(StringDecoder.decode("220723e45332b733237594079fd79694274a4b4875f088aa0e4e83fb439a717553510788ed22b585463a84a0fc14376d80ecfd24cb1546943ca89b028a3ff2c1"));
        }
    }

    @Override
    public void onConnected() {
        // Connection only triggers a gated metric; fetching is requested in onCreate.
        if (FeatureFlags.getInstance().matchesCachedValue(31L)) {
            DeviceInfoReporter.reportMetric(13);
        }
    }

    /**
     * A null source is replaced by a fixed default, so after onCreate source is never null and
     * getSource's own fallback no longer applies.
     */
    public void setSource(String s) {
        source = s == null ? Strings.decode("58ba893ca8f4a12f843583cab6cf9fc4") : s;
    }

    @Override
    public void onBackPressed() {
        // The serial check only logs; the back handling below always runs.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("5e93ac3f74714a8bc84938d3224e64f6d7929f14e568e48c53ece648a140dddec5ec521ec0064a84750432f00d24e603"));
        }

        MainApplication.getInstance().getState().markDirty();

        // Cleanup runs before super, which finishes the activity with the default transition,
        // unlike closeScreen.
        cleanup();
        super.onBackPressed();
    }

    // =======================================================================
    // CREATION
    // =======================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // super.onCreate runs first, then the system UI is reset for immersive mode.
        super.onCreate(savedInstanceState);

        resetSystemUi();

        if (FeatureFlags.getInstance().matchesCachedValue(23L)) {
            DeviceInfoReporter.reportMetric(1);
        }

        Intent intent = getIntent();

        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            StateTracker.getInstance().log(StringDecoder.decode("72c2786d3b09762869e0a7d19bb41152746156baa4ac771919e2471364d66908"));
        }

        // Accept contextual parameters if provided
        if (intent != null) {
            // The Intent extra key is the same key used for the source field in logged events; a
            // missing extra becomes the setSource default.
            setSource(intent.getStringExtra(Strings.decode("7df401e7f6e9393d8eada7b09bc68642")));
            autoStart = intent.getBooleanExtra(Strings.decode("08eccffd7d2f150d57bbc0485c5fd943f999bed857224a4b"), false);
        }

        // The layout must be set before setupPlanSelector looks up the plan selector view.
        setContentView(R.layout.activity_subscription);
        View root = getWindow().getDecorView().findViewById(android.R.id.content);
        // Legacy views inside the content root are hidden right after inflation.
        MainApplication.getInstance().hideLegacyViews(root);

        setupPlanSelector();

        if (FeatureFlags.getInstance().matchesCachedValue(20L)) {
            DeviceInfoReporter.reportMetric(2);
        }


        // Attach UI callbacks
        getBillingManager().setUiCallback(this);

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Runs after this activity is registered as the billing UI callback, so refreshed results
        // can reach onSkuDetails here.
        getBillingManager().refreshIfStale();

        // Session and retry counters are bumped on each onCreate, including when the system
        // recreates the activity.
        PromoHelper.recordSession();
        PromoHelper.bumpRetryCounter();
    }

    @Override
    public void onDestroy() {
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("091bd7fbdffb1acb3c0a9e0dbfe03b2980390174f64943a9517c9c6555ca5f54f4c1a49bab9dee8e3e0725e3c486fcc5"));
        }

        // Only logs under the attempts bit before the normal destroy.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("59295e2835669465b56c7247f01174c2dab4c03f8abf3ff49fe28db2f25f74a7ca25d957eec81f9176da6c0d91d8bbed931ff8f7e39dc2f4236f2fbb6c112f8201527fd3388ab155"));
        }

        super.onResume();
        // System UI is reset after super.onResume so immersive mode returns each time the screen
        // comes back to the foreground.
        resetSystemUi();
    }
}
