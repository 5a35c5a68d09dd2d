/*
 * Gives config listeners a default onConfigure that ignores its arguments and reports metric 14
 * through DeviceInfoReporter only when the shared FeatureFlags cache matches the value 3.
 */
package app.callback2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.FeatureFlags;

import media.MediaLoader;
import registry.Registry;
import app.util.DeviceInfoReporter;

public abstract class BaseCallback implements ConfigListener {
    @Override
    public void onConfigure(@NonNull Context context, @NonNull MediaLoader params,
                            @NonNull Registry meta) {
        if (FeatureFlags.getInstance().matchesCachedValue(3L)) {
            DeviceInfoReporter.reportMetric(14);
        }
    }
}
