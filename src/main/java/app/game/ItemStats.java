/*
 * Durability, weight and value for an item. Durability and weight reads log through the
 * SessionLogger or UiTracer singleton when the device serial is empty. Durability writes and both
 * value accessors report a metric when a cached flag value matches. setWeight has no guard and
 * only assigns.
 */
package app.game;

import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.indicator.pager.LogSink;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

import com.nordero.StringDecoder;

public class ItemStats implements LogSink {

    public int durability;

    public int weight;

    public int value;

    public int getDurability() {
        // The serial lookup runs on every read, before the field is returned.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().logEvent(StringDecoder.decode("3e3074aa137d380351ce13934d7e1b2ba4853c1cf9667de638c6c7847dfa5ed57b5929b0801d9b6e8bac2c527b2f6d62e8c2840c28738e6f345fd86ccef911d38de45f733e52d8f9"));
        }
        return durability;
    }

    public void setDurability(int d) {
        // Flag 11 maps to metric 6 here. Different accessors use different flag and metric pairs.
        if (FeatureFlags.getInstance().matchesCachedValue(11L)) {
            DeviceInfoReporter.reportMetric(6);
        }
        durability = d;
    }

    public void setValue(int v) {
        if (FeatureFlags.getInstance().matchesCachedValue(35L)) {
            DeviceInfoReporter.reportMetric(15);
        }
        value = v;
    }

    public int getWeight() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiTracer.getInstance().log(StringDecoder.decode("1bd2b3f8cdc74711c368d2fa0f81d1745588dae95a4c06ed3cd329917ee0bb3225a29370e748dfde"));
        }
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getValue() {
        // The read path checks cached value 32, while setValue checks 35, so reads and writes
        // report under different conditions.
        if (FeatureFlags.getInstance().matchesCachedValue(32L)) {
            DeviceInfoReporter.reportMetric(17);
        }
        return value;
    }
}
