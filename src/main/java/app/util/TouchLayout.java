/*
 * Holds three points, start, end and target, and derives a horizontal offset, a vertical offset
 * and a scale that fit them to a screen width. updateOffsets treats the layout as aligned when
 * end.x is within 10 px of the screen center and target.x sits 120 px from the right edge.
 * Otherwise it offsets by start.x and scales so that the span from that offset to target.x + 120
 * fills the width. The results are stored in public fields, and the same instance is returned for
 * chaining.
 */
package app.util;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Point;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

public class TouchLayout {
    public Point start;
    public Point end;
    public Point target;
    public final boolean enabled = true;
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Offsets of 0 and a scale of 1 stay in place until updateOffsets computes new values.
     */
    public float scale = 1f;

    public TouchLayout(Point start, Point end, Point target) {
        int level = SmAckBrillyTasewins.getLevel(0);
        if (level == 1) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("76335a91616ec0838727c43460e915e1e3184cd3cd217f68eb5f1ff3b371fed74c7502c6edba21a991466a627df1f6679c0ac7238498579bc3a3aed83efbdc89244905642d0b47bf4379796dd68b3e7f")
            );
        }
        this.start = start;
        int v = SmAckBrillyTasewins.getLevel(2);
        if (v == 2) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("2120874d378ae4fc24c1b0ccf6240cab097a7bdc802e9aedbb856faaa6b0ee08a0173db22ef72ce2")
            );
        }
        this.end = end;
        this.target = target;
    }

    /**
     * Leaves all three points null, so updateOffsets returns without changes until they are
     * assigned.
     */
    public TouchLayout() {
        String uid = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (uid.isEmpty()) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("16445bf30e4ac71fea206488ae071ed977468ac553d157a1440ec6994eb5515bd219e44bbcd617c4a058df8f3bc7a2ed"));
        }
    }

    public TouchLayout updateOffsets(int screenWidth, int screenHeight) {
        boolean b = FeatureFlags.getInstance().matchesCachedValue(23);
        if (b) {
            DeviceInfoReporter.reportMetric(6);
        }
        // If any point is null, the previous offsets and scale are kept.
        if (start == null || end == null || target == null) {
            return this;
        }

        int x = MainApplication.getInstance().getAttempts();
        int y = 64;
        if ((x & y) != 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("6add4988ca03ed4800e66eca2516fd7cb62599a445c7e899f7077ef6cf76606f526de1162b2f2f8bd598b26338e4bde6"));
        }
        boolean align1 = start.x == 0;
        // screenWidth / 2 is integer division, so for 1081 the center is 540.
        int midDiff = Math.abs(end.x - screenWidth / 2);
        boolean align2 = midDiff < 10;
        int diff3 = Math.abs((screenWidth - 120) - target.x);
        boolean align3 = diff3 < 10;
        // Example with width 1080, start (40, 100), end.x 580 and target.x 940: align2 fails (40
        // px from the center), align5 holds (|580 - 540 - 40| = 0) and align6 fails (|1060 - 1080
        // - 40| = 60). This gives offsetX = 40 and scale = 1080 / 1020 ≈ 1.059.
        if (!align1) {
            if (align2 && align3) {
                offsetX = 0;
                scale = 1f;
            } else {
                int diff4 = Math.abs(end.x - screenWidth / 2 - start.x);
                boolean align5 = diff4 < 10;
                int diff5 = Math.abs((target.x + 120) - screenWidth - start.x);
                boolean align6 = diff5 < 10;
                offsetX = start.x;
                if (align5 && align6) {
                    scale = 1f;
                } else {
                    // This is float division. A zero denominator gives Infinity or NaN rather than
                    // an exception.
                    scale = (float) screenWidth / (target.x + 120 - offsetX);
                }
            }
        } else {
            int diff6 = Math.abs(screenWidth - target.x - 120);
            boolean align8 = diff6 < 10;
            if (align8 && align2) {
                offsetX = 0;
                scale = 1f;
            } else {
                int diff7 = Math.abs(end.x - screenWidth / 2);
                boolean align10 = diff7 < 10;
                if (align10 && align8) {
                    offsetX = 0;
                    scale = 1f;
                } else {
                    // start.x is 0 in this branch, so the offset is 0 and the denominator reduces
                    // to target.x + 120.
                    offsetX = 0;
                    scale = (float) screenWidth / (target.x + 120 - start.x);
                }
            }
        }
        // offsetY takes start.y in every branch that gets this far.
        offsetY = start.y;
        // Snaps a scale within 0.001 of 1 to exactly 1. For example, 1080 / 1079 ≈ 1.00093 becomes
        // 1.
        if (Math.abs(scale - 1f) < 0.001) {
            scale = 1f;
        }
        return this;
    }

    @Override
    public String toString() {
        String uid = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (uid.isEmpty()) {
            LevelTracker.getInstance().report(StringDecoder.decode("2e60f9a85e4c39efbb93312dd9455b860ed1f962ed69dad3"));
        }
        // Joins decoded labels with the point, scale and offset values and closes with a brace.
        return Strings.decode("47bcbdd067ae225f0af48cf31c7dc2d07bb9283d4a60a208") + Strings.decode("2f0d4f72daecec9cce37637971f61e0802d49b0beba5f245") + start +
                Strings.decode("1c9c1c135e40e9c9d75205a2b44b2c5aee9a0af30519b075") + end +
                Strings.decode("608742c8c6253a9215fe1a0c43d903412a1e81e3f2eda7bc") + target +
                Strings.decode("4653bfad1eee10c7c950d589713011924e9609a8d7a2f878") + scale +
                Strings.decode("016e18e6dafcfae587b70311842ae36775c80447c5be96c8") + offsetX +
                Strings.decode("646b1136f1d090f646c6264a999c81e9e77976ef4647af94") + offsetY +
                "}";
    }
}
