/*
 * Logs under one tag, returning early while the static budget is positive, because
 * resolvePlatformScale stores 4 or 8. When the budget is zero or negative, log computes a score
 * from the app scale. Small scores get verbose output, negative flags get writeLog, and everything
 * else gets logPrint. The constructor masks the budget and sets platformScale, so MainApplication
 * must exist before the first getInstance call.
 */
package logging2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

/**
 * Budget-based logger whose fallback output depends on a score computed from
 * the app scale.
 */
public class SizedLogger {

    public static volatile SizedLogger instance = null;

    public static final String tag = Strings.decode("148976f8de7ebd31fcf01ac843b2c8824f9e1bee08df96cb915cc956cc4bf772");
    public Handler handler = null;
    /**
     * Static, so every construction masks the shared value again; after masking it lies in
     * 0..5174.
     */
    public static int budget = 5174;

    public static double c = 50.15;
    public final int sizeTiny = 16;
    public final int sizeSmall = 32;
    public final int sizeMedium = 64;
    public final int sizeLarge = 128;
    public final int sizeXLarge = 256;
    public final int sizeHuge = 512;
    public int platformScale = 0;

    public SizedLogger() {
        DebugLogger.logPrint(tag, Strings.decode("2354f863bb958c00d03a2639c29f8bed210aecc7dec175be839b679ac2d50035c681da83539aa8e73aa24e3421d2d3a8"));
        budget &= MainApplication.getInstance().getFlags();
        resolvePlatformScale();
    }

    public static SizedLogger getInstance() {
        if (instance == null) {
            synchronized (SizedLogger.class) {
                if (instance == null) {
                    instance = new SizedLogger();
                }
            }
        }
        return instance;
    }

    public int passThrough(int input) {
        return input;
    }

    public final int resolvePlatformScale() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platformScale = 4;
        } else {
            platformScale = 8;
        }
        return platformScale;
    }

    public final double computeScore(double b) {
        return b * b / 24.399999618530273 + MainApplication.getInstance().getScale();
    }

    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void log(String message) {
        DebugLogger.writeLog(tag, Strings.decode("62143b191c801f17f504a33771fbb72d612ee67125ec0973fa35bd1c3bb3219a"));

        if (budget > 0) {
            if (resolvePlatformScale() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // For example, 400 grows to 500, using integer division by 4.
                budget += budget / 4;
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logVerbose(tag, message);
        } else {
            // The score uses the scale twice: scale 10 gives 100 / 24.4 + 10 ≈ 14.10, below 14.15,
            // so the output is verbose; scale 11 gives about 15.96 and moves on to the flag test.
            if (computeScore(MainApplication.getInstance().getScale()) < 14.15) {
                DebugLogger.logVerbose(tag, message);
            } else {
                // passThrough returns its argument, so this writes only when the flags have the
                // sign bit set.
                if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                    DebugLogger.writeLog(tag, message);
                } else {
                    // Both outcomes call logPrint, so once the flags are non-negative the message
                    // always goes there.
                    if (platformScale == 0) {
                        DebugLogger.logPrint(tag, message);
                    } else {
                        DebugLogger.logPrint(tag, message);
                    }
                }
            }
        }
    }
}
