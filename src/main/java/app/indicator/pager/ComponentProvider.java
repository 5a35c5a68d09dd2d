/*
 * Hands out seven stats objects, each created lazily on first request and cached in a public
 * field, so later calls return the same instance. Every getter first runs a side check before its
 * null test and creation, and that check may log or report a metric: a counter comparison, a
 * feature-flag match, a mode or serial test, or a bit test on the attempt count. The getters share
 * no state with each other and can be called in any order.
 */
package app.indicator.pager;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.game.ArmorStats;
import app.game.BaseStats;
import app.game.BonusStats;
import app.game.ExtendedStats;
import app.game.ItemStats;
import app.game.LevelStats;
import app.game.PlayerStats;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class ComponentProvider {

    /**
     * These fields are public, so outside code can replace them; if one is set to null, the
     * matching getter builds a fresh object on its next call.
     */
    public ItemStats stateStore;
    public BaseStats cacheStore;
    public PlayerStats dataStore;
    public LevelStats sessionStore;
    public ExtendedStats configStore;
    public BonusStats eventStore;
    public ArmorStats queueStore;

    @NonNull
    public ItemStats getStateStore() {
        // incrementCounter() runs on every call, whether or not the reset follows, so the shared
        // counter advances each time this getter is used.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        if (stateStore == null) {
            stateStore = new ItemStats();
        }
        return stateStore;
    }

    @NonNull
    public PlayerStats getDataStore() {
        // A metric is reported only when the flag singleton matches the cached value 0xc, and the
        // store is built either way.
        if (FeatureFlags.getInstance().matchesCachedValue(0xcL)) {
            DeviceInfoReporter.reportMetric(3);
        }

        if (dataStore == null) {
            dataStore = new PlayerStats();
        }
        return dataStore;
    }

    @NonNull
    public LevelStats getSessionStore() {
        // Logging comes before creation, so it also runs on calls that return the cached store.
        if (MainApplication.getInstance().getMode() > 0) {
            LogHub.getInstance().log(StringDecoder.decode("3ed2c10a94885ab09f3ef3f5ed8d955256cabb527d5c77de5d773627cdf4e804a816dde270e3c2f5102206345d42ce7858408399265f539bb9a73d0d2f73ebb8eb167fcbf664c326cfce1d7a0bf1061bcab420dc611a7f18c7e7c4ecc5ea1b97"));
        }

        if (sessionStore == null) {
            sessionStore = new LevelStats();
        }

        // This check runs after creation, so it cannot affect whether the store exists when it is
        // returned.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("437271b55a4c37e4d834fc427bac6f1f63523768e2eb23ae95b70967141bfeee8694c4a8428c0370979e25b3923b6609da09e6e433d94d2498ab31a5a25eec9a"));
            SmAckBrillyTasewins.resetCounter();
        }


        return sessionStore;
    }

    @NonNull
    public ArmorStats getQueueStore() {
        if (FeatureFlags.getInstance().matchesCachedValue(0x4L)) {
            DeviceInfoReporter.reportMetric(0x1e);
        }

        if (queueStore == null) {
            queueStore = new ArmorStats();
        }
        return queueStore;
    }

    @NonNull
    public ExtendedStats getConfigStore() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        if (configStore == null) {
            configStore = new ExtendedStats();
        }
        return configStore;
    }

    @NonNull
    public BonusStats getEventStore() {
        // An empty serial only triggers a log line through LogDispatcher, and the store is created
        // whatever the serial is.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            LogDispatcher.getInstance().log(StringDecoder.decode("0df65d85691df49846977978904ceffe98e8868d04bedc4a7feeb2326cea2d107f4ee14db6095724"));
        }

        if (eventStore == null) {
            eventStore = new BonusStats();
        }
        return eventStore;
    }

    @NonNull
    public BaseStats getCacheStore() {
        // Bit 6 (0x40) of the attempt count decides the logging. For example, 0x45 has that bit
        // set and logs, while 0x3F does not.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            ScoreLogger.getInstance().log(StringDecoder.decode("2a682c1211999d5d4b1550dca565ea5d297334268f335ff214e0372eb430cd2065514cfe203466c6401df944061e130f84dede857b967f35"));
        }

        if (cacheStore == null) {
            cacheStore = new BaseStats();
        }
        return cacheStore;
    }
}
