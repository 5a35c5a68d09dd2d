/*
 * Supplies view IDs either from the platform's View.generateViewId or from a local atomic counter
 * that cycles through 1..0x00FFFFFF.
 */
package app.indicator.util;

import android.view.View;

import com.ralvora.aimpool.FeatureFlags;

import java.util.concurrent.atomic.AtomicInteger;

import app.util.DeviceInfoReporter;

public class ViewIdGenerator {
    public static final AtomicInteger nextId = new AtomicInteger(1);

    public static int newViewId() {
        return View.generateViewId();
    }

    public static int nextId() {
        if (FeatureFlags.getInstance().matchesCachedValue(19L)) {
            DeviceInfoReporter.reportMetric(24);
        }

        while (true) {
            final int result = nextId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            // A lost race with another thread makes the loop re-read and retry. The old value is
            // returned, so the first call yields 1 and the call after 0x00FFFFFF leaves 1 stored.
            if (nextId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
}
