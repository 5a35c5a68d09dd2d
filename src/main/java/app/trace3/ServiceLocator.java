/*
 * Gives lazy access to nine components. Each is built once, passing the shared listener to its
 * constructor, and is cached in a field so later calls return the same object. Several getters
 * first or afterwards check SmAckBrillyTasewins levels or counters, FeatureFlags cached values or
 * the application mode. Depending on these checks, a getter may write a log line, report a metric
 * or send a message through RatioLogger, and these checks run on every call. Getter names do not
 * match what they return: getUserService returns the ValueAnimatorSet in networkService, and
 * getNetworkService returns the UserService in userService.
 */
package app.trace3;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

import animation.AuthService;
import animation.ConfigService;
import animation.CoordinateAnimation;
import animation.MediaService;
import animation.ScaleAnimatorHolder;
import animation.ShapeAnimatorSet;
import animation.UserService;
import animation.ValueAnimatorSet;
import animation.WormAnimation;

import app.indicator.pager.LogSink;

/*
 * Lazily creates and caches the components that share one listener.
 */
public class ServiceLocator {
    public UserService userService;
    public AuthService authService;
    public ShapeAnimatorSet accountService;
    public ConfigService configService;
    public MediaService mediaService;
    public ScaleAnimatorHolder storageService;
    public ValueAnimatorSet networkService;
    public CoordinateAnimation settingsService;
    public WormAnimation syncService;

    /**
     * May be null; it is handed unchanged to every component this class creates.
     */
    public final ServiceLocator.Listener listener;

    /**
     * Callback type shared by all the components; the argument it receives may be null.
     */
    public interface Listener {
        void onEvent(@Nullable LogSink logTag);
    }

    /**
     * Writes an optional log line when getLevel(0) is 9, then stores the listener that every later
     * getter passes on.
     */
    public ServiceLocator(@Nullable ServiceLocator.Listener listener) {
        if (SmAckBrillyTasewins.getLevel(0) == 9) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0d2d575743191003a509218b3e21e0db86d5bf7c507e1ce89a62f8c2d74e2b5a3d30713e2e9f8bec"));
        }
        this.listener = listener;
    }

    /**
     * Returns the ValueAnimatorSet held in networkService, creating it on first use.
     */
    @NonNull public ValueAnimatorSet getUserService() {
        if (SmAckBrillyTasewins.getLevel(4) == 7) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1a10149a74bb8d2fbea583b8e2089fcd7068c4a1695fa52fcc95b223658ab739ff2751360941689e005bbd1bbcd87addfcf6174d1405acbb"));
        }
        if (networkService == null) {
            networkService = new ValueAnimatorSet(listener);
        }
        return networkService;
    }

    /**
     * Reports metric 26 whenever the cached flag value matches 9, on every call, whether or not
     * the object already exists.
     */
    @NonNull public ShapeAnimatorSet getAccountService() {
        if (FeatureFlags.getInstance().matchesCachedValue(9L)) {
            DeviceInfoReporter.reportMetric(26);
        }
        if (accountService == null) {
            accountService = new ShapeAnimatorSet(listener);
        }
        return accountService;
    }

    @NonNull public ScaleAnimatorHolder getStorageService() {
        // Calls incrementCounter and compares its result with getLevel(1); when the result is
        // smaller, it logs and then calls resetCounter.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.writeLog(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("460295824e4193c0457f489ce4394c91c100f016def87d1ef58546300efa22074afed8ab89ae0f62be6faa01d10c3d1d4dbfd392474ba4c079ea7891fb081fb5c125eab0fa887072d08cef70a7a24bb2faa6f16cb27ac62192ee3149aa8eae881f800a597b493467c5f9e68e26771240107bf35924c6981813aac02a0f9461fd"));
            SmAckBrillyTasewins.resetCounter();
        }

        if (storageService == null) {
            storageService = new ScaleAnimatorHolder(listener);
        }
        return storageService;
    }

    /**
     * The metric check comes after creation, so it runs even on the call that creates the object.
     */
    @NonNull public WormAnimation getSyncService() {
        if (SmAckBrillyTasewins.getLevel(0) == 1) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("720b81e4574b782a75d61c2fb9f7f612d056ed528050e2ae"));
        }
        if (syncService == null) {
            syncService = new WormAnimation(listener);
        }
        if (FeatureFlags.getInstance().matchesCachedValue(5L)) {
            DeviceInfoReporter.reportMetric(7);
        }
        return syncService;
    }

    @NonNull public AuthService getAuthService() {
        if (FeatureFlags.getInstance().matchesCachedValue(15L)) {
            DeviceInfoReporter.reportMetric(23);
        }
        if (authService == null) {
            authService = new AuthService(listener);
        }
        return authService;
    }

    /**
     * The only getter with no checks; it just creates and caches.
     */
    @NonNull public ConfigService getConfigService() {
        if (configService == null) {
            configService = new ConfigService(listener);
        }
        return configService;
    }

    /**
     * The first message sent here also creates the RatioLogger singleton.
     */
    @NonNull public MediaService getMediaService() {
        if (MainApplication.getInstance().getMode() > 0) {
            RatioLogger.getInstance().log(StringDecoder.decode("3c4f0b71c65865ebaa4fd00c9bd0a075d63abc34b54991a821400e89898aff23a8a014eaac7d16a702a6edcaae4d8398d81b6ee63ca13a27d20b15720b570c869a1c57a484313e9ce51bf61bcbad3ba201cf6596add3cc3f"));
        }
        if (mediaService == null) {
            mediaService = new MediaService(listener);
        }
        return mediaService;
    }

    @NonNull public CoordinateAnimation getSettingsService() {
        // Same counter pattern as getStorageService, but compared with getLevel(3).
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4bbfc0d7c29d6e9733db868a53c244d77e87a2e8b2dc9c7f"));
            SmAckBrillyTasewins.resetCounter();
        }
        if (settingsService == null) {
            settingsService = new CoordinateAnimation(listener);
        }
        return settingsService;
    }

    /**
     * Returns the UserService held in userService. It calls incrementCounter twice per call, once
     * before and once after creation, each time resetting when the result is below getLevel(1).
     */
    @NonNull public UserService getNetworkService() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        if (userService == null) {
            userService = new UserService(listener);
        }
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return userService;
    }
}
