/*
 * Holds a delay value. A write reports metric 24 when the cached flag value matches 1. A read logs
 * through FrameTracer when bit 0x40 of the attempt count is set.
 */
package app.game;

import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.indicator.pager.LogSink;
import app.util.DeviceInfoReporter;

import com.nordero.StringDecoder;

public class TimerStats implements LogSink {

    public int delay;

    public void setDelay(int d) {
        if (FeatureFlags.getInstance().matchesCachedValue(1L)) {
            DeviceInfoReporter.reportMetric(24);
        }
        delay = d;
    }

    public int getDelay() {
        // Uses the same 0x40 bit test as BonusStats.getBonus, so both log under the same attempt
        // counts.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            FrameTracer.getInstance().log(StringDecoder.decode("2bfb66ad43be149dab4c831ac9e06139c8a9fa476237a78f75b2e03e51daaba914772bcce68d8b47805ed6433d7f2dc80ed19c74c205e86ebaa552005d8eea438cdb3714452abf5d"));
        }
        return delay;
    }
}
