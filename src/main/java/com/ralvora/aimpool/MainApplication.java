/*
 * Application subclass that publishes itself in onCreate and holds one PoolSettings object, which
 * getState, getSettings and getConnection all return, so a change made through any of them shows
 * in the others. Most other methods forward: premium and sound checks go to PromoHelper, reward
 * counts to PrefStore as decimal strings, user properties to EventLogger and diagnostics to
 * DebugLogger. getInstance answers null until onCreate has run.
 */
package com.ralvora.aimpool;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import app.util.DebugLogger;
import app.util.ListenerHost;
import app.util.PrefStore;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * The app's Application, named in the manifest. The code reaches it under many names; all of them
 * point here. The plain getters feed the injected log branches, which stay off while they answer 0.
 */
public class MainApplication extends Application {
    /**
     * Also the prefix of the per-day keys built by dailyRewardsKey.
     */
    private static final String KEY_TOTAL_REWARDS = "rewards";
    private static MainApplication instance;
    private PoolSettings state;
    private ListenerHost rewardManager;
    private boolean showRating;
    private boolean signedIn;
    /**
     * Written by callers and by the delayed reset on the main looper; volatile so that every
     * thread sees the latest value.
     */
    private volatile boolean busy;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        state = new PoolSettings();
    }

    /** The app's shared state store. */
    public PoolSettings getState() {
        return state;
    }

    /** The home screen's settings live in the same store. */
    public PoolSettings getSettings() {
        return state;
    }

    /** The line settings reach the store only for a paid user; otherwise the free defaults apply. */
    public void applySettings() {
        boolean premium = PromoHelper.isAdEnabled();
        // Each flag needs premium as well as its own setting, and && skips reading the setting for
        // a free user.
        state.setFlagged(premium && PromoHelper.getLinesSetting());
        state.setVisible(premium && PromoHelper.getGuideSetting());
        state.setFocused(premium && PromoHelper.getPreviewSetting());
        // The count is 1 only for a premium user whose line style equals the decoded name,
        // ignoring case; otherwise it is 0.
        state.setCount(premium && PromoHelper.getLineStyle().equalsIgnoreCase(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462")) ? 1 : 0);
    }

    /** Starts the screen capture service again with the consent the user gave. */
    public void restartService() {
        ServiceControl.restart(this);
    }

    /** Whether the capture service runs, so the app can hand over to the game. */
    public boolean isServiceReady() {
        return ScreenCapture.isAvailable();
    }

    /** The connection flags live in the same store. */
    public PoolSettings getConnection() {
        return state;
    }

    public ListenerHost getRewardManager() {
        return rewardManager;
    }

    public void setRewardManager(ListenerHost rewardManager) {
        this.rewardManager = rewardManager;
    }

    /** Records a named set of values for diagnosis in the log. */
    public void putDiagnostic(String key, Object... values) {
        DebugLogger.logVerbose(key, Arrays.toString(values));
    }

    /** Reads the state store's ready flag, which picks the price variant of the products. */
    public boolean isReady() {
        return state.isReady();
    }

    /** Keeps the install time once, on the first session. */
    public void initSession() {
        // Zero means no install time has been recorded yet, so the time is written only once.
        if (PromoHelper.getInstallTimestamp() == 0L) {
            PromoHelper.recordInstallTime();
        }
    }

    public long getInstallTime() {
        return PromoHelper.getInstallTimestamp();
    }

    /** Starts what the home screen relies on: remote settings and the billing client. */
    public void initServices() {
        // Both calls are made only to create the singletons, remote settings first and then
        // billing.
        FeatureFlags.getInstance();
        BillingManager.getInstance();
    }

    /** Sends the premium state as a user property to analytics. */
    public void setStatus(String status) {
        EventLogger.setUserProperty("status", status);
    }

    /** Sends the user's current settings as user properties to analytics. */
    public void reportSettings() {
        EventLogger.setUserProperty("premium", String.valueOf(PromoHelper.isAdEnabled()));
        EventLogger.setUserProperty("sound", String.valueOf(PromoHelper.isSoundOn()));
    }

    public boolean shouldShowRating() {
        return showRating;
    }

    public void setShowRating(boolean showRating) {
        this.showRating = showRating;
    }

    /** Adds granted rewards to today's and the total count. */
    public void setRewardCount(long count) {
        // Each counter is read, added to and written back as text: a stored "3" plus a count of 2
        // becomes "5".
        PrefStore.putString(KEY_TOTAL_REWARDS, String.valueOf(getTotalRewards() + count));
        PrefStore.putString(dailyRewardsKey(), String.valueOf(getDailyRewards() + count));
    }

    public long getTotalRewards() {
        return parseCount(PrefStore.getStringOr(KEY_TOTAL_REWARDS, "0"));
    }

    public long getDailyRewards() {
        return parseCount(PrefStore.getStringOr(dailyRewardsKey(), "0"));
    }

    private static String dailyRewardsKey() {
        // The day index is epoch milliseconds divided by 86,400,000, so a new daily key starts at
        // each UTC midnight.
        return KEY_TOTAL_REWARDS + "_" + System.currentTimeMillis() / 86400000L;
    }

    private static long parseCount(String text) {
        try {
            // Text that does not parse reads as 0, so a bad stored value restarts the count
            // instead of throwing.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Marks the app busy for a short while, after a purchase from the in-game screens. */
    public void setBusyTemporarily(boolean busy) {
        this.busy = busy;
        if (busy) {
            // Every call with true schedules its own reset 5000 ms later on the main looper; a
            // call with false clears the flag at once.
            new Handler(Looper.getMainLooper()).postDelayed(() -> this.busy = false, 5000L);
        }
    }

    /** There is no purchase server here: the purchase token is recorded in the log. */
    public void sendReport(String token, String tag) {
        putDiagnostic(tag, token);
    }

    public String getClientTag() {
        return getPackageName();
    }

    public void setSignedInState(boolean signedIn) {
        this.signedIn = signedIn;
    }

    /** Whether the device has a connected network. */
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Either a missing service or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the user holds the paid unlock rather than a temporary one. */
    public boolean isUnlimited() {
        return PromoHelper.isAdEnabled();
    }

    /** A control plays click sounds only while the user's sound setting (PromoHelper.setSoundOn) is on. */
    public void applyStyle(View view) {
        view.setSoundEffectsEnabled(PromoHelper.isSoundOn());
    }

    /** Every control in a screen or dialog follows the user's sound setting. */
    public void applyTheme(View root) {
        applyStyle(root);
        // Recurses depth-first, so every descendant of the root gets the sound setting.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTheme(group.getChildAt(i));
            }
        }
    }

    /** Keeps the app's own colours: the system's automatic dark rendering is turned off for the tree. */
    public void hideLegacyViews(View root) {
        // setForceDarkAllowed exists only from API 29; older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            root.setForceDarkAllowed(false);
        }
    }

    /** Widens a small control's touch area by 12 dp on each side, through its parent. */
    public void expandTouchTarget(final View view) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posting waits for layout so that getHitRect returns real coordinates. At density 2.0 the
        // area grows by 24 px on each side, and a second call replaces the parent's single
        // delegate.
        parent.post(() -> {
            Rect area = new Rect();
            view.getHitRect(area);
            int extra = Math.round(12 * getResources().getDisplayMetrics().density);
            area.inset(-extra, -extra);
            parent.setTouchDelegate(new TouchDelegate(area, view));
        });
    }

    /**
     * This getter and the ones after it, up to getServerDelayMode, return a constant zero whatever
     * the state.
     */
    public int getMode() {
        return 0;
    }

    public int getFlags() {
        return 0;
    }

    public int getAttempts() {
        return 0;
    }

    public double getScale() {
        return 0;
    }

    public int getLevel() {
        return 0;
    }

    public int getMask() {
        return 0;
    }

    public int getBitMask() {
        return 0;
    }

    public int getDebugFlags() {
        return 0;
    }

    public int getMinVersion() {
        return 0;
    }

    public int getAnimationFlags() {
        return 0;
    }

    public int getPendingCount() {
        return 0;
    }

    public int getServerDelayMode() {
        return 0;
    }

    /** Whether the free, ad-supported mode applies; it is off here. */
    public boolean shouldShowAd() {
        return false;
    }

    /** Loads an image (asset path, or file/content/android.resource Uri) into the view. */
    public static void loadImage(Context context, android.widget.ImageView view, String path) {
        new app.media.MediaManager(context).load(path).into(view);
    }

    /** Loads an image as a Drawable into the target; a null context means the app's. */
    public static void loadImageInto(Context context, app.image2.SizedTarget<android.graphics.drawable.Drawable> target, String path) {
        // The fallback is getInstance, which is still null before onCreate.
        new app.media.MediaManager(context != null ? context : getInstance()).load(path).into(target);
    }

    /** Whether the app's assets hold this image. */
    public static boolean hasImage(String path) {
        return app.loader.AssetLoader.hasAsset(getInstance(), path);
    }

    /** MainActivity opens one of its screens for 1 to 10; 0 opens none. */
    public int getLaunchTarget() {
        return 0;
    }
}
