/*
 * Defense and agility values shared with the subclasses ArmorStats and ExtendedStats. Every
 * accessor runs a guard before touching its field: either a shared counter compared against a
 * level, a level compared with a constant, or a cached feature-flag match. The guarded action
 * never changes the value that is stored or returned.
 */
package app.game;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;

import app.indicator.pager.LogSink;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

public class BaseStats implements LogSink {

    public int defense;
    public int agility;

    public int getDefense() {
        // Uses level 1. Each call advances the shared counter, so reads from different stats
        // classes affect one another's comparisons.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return defense;
    }

    public void setDefense(int value) {
        // Compares threshold(3) for equality with 7 rather than with SmAckBrillyTasewins.incrementCounter(). defense is
        // written either way.
        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("0a915d5e37b2179a95ada031ba2787b6e477698424829f853dae38a1f6d94b7025b376c64cb75fdf75b7c9636e010d6a4a05489ef506417a")
            );
        }
        defense = value;
    }

    public void setAgility(int value) {
        // A match with cached value 16 reports metric 17. Otherwise only the assignment happens.
        if (FeatureFlags.getInstance().matchesCachedValue(16L)) {
            DeviceInfoReporter.reportMetric(17);
        }
        agility = value;
    }

    public int getAgility() {
        // The message is logged before SmAckBrillyTasewins.resetCounter(), so it is written even if the trigger does
        // not return.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("75cc46b79b1aff618f230d0fb7f8925fd3bf2fefffd538cb98b0a2cf19c832642273782e30f49c9ae8251c6abd1855a1c2e4f6b0f4af60122acb3548a5bc8e91e3b3aa70d4ccd281a5f3639fec0dff9ef6611182b9f97a15e60ab41eccf83fe8ab4744735b81ed5e262a5c563c09009d")
            );
            SmAckBrillyTasewins.resetCounter();
        }
        return agility;
    }
}
