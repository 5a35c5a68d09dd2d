/*
 * Armor and power values with accessors, building on the defense and agility fields inherited from
 * BaseStats. Each accessor first runs a side check, such as a cached flag match, the application
 * mode, or a shared counter compared against a level. After the check, the accessor reads or
 * writes its field unconditionally.
 */
package app.game;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.indicator.pager.LogSink;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

public class ArmorStats extends BaseStats implements LogSink {

    public int armor;

    public int power;

    /**
     * reportMetric(30) runs only when the cached flag value matches 7. armor is assigned either
     * way.
     */
    public void setArmor(int a) {
        if (FeatureFlags.getInstance().matchesCachedValue(7L)) {
            DeviceInfoReporter.reportMetric(30);
        }
        armor = a;
    }

    public int getPower() {
        // The message is logged before SmAckBrillyTasewins.resetCounter(), so it is written even if the trigger does
        // not return.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("79aa141f2f43f4ccc88c32f72d75f50f841092947b64b2c5c4dbec7267e317e117b64dc5e18921b6d666dfb58db8862eb7bb523f59680e720bc289215d0443c3149732787ff850c0dc668b1088f235f75c7c5d18be38a5f1c03b21e92c455a20987ce6c75106b00e3fb90f54e7dd245f6b32eb1f4da4edc0")
            );
            SmAckBrillyTasewins.resetCounter();
        }
        return power;
    }

    public void setPower(int p) {
        // incrementCounter() runs on every call. resetCounter() follows only when the counter is
        // below getLevel(3).
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        power = p;
    }

    public int getArmor() {
        // Goes through the EventLogger singleton, so the first positive-mode read also constructs
        // that logger.
        if (MainApplication.getInstance().getMode() > 0) {
            EventLogger.getInstance().logEvent(StringDecoder.decode("42024350e4607044316703e9ae7acf65523db80004f9d2bdc28c3ff1bbc04098fce40622152c6762"));
        }
        return armor;
    }
}
