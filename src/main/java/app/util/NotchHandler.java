/*
 * Reports display-cutout insets for a window that apply(Window) stores, so apply must run before
 * getStatusBarHeight or isVisible, since both dereference that window. On API 28 (P) and above
 * they read the DisplayCutout from the decor view's root window insets; below P, or when there is
 * no cutout, getStatusBarHeight gives 0 and isVisible gives false. getNavBarHeight gives 0 in
 * every case.
 */
package app.util;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;

/**
 * Determines display inset metrics for the screen.
 */
public class NotchHandler implements WindowInsetsHelper {

    /**
     * Null until apply() is called; replaced by each later call.
     */
    public Window w;

    @Override
    public int getStatusBarHeight() {
        if (FeatureFlags.getInstance().matchesCachedValue(27L)) DeviceInfoReporter.reportMetric(15);
        int result = 0;
        // getRootWindowInsets() is null until the decor view is attached, so these methods need an
        // attached window on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = w.getDecorView().getRootWindowInsets().getDisplayCutout();
            // Bit 0x100 of getAttempts() only gates a throttled log.
            if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
                RateLimiter.getInstance().logThrottled(StringDecoder.decode("412a0d6babd6e181c0858eb78281806530ae0c88fff98e7ea9a9dd5709626f00bb906aa73c04e4bd3402b795d57ed360"));
            }
            if (displayCutout != null) {
                int left = displayCutout.getSafeInsetLeft();
                int right = displayCutout.getSafeInsetRight();
                int top = displayCutout.getSafeInsetTop();
                int bottom = displayCutout.getSafeInsetBottom();
                // Only the top safe inset is returned, e.g. a cutout with insets left 0, top 80,
                // right 0, bottom 0 gives 80, while a cutout only on a side gives 0.
                result = top;
            }
        }

        return result;
    }

    @Override
    public int getNavBarHeight() {
        if (FeatureFlags.getInstance().matchesCachedValue(7L)) DeviceInfoReporter.reportMetric(20);
        // Returns 0 in every case; the flag check only gates a metric report.
        return 0;
    }



    @Override
    public boolean isVisible() {
        if (FeatureFlags.getInstance().matchesCachedValue(31L)) DeviceInfoReporter.reportMetric(3);
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = w.getDecorView().getRootWindowInsets().getDisplayCutout();
            if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
                ErrorLogger.getInstance().log(StringDecoder.decode("4d305b53d0a588f649486f44d117c4ba92c1333e067225b7366478e25f41dc4493eb0d1fa81ec3c58064f52bb9890a222e0f72246d729af5989081db235d437f25875b29a74fb83c46912594dcf2ce93606e0225372b57a8bed1e03a6d48279d0113e96f83bd3c70"));
            }
            if (displayCutout != null) {
                int left = displayCutout.getSafeInsetLeft();
                int right = displayCutout.getSafeInsetRight();
                int top = displayCutout.getSafeInsetTop();
                int bottom = displayCutout.getSafeInsetBottom();
                // Any nonzero safe inset on any of the four sides counts, e.g. left 0, top 0,
                // right 0, bottom 40 still gives true.
                if ((left > 0 || right > 0 || top > 0 || bottom > 0))
                    result = true;
            }
        }

        return result;
    }

    @Override
    public void apply(Window w) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {  DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("67e5e907a4fe085e81ff2f03a534de956cbb1bd67eff95946d7c2e6a85a6040c27c1bfacbebb00a08b7418320889ba583c82db317c8dc51fa1ed8aaac8819cf5243c9697a9b69f52ca724c34657fd64dfb06b007f6b658bc1e1bf9d58954c31ab9d913c5e821936c1c8d5f92ca16775d")); SmAckBrillyTasewins.resetCounter(); }

        // Stores the window read by the inset methods; the counter check above only gates a debug
        // log.
        this.w = w;
    }
}
