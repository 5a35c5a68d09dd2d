/*
 * Keeps resource decoders grouped under string bucket keys and answers lookups by data class and
 * resource class. Each key owns a list of entries, and new entries go either at its end or at its
 * front. The keys list fixes the order in which buckets are searched, and setKeyOrder rewrites
 * that order. The lookups walk the buckets in keys order and each bucket's entries in list order,
 * so earlier buckets and prepended entries come first in the results. Every method that reads or
 * changes the registry synchronizes on the registry instance.
 */
package app.loadregistry;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.image.ResourceDecoder;

import app.util.DebugLogger;
import app.util.DeviceInfo;

import app.memo.Exposed;

/**
 * Stores lists of {@link ResourceDecoder}s and their corresponding
 * data and resource classes.
 * */
public class ConverterRegistry {

    /**
     * Order in which findConverters and findResourceClasses visit buckets; keys enter it through
     * getEntries or setKeyOrder.
     */
    public final List<String> keys = new ArrayList<>();
    /**
     * Per-key entry lists; getEntries hands out the stored list itself, so a caller that adds to
     * it changes the registry.
     */
    public final Map<String, List<Entry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * Holds a model/data type, a resource type that the model/data type can be decoded into, and
     * a {@link ResourceDecoder} that can decode the data type into the resource type.
     *
     * @param <T> The type of the data to decode the resource from
     * @param <R> The type of the resource that will be decoded
     */
    public static class Entry<T, R> {
        public final Class<T> dataClass;
        @Exposed
        public final ResourceDecoder<T, R> converter;
        @Exposed
        public final Class<R> resourceClass;

        public Entry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
                      ResourceDecoder<T, R> converter) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.converter = converter;
        }

        /**
         * The given data class must be this entry's dataClass or a subtype, while this entry's
         * resourceClass must be the requested one or a subtype; e.g. an entry (Object, String)
         * matches a request (Integer, CharSequence).
         */
        public boolean matches(@NonNull Class<?> dataClass,
                                @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }

    /**
     * Adds the entry at the end of key's list, so it is tried after every entry already under that
     * key; an unseen key is registered at the end of the search order.
     */
    public synchronized <T, R> void appendEntry(@NonNull String key,
                                                @NonNull ResourceDecoder<T, R> converter,
                                                @NonNull Class<T> dataClass,
                                                @NonNull Class<R> resourceClass) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        getEntries(key).add(new Entry<>(dataClass, resourceClass, converter));
    }

    /**
     * Inserts at index 0, so the newest prepended entry is tried before all earlier entries of
     * that key.
     */
    public synchronized <T, R> void prependEntry(@NonNull String key,
                                                 @NonNull ResourceDecoder<T, R> converter,
                                                 @NonNull Class<T> dataClass,
                                                 @NonNull Class<R> resourceClass) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("1344f804d7dc421bfb7e2b811fee24c3aef3b4ec05a9163e8f1896f7c8c0d471f6b876c8b2c2317a00982670bfd76799f9aaab5c2fdd52b1a464835a12aaeb4845c07f4efbe484ba307de0395bca2e9289bb66218fe295d507752f3c74ae825dc4ed5e218f9bf73602d970e7ad6d76ae91a2330093c16a12e0b4258d0fe4185a3a1f02f311e58dc2"));
            SmAckBrillyTasewins.resetCounter();
        }
        getEntries(key).add(0, new Entry<>(dataClass, resourceClass, converter));
    }

    @NonNull
    public final synchronized List<Entry<?, ?>> getEntries(@NonNull String key) {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            RegistryLogger.getInstance().log(StringDecoder.decode("33835b0f0598ce6063a4fdcb1e224bdbcde3da55efd6320550bfa749a1e11589"));
        }
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<Entry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        return entries;
    }

    /**
     * Rebuilds keys with newKeyOrder first, in its given order, then each older key it does not
     * name, in their old relative order; e.g. keys [a, b, c] with newKeyOrder [c, x] become [c, x,
     * a, b]. A named key with no entries stays in the order and is skipped by lookups.
     */
    public synchronized void setKeyOrder(@NonNull List<String> newKeyOrder) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RegistryLogger.getInstance()
                    .log(StringDecoder.decode("14fbe258df4be386624ab3d0a689c4835f5cfa246b2122c361978fae588d59f09cfd50cc16b35822ad7b236a2aebc3c383a403e7d3faad52eff04ce487a11281d53896bcce7cf054634adaf4f610abbc6db40671dfd7432a0c948c709eea33bb435125cebdd168d2125f6504ed819384461909eab3122d891fbbd8c3b2a25382"));
        }
        // Copied before clearing, because the loop at the end needs the old keys once keys itself
        // has been emptied.
        List<String> currentKeys = new ArrayList<>(keys);
        keys.clear();
        for (String keep : newKeyOrder) {
            keys.add(keep);
        }
        for (String current : currentKeys) {
            if (!newKeyOrder.contains(current)) {
                keys.add(current);
            }
        }
    }

    /**
     * Returns a new list with every matching converter, bucket by bucket in keys order, then in
     * list order inside each bucket; duplicates are kept and an empty list means no match.
     */
    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> findConverters(
            @NonNull Class<T> clazz,
            @NonNull Class<R> resourceClass) {
        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("5c309cbfcfc36f04f639f1fd469bf01a92813e9efc53b5e37bbe07a4f9a5ce30c7b8204e479eeb4da107f4ecd05f89a6887cc1f4c4bc84665201d9eeaa9183c9e2fe0e3a9d4630af34c8e4e60e7a8dfe646a72f5d8a95260d582a8efc7922fb026fdb3f923c1a959bca59daee956bede6de7b40b5da8cb10"));
        }
        List<ResourceDecoder<T, R>> converters = new ArrayList<>();
        for (String currentKey : keys) {
            List<Entry<?, ?>> entries = entriesByKey.get(currentKey);
            // Keys added through setKeyOrder may have no list yet.
            if (entries == null) {
                continue;
            }
            if (SmAckBrillyTasewins.getLevel(4) == 6) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                        StringDecoder.decode("52e12e8fa819ec01665ce4a8e71caaa6d89638c4109a104db7c6df4c189ca2d936407b4899f3b91bec7aae32b999e1d73e33eccbeb7229ce842e964f765e46805e615be5a07dac74c3a33e16191bf852a4b554d1e53ff10eb785393b02e0348168c9a799482a6f26eacf9865dee8f8a2"));
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.matches(clazz, resourceClass)) {

                    converters.add((ResourceDecoder<T, R>) entry.converter);
                }
            }
        }
        return converters;
    }

    /**
     * Same walk as findConverters, but collects each matching entry's resourceClass, each class
     * only once, in the order first seen; e.g. matches yielding String, StringBuilder, String give
     * [String, StringBuilder].
     */
    @NonNull
    public synchronized <T, R> List<Class<R>> findResourceClasses(@NonNull Class<T> clazz,
                                                                  @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String currentKey : keys) {
            List<Entry<?, ?>> entries = entriesByKey.get(currentKey);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                // The list check makes duplicate removal linear in the result size for each match.
                if (entry.matches(clazz, resourceClass) && !result.contains(
                        (Class<R>) entry.resourceClass)) {

                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }
}
