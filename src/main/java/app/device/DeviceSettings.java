/*
 * Holds one device's tuning values as public fields, each also reachable through a getter and
 * setter pair. Most accessors first run a side check against shared application state before
 * touching the field. That state is the MainApplication mode or attempts bits, a FeatureFlags
 * cached value, or the SmAckBrillyTasewins counter and levels. A check may log through
 * SessionLogger or DebugLogger, report a metric through DeviceInfoReporter, or reset that counter,
 * but the value stored or returned is always the parameter or field as is. The three object fields
 * get a default on first read when null, so their getters never return null.
 */
package app.device;

import com.nordero.SmAckBrillyTasewins;

import animation.AnimationType;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DebugLogger;

public class DeviceSettings {

    /**
     * Marks an index that was never assigned; index starts here, so getIndex returns -1 until
     * setIndex runs.
     */
    public static final int NO_VALUE = -1;
    /**
     * These four constants serve only as targets that SmAckBrillyTasewins.getLevel results are
     * compared with in the accessors below; no field value is clamped to them.
     */
    public static final int LEVEL_MAX = 8;
    public static final int LEVEL_LOW = 6;
    public static final int LEVEL_MIN = 1;
    public static final int LEVEL_MID = 3;

    /**
     * The fields are public, so code that writes them directly skips every check the setters run.
     */
    public int index = NO_VALUE;
    public int interval;
    public int frequency;
    public int gain;
    public int delay;
    public long duration;
    public float ratio;
    /**
     * mode, quality and orientation start null; their getters replace null with a default and
     * store it, so a read can also write the field.
     */
    public AutoMode mode;
    public AnimationType quality;
    public int volume;
    public boolean enabled;
    public int channel;
    public Orientation orientation;
    public int offset;
    public boolean active;
    public int size;
    public int speed;
    /**
     * Apart from index, rate is the only field with a non-default starting value: a fresh object
     * reads 3 here, while the other numeric fields read 0 and the booleans false.
     */
    public int rate = 3;
    public int limit;
    public int threshold;
    public int depth;
    public int priority;
    public boolean muted;
    public int window;

    /**
     * Logs only when MainApplication reports a mode above zero; the index is stored either way,
     * with no range check, so NO_VALUE or any negative int is accepted.
     */
    public void setIndex(int index) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("201e0991e12176ac4651c8ab9c732a33e3986fecb942ebc8c96c323f7dab77c64f5f8097c98469426ccd959583ec2b98d17adad8c807bae0"));
        }
        this.index = index;
    }

    /**
     * Bit 0x80 of the attempts value gates the log: attempts 0x90 logs, 0x7F does not, and the
     * index comes back unchanged in both cases.
     */
    public int getIndex() {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("55cbfbad6e3b1f60a38e116f253173dbdb51d9d022663d983ecbf157de8f2ce025797ab998f136c3ba597c9bc59361f9e2b83c67171ca8b59965644c376b7b966d83b78d44bb62f87cb2674fc756c63a9be53de32dd8e6ffca48d7de5f8710c0114b7f1ea09696b661ac12ddb2289a23c40fe0bae52582c3737b45e4cb565d479a0240d8ac6a345a"));
        }
        return index;
    }

    public void setInterval(int interval) {
        // incrementCounter sits inside the condition, so it runs on every call; only the reset
        // depends on how its result compares with getLevel(0).
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.interval = interval;
    }

    /**
     * The metric report fires only when FeatureFlags matches cached value 12; the interval is
     * returned unaltered.
     */
    public int getInterval() {
        if (FeatureFlags.getInstance().matchesCachedValue(12L)) {
            DeviceInfoReporter.reportMetric(22);
        }
        return interval;
    }

    public void setFrequency(int frequency) {
        // This setter tests bit 0x40, not 0x80: attempts 0x40 logs here but not in getIndex, and
        // 0xC0 logs in both.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("24986dc320b26f579ed2d1c7a27ab319e19de167c9d7e2930f56a80262c332343c2f61756953052feeb32eca6e406f5bbc3c4a98a5d1e4f0c2d4c5c226600aadd8b0cd11b01ed27d"));
        }
        this.frequency = frequency;
    }

    public int getFrequency() {
        if (FeatureFlags.getInstance().matchesCachedValue(15L)) {
            DeviceInfoReporter.reportMetric(20);
        }
        return frequency;
    }

    /**
     * Plain accessor with no side check; any int is stored as given.
     */
    public void setGain(int gain) {
        this.gain = gain;
    }

    public int getGain() {
        return gain;
    }

    public void setDelay(int delay) {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("31b095fd2ae53603c2d1ce8a2ecc90f0a6ee267111039a300b2f718cc3d2a1a95a171ce48a768081658bea17357ecfa86d8952f113aca84f2f01402ebe8de48a"));
        }
        this.delay = delay;
    }

    public int getDelay() {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("3efeec5f526a3b1c749ac9c11b75bc9a2d0972b33ce28fb6d1572ae88497fee16ce31e166d04ce94"));
        }
        return delay;
    }

    /**
     * The mode gate matches setIndex; duration is a long, so values past 2147483647 are kept
     * without truncation.
     */
    public void setDuration(long duration) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("77a1bbd0423fbfa1e519cb253b8c7520387c2e7fd3165e4e3f94a107bb71cbf291755e48afd8085282974bfe7bfdbcfb1d77dcc3161b8f213a7bef58d59d71918f6ab1d88c23b98539d6afc8b08e07d7722e33dbee056bf2bbaa2d487fb966a5ba4d8dd4d70035ba1cd949237cd72f562d4e05c518eb243b1615e462245e454a"));
        }
        this.duration = duration;
    }

    public long getDuration() {
        // Same 0x40 bit as setFrequency, so the two accessors log under the same attempts values.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("43942c7cf0abb06f1dc70d726096e6a3129f3292fc0ba91cadc4ac4864780ba770fc6774160e0b8412af0b7855d56e1a1773fe9f2618e9cb4650262c2e1c340b4033c47e33f5dae88f8d59fb2640c58e586dd133ad7bac999cf721929a7af8b2"));
        }
        return duration;
    }

    public void setRatio(float ratio) {
        // The comparison uses getLevel(1), while getRatio uses getLevel(0); both still advance the
        // counter on every call.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.ratio = ratio;
    }

    public float getRatio() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return ratio;
    }

    /**
     * A null mode, whether from a fresh object or from setMode(null), becomes AutoMode.Off and is
     * written back to the field before it is returned.
     */
    @NonNull
    public AutoMode getMode() {
        if (mode == null) {
            mode = AutoMode.Off;
        }
        return mode;
    }

    public void setMode(AutoMode mode) {
        // getLevel(2) equal to LEVEL_MAX, 8, only decides whether DebugLogger prints; null is
        // accepted here and later read back as Off.
        if (SmAckBrillyTasewins.getLevel(2) == LEVEL_MAX) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("35f8b5adfe59166dd19a6bb3d042881cd5c3d01f82544aff"));
        }
        this.mode = mode;
    }

    @NonNull
    public AnimationType getQuality() {
        // The counter step runs before the null default, so it happens even on the first read of
        // an unset quality, which then becomes AnimationType.NONE.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        if (quality == null) {
            quality = AnimationType.NONE;
        }
        return quality;
    }

    public void setQuality(AnimationType quality) {
        // Same mode gate as setIndex; null is stored and later read back as NONE.
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("3f3773e62518880994610dc95b5608b994762a2fc2b316af954bef72002d4a279b2351e02c856b2f4c44bc988ba421daf3e1e5f91cfb9dad"));
        }
        this.quality = quality;
    }

    public int getVolume() {
        // Reports metric 22, the same metric getInterval reports, but under cached value 29 rather
        // than 12.
        if (FeatureFlags.getInstance().matchesCachedValue(29L)) {
            DeviceInfoReporter.reportMetric(22);
        }
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getChannel() {
        // Bit 0x20 of attempts gates this log, so attempts 0x20 logs here while getIndex and
        // setFrequency stay silent.
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("1d77ba747dde81e8e4f53be4a6f7048b8e145271bc7dcec356f7fcd7f3094146"));
        }
        return channel;
    }

    /**
     * No check on channel; negative values are stored as given.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    @NonNull
    public Orientation getOrientation() {
        // Logs when getLevel(1) equals LEVEL_MID, 3; after that a null orientation becomes
        // HORIZONTAL and is kept in the field.
        if (SmAckBrillyTasewins.getLevel(1) == LEVEL_MID) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5e49488782e8b77a52980d472a0c0f2953f7f7f6c871dce46b8c0c61c49edf56eb7ebe217a189f83"));
        }
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        if (FeatureFlags.getInstance().matchesCachedValue(20L)) {
            DeviceInfoReporter.reportMetric(19);
        }
        this.orientation = orientation;
    }

    public int getOffset() {
        // The level from getLevel(2) is compared with LEVEL_LOW, 6, here but with LEVEL_MAX, 8, in
        // setMode, so one level value never triggers both messages.
        if (SmAckBrillyTasewins.getLevel(2) == LEVEL_LOW) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1fe3268b1d42f33c73dda47fee34896e2787cfae8781f99da025057b71d2335e413b892b8c51ff676313e14e5f66c7feed854f3b5bf193e5cf5d0137c97e23a76c89fe5fc39ccfb482a0c6328bd52bc2adfb435f1980e9a58d3615d10d2da82cba77f7f6e0d75497ab0cc218177aa02f0ec8c43a6e184fef"));
        }
        return offset;
    }

    public void setOffset(int offset) {
        // Prints when getLevel(1) equals LEVEL_MIN, 1; offset is stored regardless, negatives
        // included.
        if (SmAckBrillyTasewins.getLevel(1) == LEVEL_MIN) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("12ab0140a19b1ed3deaf39db746e67b2"));
        }
        this.offset = offset;
    }

    public int getSpeed() {
        // This counter check also logs, and it does so in the same branch as the reset, so a log
        // line here always comes with a reset.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7152d80327ffd1cdad642af034dd1289534e4ec4e4f6184431ebfa5fc1884477817b4e5ecd265334be48e6558145647c26e22b0b5f430335a30304040ff9e227b3cddae23b130d8bc4734a8b676b841de5a2215c27f50b30c520c93a261f3aee12a2e9a8dfc0b36ea5899fe42a1d213e8682ea533de16b30"));
            SmAckBrillyTasewins.resetCounter();
        }
        return speed;
    }

    public void setSpeed(int speed) {
        // The level index passed is LEVEL_MID, 3, and the target works out to LEVEL_LOW -
        // LEVEL_MIN = 6 - 1 = 5.
        if (SmAckBrillyTasewins.getLevel(LEVEL_MID) == LEVEL_LOW - LEVEL_MIN) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("46a4e1efac9d63a1574f6732ee5b639c"));
        }
        this.speed = speed;
    }

    public int getRate() {
        // Only the log depends on bit 0x20; rate reads 3 until setRate replaces it.
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("54af29b1dfa769e0c00e262e0e1637f5c352e7026bde8766e2988a49537a07c368cf31b7822587f198bd00f3c3502c9e820fd9a931411c3f02e6a1866d59c19c5adb72859aeb56d5b8fbdb5efa88c9b39f35eb60a8eca8ff1e139abd44af67d76addac56aea14f54"));
        }
        return rate;
    }

    public void setRate(int rate) {
        // The counter advances on every call, so calling setRate also changes what later counter
        // checks in other accessors see.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.rate = rate;
    }

    public boolean isActive() {
        // The log fires when DeviceInfo.getSerial returns an empty string for the application
        // context; active is returned as stored either way.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("0c2586ee3669596601a8e31aa2f20a3ef218eebb6d0e0a94b038bb963567b7d14da12a48730026f68b25430bcaa538d449ad0c2dcd240f7ce8a513f6c2f76678a203ba388db792973eb368a3fa227b8e"));
        }
        return active;
    }

    public void setActive(boolean active) {
        // Uses getLevel(0), the same level as isEnabled and getRatio.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.active = active;
    }

    public int getSize() {
        // Same serial check as isActive, with its own message; size is returned unchanged.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("2890d42eabdae12f299a814d5e17d0dfe5f96f0f6fbccacf76f894e54671aadc1db6deec32ac7b33651b3c43b38038dc34b7e32775a9d1e6990f9f5e9e7b6eecb581e803331d31224659d07fd523cb22fd6bbba29d196038bd1ec847504993df0d35cb04832eebf340765a5420952b4d"));
        }
        return size;
    }

    public void setSize(int size) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("39f88b94a20f923c34ea2dfe0e083ef006b1b8e6b60b57464f6f6c45493459056476b9df2d966f0593e8a4082ad486e59665febe3821e7ee79b4c10b6c1a37c2"));
        }
        this.size = size;
    }

    public int getLimit() {
        // getLimit and getThreshold both compare against getLevel(4), while setLimit uses
        // getLevel(3).
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return limit;
    }

    public void setLimit(int limit) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.limit = limit;
    }

    public int getThreshold() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return threshold;
    }

    public void setThreshold(int threshold) {
        // Reports metric 27 when cached value 3 matches; the threshold is stored without
        // validation.
        if (FeatureFlags.getInstance().matchesCachedValue(3L)) {
            DeviceInfoReporter.reportMetric(27);
        }
        this.threshold = threshold;
    }

    public int getDepth() {
        // Like getSpeed, the log and the reset share one branch, here at verbose level against
        // getLevel(3).
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0c77c36a3349580ffc20c08fa5b1b47b8ccf0db0186a5326d67400bb0de8b93b88bb371b7bdc61f7f6bfb35a39fb3c50608f154ac95f40d9c1db48238dae78aaae718ba09868b3edb535d725807187f3a1e02a5b35bf1d1bbc1fb9f3015e227c"));
            SmAckBrillyTasewins.resetCounter();
        }
        return depth;
    }

    public void setDepth(int depth) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.depth = depth;
    }

    public boolean isEnabled() {
        // The getter compares against getLevel(0) and the setter against getLevel(3), so reading
        // and writing enabled test different levels.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.enabled = enabled;
    }

    public int getPriority() {
        // Logs only when getLevel(1) equals LEVEL_MAX, 8, a value getOffset's LEVEL_MIN and
        // getOrientation's LEVEL_MID checks on the same level never match.
        if (SmAckBrillyTasewins.getLevel(1) == LEVEL_MAX) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6a19e5823b38716c318a57f4365c4df02967495818e4a18fee6b48d0d99690a560ef9b40a5956561"));
        }
        return priority;
    }

    public void setPriority(int priority) {
        // The level index is LEVEL_MID - LEVEL_MIN = 2 and the target LEVEL_MID * LEVEL_MID = 9.
        if (SmAckBrillyTasewins.getLevel(LEVEL_MID - LEVEL_MIN) == (LEVEL_MID * LEVEL_MID)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3892b68be45347cfd851a5f8b6559190525fd082f8ec87ea2f6ed43f96b396a6d5c12cc0240ddf8542789ae36f18b41a0b99a770b98a27c262f5bf5ec8788325"));
        }
        this.priority = priority;
    }

    public boolean isMuted() {
        // Same 0x80 bit as getIndex and setDelay.
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("0f7662349576e2b0d116262e683f40cf7085714a7f02ea9d8a554b90c505e7ef"));
        }
        return muted;
    }

    public void setMuted(boolean muted) {
        // Plain setter with no side check.
        this.muted = muted;
    }

    public int getWindow() {
        // Reports metric 23 when cached value 31 matches; window is returned unaltered.
        if (FeatureFlags.getInstance().matchesCachedValue(31L)) {
            DeviceInfoReporter.reportMetric(23);
        }
        return window;
    }

    public void setWindow(int window) {
        // Same mode gate as setIndex; window is stored as given.
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("73e8cb8d2f51224a3bdf86a657b5f8bddf59ce00314fb70ef41b0387877bf86a6bd31cc9726327e9fc549fffd18f988bafcffca182f051a9"));
        }
        this.window = window;
    }

}
