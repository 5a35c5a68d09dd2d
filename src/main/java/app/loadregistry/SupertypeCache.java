/*
 * Caches lists of classes keyed by a triple of data, transcode and encoded classes, stored in an
 * ArrayMap guarded by synchronizing on that map. lookup builds its key from a single reusable
 * ClassPair held in an AtomicReference, reads the map, then puts the key back for the next lookup;
 * store always inserts a fresh ClassPair. clear empties the map, after which lookup returns null
 * until store runs again. A null result from lookup means the map holds no entry for that key.
 */
package app.loadregistry;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;
import com.nordero.StringDecoder;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.util.DeviceInfoReporter;
import app.util.DebugLogger;

import app.memo.ClassPair;

import androidx.collection.ArrayMap;

public class SupertypeCache {

    public final ArrayMap<ClassPair, List<Class<?>>> resultsByKey =
            new ArrayMap<>();
    /**
     * Holds at most one idle key; getAndSet(null) hands it to one caller, and a concurrent caller
     * sees null and allocates its own, so two lookups never mutate the same object.
     */
    public final AtomicReference<ClassPair> spareKey = new AtomicReference<>();

    @Nullable
    public List<Class<?>> lookup(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass, @NonNull Class<?> encodedClass) {
        int level = MainApplication.getInstance().getMode();
        if (level > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("573608e7ec7b979a5996a772f63353fcdc2ecea0d253613d31fd1314ffdde8051a427500dfef8959"));
        }
        // Reuse a spare key object to avoid allocating one per lookup.
        ClassPair key = spareKey.getAndSet(null);
        if (key == null) {
            key = new ClassPair(dataClass, transcodeClass, encodedClass);
        } else {
            // The pair is mutated in place, which works because getAndSet removed it from
            // spareKey, so no other lookup holds it.
            key.setClasses(dataClass, transcodeClass, encodedClass);
        }
        List<Class<?>> classes;
        synchronized (resultsByKey) {
            classes = resultsByKey.get(key);
        }
        int g = SmAckBrillyTasewins.incrementCounter();
        int x2 = SmAckBrillyTasewins.getLevel(1);
        if (g < x2) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Put back only after the map read, so the key is not handed to another lookup while in
        // use; if two lookups overlap, the later set replaces the earlier key, which is then
        // dropped.
        spareKey.set(key);
        FeatureFlags flags = FeatureFlags.getInstance();
        boolean allow = flags.matchesCachedValue(16L);
        if (allow) {
            DeviceInfoReporter.reportMetric(20);
        }
        return classes;
    }

    public void store(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass, @NonNull Class<?> encodedClass, @NonNull List<Class<?>> dataClasses) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("24c8c6b7fe4951fd9242f641dd2f73bd043e7add163d99daedc526fafca9d7ab15221a5579077fd949beb75576a37426f3e021ec7a92703f98c0b5d8cbeab4ac3c3c2de522acf96b3e132f7fc3a2b39e"));
            SmAckBrillyTasewins.resetCounter();
        }
        synchronized (resultsByKey) {
            // A new ClassPair is stored because the spare key is mutated by lookup, and changing a
            // key already inside the map would break its hashing; an existing entry with an equal
            // key is replaced.
            resultsByKey.put(new ClassPair(dataClass, transcodeClass, encodedClass), dataClasses);
        }
    }

    public void clear() {
        boolean shouldLog = FeatureFlags.getInstance().matchesCachedValue(23L);
        if (shouldLog) DeviceInfoReporter.reportMetric(6);
        synchronized (resultsByKey) {
            // Runs under the same lock as lookup and store.
            resultsByKey.clear();
        }
    }
}
