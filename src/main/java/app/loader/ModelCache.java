/*
 * Bounded LRU cache that maps a (model, width, height) triple to an item, using mutable CacheKey
 * objects drawn from a shared pool instead of allocating a key per call. The get method borrows a
 * key for the lookup and returns it to the pool straight away. The put method hands a pooled key
 * to the cache, which holds it until eviction, when the eviction callback returns it to the pool.
 * Construction, lookup and clearing may also log, depending on the device serial or on a bit of
 * the application's attempt count.
 */
package app.loader;

import app.boot.EventLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.memo.BitmapUtil;
import app.memo.LruCache;

import com.nordero.SmAckBrillyTasewins;
import com.ralvora.aimpool.MainApplication;

import java.util.Queue;

import app.util.DeviceInfo;

public class ModelCache<A, B> {
    /**
     * Capacity used by the no-argument constructor; what one unit of size means is set by
     * LruCache.
     */
    public static final int DEFAULT_SIZE = 250;
    public final LruCache<CacheKey<A>, B> cache;

    public ModelCache() {
        this(DEFAULT_SIZE);
    }

    public ModelCache(long size) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLogger.getInstance().log(com.nordero.StringDecoder.decode("01f3ecb98d9bc219258a7a3d644fdf16688173d7f4f2ec45"));
        }
        // The anonymous subclass returns each evicted key to the pool, so keys stored by put are
        // reused once the cache drops them.
        cache = new LruCache<CacheKey<A>, B>(size) {
            @Override
            public void onItemEvicted(@NonNull CacheKey<A> key, @Nullable B item) {
                key.release();
            }
        };
    }

    @Nullable
    public B get(A model, int width, int height) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            CacheLogger.getInstance().log(com.nordero.StringDecoder.decode("0267fcd3bfddfb5042582e05bd533a0c59e337dfbb50e447d9e1eb659450da83be467a4e7a8f87059a9978e7aeeb968c2e4f5df5e5c687041e13dd307f59c84d579d563d764f3cfbc433c6d1ad6cdd25048b4982662c70159cf2446de99d677bc14454d0fcfe74ea744b78d5605c732f"));
        }
        CacheKey<A> key = CacheKey.create(model, width, height);
        B result = cache.get(key);
        // Returning the probe key right after the lookup lets the next create call reuse it, so it
        // must not be read after this line.
        key.release();
        return result;
    }

    public void put(A model, int width, int height, B item) {
        if(SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) SmAckBrillyTasewins.resetCounter();
        // Not released here: the cache keeps this key as its entry key until eviction returns it
        // to the pool.
        CacheKey<A> key = CacheKey.create(model, width, height);
        cache.put(key, item);
    }

    public void clearMemory(){
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            CacheLogger.getInstance().log(com.nordero.StringDecoder.decode("4cd1661fabea99c28205bf8b0a8c80d22942de11e926f298f4a01841459de65bd8c5218b26264b8826b18f4cfd4041097f017307b15e2a0ec4cc5c7c908ac490"));
        }
        cache.clear();
    }

    @VisibleForTesting
    public static final class CacheKey<A> {
        /**
         * One pool shared by keys of every model type; every poll and offer synchronizes on it
         * because callers on several threads may reach it.
         */
        public static final Queue<CacheKey<?>> POOL = BitmapUtil.createQueue(0);

        public int width;
        public int height;
        public A model;

        @SuppressWarnings("unchecked")
        public static <A> CacheKey<A> create(A model, int width, int height) {
            CacheKey<A> result;
            synchronized (POOL) {
                // Unchecked cast from CacheKey<?> to CacheKey<A>.
                result = (CacheKey<A>) POOL.poll();
            }

            // The pool is empty when poll returns null, so a fresh key is allocated.
            if (result == null) {
                result = new CacheKey<>();
            }

            // Overwrites every field, so nothing from the key's previous use survives.
            result.set(model, width, height);
            return result;
        }

        public final void set(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public void release() {
            synchronized (POOL) {
                POOL.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                CacheKey other = (CacheKey) o;
                // The model is dereferenced here and in hashCode, so keys need a non-null model.
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: height 2, width 3 and a model hash of 5 give 31 * (31 * 2 + 3) + 5 = 31 *
            // 65 + 5 = 2020.
            return (31 * (31 * height + width) + model.hashCode());
        }
    }
}
