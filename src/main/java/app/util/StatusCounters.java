/*
 * Mutable holder for a start/end range and two levels, where the levels default to -1 and the
 * range to 0. Constructors and several accessors first check FeatureFlags, SmAckBrillyTasewins or
 * MainApplication values and may report a metric, write a log or schedule a decoded task before
 * reading or storing a field. getX, setX, getY and setY delegate to the range accessors, so they
 * carry the same side effects. The fields are public, so writing them directly skips those checks.
 */
package app.util;

import com.nordero.SmAckBrillyTasewins;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

public class StatusCounters {
    public int rangeStart;
    public int rangeEnd;
    public int primaryLevel = -1;
    public int secondaryLevel = -1;

    /**
     * Leaves both range ends at 0 and both levels at -1.
     */
    public StatusCounters() {
        if (FeatureFlags.getInstance().matchesCachedValue(24L)) {
            DeviceInfoReporter.reportMetric(16);
        }
    }
    /**
     * The levels stay at -1; only the range is assigned.
     */
    public StatusCounters(int rangeStart, int rangeEnd) {
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            String msg = StringDecoder.decode("59b93c8bf30f87e4ac2308bb3f48676620d4345175ed3c11cb8f9c36fdceefe385f2e6361ec1f44eb187e3e755866d26755626bc233c7bef3ac47ad43c9de0fbf8dc571975115fc40afab467b974b50f");
            SessionTracker.getInstance().logEvent(msg);
        }
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }
    /**
     * Schedules a decoded task on UiHandler when the application mode is positive, then assigns
     * all four fields.
     */
    public StatusCounters(int rangeStart, int rangeEnd, int primaryLevel, int secondaryLevel) {
        if (MainApplication.getInstance().getMode() > 0){
            String task = StringDecoder.decode("32ad5b5ada174f44bea7174c7a7804c437614a273c91060c7013f5bf198079d2d2b1bc0ef2374bf502d21788a6eb911a05d5b79638868d21640b72928827c4a235160a62ec7c8a47f8c8b90b8258e3a6e7bf15563275f3371234c0f37f3fe2baf4d808476e2991b34527dbecab9c7bfd");
            UiHandler.getInstance().scheduleTask(task);
        }
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.primaryLevel = primaryLevel;
        this.secondaryLevel = secondaryLevel;
    }

    public int getPrimaryLevel() {
        if (FeatureFlags.getInstance().matchesCachedValue(11L)) {
            DeviceInfoReporter.reportMetric(11);
        }
        return primaryLevel;
    }
    public void setPrimaryLevel(int primaryLevel) {
        if (FeatureFlags.getInstance().matchesCachedValue(1L)) {
            DeviceInfoReporter.reportMetric(23);
        }
        this.primaryLevel = primaryLevel;
    }

    public int getSecondaryLevel() {
        return secondaryLevel;
    }
    public void setSecondaryLevel(int secondaryLevel) {
        // The message is written only when SmAckBrillyTasewins.getLevel(4) returns 9. The value is stored
        // regardless.
        int ver = SmAckBrillyTasewins.getLevel(4);
        if(ver == 9){
            String TAG = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            String msg = StringDecoder.decode("48f6ef0512bab840822d560ee1737547a344491ba4ee88a9e2e2b359415c20c8a86fbc768876bf700b1c740798cef317edfe36561627e4d6efa12bb9dc6d0c48b8ac32b40494b573d523aaf5ebf0a630fab4e3dc995cedd582903e62f7998b61858272b2f227c3e18928966ffce7592103dd3437a7b61d681b05bcfcc35dd8dc");
            DebugLogger.writeLog(TAG, msg);
        }
        this.secondaryLevel = secondaryLevel;
    }

    public int getRangeStart() {
        return rangeStart;
    }
    public void setRangeStart(int rangeStart) {
        if (FeatureFlags.getInstance().matchesCachedValue(16L)) {
            DeviceInfoReporter.reportMetric(10);
        }
        this.rangeStart = rangeStart;
    }

    public int getRangeEnd() {
        int ver = SmAckBrillyTasewins.getLevel(0);
        if(ver == 2){
            String TAG = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            String msg = StringDecoder.decode("59324698de005535f86bcdc2005e544bb869a992add3251f364a3eaeb42dc769636397bde4c183aa4ec840def0eb683533a493b8fc55923055c2ac1cc57bc7ed1803a80adce489980c792d0a3735042ada695fc4c5fad22f8051003cf71aa6b1");
            DebugLogger.logVerbose(TAG, msg);
        }
        return rangeEnd;
    }
    public void setRangeEnd(int rangeEnd) {
        // The serial is looked up on every call, including calls through setY; a null result makes
        // isEmpty throw before rangeEnd is stored.
        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            String msg = StringDecoder.decode("4e788c919aed115b4a4f891f67deb055f84eaa8f0d39e04ff9c6cfbee67f9e18a4f3fe268a7c55753f7cbae77f1e537efbe581b4e92c51b1da0baf17d48e9ac5");
            EventLog.getInstance().log(msg);
        }
        this.rangeEnd = rangeEnd;
    }

    /** As a point (AimOverlayView), x is rangeStart and y is rangeEnd. */
    public int getX() {
        return getRangeStart();
    }

    /**
     * Routes through setRangeStart, so the flag check and metric report there also run.
     */
    public void setX(int x) {
        setRangeStart(x);
    }

    /**
     * Routes through getRangeEnd, so its level check and possible log also run.
     */
    public int getY() {
        return getRangeEnd();
    }

    public void setY(int y) {
        setRangeEnd(y);
    }
}
