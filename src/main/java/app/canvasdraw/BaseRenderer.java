/*
 * Stores the Paint and DeviceSettings that each renderer subclass reads when it draws. Most
 * subclasses set the Paint's color on every draw, so after a call it keeps the last color set.
 */
package app.canvasdraw;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.device.DeviceSettings;
import app.util.DebugLogger;

/**
 * Holds the paint and settings shared by the renderers.
 */
public class BaseRenderer {
    public Paint paint;
    public DeviceSettings options;

    public BaseRenderer(@NonNull Paint p, @NonNull DeviceSettings o) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("61f4400d19d57d969d77d5ec7ec8b11c47a6d749e52bfcd546275e9adf11b1aaef7ab509723520901e564437b105a6d18ba27e6ca8a4c6e760fcf8f4feddc203acba497b12ffc78fd5c560cdc0ac7b8cdb12e61aa2bb788e579baefddfa5592047aa25fa12b73cb1ad6e87d6a0f42234"));
            SmAckBrillyTasewins.resetCounter();
        }

        this.paint = p;

        // Logs through FrameLogger only when bit 128 of the application attempts value is set, and
        // does so before options is assigned.
        if ((MainApplication.getInstance().getAttempts() & 128) != 0)
            FrameLogger.getInstance().log(StringDecoder.decode("4d8554bf4907dfb7403cc4eae570e82968ff85a3cbe0a7c502e3ff258a4ddbd10197fbf3f620e5e4eaf53d41950184500f0b9c63b6f9829c43c065dabfc11502"));

        this.options = o;
    }
}
