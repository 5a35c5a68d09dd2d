/*
 * Level and rank values, extended by BonusStats. Each accessor runs one guard first: a cached flag
 * match that reports a metric, bit 0x100 of the attempt count that logs through FrameTracer or
 * UiTracer, or a comparison of level 3 with 8 that writes a verbose log line. The field access
 * follows unconditionally.
 */
package app.game;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.indicator.pager.LogSink;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

public class LevelStats implements LogSink {

    public int level;

    public int rank;

    public int getLevel() {
        if (FeatureFlags.getInstance().matchesCachedValue(12L)) {
            DeviceInfoReporter.reportMetric(2);
        }
        return level;
    }

    public void setLevel(int value) {
        // 0x100 is 256; the test passes for counts such as 256 to 511, but not for 255.
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            FrameTracer.getInstance().log(StringDecoder.decode("43cbd1ef29446ccb8255d46984b75257e14943e069cd5132c46000409f0d95a1d6f778a4a1d155cc72aa23bf3ce60648e965f8bc927813c575d3a477ae3a5ff743f69a4b38d3cecf4f924ae0377cf2f7d5e98b0728b18f71f5432f9591b531b7"));
        }
        level = value;
    }

    public void setRank(int r) {
        // Compares getLevel(3) with 8 directly and never advances the shared counter.
        if (SmAckBrillyTasewins.getLevel(3) == 8) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("6eff41e5222b3dcc916014f6c6c0a0c2c205cceae47177b6f78f366a257c042a4727889df58049e4514f72ac4938e671e41669b16f42324002b44dbb948e7d7c2ca14a54f5acee9cfa2c7e44edc2a5468a09ee863dd0dc97c7a9c0c41785142ad5f83d11a2f6fdf662e25c85c4d62b50")
            );
        }
        rank = r;
    }

    public int getRank() {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            UiTracer.getInstance().log(StringDecoder.decode("124dd54eb5a0995085d44c9c91fb21e8a8663ab0cdc5174984223a9e23d97721d37c72f150c507ac14aa0b530c10a05f199309b94ef243a4"));
        }
        return rank;
    }
}
