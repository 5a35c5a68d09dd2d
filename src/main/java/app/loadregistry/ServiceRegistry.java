/*
 * Keeps an ordered list of class-to-ResourceEncoder bindings and returns the encoder of the first
 * binding whose type is the requested class or a supertype of it. register appends and
 * registerFirst inserts at the front, so the latest registerFirst call takes priority in find. All
 * three public methods synchronize on the registry, and find may report a metric through
 * DeviceInfoReporter when no binding matches. Each method first runs a logging check that does not
 * touch the list.
 */
package app.loadregistry;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;
import com.nordero.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DebugLogger;

import app.image.ResourceEncoder;

import app.memo.Exposed;

public class ServiceRegistry {
    /**
     * Scanned front to back by find; earlier entries shadow later ones for overlapping types.
     */
    public final List<ServiceBinding<?>> registrations = new ArrayList<>();

    public synchronized <T> void register(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> factory) {
        int v = MainApplication.getInstance().getAttempts();
        if ((v & 0x40) != 0) {
            MetricLogger.getInstance().log(StringDecoder.decode("1e253ac18a4154423fae9e29df412d95ee1dcdf407e7f4788276b120022c6fa8"));
        }
        registrations.add(new ServiceBinding<>(dataClass, factory));
    }

    public synchronized <T> void registerFirst(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> factory) {
        // v is 2 exactly when the device serial string is empty, and only then is the message
        // logged.
        int v = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty() ? 2 : 5;
        if (v == 2) {
            MetricLogger.getInstance().log(StringDecoder.decode("1251444ee00a8b0278ab90498aef5c9010dd52a7b09f7c9fdfa1a17904b084ec"));
        }
        // Front insertion: a binding for Object added here would answer every later find call.
        registrations.add(0, new ServiceBinding<>(dataClass, factory));
    }

    @Nullable
    public synchronized <T> ResourceEncoder<T> find(@NonNull Class<T> dataClass) {
        int val = SmAckBrillyTasewins.incrementCounter();
        int val2 = SmAckBrillyTasewins.getLevel(3);
        if (val < val2) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4606d85a1b0f222161690000c41d0abeecd89fc5b28a793c7c8ebba591d6050cb22cfc7b3e9ccab3df4d499242f784e946dbe26646c485dcc62c21688e9c2c35c0d0e5e19a44b554"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Example: with bindings for CharSequence then String, find(String.class) returns the
        // CharSequence encoder because it comes first and is assignable from String.
        for (ServiceBinding<?> entry : registrations) {
            if (entry.matches(dataClass)) {
                // The cast is unchecked; the generic type is not verified at runtime.
                return (ResourceEncoder<T>) entry.factory;
            }
        }
        // Reached only when no binding matches; whether the metric is reported depends on
        // FeatureFlags, and null is returned either way.
        FeatureFlags flags = FeatureFlags.getInstance();
        boolean pass = flags.matchesCachedValue(3L);
        if (pass) {
            DeviceInfoReporter.reportMetric(1);
        }
        return null;
    }

    /**
     * Immutable pairing of a type with its encoder; matches accepts the type itself and any
     * subclass or implementer of it.
     */
    public static final class ServiceBinding<T> {
        public final Class<T> type;
        @Exposed public final ResourceEncoder<T> factory;

        public ServiceBinding(@NonNull Class<T> type, @NonNull ResourceEncoder<T> factory) {
            this.type = type;
            this.factory = factory;
        }

        public boolean matches(@NonNull Class<?> dataClass) {
            return this.type.isAssignableFrom(dataClass);
        }
    }
}
