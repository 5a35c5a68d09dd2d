/*
 * TreeMap whose toString renders entries in key order as "( {k:v}, {k:v} )" for debug output.
 * Building the string also calls a shared counter, logs an error when the device serial is empty,
 * and reports a metric when a feature flag matches a cached value.
 */
package app.logging.platform;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;

import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;

import java.util.Map;
import java.util.TreeMap;

import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class DebugTreeMap<K, V> extends TreeMap<K, V> {
    @Override
    public String toString() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("( ");
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorReporter.getInstance().log(StringDecoder.decode("0d6e5dffc7ceb265806982d5f17b76c19628add6bd91b207e7a8d030db4bdcc6ecb10f0e03cdd4d10eedf113340d2922"));
        }
        for (Map.Entry<K, V> entry : entrySet()) {
            sb.append('{');
            sb.append(entry.getKey());
            sb.append(':');
            sb.append(entry.getValue());
            sb.append("}, ");
        }
        if (FeatureFlags.getInstance().matchesCachedValue(33L)) {
            DeviceInfoReporter.reportMetric(16);
        }
        // Drops the trailing ", " left by the last entry. An empty map skips this and yields "(
        // )" with two spaces.
        if (!isEmpty()) {
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        StringBuilder append = sb.append(" )");
        return append.toString();
    }
}
