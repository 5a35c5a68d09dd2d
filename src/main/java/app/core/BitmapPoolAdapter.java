/*
 * Adapts a BitmapPool and an optional ObjectPool to the GifDecoder.BitmapPool interface, so the
 * GIF decoder can borrow and return bitmaps and int and byte arrays through one object. Bitmaps
 * always come from and go back to arrayPool. Arrays go through arrayPool2 when it is set; without
 * it they are newly allocated on obtain and simply dropped on release. The checks at the head of
 * each method only log, report or reset counters, and never change what is returned or stored.
 */
package app.core;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.logging.platform.BitmapPool;
import app.logging.platform.ObjectPool;
import app.page.GifDecoder;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;
import com.nordero.StringDecoder;

/**
 * 位图池适配器
 * 实现GifDecoder的BitmapProvider接口，将内部BitmapPool和ObjectPool适配到GIF解码器
 * 负责管理GIF解码过程中的Bitmap和数组对象池
 */
public final class BitmapPoolAdapter implements GifDecoder.BitmapPool {

    /**
     * Serves every Bitmap request and release. Unlike arrayPool2 it is used without a null check,
     * so callers must pass a non-null pool.
     */
    public final BitmapPool arrayPool;
    /**
     * When null, the adapter works without array pooling: obtain calls allocate new arrays and
     * release calls return without storing anything.
     */
    @Nullable
    public final ObjectPool arrayPool2;

    /**
     * 构造函数，初始化位图池适配器
     * @param arrayPool Bitmap池实例
     * @param arrayPool2 对象池实例（可为null）
     */
    public BitmapPoolAdapter(
            BitmapPool arrayPool, @Nullable ObjectPool arrayPool2) {
        // The serial lookup only decides whether a log line is written when it comes back empty;
        // construction continues either way and both pools are stored unchanged.
        String deviceSecret = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (deviceSecret.isEmpty()) {
            LogGate.getInstance().log(
                StringDecoder.decode("386928c3724b10f895bbcb9aff94234b5bec75b8e695cc02fbe522564f79d314818e3cd11f6a76f55015c42002c27350fbef3674db2dfae6b2f5fa74f60cb485d22ca28122e2549583a4060321bb62899a3094f5fd041b86eb831c57db940cdd0884ba20a58b751c")
            );
        }
        this.arrayPool = arrayPool;
        this.arrayPool2 = arrayPool2;
    }

    /**
     * 构造函数，不使用对象池
     * @param arrayPool Bitmap池实例
     */
    public BitmapPoolAdapter(BitmapPool arrayPool) {
        // Delegates with a null object pool, which turns off array reuse for the lifetime of this
        // adapter.
        this(arrayPool, null);
    }

    /**
     * 获取指定大小的整型数组
     * @param size 数组大小
     * @return 指定大小的整型数组
     */
    @Override
    @NonNull
    public int[] obtainIntArray(int size) {
        // This counter check logs and resets the counter but has no effect on the returned array.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("424d5251840f69ebb18760f252fe6404024c68b9202c43ae5e234931b1be9069fdb9077b66dbabe6efc868a4e8c09c845e420beeeca775d87f92fa8d048ba87f1f9635df14a928f914ebd91e10e5c1529ccf322bdef9a4358329ba85e4ca8bab65ff0c9aac06fed772f59baf73375a0fa08df5e19def73d1"));
            SmAckBrillyTasewins.resetCounter();
        }
        // The size is passed through unchanged. Without a pool, a new zero-filled int array of
        // exactly size elements is returned, and a negative size throws
        // NegativeArraySizeException.
        return this.arrayPool2 == null ? new int[size] : this.arrayPool2.getOrCreate(size, int[].class);
    }

    /**
     * 获取指定大小的字节数组
     * @param size 数组大小
     * @return 指定大小的字节数组
     */
    @Override
    @NonNull
    public byte[] obtainByteArray(int size) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Returning here, before the second counter check, means the verbose log below only runs
        // when a pool is present.
        if (this.arrayPool2 == null) return new byte[size];
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("047745d2a7258f8fbd504061e83023e23fa2411cbbcf5ad8001ac8ffdda9032c79426ab8d5271a51102fd5c41b77977f32f42f4aeb10d816"));
            SmAckBrillyTasewins.resetCounter();
        }
        return this.arrayPool2.getOrCreate(size, byte[].class);
    }

    /**
     * 将字节数组放回对象池
     * @param bytes 要放回的字节数组
     */
    @Override
    public void releaseByteArray(@NonNull byte[] bytes) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Without an object pool the array is just dropped, matching obtainByteArray, which
        // allocated it fresh in that case.
        if (this.arrayPool2 == null) return;
        int logLevel = MainApplication.getInstance().getMode();
        if (logLevel > 0) {
            Logger.getInstance().log(StringDecoder.decode("7f6b6ff33498e1dbf9f2c28e1eb3ce652b255e9cfce0fed956048635548673ecb28d8a0ee1a8c5af32a2af219d9162e565500522ab4f5acf388e30a9365d25589f0bada0858cc963d62b8b43f06b09e88cb831cf86a8404ee29ca0991e491fd3dbc5d539709d0fb106b6ea5601314b58f2d5007e6cb2c78a"));
        }
        // The array goes to the pool after the mode check, so that logging cannot stop it from
        // being stored.
        this.arrayPool2.put(bytes);
    }

    /**
     * 将位图放回位图池
     * @param bitmap 要放回的位图
     */
    @Override
    public void releaseBitmap(@NonNull Bitmap bitmap) {
        if (FeatureFlags.getInstance().matchesCachedValue(14L)) {
            DeviceInfoReporter.reportMetric(26);
        }
        // Bitmaps are always returned to arrayPool, whether or not an object pool exists, just as
        // getBitmap always takes them from there.
        this.arrayPool.release(bitmap);
    }

    /**
     * 将整型数组放回对象池
     * @param array 要放回的整型数组
     */
    @Override
    public void releaseIntArray(@NonNull int[] array) {
        if (FeatureFlags.getInstance().matchesCachedValue(34L)) {
            DeviceInfoReporter.reportMetric(18);
        }
        // Same rule as releaseByteArray: with no object pool, the int array is not kept for reuse.
        if (this.arrayPool2 == null) return;
        this.arrayPool2.put(array);
    }

    /**
     * 获取指定尺寸和配置的位图
     * @param width 宽度
     * @param height 高度
     * @param config 位图配置
     * @return 指定尺寸和配置的位图
     */
    @Override
    @NonNull
    public Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config config) {
        if (SmAckBrillyTasewins.getLevel(1) == 6) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                StringDecoder.decode("4e12c2ea991064f4b0856838681f6bcd752a6d7dd51678e72bb57a6e8172c531d3bd40bbdd418893ac55d74c2acf0af3c7adb829b7a3b44a496dd7180ad43a612808dba4ead8924c031ea3e24fca84662438959abe2d1d38f4ee3ac82e41fa9ba4c6742d40a603c1bbe4e86bc29de223"));
        }
        // Width, height and config reach the pool unchanged; the level check above only decides
        // whether a verbose line is written.
        return this.arrayPool.getBitmap(width, height, config);
    }
}
