/*
 * Pools bitmaps by byte size so that one can serve any request that fits. It requires API 19
 * because reuse goes through Bitmap.reconfigure. put files a bitmap under a size key and counts it
 * in sizeCounts. get takes the exact size or the next larger one up to eight times bigger,
 * reconfigures it and lowers that size's count. sizeCounts must match bitmapCache count for count,
 * because evictOne expects every size it receives to be present.
 */
package app.logging.platform;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ralvora.aimpool.MainApplication;

import java.util.NavigableMap;

import app.memo.BitmapUtil;
import app.memo.Exposed;
import app.util.DeviceInfo;
import app.util.DebugLogger;

@RequiresApi(19)
public final class SizedBitmapPool implements BitmapPool2 {
    public static final int defaultMultiple = 8;
    /**
     * Source of the PoolKey objects used both when storing a bitmap and when looking one up.
     */
    public final KeyPool keyPool = new KeyPool();
    public final KeyedBitmapCache<PoolKey, Bitmap> bitmapCache = new KeyedBitmapCache<>();
    /**
     * Maps byte size to how many pooled bitmaps have that size. A size stays only while its count
     * is at least one, so ceilingKey finds only sizes that can be served.
     */
    public final NavigableMap<Integer, Integer> sizeCounts = new DebugTreeMap<>();

    @Override
    public int getSize(Bitmap bitmap) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return BitmapUtil.sizeOf(bitmap);
    }

    @Override
    public void put(Bitmap bitmap) {
        KeyPool keyPool2 = this.keyPool;
        // Keyed by the bitmap's current byte size, which get later matches against requested
        // sizes.
        int ag = BitmapUtil.sizeOf(bitmap);
        PoolKey obtain = keyPool2.obtain(ag);
        this.bitmapCache.put(obtain, bitmap);
        Integer num = this.sizeCounts.get(obtain.size);
        // A new size starts at 1; for example, two 4096-byte puts leave {4096=2}.
        this.sizeCounts.put(obtain.size, Integer.valueOf(num != null ? num.intValue() + 1 : 1));
    }

    @Override
    @Nullable
    public Bitmap get(int i, int i2, Bitmap.Config config) {
        if (MainApplication.getInstance().getMode() > 0) {
            PoolSettings.getInstance().log(StringDecoder.decode("42fdf07f1d3502faab893c1cc80c57c1a9ffa0b3a4cbe7c7a3096b364fb31dcfbaed16c1fdee0b155662fe2fa0d6d809"));
        }
        int bb = BitmapUtil.sizeFor(i, i2, config);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        PoolKey obtain = this.keyPool.obtain(bb);
        // Smallest pooled size at or above the request, or null when every pooled bitmap is
        // smaller.
        Integer ceilingKey = this.sizeCounts.ceilingKey(Integer.valueOf(bb));
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            app.logging.platform.DebugLogger.getInstance().log(StringDecoder.decode("4ae99027b77fab9e5cbdeee1183e9492"));
        }
        // Fall back to a larger pooled size only if it is at most eight times the requested one.
        if (ceilingKey != null && ceilingKey.intValue() != bb && ceilingKey.intValue() <= bb * 8) {
            // The exact-size key goes back and is replaced by one for the larger size. For
            // example, a 40000-byte request accepts 160000 (limit 320000) but not 400000.
            this.keyPool.offer(obtain);
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
                SmAckBrillyTasewins.resetCounter();
            }
            obtain = this.keyPool.obtain(ceilingKey);
        }
        // Null when nothing is pooled under the key, as happens when no ceiling size existed.
        Bitmap cm = this.bitmapCache.get(obtain);
        if (MainApplication.getInstance().getMode() > 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("13849b9802827653dae21b178a3bd760a47d47891f9aa52084b230291ccb9d406e0ac6c77d52958ec2e266704ca719c055e73987d9eeb5f206726b514b3e253cca02486502c591bd6a661d62bbfb7d5c34fbba82d062010b8ffc4f763af891c4999aeb824974a3fdbe4f5d58b548271c010add8d98826fa82f97c170cbad2eaf"));
        }
        if (cm != null) {
            // Reshapes the pooled bitmap in place to the requested dimensions and config. It fits
            // because its byte size is at least the requested one.
            cm.reconfigure(i, i2, config);
            if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
                TraceLogger.getInstance().log(StringDecoder.decode("25c36c4e5b1f0883fa656428a0616117"));
            }
            // While sizeCounts mirrors the cache, ceilingKey is non-null here, since a bitmap was
            // found. Its count drops by one to match the removal from the cache.
            evictOne(ceilingKey);
        }
        return cm;
    }

    /**
     * Decrements the count for a size and removes the entry at zero; for example, {4096=2} becomes
     * {4096=1} and then empty. The size must be present, or unboxing the null count throws
     * NullPointerException.
     */
    public final void evictOne(Integer num) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorReporter.getInstance().log(StringDecoder.decode("15ce6c10ae88af9340e0e6c78b281b40afeb17baecaaef34c034cacf7ca9b997eaccb1a84364621fe31d3beb389397cb128e4e1a522f4c86c8517c5d3de935c5d7d9ceed0ae80bef2fd1bee10074ebacc3ea2c834033831d6aaaeae9d98c3bfc069a20159356881d1760f70d0f8b8b39655aede4f9afe725"));
        }
        Integer num2 = this.sizeCounts.get(num);
        int intValue = num2.intValue();
        if (intValue == 1) {
            this.sizeCounts.remove(num);
        } else {
            this.sizeCounts.put(num, Integer.valueOf(num2.intValue() - 1));
        }
    }

    @Override
    @Nullable
    public Bitmap removeLast() {
        if (MainApplication.getInstance().getMode() > 0) {
            app.logging.platform.DebugLogger.getInstance().log(StringDecoder.decode("03223e097e8ece647d6f7b1cd4d024a8da828dc888a16f54"));
        }
        // Takes whichever bitmap the cache treats as last, then keeps sizeCounts in step using
        // that bitmap's byte size.
        Bitmap bv2 = this.bitmapCache.removeLast();
        int attempts = MainApplication.getInstance().getAttempts() & 256;
        if (attempts != 0) {
            PlatformLogWriter.getInstance().log(StringDecoder.decode("35272c9ce43a671f7ab30a27df4f85d68ee9bb0561c6b625f2e157c2644398e3be46e53546ce3b7f36521fbfe58b6754088378f6b8d4fd031ed59cd43cc3d565be25235af6af0beb"));
        }
        if (bv2 != null) {
            evictOne(Integer.valueOf(BitmapUtil.sizeOf(bv2)));
        }
        return bv2;
    }

    @Override
    public String describe(Bitmap bitmap) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("10a89e756422a87deb780752f7cb87b3aea12e895dd7032fb9b9f354626002d71f6f2f4d04ba0d3da7841f8252938038c48a328799d7030eb6f83ffcd323c3cad849949028dc5c3b"));
            SmAckBrillyTasewins.resetCounter();
        }
        return describeBitmap(bitmap);
    }

    public static String describeBitmap(Bitmap bitmap) {
        if (SmAckBrillyTasewins.getLevel(2) == 4) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("6caad3c8cb633e93bf281c7b5640c09ad44b7ac474b19c05a3b4c500481f896e95ac5b57e6b7525665fd04e4e31c4b4e"));
        }
        return formatSize(BitmapUtil.sizeOf(bitmap));
    }

    @Override
    public String describeDimensions(int i, int i2, Bitmap.Config config) {
        if (SmAckBrillyTasewins.getLevel(1) == 1) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("18b84990e6805c1d0cb90560d8401c073ed9ec6a83500961b161a955d072352d403d2aa863d143fee1ddd8c67f8da073093dabf86e106e94"));
        }
        return formatSize(BitmapUtil.sizeFor(i, i2, config));
    }

    @Exposed
    public static String formatSize(int i) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Brackets the size; for example, 4096 gives "[4096]". PoolKey.toString uses the same
        // form.
        return "[" + i + "]";
    }

    @Override
    public String toString() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("26e1a2ca4ba8d54a6023eb13c2f264fb032fb33614a07bb6f87ecc7f07bd2d8b5b0b79deeb689c97"));
            SmAckBrillyTasewins.resetCounter();
        }
        NavigableMap<Integer, Integer> navigableMap = this.sizeCounts;
        // Prints the cache and then sizeCounts, which DebugTreeMap renders as "( {4096:2} )".
        return "PaphsAdomobsyHousHuram:\n  " + this.bitmapCache + "\n  SortedSizes" + navigableMap;
    }

    @VisibleForTesting
    public static class KeyPool extends ObjectPoolBase<PoolKey> {
        public PoolKey obtain(int i) {
            PoolKey obtain = super.get();
            obtain.setSize(i);
            return obtain;
        }

        @Override
        public PoolKey create() {
            return new PoolKey(this);
        }
    }

    @VisibleForTesting
    public static final class PoolKey implements Poolable {
        public final KeyPool pool;
        @Exposed
        public int size;

        public PoolKey(KeyPool keyPool) {
            this.pool = keyPool;
        }

        /**
         * Size is mutable for key reuse, so a key must not be resized while it is stored in the
         * cache, or its hash no longer matches.
         */
        public void setSize(int size) {
            this.size = size;
        }

        @Override
        public void release() {
            // Gives this key back to the pool it came from.
            this.pool.offer(this);
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = false;
            if (obj instanceof PoolKey) {
                PoolKey poolKey = (PoolKey) obj;
                if (this.size == poolKey.size) {
                    z = true;
                }
            }
            return z;
        }

        @Override
        public int hashCode() {
            return this.size;
        }

        @Override
        public String toString() {
            return SizedBitmapPool.formatSize(this.size);
        }
    }
}
