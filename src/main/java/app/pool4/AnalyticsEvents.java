package app.pool4;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.logging.platform.BitmapPool;
import app.logging18.AnalyticsLoggerHandlers;
import app.memo.BitmapUtil;

/**
 * Allocates the pre-fill bitmaps into the bitmap pool on the main thread, a few milliseconds per
 * run, posting itself again until all are allocated or it is cancelled.
 */
public final class AnalyticsEvents implements Runnable {

    /** Time one run may spend allocating before it yields the main thread. */
    public static final long MAX_RUN_MS = 32;

    public final BitmapPool pool;
    /** The memory cache whose free room was already counted in the shares. */
    public final AnalyticsLoggerHandlers memory;
    public final WeightedRoundRobin toAllocate;
    /**
     * volatile, so a cancel from another thread is seen by the running loop.
     */
    public volatile boolean cancelled;

    public AnalyticsEvents(BitmapPool pool, AnalyticsLoggerHandlers memory, WeightedRoundRobin toAllocate) {
        this.pool = pool;
        this.memory = memory;
        this.toAllocate = toAllocate;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        long start = SystemClock.uptimeMillis();
        // The loop checks every pass, so a cancel stops it within one allocation. The 32 ms cap
        // keeps each run short on the main thread.
        while (!cancelled && !toAllocate.isEmpty() && SystemClock.uptimeMillis() - start < MAX_RUN_MS) {
            BitmapRequest request = toAllocate.remove();
            // Each new bitmap goes straight to the pool and is not kept here.
            pool.release(Bitmap.createBitmap(request.getWidth(), request.getHeight(), request.getConfig()));
        }
        if (!cancelled && !toAllocate.isEmpty()) {
            // The task reposts itself to continue after other main-thread messages run. Nothing is
            // posted once it is cancelled or done.
            BitmapUtil.post(this);
        }
    }
}
