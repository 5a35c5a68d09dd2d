package app.memo;

import app.boot.TraceLogger;
import app.logging18.AnalyticsLoggerHandlers;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least recently used (LRU) cache. Entries are kept in access order and the least recently
 * used ones are evicted once the current size exceeds the maximum size.
 *
 * <p>
 * All individual operations are synchronized on the cache object. Operations that perform
 * multiple actions are not atomic and must be externally synchronized.
 * </p>
 *
 * @param <T> The type of the unique identifier for each resource.
 * @param <Y> The type of the resource that will be cached.
 */
public class LruCache<T, Y> implements AnalyticsLoggerHandlers {

    /**
     * Access order (true) makes each get or put move its key to the end, so iteration starts at
     * the least recently used entry. Eviction in trimToSize relies on this.
     */
    public final Map<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    public final long initialMaxSize;
    public long maxSize;
    public long currentSize;

    /**
     * @param size The initial maximum size of the cache.
     */
    public LruCache(long size) {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugDog.getInstance().log(StringDecoder.decode("5277402a33af69080714bd5da2454afdc0c3f40a71679a0cc2646a0176c70a31c6d14b71059de4fff266cb8a59cbd416fb2c0716f620ee176d34f4d2d932e818b3aec5e87488ea2d7907bcee7f36eba0b0b998086492e0abf2ad07c641e07196e372cda57857b00873f181e3ba249e50eef568a05f5809ca"));
        }
        initialMaxSize = size;
        maxSize = size;
    }

    /**
     * Returns the current maximum size of the cache.
     *
     * @see #setSizeMultiplier(float)
     */

    public synchronized long getMaxSize() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("35d12f33d555c7caad1118d4073b9a4dd6d219cb1e78c3d09748c26d7faf577a431818d80ec46fa8f7d18b2543a1388515c2d208ac5ff9635a02893551f527c83d56a739010eb2ae9e8da94677e1abb73e5f88b06bcdd60673308d4e97a3d0368ab620ea15f0df13"));
            SmAckBrillyTasewins.resetCounter();
        }
        return maxSize;
    }

    /**
     * Returns the current size of all entries currently cached.
     */
    public synchronized long getCurrentSize() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return currentSize;
    }

    /**
     * Returns true if this cache contains an entry for the given key.
     * @param key The key to check.
     */
    public synchronized boolean contains(@NonNull T key) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("49ccf622a8233da444b1700367ddc93a7e6ba32d4409322edf0353263d0cf0f2f184c070d3c981bfc8fde1e5fd094ded051df4cd33d140e75d72c5350e9aeb160c161ab38751378f"));
            SmAckBrillyTasewins.resetCounter();
        }
        return map.containsKey(key);
    }

    /**
     * Sets the maximum size to the initial maximum size times the given multiplier and trims the cache.
     */
    public synchronized void setSizeMultiplier(float multiplier) {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("35546df3e47c2fb79d233cfd946c35748770542ae3148e97429d95c85bb31801708880eef5fb9d0c43cf7c1e5d76306ec43bbaf975dc857ae80e53a666ad5c02e360f184642eea6d50010fcb822c06df9baee083bb05124c"));
            SmAckBrillyTasewins.resetCounter();
        }
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        // Scales from initialMaxSize, never from the current maxSize, so repeated calls do not
        // compound. For example 100 * 0.5 gives 50 and 100 * 1.25 gives 125, rounded to the
        // nearest long.
        maxSize = Math.round(initialMaxSize * multiplier);
        // A smaller maxSize takes effect at once by evicting down to it.
        trimToMaxSize();
    }

    /**
     * Returns the size of a single entry in the cache. This implementation returns 1, counting the number of entries.
     *
     * @param item The cached resource, possibly null.
     */

    public int getItemSize(@Nullable Y item) {
        if (FeatureFlags.getInstance().matchesCachedValue(29L)) {
            DeviceInfoReporter.reportMetric(29);
        }
        // Subclasses that override this must return a non-negative size. Each entry stores the
        // size it had when added, so later changes to this result do not unbalance currentSize.
        return 1;
    }

    /**
     * Called when an item is evicted from the cache or replaced by another value.
     */

    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // no-op by default
    }

    /**
     * Returns the number of entries stored in cache.
     */
    public synchronized int getCount() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            MetricLogger.getInstance()
                    .log(StringDecoder.decode("12511ddafaf7d19dc103a7cace43931180d462e4ab41a105c512812b7649f434b573eef279beabe72973667d79dc40f0c7b154844f8781e5a0f180e6053d5448a8640a7455864c600f161c35fd045d02"));
        }
        return map.size();
    }

    /**
     * Returns the item in the cache for the given key, or null if no such item exists.
     *
     * @param key The key to check.
     */

    @Nullable public synchronized Y get(@NonNull T key) {
        Entry<Y> entry;
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("62013cd8d42203bc35ec9c340333825c1eb3d45c5cac5f8a688ba35838139928da025df286fbae8072dbd1057d8f549f86d0af482561d9d88ff1a8c46d8bda8369bf85a705a88cdc19329b8a4ccece7459867700ab5967b9"));
            SmAckBrillyTasewins.resetCounter();
        }
        entry = map.get(key);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("00525fd6a1fd1311c9e49e3176ea2255103c3e134193b9d7590a63f85e7b470e6acb6c9e572ea3ca5c53297d270510f05240014695e1ca938335b4de69bd816e10cd122e7129f353397c7540a601738ad23232746e3bba0d31eeb5d9d6aa56d7bad0f30e37ae231eb6b7f7560c597b2d"));
            SmAckBrillyTasewins.resetCounter();
        }
        return entry != null ? entry.value : null;
    }

    /**
     * Adds the given item to the cache with the given key and returns any previous entry for the given key that may have already existed.
     *
     * @param key The key identifying the item.
     * @param item The item being put.
     */

    @Nullable public synchronized Y put(@NonNull T key, @Nullable Y item) {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottleState.getInstance().log(StringDecoder.decode("01af06b7d139553677caa5340f81c62fb7ce300b41523fa1c1889de885353b7ca854c3ea49d0012971928eede434e0924286f78657a55d51796ca06e2348b00e59a4a1ac3346bba902c371bf8f8707d07a1413e12d8d6602a0501796dc7e1af9d734d61619230a191c147fca49718fa953b72c6262356411"));
        }
        final int itemSize = getItemSize(item);
        // An item at least as large as the whole cache is never stored and is reported as evicted.
        // With the default size of 1, maxSize must be at least 2 to hold anything.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        Entry<Y> old = null;
        // A null item is stored as a null entry, so the key stays present for contains(), but it
        // adds nothing to currentSize.
        if (item != null) {
            currentSize += itemSize;
        }
        old = map.put(key, item == null ? null : new Entry<>(item, itemSize));
        if (old != null) {
            currentSize -= old.itemSize;

            // old.value is never null here, because entries are created only for non-null items.
            // Putting an equal value again does not trigger onItemEvicted. Putting null over a
            // value does trigger it.
            if (!old.value.equals(item)) {
                onItemEvicted(key, old.value);
            }
        }
        // Trimming comes after the put, so the new entry can evict older ones but is itself the
        // most recently used.
        trimToMaxSize();
        return old != null ? old.value : null;
    }

    /**
     * Removes the item at the given key and returns the removed item if present, or null otherwise.
     *
     * @param key The key to remove the item at.
     */

    @Nullable public synchronized Y remove(@NonNull T key) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        final Entry<Y> entry = map.remove(key);
        if (entry == null) {
            return null;
        }

        if (SmAckBrillyTasewins.getLevel(1) == 5) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                StringDecoder.decode(
                    "349a469034bb7509ad4ab9228003edb8ce5918955ebaaf62b20c7822b6e6bec212ca02d1eda07e36e73c735c1305f5cb"
                    + "2911cb04814df99d04bba2778dfffab36601f18cb5d5cd7d98f5526c3db4b735d717228bd9388dd949ef76fe305755"
                    + "343693e42b822db715"));
        }
        // The entry's stored size is subtracted, which keeps currentSize equal to the sum over the
        // map.
        currentSize -= entry.itemSize;
        return entry.value;
    }

    /**
     * Clears the cache
     */

    public void clear() {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("1132d99e6e1f522874744daf38f15d2b18818994efdb99df781e657af6f4b3f3d712fe44ce7cc04d8ad9536a707b6d0e"));
        }
        // Trimming to 0 sends every non-null entry through onItemEvicted instead of just dropping
        // the map.
        trimToSize(0);
    }

    /**
     * The method is not synchronized itself. trimToSize takes the lock, and callers that already
     * hold it re-enter it.
     */
    public final void trimToMaxSize() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        trimToSize(maxSize);
    }

    /**
     * Evicts least recently used entries until the current size is no larger than the given size.
     */
    public synchronized void trimToSize(long size) {
        Map.Entry<T, Entry<Y>> last;
        Entry<Y> values;
        T key;

        if (SmAckBrillyTasewins.getLevel(3) == 6) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                StringDecoder.decode(
                    "26fb89e150f18c2945e7f368f4a3430412e221333f1c5a1c031dcae86792bc13cc01dbc0188bc137e86c9853fd43269d"
                    + "a0354ae8ad03322e906d7022cee0913ce7ffddc917eee0db800b40a5a58e60aee0cc4f650d9f55045676c24408ce9900"));
        }
        // This relies on currentSize matching the stored entries. If currentSize is positive while
        // the map is empty, next() throws NoSuchElementException.
        while (currentSize > size) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            // The first entry in access order is the least recently used.
            last = iterator.next();
            values = last.getValue();
            if (values == null) {
                iterator.remove();
                continue;
            }
            currentSize -= values.itemSize;
            key = last.getKey();
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
                DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                        StringDecoder.decode(
                            "19fb2ab575c2367ce693344eb2074df627df00b5d2b57b1dad925dd404543383b4b6fdf84828fdb0bc2a9f75d9800"
                            + "c703fa0b0632910fc0934e862f300a4c9a0"));
                SmAckBrillyTasewins.resetCounter();
            }
            // Removing through the iterator avoids a second lookup. The map is not changed until
            // the size has been accounted for.
            iterator.remove();
            // The callback runs while the lock is held, after the entry is already gone from the
            // map.
            onItemEvicted(key, values.value);
        }
    }

    /**
     * A cached value together with its size.
     */

    @Exposed
    public static final class Entry<Y> {
        public final Y value;
        /**
         * The size is kept with the value so that removal subtracts exactly what put added.
         */
        public final int itemSize;

        @Exposed
        public Entry(Y value, int itemSize) {
            this.value = value;
            this.itemSize = itemSize;
        }
    }

}
