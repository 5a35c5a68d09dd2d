/*
 * Turns builder requests into bitmap requests, splits a byte budget among them, and hands the
 * resulting counts to one background task posted through BitmapUtil. load first cancels any task
 * still held in currentTask. It then fills in a missing pixel config from the preferred decode
 * format and builds each request. Next it asks computeAllocations for per-request counts, and
 * finally stores and posts the new task. computeAllocations reads the memory and pool limits given
 * to the constructor, and computeSize supplies the byte size of one bitmap for a request.
 */
package app.pool4;

import app.throttle.Scheduler;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.util.HashMap;
import java.util.Map;

import app.image.DecodeFormat;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

import app.logging.platform.BitmapPool;

import app.memo.BitmapUtil;

import app.logging18.AnalyticsLoggerHandlers;

public final class BitmapLoader {

    /**
     * Task from the latest load call; the next load cancels it before creating and storing its
     * replacement.
     */
    public AnalyticsEvents currentTask;

    public final AnalyticsLoggerHandlers memory;
    public final BitmapPool pool;
    public final DecodeFormat preference;

    public BitmapLoader(AnalyticsLoggerHandlers memory, BitmapPool pool, DecodeFormat preferredConfig) {
        this.memory = memory;
        this.pool = pool;
        this.preference = preferredConfig;
    }

    public void load(BitmapRequest.Builder... signatures) {
        int currentLevel = SmAckBrillyTasewins.incrementCounter();
        if (currentLevel < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        AnalyticsEvents analyticsEvents = this.currentTask;
        if (analyticsEvents != null) {
            analyticsEvents.cancel();
        }
        BitmapRequest[] requests = new BitmapRequest[signatures.length];
        if (SmAckBrillyTasewins.getLevel(0) == 2) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("354c01de38995bcba3c30335c3bdd3892fd79e1a52f39045232f28771b5a2c2c11207454bc20b45a"));
        }
        for (int i = 0; i < signatures.length; i++) {
            BitmapRequest.Builder signature = signatures[i];
            // Only requests without their own config get a default: ARGB_8888 when the preference
            // is PREFER_ARGB_8888, RGB_565 for any other format.
            if (signature.getConfig() == null) {
                if (this.preference == DecodeFormat.PREFER_ARGB_8888) {
                    signature.setConfig(Bitmap.Config.ARGB_8888);
                } else {
                    signature.setConfig(Bitmap.Config.RGB_565);
                }
            }
            requests[i] = signature.build();
        }
        WeightedRoundRobin allocations = computeAllocations(requests);
        AnalyticsEvents task = new AnalyticsEvents(this.pool, this.memory, allocations);
        this.currentTask = task;
        BitmapUtil.post(task);
    }

    @VisibleForTesting
    public WeightedRoundRobin computeAllocations(BitmapRequest... requests) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Bytes to hand out are the free room in memory plus the whole pool capacity; memory max
        // 100, current 40 and pool max 60 give 120.
        long targetSize = (this.memory.getMaxSize() - this.memory.getCurrentSize()) + this.pool.getMaxSize();
        int totalSize = 0;
        for (BitmapRequest request : requests) {
            totalSize += request.getWeight();
        }
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Scheduler.getInstance().report(StringDecoder.decode("2c337838b5d0b548e44d47355cd18494a1fd66c24bcd3d0f49c713a354b6cf200be23a994d3e53652362efd0e0169c6543b089f7adf0a97b76cc0eeb8da22e33dee04cb5ea6ce6996d7abb9f72eb74cd28348935b4e680c1c47efd0a5617447e0533c56d44cc9a598c7a03547e7ae441425d52f91eee0fd3aa1778559d6574e23974310a9c4415d9"));
        }
        // Bytes per unit of weight: with weights 1 and 3 (total 4) and 120 bytes, the ratio is 30.
        float heapToBytesRatio = (float) targetSize / totalSize;
        Map<BitmapRequest, Integer> result = new HashMap<>();
        for (BitmapRequest request : requests) {
            // A request's count is its byte share divided by one bitmap's size, with integer
            // division dropping the remainder: weight 3 gives round(90) = 90, and a 10-byte bitmap
            // yields 9.
            result.put(request, Math.round(request.getWeight() * heapToBytesRatio) / computeSize(request));
        }
        return new WeightedRoundRobin(result);
    }

    /**
     * Byte size of one bitmap of the request's width, height and config; load sets a config on
     * every builder that lacks one before building it.
     */
    public static int computeSize(BitmapRequest request) {
        if (FeatureFlags.getInstance().matchesCachedValue(24L)) {
            DeviceInfoReporter.reportMetric(25);
        }
        return BitmapUtil.computeByteSize(request.getWidth(), request.getHeight(), request.getConfig());
    }
}
