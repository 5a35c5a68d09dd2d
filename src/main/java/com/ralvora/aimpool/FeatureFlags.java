/*
 * Wraps one RemoteConfig instance. The constructor applies fetch settings and a map of in-app
 * defaults, and each getter then reads one key as a long, boolean or string, so getters return
 * those defaults until refreshConfig has fetched and activated server values. getInstance builds
 * the object lazily and rebuilds it whenever the current one reports isEnabled() false, which is
 * the state left when the constructor's try block throws before its last step. One remote string
 * is split into four fields that containsTag and the segment getters share, and matchesCachedValue
 * keeps one value in memory after its first read. Many methods run a guarded logging or counter
 * step before their read; in the shown code the returned value never depends on it.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralvora.aimpool2.R;
import com.nordero.StringDecoder;

import java.util.HashMap;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.boot.ErrorLogger;
import app.util.LevelTracker;
import app.logging.rate.RateLimitedLogger;
import app.util.SessionLogger;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.UiHandler;
import mx.RemoteConfig;
import mx.RemoteConfigSettings;

/**
 * Singleton class that manages remote config feature flags and values for the application.
 *
 * This class provides a centralized interface for accessing remote configuration parameters
 * including boolean flags, numeric values, strings, and advertising network preferences.
 *
 * The class implements lazy initialization with double-checked locking for thread safety.
 */
public class FeatureFlags {
    /** Tag for logging purposes */
    public static final String TAG = Strings.decode("5f93f898df66f6e9b7780603c0dcdec867eafcae4a185999");

    /** Singleton instance - volatile for thread safety in double-checked locking */
    public static volatile FeatureFlags instance;

    /** Flag indicating whether the instance has been initialized */
    public boolean initialized;

    /** Config value compared in matchesCachedValue; -1 until it has been loaded */
    public long cachedValue;

    /**
     * Enum representing different advertising networks that can be used.
     * The network selection can be controlled via remote config.
     */
    public enum AdNetwork {
        /** AppLovin advertising network */
        APP_LOVIN,
        /** AdMob advertising network */
        AD_MOB,
        /** Self-promotional or internal ad network */
        SELF;

        /**
         * Returns all available advertising networks.
         *
         * @return Array containing all AdNetwork enum values
         */
        public static AdNetwork[] getAll() {
            // A new array is built on every call, in declaration order, so a caller may reorder or
            // overwrite its copy without affecting other callers.
            return new AdNetwork[]{APP_LOVIN, AD_MOB, SELF};
        }
    }

    /** Remote config instance used to fetch and manage feature flags */
    public RemoteConfig remoteConfig;

    /**
     * Initializes remote config and sets default values for all feature flags.
     *
     * The constructor performs the following steps:
     * 1. Logs state for debugging
     * 2. Gets the remote config instance
     * 3. Configures fetch settings (fetch interval of 60)
     * 4. Sets default values for all remote config parameters
     * 5. Prints the stack trace if initialization fails
     */
    public FeatureFlags() {
        // Every field starts in its not-ready state, and initialized only turns true at the very
        // end of the try block, so a partial setup is visible to getInstance as a disabled
        // instance.
        initialized = false;
        // -1 is the "not loaded yet" marker that matchesCachedValue tests before reading its key.
        cachedValue = -1;
        remoteConfig = null;
        // This serial check sits outside the try block, so an exception thrown here leaves the
        // constructor instead of being caught below.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode("34b43cf6dc6b956e27159de2daa5aafddc32e13e1db17730eb5f79ebc9c2da8560d44023a2b113d4aca5c00b7914e4fb43cc0a8af9e27e109494129be80c17e8ee0368dab1e6235f"));
        }
        try {
            // Everything that follows configures this shared instance, and every getter in the
            // class reads through the same reference.
            remoteConfig = RemoteConfig.getInstance();
            // 1 << 8 is 256, so the report is sent only when that bit of getAttempts() is set; for
            // example 260 (256 + 4) triggers it and 255 does not.
            if ((MainApplication.getInstance().getAttempts() & 1 << 8) != 0) {
                LevelTracker.getInstance().report(StringDecoder.decode("6d447d9817860f8d1df6cebfb0538f15bc3ecf32ca2564b2029d43236aee4b72281cd33217c7c69779af09aace7a3b0e7ca44a32091d6b8a0961bc64037687edebc0a5bac82e9f1ee6dd52bcaa3c76bea69450b7b77077153276e60106ace6b4511e3a649d15d2be"));
            }

            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                StateTracker.getInstance().log(StringDecoder.decode("1fd7d2174631f6d4d4229b9c22a32a37ec5b1edce6405ff573a9e28d5596ab7d7ceb3ddf86a2ae4d64255cd969bec43994dc60db9c84681a"));
            }
            // The settings are built and applied before the defaults are registered, so both are
            // in place before initialized is set.
            RemoteConfigSettings.RemoteConfigSettingsBuilder configBuilder = new RemoteConfigSettings.RemoteConfigSettingsBuilder();
            // The fetch interval is passed as the long 60; its unit is whatever
            // RemoteConfigSettings defines.
            RemoteConfigSettings.RemoteConfigSettingsBuilder builder = configBuilder.setFetchInterval(60L);
            RemoteConfigSettings rcs = builder.build();
            remoteConfig.setConfigSettings(rcs);

            // Each key maps to an Integer, Boolean or String, and the type must suit the getter
            // that reads it (getLong, getBoolean or getString), or that getter will not see a
            // usable default.
            HashMap<String, Object> defaults = new HashMap<>();
            String key = Strings.decode("5f51075561c2eed3748fa51addd9bfb9ed03c67ea259f290");
            // 900000 is what getIntervalMillis returns until a fetched value replaces it.
            Integer timeout = 900000;
            defaults.put(key, timeout);
            // 1 << 7 is 128, so the task is scheduled only when that bit of getAttempts() is set,
            // e.g. 130 but not 127.
            if ((MainApplication.getInstance().getAttempts() & 1 << 7) != 0) {
                UiHandler.getInstance().scheduleTask(StringDecoder.decode("0f4de1137c264526331bb96d4a37fabfd37a61ea70994bf25e27adf1f8c41aa679c3c709d074454f2bf2e476fd014747f89c2acd8789039c0e171e5abd2e10122892014a2ce6eb3d84e5a671e1e3adeb40e50ab74e303d77d65b8a323885914ea565563dbdca77b74aa57f851a73e28db7745f788168f5f62a89a4011dadb986"));
            }
            // 120000 is the pre-fetch value of getLongValueI.
            defaults.put(Strings.decode("63c79b75d63c8afb6f4deccef43ddb772ceca530b548f686bfaa6727789d9171"), 120000);
            // Pre-fetch value of isFeatureK.
            defaults.put(Strings.decode("2a4fe62dc38b003e219498d8d74bc98fac5b06b2357d3c2ead3ed9cab367aacc"), true);
            // The next two defaults back getLongValueG (4) and getLongValueC (3).
            defaults.put(Strings.decode("001dac5f6e49227520329fa278644a88a402b192018a542e"), 4);
            defaults.put(Strings.decode("5faa8bf09f1a9eaeecd3039e607001da0397e7d3def86509ec6247047a7995a0"), 3);
            // 0 is what getAdInterval returns before any fetch.
            defaults.put(Strings.decode("669d6fb918d0ae9b7a508560f43dc1ffe41343635096ab0ff975e01a661a9741"), 0);
            // An empty string, so getReviewVersions returns "" until the server supplies a value.
            defaults.put(Strings.decode("116e62678dd27dc93036b425189f0229160c79e27cf810b933883a132f06aa0b"), "");
            // These two defaults come from string resources resolved at construction time; they
            // back getYearlyOfferNote and getOfferNote.
            defaults.put(Strings.decode("7feb5a6e9f2ba0cf908ad5fcf2537da2a3b6b1a3801260059f82cdf69408dec6"), Strings.getStringById(R.string.st_cons_reench_trom));
            defaults.put(Strings.decode("616e14d86742f9ebde5f786a9251b1398199279e2402707d"), Strings.getStringById(R.string.st_hytid_cures_xans));
            // Pre-fetch value of isFeatureI.
            defaults.put(Strings.decode("28e3ae480e92ab6205ee35a88ecc158f1b9db7514d9235b1ec0e74a2abd946b4"), true);
            // Default text for getAlertAction; the title, message and action-text keys below use
            // the same decoded default.
            defaults.put(Strings.decode("634dc7bbe584e75a656bc71483d566ec4ec467b3ed00b7715eabbdcc2478e384"), Strings.decode("4015b9a472359f0a700fe13419af917c"));
            // This is MainApplication's numeric mode, not the string that FeatureFlags.getMode
            // returns.
            if (MainApplication.getInstance().getMode() > 0) {
                UiHandler.getInstance().scheduleTask(StringDecoder.decode("6394f7b91149536cc2cf98ea77caebf9aa7457fc64fcfb82c93c7bf048b3c481"));
            }

            // Default for the key that getAdNetwork reads; it passes through the same comparisons
            // as a fetched value.
            defaults.put(Strings.decode("5e185995d74d447cf7ef19b1a19d7bc1501e1da72c31ea67f5a54ef2f2bcda33"), Strings.decode("5d0c23c740f03c386e7a3dfc2226b8f4"));
            // The counter returned by incrementCounter is compared with getLevel(1) and reset when
            // it is lower; the defaults map is not touched.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
                SmAckBrillyTasewins.resetCounter();
            }
            // The next four booleans back isFeatureD (true), isFeatureJ (true),
            // isBackgroundVisible (true) and isFeatureL (false).
            defaults.put(Strings.decode("2bf158bcb50ca05b0143747eb72af2227f372d9e077a3918c78f5d854fdd1f7b"), true);
            defaults.put(Strings.decode("7fae3bea340a4ff388d5907c45e739534167c3e94c76f38e"), true);
            defaults.put(Strings.decode("56826f612f699fa1a6a1e261a1265a14e93eb1612e8ee13e691d3d1f77e266fe"), true);
            defaults.put(Strings.decode("159d02af7474d609e5f1c71fadbf819c4d870ec9d88d280358dcdac0b6ad2fd5"), false);
            // Same empty-serial check as before the try block, but here a thrown exception is
            // caught below and leaves initialized false.
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                StateTracker.getInstance().log(StringDecoder.decode("2ff25a29e5bf0697c97fefcbd9a86227153c086881df092ee95d0a858efe5e1e949dc34e2c76e55f"));
            }
            // Pre-fetch values: getAdIntervalStep gets 0, getAdLevelLimit gets 8 and getLongValueH
            // gets 99.
            defaults.put(Strings.decode("2116714697e96345ace4fd7393677010c3fc80fea18695cd"), 0);
            defaults.put(Strings.decode("262d03c29e8644d8e683a1b548411e51d6405f157f18f65db6f48be21137a989"), 8);
            defaults.put(Strings.decode("76a2347f39b0423832b2db68573a6b4c2d28732973eee4a74e0a0c2103cda571"), 99);
            // Default for getStringE.
            defaults.put(Strings.decode("20e3b2dfbefb61cc06c0882f1644c317cab657c74833c4e5"), Strings.decode("0700f489698dda7c9e8b9f9c4c7cb0680a0a7fe0a0320556"));
            // getReviewCutoff and getLongValueE both return -1 until a fetch supplies other
            // values.
            defaults.put(Strings.decode("246bf420747fb5be4bf8c76db32bbc65ce4dc84787a3d5441b112c35a37d5d7c"), -1);
            defaults.put(Strings.decode("67e3b077f93b9e09655445f10cce3dbe9ca62a5e3235316ecc71e48487072b98"), -1);
            // 1 << 7 is 128; the message is logged only when that bit of getAttempts() is set.
            if ((MainApplication.getInstance().getAttempts() & 1 << 7) != 0) {
                StateTracker.getInstance().log(StringDecoder.decode("061c38b6953f780d43bc9a3dc65b38fd2aa847da1c3684923ae7dc7b682bf53c9c77572a4225dbb1014eb6b99164ecf89e9b6e9069ac1471686ac7fba65b1ca725ca03c76b68926c6a8c84f3d4dcd04e2b5e65e4c956d41fa335a60054d4fc95ba17951c4f841eacf2fc924a29b4fefbaaee0a01251aaf12a6f3fde683cdbdd370953301cb1a6352"));
            }

            // 4 is the pre-fetch value of getLongValueD.
            defaults.put(Strings.decode("5a1b9c6a58555cabb6cf0ab1529a714513d61d0e577a74fe2b958f5fc8731a88"), 4);
            // Defaults for getAlertTitle and getAlertMessage, the same decoded string as the alert
            // action text.
            defaults.put(Strings.decode("28eca09ed4e351c232170a124770df65a1ee32a2b81c8043339754e8896794ff"), Strings.decode("4015b9a472359f0a700fe13419af917c"));
            defaults.put(Strings.decode("00b6fe007fcbf6449b52fa51bfafcee73a92b54ca4091ca644a8f4c6ad5ff497"), Strings.decode("4015b9a472359f0a700fe13419af917c"));
            // Default for the string returned by FeatureFlags.getMode.
            defaults.put(Strings.decode("11024f9490233d5d72822c108e0d18f9e244b620d4a09286b4724f0e8332a5ba"), Strings.decode("3e061b3f399fbf0a204c989be7f477b0"));
            defaults.put(Strings.decode("349c7c0a8e3a90c67664761cd16d25d2f77269982295a9ecdf80a692e092d546"), Strings.decode("3377245c48a482aaa587dcb51edbab1c051ec54662e2d041bd8e1515ffacd3f2"));
            defaults.put(Strings.decode("3c7033b4f41466f02674f16197ffb74557f752bc8050198c938736c95da78539"), false);
            // isActive and isFeatureG both default to false.
            defaults.put(Strings.decode("56785cac1d0a924991d8e48f71ee52f7a9c7bd4ce1c2a4d8a5ed13090ad98525"), false);
            defaults.put(Strings.decode("4872cb8585265cc391a2e235398b8b6be42c94e5f07221d67e7ede3a618b8df1"), false);
            // 1 << 6 is 64; the message is logged only when that bit of getAttempts() is set.
            if ((MainApplication.getInstance().getAttempts() & 1 << 6) != 0) {
                StateTracker.getInstance().log(StringDecoder.decode("3e2fc36ebea595909f723d889ea6adc850f9cb2f9594a828b829c27c6d661de621e87e56f44df7edf9f27b1c0076f16594b916f8d114c00a33997503a2dceb208a65dd7dda3c5c31"));
            }

            // isFeatureE defaults to false and isLinkVisible to true.
            defaults.put(Strings.decode("1f0057c6e93b51dac727f7a09834755ea7e5ebe54b78a2bd1fd6eb94515760eb"), false);
            defaults.put(Strings.decode("4ecc24e8b2ad2ac77124bc569680c4c794a90a53860e197d916095c549efb8c5"), true);
            // Default for getActionText.
            defaults.put(Strings.decode("4eec96ad5a34584043205b37e8a3c28504903f9ac25a81ae159162e7ab68f2ae"), Strings.decode("4015b9a472359f0a700fe13419af917c"));
            // Default for the four-field string. containsTag, getZeroSegment, getSecondSegment and
            // getThirdSegment split this default exactly as they would a fetched value.
            defaults.put(Strings.decode("6406ff7b8efd56847e6b137ea436674f2b3d281a179ba16e392d11e7867cda4e"), Strings.decode("4015b9a472359f0a700fe13419af917c"));
            defaults.put(Strings.decode("103bbd0ceb757a4d309026c764a17940e516865788bfdfc9b92cc148f1c899bc"), true);
            // isFeatureF and isFeatureB both default to false.
            defaults.put(Strings.decode("043ea402cf571208b36852e01824fe5c29c6e6bd8a29fda521bfe624b12be382"), false);
            defaults.put(Strings.decode("4c43359a4ebca3e8782fe39c600685d2965dabd677b908303967ed970f88cc49"), false);
            defaults.put(Strings.decode("40f80e4ca19691ff46e6c054e6dff53aa133925495041233a0cc895c83ecbe69"), false);
            // matchesCachedValue reads this key with getLong, so how this empty-string default
            // converts to a long is decided by RemoteConfig.
            defaults.put(Strings.decode("3386ba3b36c5e39401150a11efc468cdda99fc8862d7672d"), "");
            // Default for getConfigString.
            defaults.put(Strings.decode("7d7649ee34882e151cf428d87401f18f67f411627fef60c813d9a222a2847155"), Strings.decode("6d1e6e289db46bd914ec7a042ee90310f6a999b605d4a049eff34aab31a7a4961721cb0c798e65b24148fead5fa29f9f451af4a68bfd860e14a5d9d688cb901b853b4fc421c77f15412e8421fd00dab8a55cc1cf3b76d7aa9586c4688ddb302c023158765e523a6a95093d44267fb960281589e1335e78b6ea26104de150b9b5afa761012d98872c94d9677fd407c620169c13422af7d8bbe9fb880350eb68a33730437d5297b3825e3309f0367c208a82901006804c3d744eccc9feecb4adc7a6a30d47b89eaa36a4162b1675724326a0fcfaf508cb3222f73ebfdac02ae844a0403718485c55b7fd0cce3caf6ff314f7b21b0bd3641eab53cf247f69e0d80700f0c486deb7987085d76e6e7061652f23e5799a453400e58507dd1f0e6f0303e78bc00b82e4ddb341e11d0eeae15814015137407277b6ca4994c01297dc95c9"));
            // The map is registered in one call only after it is complete, so defaults never reach
            // RemoteConfig partly filled.
            remoteConfig.setDefaults(defaults);
            // Reached only if every earlier step in the try returned normally; this is the single
            // place that makes isEnabled() true.
            initialized = true;
        } catch (Exception ex) {
            // The exception is printed and swallowed, so construction still completes and the
            // object stays disabled, which makes getInstance replace it on its next call.
            ex.printStackTrace();
        }
    }

    /**
     * Lazy initialization using double-checked locking for thread safety.
     * Returns the singleton instance, creating it if necessary or reinitializing if the current instance is disabled.
     *
     * @return The singleton FeatureFlags instance
     */
    public static FeatureFlags getInstance() {
        // The first check takes no lock, so once a ready instance exists callers skip
        // synchronization; volatile makes a fully built instance visible to other threads.
        if (instance == null || !instance.isEnabled()) {
            synchronized (FeatureFlags.class) {
                // Re-checked under the lock so two threads that both saw a missing or disabled
                // instance build only one replacement. While construction keeps failing, every
                // call runs the whole constructor again.
                if (instance == null || !instance.isEnabled()) {
                    instance = new FeatureFlags();
                }
            }
        }
        // A freshly built instance is returned even when its own isEnabled() is false, so callers
        // must not assume the defaults were registered.
        return instance;
    }

    /**
     * Gets a long value from remote configuration.
     * Retrieves the value for the key "246bf420747fb5be4bf8c76db32bbc65ce4dc84787a3d5441b112c35a37d5d7c".
     *
     * @return The long configuration value
     */
    public long getReviewCutoff() {
        // The counter step runs before the read but has no effect on it; the result is -1 until a
        // fetch supplies a value.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return remoteConfig.getLong(Strings.decode("246bf420747fb5be4bf8c76db32bbc65ce4dc84787a3d5441b112c35a37d5d7c"));
    }

    /**
     * Gets the interval value from remote configuration.
     * Retrieves the value for the key "5f51075561c2eed3748fa51addd9bfb9ed03c67ea259f290".
     *
     * @return The long interval value
     */
    public long getIntervalMillis() {
        // 1 << 8 is 256; the session log is written only when that bit of getAttempts() is set.
        if ((MainApplication.getInstance().getAttempts() & 1 << 8) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("0ec8bbb4c3498e6d082227f6a0224fc2bb7da84e9a792286efc9d5ce7d1bcfcef6d7b5587e2ca68a7dbdd017e59bfe4bc8117c3cef512e9eb7f5d838c77c70dfd5be144743e727bf"));
        }
        // Returns 900000 from the defaults until a fetched value is activated.
        return remoteConfig.getLong(Strings.decode("5f51075561c2eed3748fa51addd9bfb9ed03c67ea259f290"));
    }

    /**
     * Gets a string value from remote configuration.
     * Retrieves the value for the key "116e62678dd27dc93036b425189f0229160c79e27cf810b933883a132f06aa0b".
     *
     * @return The string configuration value
     */
    public String getReviewVersions() {
        // The debug print fires only when getLevel(0) equals 9; the read below runs regardless.
        if (SmAckBrillyTasewins.getLevel(0) == 9) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0cb9e01fd43b153b4253e118135ca35046cd7ece682fafddd6635cc036478a8240f56ae3d4b1c573647d903e02608de8172c8c59eb05e26bd492a68c684675cd3a0d884be8ec44eb0baba6a6298028a39ebb0bdfba117d974e87620cd22d0960"));
        }
        // Returns "" until a fetch supplies a value.
        return remoteConfig.getString(Strings.decode("116e62678dd27dc93036b425189f0229160c79e27cf810b933883a132f06aa0b"));
    }

    /**
     * Gets whether the background is shown, from remote configuration.
     * Retrieves the value for the key "56826f612f699fa1a6a1e261a1265a14e93eb1612e8ee13e691d3d1f77e266fe".
     *
     * @return true to show it
     */
    public Boolean isBackgroundVisible() {
        // The counter step and log do not affect the result. The primitive from getBoolean is
        // boxed into Boolean, and the default is true.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6c805f4091c4364199345ef11db01b6ef5012335b508c97dc50320fd7cb042361c53b6c4d942b812e1b564d98b5bc0c29b3bd18819652e58464337c516d9fdf42b30e74dc93f319003f68c1ae24beb64e074b5348647217d"));
            SmAckBrillyTasewins.resetCounter();
        }
        return remoteConfig.getBoolean(Strings.decode("56826f612f699fa1a6a1e261a1265a14e93eb1612e8ee13e691d3d1f77e266fe"));
    }

    /**
     * Gets Feature B boolean flag from remote configuration.
     * Retrieves the value for the key "4c43359a4ebca3e8782fe39c600685d2965dabd677b908303967ed970f88cc49".
     *
     * @return The boolean value for Feature B
     */
    public boolean isFeatureB() {
        // Defaults to false before any fetch.
        return remoteConfig.getBoolean(Strings.decode("4c43359a4ebca3e8782fe39c600685d2965dabd677b908303967ed970f88cc49"));
    }

    /**
     * Gets the active flag from remote configuration.
     * Retrieves the value for the key "56785cac1d0a924991d8e48f71ee52f7a9c7bd4ce1c2a4d8a5ed13090ad98525".
     *
     * @return the active flag
     */
    public Boolean isActive() {
        // 1 << 8 is 256; the error log fires only when that bit of getAttempts() is set. The flag
        // defaults to false.
        if ((MainApplication.getInstance().getAttempts() & 1 << 8) != 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("0a87e2143d295523d1cb442d717de4fd4c8e189d68b24a70f7985d8124e179ba998716c8336600b7f6edb6694b9523a7bf1288105355c0848779b359ce70e737a920a669a4b2bdc43ef75341648af68be4212ee1c2269f2db334adff3fece1f16ce498d10b058c4cd526e7df725f52dbce2097452fc9b18f"));
        }
        return remoteConfig.getBoolean(Strings.decode("56785cac1d0a924991d8e48f71ee52f7a9c7bd4ce1c2a4d8a5ed13090ad98525"));
    }

    /**
     * Gets the configuration string from remote configuration.
     * Retrieves the value for the key "7d7649ee34882e151cf428d87401f18f67f411627fef60c813d9a222a2847155".
     *
     * @return the configuration string
     */
    public String getConfigString() {
        // Returns the long default string until a fetch supplies another value.
        return remoteConfig.getString(Strings.decode("7d7649ee34882e151cf428d87401f18f67f411627fef60c813d9a222a2847155"));
    }

    /**
     * Gets the action text from remote configuration.
     * Retrieves the value for the key "4eec96ad5a34584043205b37e8a3c28504903f9ac25a81ae159162e7ab68f2ae".
     *
     * @return the action text
     */
    public String getActionText() {
        // Logged only when getLevel(3) equals 7.
        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4b7d5d5896f977371e619a224ca241645deee3a77ae1ea828bf81535014a92ca14a74f4220ad12b882c30621527d8c368ecbd5709f0c8860dac585803ad0ad23a5a276ec1b6b7b425890f88f905e6d38"));
        }
        return remoteConfig.getString(Strings.decode("4eec96ad5a34584043205b37e8a3c28504903f9ac25a81ae159162e7ab68f2ae"));
    }

    /**
     * Gets the base number of sessions between interstitials from remote configuration.
     * Retrieves the value for the key "669d6fb918d0ae9b7a508560f43dc1ffe41343635096ab0ff975e01a661a9741".
     *
     * @return the base interval
     */
    public long getAdInterval() {
        // Returns 0 from the defaults until a server value is activated.
        return remoteConfig.getLong(Strings.decode("669d6fb918d0ae9b7a508560f43dc1ffe41343635096ab0ff975e01a661a9741"));
    }

    /**
     * Fetches the latest remote configuration values.
     * This method fetches and then asynchronously fetches and activates new values.
     * On successful completion, it updates the application state through MainApplication.
     */
    public void refreshConfig() {
        // MainApplication.getMode() > 0 gates only the log line; the fetch below always runs.
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("5802840745dcb0e52b601376edf2bdad14f95211b3cfb0c368a11fb392968aa3713ea09cc539a5396b3fe1449bcb3e35b5c966543ffac5ab83807edee8fd80a61e8f096f1ca175e5f2cec73b0110d5f22edeb0dc44cc2a0e598d8bf5c7c9919dc6c093423170f29069d62b0857c04af071a024978bd8f7607182bf7b539be155"));
        }
        // The task from this plain fetch is discarded, so its outcome is never observed here;
        // fetchAndActivate below performs its own fetch and activation.
        remoteConfig.fetch();
        Task<Boolean> task = remoteConfig.fetchAndActivate();
        // The listener runs asynchronously, so getters called before it completes still see the
        // previously active or default values.
        task.addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // A failed task leaves the application flag untouched and nothing here retries;
                // e.g. a call made offline leaves configFetched as it was.
                if (task.isSuccessful()) {
                    // This is the only signal the rest of the app receives that fetched values are
                    // active. The flag is set only to true here, never back to false. Note that a
                    // value matchesCachedValue has already loaded is not refreshed by this
                    // activation.
                    MainApplication.getInstance().getState().setConfigFetched(true);
                }
            }
        });
    }

    /**
     * Checks if the FeatureFlags singleton has been properly initialized.
     *
     * @return true if initialized successfully, false otherwise
     */
    public boolean isEnabled() {
        // The verbose log fires only when getLevel(4) equals 4; getInstance calls this method on
        // every access, so the check runs each time.
        if (SmAckBrillyTasewins.getLevel(4) == 4) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("16cd57e5c50aad5eec9648824d7553ba7d8ff6514705ad4667ec330e5cddae9dcea1005c0d1c1d77180e1a7e33ff821defeebfc5143603f0"));
        }

        // True only if the constructor reached the end of its try block.
        return initialized;
    }

    /**
     * Gets the alert's title from remote configuration.
     * Retrieves the value for the key "28eca09ed4e351c232170a124770df65a1ee32a2b81c8043339754e8896794ff".
     *
     * @return the alert's title
     */
    public String getAlertTitle() {
        // The counter is compared with getLevel(1) and reset when lower; this does not change the
        // string returned.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3bca6a5797b3e5ded1f18b200c9ce688a579dd876aa2d33447736694a1142869bb8b05374ee3fe15"));
            SmAckBrillyTasewins.resetCounter();
        }
        return remoteConfig.getString(Strings.decode("28eca09ed4e351c232170a124770df65a1ee32a2b81c8043339754e8896794ff"));
    }

    /**
     * Gets Feature D boolean flag from remote configuration.
     * Retrieves the value for the key "2bf158bcb50ca05b0143747eb72af2227f372d9e077a3918c78f5d854fdd1f7b".
     *
     * @return The boolean value for Feature D
     */
    public Boolean isFeatureD() {
        // Log gated by MainApplication's numeric mode; the flag defaults to true.
        if (MainApplication.getInstance().getMode() > 0) {
            StateTracker.getInstance().log(StringDecoder.decode("045bf9c6c2d4cf4bb661c4996be6ad8ad7fb145d221a1956ea79ed63ac2b8608d64455719805f2467270edf636138d71"));
        }
        return remoteConfig.getBoolean(Strings.decode("2bf158bcb50ca05b0143747eb72af2227f372d9e077a3918c78f5d854fdd1f7b"));
    }

    /**
     * Gets Feature E boolean flag from remote configuration.
     * Retrieves the value for the key "1f0057c6e93b51dac727f7a09834755ea7e5ebe54b78a2bd1fd6eb94515760eb".
     *
     * @return The boolean value for Feature E
     */
    public Boolean isFeatureE() {
        // 1 << 6 is 64; the session log is written only when that bit of getAttempts() is set. The
        // flag defaults to false.
        if ((MainApplication.getInstance().getAttempts() & 1 << 6) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("3c54ca8aa5330f81c37e668d3e61cac2b8b38e06c7a1f2539b96dd941cbd058467ba908a6983a0d5a53c598a31e4da903466e444e2b788a122aae50df63affa934bdfe7d60c528f96af764a5f6ce2ba2"));
        }
        return remoteConfig.getBoolean(Strings.decode("1f0057c6e93b51dac727f7a09834755ea7e5ebe54b78a2bd1fd6eb94515760eb"));
    }

    /**
     * Gets Feature F boolean flag from remote configuration.
     * Retrieves the value for the key "043ea402cf571208b36852e01824fe5c29c6e6bd8a29fda521bfe624b12be382".
     *
     * @return The boolean value for Feature F
     */
    public boolean isFeatureF() {
        // The serial is queried again on every call; only the error log depends on it. The flag
        // defaults to false.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLogger.getInstance().log(StringDecoder.decode("022452fd56b6224eff91d983452f60ac6cc2c443f313ea3f2dc401116eb58c68c334f43bb35779f18a34fb46920656c5bdf3992cd2508405"));
        }
        return remoteConfig.getBoolean(Strings.decode("043ea402cf571208b36852e01824fe5c29c6e6bd8a29fda521bfe624b12be382"));
    }

    /**
     * Gets a long value C from remote configuration.
     * Retrieves the value for the key "5faa8bf09f1a9eaeecd3039e607001da0397e7d3def86509ec6247047a7995a0".
     *
     * @return The long value for configuration C
     */
    public long getLongValueC() {
        // The task is scheduled only for an empty serial. The value defaults to 3.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("0080bf6d7ba1c7c9d97282e9d15ced9afc313ff83c2aac1fb1b07dfb4f4ac0d9c25e9623dba567e7"));
        }
        return remoteConfig.getLong(Strings.decode("5faa8bf09f1a9eaeecd3039e607001da0397e7d3def86509ec6247047a7995a0"));
    }

    /**
     * Gets Feature G boolean flag from remote configuration.
     * Retrieves the value for the key "4872cb8585265cc391a2e235398b8b6be42c94e5f07221d67e7ede3a618b8df1".
     *
     * @return The boolean value for Feature G
     */
    public Boolean isFeatureG() {
        // Log gated by MainApplication.getMode() > 0; the flag defaults to false.
        if (MainApplication.getInstance().getMode() > 0) {
            StateTracker.getInstance().log(StringDecoder.decode("5b88d75b4b8f4ecd4b46076c037c0b18ac0eaabbb30e940ca7e80d63c9cfe3c578506cabf23cf80ece4f431c39d6d5dbe0f8363937975b70423cc94009879d4b6c1927e5e134a19d0a87abcabac9d14d4ebb35e61d8519b0b8bf010cdacd2acdfa45fdf2a263d843"));
        }
        return remoteConfig.getBoolean(Strings.decode("4872cb8585265cc391a2e235398b8b6be42c94e5f07221d67e7ede3a618b8df1"));
    }

    /**
     * Gets whether the link is shown, from remote configuration.
     * Retrieves the value for the key "4ecc24e8b2ad2ac77124bc569680c4c794a90a53860e197d916095c549efb8c5".
     *
     * @return true to show it
     */
    public boolean isLinkVisible() {
        // The counter is compared with getLevel(0) and reset when lower. The flag defaults to
        // true.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("35d3e2927981a9ac4dd3d29fd31e2c23fbbdd6848d22d45e039ef514cfe4f8b9b3dbad812da1631c6675bd1d3e486121"));
            SmAckBrillyTasewins.resetCounter();
        }
        return remoteConfig.getBoolean(Strings.decode("4ecc24e8b2ad2ac77124bc569680c4c794a90a53860e197d916095c549efb8c5"));
    }

    /**
     * Gets a long value D from remote configuration.
     * Retrieves the value for the key "5a1b9c6a58555cabb6cf0ab1529a714513d61d0e577a74fe2b958f5fc8731a88".
     *
     * @return The long value for configuration D
     */
    public long getLongValueD() {
        // Printed only when getLevel(4) equals 8. The value defaults to 4.
        if (SmAckBrillyTasewins.getLevel(4) == 8) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("70156aad972344fc677a4e298e4a642310de34e900a3db89"));
        }
        return remoteConfig.getLong(Strings.decode("5a1b9c6a58555cabb6cf0ab1529a714513d61d0e577a74fe2b958f5fc8731a88"));
    }

    /**
     * Determines which advertising network to use based on remote configuration.
     * Retrieves the network name from the key "5e185995d74d447cf7ef19b1a19d7bc1501e1da72c31ea67f5a54ef2f2bcda33" and maps it to the appropriate AdNetwork enum.
     *
     * Mapping (case-insensitive):
     * - "6b2d24f2d089f354f9a8aec5ca19f188" -> AD_MOB
     * - "0864f920bc67ee8342d9aa92204049463d66d875c3e375ab" -> APP_LOVIN
     * - Any other value -> SELF
     *
     * @return The AdNetwork enum value indicating which ad network to use
     */
    public AdNetwork getAdNetwork() {
        // The serial check only triggers a report; the mapping below does not depend on it.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            LevelTracker.getInstance().report(StringDecoder.decode("3371216f62085476b9afccc4fa4056ba74c51319e449573d96a39e0693b91f7f3d1b4e4d5b937bfc50b8b8af570c14bf"));
        }
        String key = Strings.decode("5e185995d74d447cf7ef19b1a19d7bc1501e1da72c31ea67f5a54ef2f2bcda33");
        // Returns the configured default unless a fetched value has been activated.
        String network = remoteConfig.getString(key);
        // The AD_MOB comparison runs first and the comparison ignores case, so a server value
        // differing only in letter case still selects the same network.
        if (network.equalsIgnoreCase(Strings.decode("6b2d24f2d089f354f9a8aec5ca19f188"))) {
            return AdNetwork.AD_MOB;
        }
        if (network.equalsIgnoreCase(Strings.decode("0864f920bc67ee8342d9aa92204049463d66d875c3e375ab"))) {
            return AdNetwork.APP_LOVIN;
        }
        // Any value matching neither comparison falls through to SELF, so an unexpected server
        // string still yields a usable network instead of an exception.
        return AdNetwork.SELF;
    }

    /**
     * Checks if the remote configuration matches a specific cached value.
     *
     * @param value The value to match against the cached remote config value
     * @return true if the instance is enabled and the cached remote config value matches the provided value, false otherwise
     *
     * Note: The cached value is retrieved from the remote config key "3386ba3b36c5e39401150a11efc468cdda99fc8862d7672d"
     * while it is still -1 and kept in memory for subsequent comparisons.
     */
    public boolean matchesCachedValue(long value) {
        // A disabled instance answers false without reading the key, so callers never get true
        // from an instance whose defaults may be missing.
        if (!isEnabled()) {
            return false;
        }
        // The key is read on first use and then kept. Because -1 is also the "not loaded" marker,
        // a stored value of -1 is read again on every call. After refreshConfig activates a new
        // value, the cached one stays until the object is rebuilt.
        if (cachedValue == -1) {
            cachedValue = remoteConfig.getLong(Strings.decode("3386ba3b36c5e39401150a11efc468cdda99fc8862d7672d"));
        }
        // Plain long equality: with a stored value of 5, an argument of 5 returns true and 6
        // returns false.
        if (cachedValue == value) {
            return true;
        }

        return false;
    }

    /**
     * Gets string value E from remote configuration.
     * Retrieves the value for the key "20e3b2dfbefb61cc06c0882f1644c317cab657c74833c4e5".
     *
     * @return The string value for configuration E
     */
    public String getStringE() {
        // Log gated by MainApplication's numeric mode; the read below does not depend on it.
        if (MainApplication.getInstance().getMode() > 0) {
            StateTracker.getInstance().log(StringDecoder.decode("6e9b69ab18ff432c88be6f810cb9f5d53df413e62c0fd65659ed76c25cc2eb0f9701b978e85cd0ad2b2d250ee593433ef2d21bafa8070231"));
        }
        return remoteConfig.getString(Strings.decode("20e3b2dfbefb61cc06c0882f1644c317cab657c74833c4e5"));
    }

    /**
     * Checks if a value contains a specific tag.
     * Retrieves the feature flag value from key "6406ff7b8efd56847e6b137ea436674f2b3d281a179ba16e392d11e7867cda4e" and tokenizes it by
     * the separator "581878c5b75a8fe8f774fe683bf5fe95".
     *
     * The method checks if the 4th field (index 3) contains the specified tag (case-insensitive).
     *
     * @param tag The tag to search for (case-insensitive)
     * @return true if the tag is found in the 4th field, false otherwise
     */
    public boolean containsTag(String tag) {
        // The counter is compared with getLevel(0) and reset when lower; this does not influence
        // the tag check.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        String key = Strings.decode("6406ff7b8efd56847e6b137ea436674f2b3d281a179ba16e392d11e7867cda4e");
        String btn = remoteConfig.getString(key);
        // An empty value means no tag is configured, so false is returned before any split.
        if (btn.isEmpty()) {
            return false;
        }
        String token = Strings.decode("581878c5b75a8fe8f774fe683bf5fe95");
        // String.split treats the separator as a regular expression and drops trailing empty
        // fields. With separator S, "A S B S C S D" gives four fields, but "A S B S C S" gives
        // three.
        String[] segments = btn.split(token);
        // The format is valid only with exactly four fields and a non-empty third one. Since split
        // drops trailing empties, a length of 4 also implies the fourth field is non-empty.
        if (segments.length != 4 || segments[2].isEmpty()) {
            return false;
        }
        // Substring match after lower-casing both sides with the default locale. For example, tag
        // "pro" matches a fourth field of "Premium Pro", and an empty tag matches any valid value.
        if (segments[3].toLowerCase().contains(tag.toLowerCase())) {
            return true;
        }
        return false;
    }

    /**
     * Gets a long value E from remote configuration.
     * Retrieves the value for the key "67e3b077f93b9e09655445f10cce3dbe9ca62a5e3235316ecc71e48487072b98".
     *
     * @return The long value for configuration E
     */
    public long getLongValueE() {
        // Printed only when getLevel(4) equals 8. The value defaults to -1.
        if (SmAckBrillyTasewins.getLevel(4) == 8) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6d15fbacd686d823ee0fccd34d76c1199e5a39f1e8b484ffb7701ff0e97b4c60759241868d8a7b2772feb50fa0e7f7034ed30012fc12da342ac6df39465755411e9d78acb69526cf497ba1de7de8fef4496fd25f1474584d"));
        }
        return remoteConfig.getLong(Strings.decode("67e3b077f93b9e09655445f10cce3dbe9ca62a5e3235316ecc71e48487072b98"));
    }

    /**
     * Gets a segment of a tokenized string value.
     * Retrieves the value from key "6406ff7b8efd56847e6b137ea436674f2b3d281a179ba16e392d11e7867cda4e" and extracts the segment at index 2
     * when split by "581878c5b75a8fe8f774fe683bf5fe95".
     *
     * @return The segment at index 2, or an empty string if the value is empty or does not have exactly 4 segments
     */
    public String getThirdSegment() {
        // The task is scheduled only when MainApplication's numeric mode is positive; the
        // extraction below always runs.
        if (MainApplication.getInstance().getMode() > 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("7be595da22428e0c9155d6df51e193df777700942a7491239d372fcb544b239600dda92d9140997a94e11def15ca3827896fdedb54170414489a4ca666278cbfde3799610f17fdef6f9cdb043ae50aa5"));
        }

        String key = Strings.decode("6406ff7b8efd56847e6b137ea436674f2b3d281a179ba16e392d11e7867cda4e");
        String btn = remoteConfig.getString(key);
        if (btn.isEmpty()) {
            // The empty value itself is returned, so the caller gets "" in this case.
            return btn;
        }
        String token = Strings.decode("581878c5b75a8fe8f774fe683bf5fe95");
        String[] segments = btn.split(token);
        // Unlike containsTag, this does not require a non-empty third field, so "A S S C S D"
        // returns "".
        if (segments.length != 4) {
            return new String();
        }
        // Index 2 is the same field that containsTag requires to be non-empty.
        return segments[2];
    }

    /**
     * Gets the offer note from remote configuration.
     * Retrieves the value for the key "616e14d86742f9ebde5f786a9251b1398199279e2402707d".
     *
     * @return the offer note
     */
    public String getOfferNote() {
        // Returns the resource-based default until a fetch supplies another value.
        return remoteConfig.getString(Strings.decode("616e14d86742f9ebde5f786a9251b1398199279e2402707d"));
    }

    /**
     * Gets the mode from remote configuration.
     * Retrieves the value for the key "11024f9490233d5d72822c108e0d18f9e244b620d4a09286b4724f0e8332a5ba".
     *
     * @return the mode
     */
    public String getMode() {
        // The counter is compared with getLevel(4) and reset when lower. This returns the remote
        // string, unlike MainApplication.getMode(), which the other methods compare as a number.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return remoteConfig.getString(Strings.decode("11024f9490233d5d72822c108e0d18f9e244b620d4a09286b4724f0e8332a5ba"));
    }

    /**
     * Gets Feature I boolean flag from remote configuration.
     * Retrieves the value for the key "28e3ae480e92ab6205ee35a88ecc158f1b9db7514d9235b1ec0e74a2abd946b4".
     *
     * @return The boolean value for Feature I
     */
    public Boolean isFeatureI() {
        // Logged only when getLevel(3) equals 6; the flag defaults to true.
        if (SmAckBrillyTasewins.getLevel(3) == 6) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1afbcdf81f6fc86d8b49db23127dfaa377a2f3a7990782da35e34de954384492"));
        }
        return remoteConfig.getBoolean(Strings.decode("28e3ae480e92ab6205ee35a88ecc158f1b9db7514d9235b1ec0e74a2abd946b4"));
    }

    /**
     * Gets the second segment of a tokenized string value.
     * Retrieves the value from key "6406ff7b8efd56847e6b137ea436674f2b3d281a179ba16e392d11e7867cda4e" and extracts the segment at index 1
     * when split by "581878c5b75a8fe8f774fe683bf5fe95". Also replaces escaped newlines with actual newline characters.
     *
     * @return The second segment with newlines converted (index 1), or an empty string if not found
     */
    public String getSecondSegment() {
        // The rate-limited log is gated by MainApplication's numeric mode and does not affect the
        // result.
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("1ab316628cc2ab4e0b0366624728bc5e8172ca57c22cfb8a459eed3f4949eb86730fd7b49cd6d2472ecb26d91c9be1d2ae1bd7a4681b4f9761da7e59c06d173380d11c9a380d6a7043878808d9637542"));
        }

        String key = Strings.decode("6406ff7b8efd56847e6b137ea436674f2b3d281a179ba16e392d11e7867cda4e");
        String btn = remoteConfig.getString(key);
        if (btn.isEmpty()) {
            return btn;
        }
        String token = Strings.decode("581878c5b75a8fe8f774fe683bf5fe95");
        // Uses the same regex split and four-field rule as the other segment getters, so all of
        // them agree on which values are well formed.
        String[] segments = btn.split(token);
        if (segments.length != 4) {
            return new String();
        }
        // replace is literal, not a regex: the two characters backslash and n become a real
        // newline, so a configured "Line1\nLine2" renders as two lines.
        return segments[1].replace("\\n", "\n");
    }

    /**
     * Gets the limit on interstitials shown from remote configuration.
     * Retrieves the value for the key "262d03c29e8644d8e683a1b548411e51d6405f157f18f65db6f48be21137a989".
     *
     * @return the limit
     */
    public long getAdLevelLimit() {
        // Logged only when getLevel(3) equals 2; the limit defaults to 8.
        if (SmAckBrillyTasewins.getLevel(3) == 2) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3f80002bb3cf74cdd6078120a2795a094c5d8a3060e84d8019d9041d663be06f3ee26f4ebfbf4e41eb148de89237f512513c8c022da529650d492c825a425a30da24d4b213415ff0d7ef3a93eb2c404fb9205f417e72338e34d9ac380b351b90"));
        }
        return remoteConfig.getLong(Strings.decode("262d03c29e8644d8e683a1b548411e51d6405f157f18f65db6f48be21137a989"));
    }

    /**
     * Gets a long value G from remote configuration.
     * Retrieves the value for the key "001dac5f6e49227520329fa278644a88a402b192018a542e".
     *
     * @return The long value for configuration G
     */
    public long getLongValueG() {
        // Returns 4 from the defaults until a fetch supplies a value.
        return remoteConfig.getLong(Strings.decode("001dac5f6e49227520329fa278644a88a402b192018a542e"));
    }

    /**
     * Gets the yearly offer note from remote configuration.
     * Retrieves the value for the key "7feb5a6e9f2ba0cf908ad5fcf2537da2a3b6b1a3801260059f82cdf69408dec6".
     *
     * @return the yearly offer note
     */
    public String getYearlyOfferNote() {
        // 1 << 7 is 128; the task is scheduled only when that bit of getAttempts() is set.
        if ((MainApplication.getInstance().getAttempts() & 1 << 7) != 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("723a735cdd9f589585b5404f89b90497c3dc1d9f286d4ddcdd877a024d789a9c7f3c1f57a3b4a8c7f9c7f954bedda2ed321850a01489fc9d9e32b779b86daaa4352fb10cd0ef54c5"));
        }
        return remoteConfig.getString(Strings.decode("7feb5a6e9f2ba0cf908ad5fcf2537da2a3b6b1a3801260059f82cdf69408dec6"));
    }

    /**
     * Gets Feature J boolean flag from remote configuration.
     * Retrieves the value for the key "7fae3bea340a4ff388d5907c45e739534167c3e94c76f38e".
     *
     * @return The boolean value for Feature J
     */
    public Boolean isFeatureJ() {
        // Logged only when getLevel(0) equals 8; the flag defaults to true.
        if (SmAckBrillyTasewins.getLevel(0) == 8) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("047a7c9eb1ca9d800b8b5f002fc338782e9087fb61d7dfaa80a5c22c1b1fafbe5be831ab3b5522c548aeebfd195042361ccbc35541140224ee4f7e5a310e18d14a4253cc4638ebdc3cd276df2587613d"));
        }
        return remoteConfig.getBoolean(Strings.decode("7fae3bea340a4ff388d5907c45e739534167c3e94c76f38e"));
    }

    /**
     * Gets Feature K boolean flag from remote configuration.
     * Retrieves the value for the key "2a4fe62dc38b003e219498d8d74bc98fac5b06b2357d3c2ead3ed9cab367aacc".
     *
     * @return The boolean value for Feature K
     */
    public boolean isFeatureK() {
        // The report is gated by MainApplication's numeric mode; the flag defaults to true.
        if (MainApplication.getInstance().getMode() > 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("01c0b90157429dca8913e48c5517c464dd340b8585d92176a6c3ad46a2e34560"));
        }
        return remoteConfig.getBoolean(Strings.decode("2a4fe62dc38b003e219498d8d74bc98fac5b06b2357d3c2ead3ed9cab367aacc"));
    }

    /**
     * Gets the zero segment (first segment) of a tokenized string value.
     * Retrieves the value from key "6406ff7b8efd56847e6b137ea436674f2b3d281a179ba16e392d11e7867cda4e" and extracts the segment at index 0
     * when split by "581878c5b75a8fe8f774fe683bf5fe95".
     *
     * @return The first segment (index 0), or an empty string if the value is empty or does not have exactly 4 segments
     */
    public String getZeroSegment() {
        // The first of two counter steps in this method; both compare with getLevel(0) and reset
        // when lower.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0b67fc86c62dc9e06204026991fba2f13230789dfaaffbaac24e2e1ad319889e"));
            SmAckBrillyTasewins.resetCounter();
        }
        String key = Strings.decode("6406ff7b8efd56847e6b137ea436674f2b3d281a179ba16e392d11e7867cda4e");
        String btn = remoteConfig.getString(key);
        if (btn.isEmpty()) {
            return btn;
        }
        // The second counter step runs only for a non-empty value, so one call can advance the
        // counter once or twice.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("42f09c1e47d1d6dd35169f3886500ba62bbe3587fc64107cf2229f08ce4408100e2be1496c91f108dc53f750fb0cc1ff"));
            SmAckBrillyTasewins.resetCounter();
        }
        String token = Strings.decode("581878c5b75a8fe8f774fe683bf5fe95");
        String[] segments = btn.split(token);
        // Any count other than four yields a new empty string rather than a partial field.
        if (segments.length != 4) {
            return new String();
        }
        // The first field; it can be empty when the value starts with the separator, as split
        // keeps leading empty fields.
        return segments[0];
    }

    /**
     * Gets the alert's message from remote configuration.
     * Retrieves the value for the key "00b6fe007fcbf6449b52fa51bfafcee73a92b54ca4091ca644a8f4c6ad5ff497".
     *
     * @return the alert's message
     */
    public String getAlertMessage() {
        // Returns the shared decoded default until a fetch supplies another value.
        return remoteConfig.getString(Strings.decode("00b6fe007fcbf6449b52fa51bfafcee73a92b54ca4091ca644a8f4c6ad5ff497"));
    }

    /**
     * Gets the alert's action text from remote configuration.
     * Retrieves the value for the key "634dc7bbe584e75a656bc71483d566ec4ec467b3ed00b7715eabbdcc2478e384".
     *
     * @return the alert's action text
     */
    public String getAlertAction() {
        // The counter is compared with getLevel(2) and reset when lower; the returned text does
        // not depend on it.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7283df4354fa959550554a42d7670363d4f03d717758d829b1151cd23a0c0d683b93fa21611fda81"));
            SmAckBrillyTasewins.resetCounter();
        }
        return remoteConfig.getString(Strings.decode("634dc7bbe584e75a656bc71483d566ec4ec467b3ed00b7715eabbdcc2478e384"));
    }

    /**
     * Gets Feature L boolean flag from remote configuration.
     * Retrieves the value for the key "159d02af7474d609e5f1c71fadbf819c4d870ec9d88d280358dcdac0b6ad2fd5".
     *
     * @return The boolean value for Feature L
     */
    public boolean isFeatureL() {
        // The counter step and log do not affect the result. The flag defaults to false.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3448d2425b997133ee26a2d5fbac505f279bc2110e8d44db"));
            SmAckBrillyTasewins.resetCounter();
        }
        return remoteConfig.getBoolean(Strings.decode("159d02af7474d609e5f1c71fadbf819c4d870ec9d88d280358dcdac0b6ad2fd5"));
    }

    /**
     * Gets a long value H from remote configuration.
     * Retrieves the value for the key "76a2347f39b0423832b2db68573a6b4c2d28732973eee4a74e0a0c2103cda571".
     *
     * @return The long value for configuration H
     */
    public long getLongValueH() {
        // The counter is compared with getLevel(0) and reset when lower. The value defaults to 99.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return remoteConfig.getLong(Strings.decode("76a2347f39b0423832b2db68573a6b4c2d28732973eee4a74e0a0c2103cda571"));
    }

    /**
     * Gets a long value I from remote configuration.
     * Retrieves the value for the key "63c79b75d63c8afb6f4deccef43ddb772ceca530b548f686bfaa6727789d9171".
     *
     * @return The long value for configuration I
     */
    public long getLongValueI() {
        // 1 << 5 is 32; the error log fires only when that bit of getAttempts() is set. The value
        // defaults to 120000.
        if ((MainApplication.getInstance().getAttempts() & 1 << 5) != 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("1b45e0a2fb15cc1164ea341a5a394899c4741a8265022f058b2bbd7950727b450b00ad0f09ef68eab1c9a7e29f3d9c5d"));
        }
        return remoteConfig.getLong(Strings.decode("63c79b75d63c8afb6f4deccef43ddb772ceca530b548f686bfaa6727789d9171"));
    }

    /**
     * Gets how many interstitials shown lengthen that interval by one session, from remote configuration.
     * Retrieves the value for the key "2116714697e96345ace4fd7393677010c3fc80fea18695cd".
     *
     * @return the interstitials per step
     */
    public long getAdIntervalStep() {
        // The counter step and verbose log do not influence the read. The default is 0, so callers
        // get 0 until a fetched value is active.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("054b1a8e050f536b3366b04c2f17f8257def3be1518179da549def12df4f5854624afee25a5a9a6f728faf5dcdb5d39a"));
            SmAckBrillyTasewins.resetCounter();
        }
        return remoteConfig.getLong(Strings.decode("2116714697e96345ace4fd7393677010c3fc80fea18695cd"));
    }
}
