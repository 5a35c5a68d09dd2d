/*
 * Health and shield values. Shield reads log a session event in a positive mode, and shield writes
 * run the shared counter-versus-level guard. Health writes report a metric on a cached flag match,
 * and health reads log through RateLimitLogger when the device serial is empty.
 */
package app.game;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.indicator.pager.LogSink;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class PlayerStats implements LogSink {

    public int health;

    public int shield;

    public int getShield() {
        if (MainApplication.getInstance().getMode() > 0) {
            // Each logEvent call counts toward SessionLogger's sent counter, even when that logger
            // then drops the message.
            SessionLogger.getInstance().logEvent(StringDecoder.decode("493b54eada01ccfd677537864ec96d64c5dd1479481d2ad90c35d301219f432c79037a27cfd58e054877305d7bc51d0767aa24343528dec99838187a49fc87f6a3e558eda93269ad0ca717bf773ff6565bc69259e6b846b724c9bee651bded74d93de72b5d0cc6cebf357ea0126145c3"));
        }
        return shield;
    }

    public void setShield(int value) {
        // The guard runs before the assignment, so shield is only written after SmAckBrillyTasewins.resetCounter()
        // has returned.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        shield = value;
    }

    public void setHealth(int value) {
        // Cached value 33 gates metric 25. health is stored either way.
        if (FeatureFlags.getInstance().matchesCachedValue(33L)) {
            DeviceInfoReporter.reportMetric(25);
        }
        health = value;
    }

    public int getHealth() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimitLogger.getInstance().log(StringDecoder.decode("04069f7d6dbaadbce98cf7e068d64e94acf5088ac1761169616b2214b54b416205315675224a6b1696c82ec4e9260ad6c921c09802d0b856e158f4d31fc4c3d0f45ba653bb4bf0a3e3668153ebdd4338"));
        }
        return health;
    }
}
