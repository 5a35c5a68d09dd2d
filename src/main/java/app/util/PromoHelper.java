package app.util;

import app.logging.rate.RateLimitedLogger;

import app.logging21.StateTracker;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

/**
 * Static accessors for values kept in {@link PrefStore}.
 */
public class PromoHelper {

    /**
     * Returns the value saved via {@link #setPriceText(String)}.
     *
     * @return the saved value
     */
    public static String getPriceText() {
        // The logging branch doesn't affect the result; the read below runs either way. The
        // guarded blocks at the start of the other methods likewise only log, count or report, and
        // never skip the store or read that follows.
        if (SmAckBrillyTasewins.getLevel(0) == 2) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("4d53b06036bf6aef29136518eacb18f1cf4662fee6ec5c0610c4bda71a63a0c63400610ae2d5a2232ab52207eb1ca1c1"));
        }
        // This is the same key setPriceText writes. getRegionCode and getSubtitleText use the same
        // default string, so all three read alike when unset.
        return PrefStore.getStringOr(
                Strings.decode("5025b84ef6adbe01baa77a5d9c362e809a217d682e61e5d576e0c2246b5d563a50a7a4721fb1d3a2"),
                Strings.decode("4015b9a472359f0a700fe13419af917c"));
    }

    /**
     * Persists the timestamp read back by {@link #getLastPlayTime()}.
     *
     * @param epochMs timestamp to store
     */
    public static void setSavedTimestamp(long epochMs) {
        if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
            RateLimitedLogger.getInstance().log(
                    StringDecoder.decode("3f8b1daf70f5748d51fda798bf7241e4bc763104baaf6d5f71861624240c513f5501a62ac583e32c"));
        }
        // This is the same key getLastPlayTime reads with a default of 0, so a stored 0 can't be
        // told apart from an unset value.
        PrefStore.putLong(Strings.decode("285c86ca1320602f56b31aa6306464f35d170e2050d86cd70c0a5fddca52b40d"), epochMs);
    }

    /**
     * Marks the extended-lines setting as initialised. The argument is not used; the stored value
     * is always true.
     *
     * @param done ignored
     */
    public static void setExtendedLinesInitialized(boolean done) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("6decf00d8b570a7db7fab576a10575c0790ab2eb11c73a2d0ba789f82df347eefedc66d7416c0591fe04bae568388854"));
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putBoolean(Strings.decode("27ceb45b9fa6052510b6530b90e4c6afe511b70e93f08ca9"), true);
    }

    /**
     * Persists the string read back by {@link #getSubtitleText()}.
     *
     * @param text the value to store
     */
    public static void setSubtitleText(String text) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("5661a5b4a6c3e8742f6779e9dec364773d884efd45bd37766b485e2385833e5ad4030676f9d37af6408df8a07211c047"));
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putString(Strings.decode("588ba2d508f86ad279432d310696405efd69e41af89dbf8b"), text);
    }

    /**
     * Returns the number of sessions recorded by {@link #recordSession()}.
     *
     * @return session count
     */
    public static int getSessionCount() {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionTracker.getInstance().logEvent(
                    StringDecoder.decode("05e175d09dbc0dee124d244e84aabe319445cccc475500be7e1ba85a150a507d3297d5b87683f8accec12951921c2915302a251fc67e979f02d39cfed1b81920faf354613d434140799dd9daea180d7e9101ccbc99806c7eb32ae49f582a2d9048d90ad545330532"));
        }
        return PrefStore.getInt(
                Strings.decode("45ddb77eb5ed748c3638bdd737abd8ed4e569bcb748c395046536f9177c3dc31"), 0);
    }

    /**
     * Stores the flag read back by {@link #getPreviewSetting()}.
     *
     * @param on the value to store
     */
    public static void setCushionLines(boolean on) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putBoolean(Strings.decode("042bb5a6a35b0e659c7aa3fd729c7049a49a1a4f5e42fccf"), on);
    }

    /**
     * Returns the flag written by {@link #setBannerVisible(boolean)}, false if unset.
     *
     * @return the stored flag
     */
    public static boolean isAppRated() {
        if ((MainApplication.getInstance().getFlags() & 0x100) != 0) {
            RateLimiter.getInstance().logThrottled(
                    StringDecoder.decode("354cbfb349bd6bb42644dfc9d7937b0a5366a085749e59f366fa7ea30a2578ccaf67c12883545844103e489b3a998d2a27daef7a3efd47e6"));
        }
        return PrefStore.getBoolean(
                Strings.decode("3cc0f6a18115476b5118e3261b373a69acbb2a1b3c798fd3b2c51f59b6b231b2"), false);
    }

    /**
     * Stores whether notifications are enabled.
     *
     * @param on true to enable notifications
     */
    public static void setNotificationsEnabled(boolean on) {
        if (SmAckBrillyTasewins.getLevel(1) == 1) {
            DebugLogger.writeLog(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("135d4a7c6baddf582b83b236e1226514ab9f070ebf95fd95895759425c526f8157dd66c9b0984486231f515ce8b889b8404d194d951883c6c469de8680d0f77ac6921c7b6b2800e405bf3ad4f2cbe63d"));
        }
        PrefStore.putBoolean(Strings.decode("4af7ddfdd2e5085fd6d45097438f935707d86191ad6aecb34420c35264c64ea3"), on);
    }

    /**
     * Increment the lifetime launch counter by one.
     */
    public static void incrementLaunchCount() {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimitedLogger.getInstance().log(
                    StringDecoder.decode("052ce0ae1076558d96e1aef34e599045625690650ca2373ef96889a3e0e9bc3a94abb25e679531a5"));
        }
        // getLaunchCounter logs on its own when the mode is positive, so one call here can log
        // twice. resetStreak sets this same key back to 0.
        int current = getLaunchCounter();
        PrefStore.putInt(
                Strings.decode("61b361fe14a145a37b6adab9b752025ef3730d53b9319fb22f17b6c2f89ecc41"),
                current + 1);
    }

    /**
     * Stores the flag read back by {@link #getGuideSetting()}.
     *
     * @param on the value to store
     */
    public static void setPocketGuide(boolean on) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("29d70ee31f040b08745aab1d836450c6ace83ea778d31a757c6cbcd77bed8795b7ec474d29f989c3867f7fd50d9677e3b5576e71c6a05356deb5003234b2526246fb7a29b62a82410a3a41fbf3bda99364b1d21d5f6a401b784832337ebdc1700b59d89ae0908133956af84b9b60a30e92fc5472c41a9712"));
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putBoolean(Strings.decode("7d7fde68aae2aa4229132999c32e596585d7bc88b435e459"), on);
    }

    /**
     * Award additional coins to the player.
     *
     * @param amount number of coins to add (use negative values to subtract)
     */
    public static void addCoins(int amount) {
        // This check only logs. The balance update below runs whether or not the ID is empty.
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLogger.getInstance().log(
                    StringDecoder.decode("7260d0d145d5bcbfe97c16c4296fea3a1656d50cf3c7e7f65249b042496f46b0"));
        }
        // This key is shared with addScore and getCoinCount, so both add methods change one
        // balance. There is no floor or cap: the sum may go negative, and past Integer.MAX_VALUE
        // it wraps, e.g. 2,147,483,647 + 1 gives -2,147,483,648.
        int current = PrefStore.getInt(
                Strings.decode("35de2275fccb42489c0d61e1849167843b0c816267d98f413cdbd028a21bab4c856ec5ec118195ce"), 0);
        PrefStore.putInt(
                Strings.decode("35de2275fccb42489c0d61e1849167843b0c816267d98f413cdbd028a21bab4c856ec5ec118195ce"),
                current + amount);
    }

    /**
     * Record that a game session has completed.
     */
    public static void recordSession() {
        // The count is read before the branches below, none of which write this key. The write
        // therefore stores exactly the value read plus one.
        int count = getSessionCount();

        if (FeatureFlags.getInstance().matchesCachedValue(23L)) {
            DeviceInfoReporter.reportMetric(13);
        }

        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode(
                    "62ce8c984a589c32352a1dfc8901181e2c344de1a3d5aa04d35edf52ac45ec360960ce1c017b927bac1dd83ce66afbd7197ae182ffe650d9d0085e19294d1e466f7e10001c843b1b18b522a9e236485cd055dab62065636b5c457d924c24bfbc2ee504f0821b80df"));
        }
        // This is the same key getSessionCount reads. The int wraps to a negative value after
        // Integer.MAX_VALUE sessions.
        PrefStore.putInt(
                Strings.decode("45ddb77eb5ed748c3638bdd737abd8ed4e569bcb748c395046536f9177c3dc31"),
                count + 1);
    }

    /** Counts one more interstitial shown; read back by {@link #getLevelIndex()}. */
    public static void markAdShown() {
        setLevel(getLevelIndex() + 1);
    }

    /**
     * Persists the value read back by {@link #getLevelIndex()}.
     *
     * @param index level index
     */
    public static void setLevel(int index) {
        if (SmAckBrillyTasewins.getLevel(0) == 9) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("35b80596d9ba1539c0c702de8620661d141835d7ad1550987f61984e42aa345823e8a7d8b66180769364a059666fb2f7cb8601576da9cc2a6f0e1692b7a0db1469d1d45a739caa4e60320eda9c8e5ba10eabf5e8318fb3c3"));
        }
        PrefStore.putInt(Strings.decode("20ffae48e6150320890ced5c924be3e1369e9303dd3df1bc"), index);
    }

    /**
     * Sets the flag read back by {@link #isLineStyleInitialized()}. The argument is not used;
     * the stored value is always true.
     *
     * @param on ignored
     */
    public static void setLineStyleInitialized(boolean on) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putBoolean(Strings.decode("59ae07935a12cc241c32302bad226f38a37ef3cf8acf210dec47592c86043d98"), true);
    }

    /**
     * Returns the flag written by {@link #setReviewRequested(boolean)}, false if unset.
     *
     * @return true if review was requested
     */
    public static boolean isReviewRequested() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(
                    StringDecoder.decode("0c58f96b821efaffa7f2dfd3764a797e770cc722cc66d491400e713403e6726be3793a25e8f915c2"));
        }
        return PrefStore.getBoolean(
                Strings.decode("033aaad46454b1afae7fc4e02e13e5bb618d31cf42647d12"), false);
    }

    /**
     * Returns the flag written by {@link #setCushionLines(boolean)}, true if unset.
     *
     * @return the stored flag
     */
    public static boolean getPreviewSetting() {
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().record(StringDecoder.decode(
                    "2e5f40136e54f413e78d8e49b88c45a3e16dc3782d92a34ea0a89156662cc05789721b41058b84867b03543d6116e60f9a048300ae1e21b2dedb31034230f2e996cafb3f107c52a02c8aeac5e4ff611b3e62f9d092b7753bbc05c98f352634fbee504c99e5cd5f50880e68c747e11d6caa7b37d42d801cb0"));
        }
        // This is the same key setCushionLines writes. The default here is true, so the flag
        // reads true until false is stored.
        return PrefStore.getBoolean(
                Strings.decode("042bb5a6a35b0e659c7aa3fd729c7049a49a1a4f5e42fccf"), true);
    }

    /**
     * Enable or disable haptic (vibration) feedback.
     *
     * @param on true to enable vibration
     */
    public static void setVibrateEnabled(boolean on) {
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance()
                    .scheduleTask(StringDecoder.decode("3518d42f24cc9398771c75724abe9a004dcc2f17efeaa168f1b1d8eb1552188a2d806e03c022728bcb6a1c8fcd382bd2f6e011435b06928ae34a519be8cd89f7e40a9d3e0fd57e6c3c2579069302aadc4e2a163380f1a3ddd1afd7f902a90bce06c4ecd763f32b8a1ae44c6a865381e7a6f229aa0ea08085"));
        }
        PrefStore.putBoolean(Strings.decode("3e9cf985616e1b9a26c62549f671a976696065c1b2f6de6f"), on);
    }

    /**
     * Stores the flag read back by {@link #isSoundOn()}.
     *
     * @param on the value to store
     */
    public static void setSoundOn(boolean on) {
        PrefStore.putBoolean(Strings.decode("00db542a239b8f86f080a4e5e5e00e34538a0723146fe9c046816b83dc358979"), on);
    }

    /**
     * Stores the flag read back by {@link #isFirstLaunch()}.
     *
     * @param on the value to store
     */
    public static void setNotifyOn(boolean on) {
        if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
            EventLog.getInstance().record(
                    StringDecoder.decode("0017dc4b46395c73026ae4e47be270b677a00310c274c457fb87235e1467ff869e18136da5707e80ddf8a90a5ae1a4a736e644339a62283a6d604874f2628bccfb16ca186282212a"));
        }
        PrefStore.putBoolean(Strings.decode("6a4b3626971b647addae04858e192575b0133ee19941730f"), on);
    }

    /**
     * Saves the timestamp read back by {@link #getLastRewardTime()}.
     *
     * @param ms timestamp to store
     */
    public static void setLastLaunchTime(long ms) {
        if (SmAckBrillyTasewins.getLevel(2) == 1) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("47c05a55a82f98155d4ba39902220fd32077169ac5336c2ff3a5a1323d29a856074e39f6aab60ece066cfe6a5daa0b1e8d0315fab0fc5058fad5d1eb4f7fe48c"));
        }
        // This is the same key getLastRewardTime reads with a default of 0, so storing 0 reads
        // back the same as never storing.
        PrefStore.putLong(
                Strings.decode("2a3c0072b26749d787e2d24274fdb71d8ae8e553fd1191019b551d036d9c396186bc9e886b2fa705"), ms);
    }

    /**
     * Saves the string read back by {@link #getPriceText()}.
     *
     * @param text the value to store
     */
    public static void setPriceText(String text) {
        PrefStore.putString(Strings.decode("5025b84ef6adbe01baa77a5d9c362e809a217d682e61e5d576e0c2246b5d563a50a7a4721fb1d3a2"), text);
    }

    /**
     * Returns the flag written by {@link #setAgreedToTerms(boolean)}, true if unset.
     *
     * @return the stored flag
     */
    public static boolean isRatingPending() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("4b53b2764db6bb90bc424ae16a9f764d2d19c7fc74a55ae5b687313cb3710ad25926b3d71bbcc5b7fcfdb5c0ce595970607995ddd8e53e73"));
            SmAckBrillyTasewins.resetCounter();
        }
        // This is the same key setAgreedToTerms writes. It reads true until a value is stored.
        return PrefStore.getBoolean(
                Strings.decode("06dd53e74b14e7122dcc10f1225ec5bd1be7bfa1d134b4f6ca39245788343233"), true);
    }

    /**
     * Queries for activities handling the 8 Ball Pool URI scheme. The query result is
     * not used; this always returns true.
     *
     * @param context unused
     * @param packageName unused
     * @return always true
     */
    public static boolean openAppStorePage(android.content.Context context, String packageName) {
        if ((MainApplication.getInstance().getFlags() & 0x100) != 0) {
            RateLimiter.getInstance().logThrottled(
                    StringDecoder.decode("16854a9cedfeaabb98dff1014f749d2b31a5749a19675d9fb7aede30aba73cb6e704e08bf2f8aa95c5963d7d615d549ac884f5da1e4bd979eb49baf4d703e0d4"));
        }
        Intent promoIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("com.miniclip.eightballpool://"));
        // From Android 11 the query result also depends on the manifest's package-visibility
        // declarations. Either way it has no effect on the value returned.
        MainApplication.getInstance().getPackageManager().queryIntentActivities(promoIntent, 0).isEmpty();
        return true;
    }

    /**
     * Returns the value stored by {@link #setRatePromptCount(int)}, or -1 if unset.
     *
     * @return the stored value
     */
    public static int getRatePromptCount() {
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode(
                    "6c05d171d531d487f5edc982e63bbc6140769c8172a310046edab94f78d2a15e4c978f7ed1a8c69e39377e37fb8f2d7b78625a8f1771e6297aa2dcfe671de444"));
        }
        // The unset default is -1, not 0, so a stored 0 from setRatePromptCount can be told apart from
        // no value at all.
        return PrefStore.getInt(Strings.decode("7298eeb445dae00cc883abb21fe4dcfdcbd56d66a3531cd3251b73b2f5c2c0c8"), -1);
    }

    /**
     * Returns the string stored by {@link #setPlayerName(String)}.
     *
     * @return the stored string
     */
    public static String getRegionCode() {
        if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode(
                    "2735336acd3fb6074806ca7eacbe29b448e9be35b5203b16b5674596c83553c87bfb62729024848fe968ce8b6b5225d19d865dcb40c189063f89d9907a0045db008fa96e95fec4250bf3fe8b4c07efd2f62d4cdcc7a56346e593492464356de76119e9f14d9e9936"));
        }
        return PrefStore.getStringOr(Strings.decode("167e7ba792517330075bdc594f19997f9da3127450fad89e33727b389af7e3e765cbaedaa5145146"), Strings.decode("4015b9a472359f0a700fe13419af917c"));
    }

    /**
     * Increment the counter read by {@link #getGamesPlayed()} and return the new value.
     *
     * @return updated counter value
     */
    public static int incrementAndGetCounter() {
        if (SmAckBrillyTasewins.getLevel(2) == 3) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("034dd5395642b8226ce4b462a851741a4b223640ea0a50248bcfbf3f4e30ae61753fc0c8fdab243c1440e8243a6f0cae6485bf739e73986fcfdc24e720540a56013738609f68139622f2f1ec3e7123535c396aa957d5ff5b7008b9eda515db91de56af2cb3832752"));
        }
        // The value returned is the one written. On an unset key the first call stores and returns
        // 1.
        int counter = PrefStore.getInt(
                Strings.decode("1047565a4fac405f0cd5ca10c8ea77437eb614997e0f73d00a854a533e05bec0"), 0);
        counter++;
        PrefStore.putInt(Strings.decode("1047565a4fac405f0cd5ca10c8ea77437eb614997e0f73d00a854a533e05bec0"), counter);
        return counter;
    }

    /**
     * Increments the counter read by {@link #getInstallCount()}.
     */
    public static void incrementDayStreak() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("25dda837f045740d5c9070f64870214c586d24c984806e3e5f87de5e0386ecb96a0e9be3194b24e7"));
            SmAckBrillyTasewins.resetCounter();
        }
        // This is the same key the write below uses. An unset key is read as 0, so the first call
        // stores 1.
        int streak = getInstallCount();
        PrefStore.putInt(
                Strings.decode("5aabd78bb5047297c7e96c83bca25dfeaa1eefe550a6f132"),
                streak + 1);
    }

    /**
     * Add to a cumulative coin balance.
     *
     * @param delta coins to add (can be negative to subtract)
     */
    public static void addScore(int delta) {
        if (SmAckBrillyTasewins.getLevel(2) == 9) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("2fba8c6821f3b34c6146ca5ae2164dafd59a70c683cf5758e5b24a976274e94a308e5983127163c8c3c8fd8cc4a3ed94ab8c12b96a2bcefda13b183c6fa3bc3254a6b3e23fe50e29"));
        }
        // This is the same key and the same unchecked int sum as addCoins, so a negative delta can
        // take the balance below zero.
        int coins = PrefStore.getInt(
                Strings.decode("35de2275fccb42489c0d61e1849167843b0c816267d98f413cdbd028a21bab4c856ec5ec118195ce"), 0);
        PrefStore.putInt(
                Strings.decode("35de2275fccb42489c0d61e1849167843b0c816267d98f413cdbd028a21bab4c856ec5ec118195ce"),
                coins + delta);
    }

    /**
     * Returns the flag written by {@link #setVibrateEnabled(boolean)}, true if unset.
     *
     * @return the stored flag
     */
    public static boolean hasSeenIntro() {
        // This is the same key setVibrateEnabled writes, with a default of true, so it reads true
        // until a value is stored.
        return PrefStore.getBoolean(Strings.decode("3e9cf985616e1b9a26c62549f671a976696065c1b2f6de6f"), true);
    }

    /**
     * Resets the counter read by {@link #getGamesPlayed()}.
     */
    public static void resetCounter() {
        if ((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("053cd031c24d5e6176583861621dcd9dea9d13bd5d56fed95d6b6ad5caf69460120611049bd1170efe597ad27b2c7e222449af7d824de8c5"));
        }
        // This is the same key incrementAndGetCounter uses, so its next call returns 1.
        PrefStore.putInt(
                Strings.decode("1047565a4fac405f0cd5ca10c8ea77437eb614997e0f73d00a854a533e05bec0"), 0);
    }

    /**
     * Returns the number of bonus items the player has collected.
     *
     * @return bonus count
     */
    public static int getBonusCount() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return PrefStore.getInt(
                Strings.decode("65a7b8a8880c56e60514ccd840350486108163e29ef3dfb50a23856162c09b1979f99daa85009fe3"), 0);
    }

    /**
     * Stores the flag read back by {@link #isPremium()}.
     *
     * @param enabled the value to store
     */
    public static void setFullscreen(boolean enabled) {
        PrefStore.putBoolean(Strings.decode("0ad9c448e672bdcae199c80f1ddeb4b9beee6f5443c0b017025207d62191e905710bb1fc84c9d02eb9953f2e8cdd63df"), enabled);
    }

    /**
     * Resets the counter incremented by {@link #incrementLaunchCount()} to zero.
     */
    public static void resetStreak() {
        if (SmAckBrillyTasewins.getLevel(4) == 7) {
            DebugLogger.writeLog(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("601363807978a591b5cda287e956e6c64ef95e5abf810837d9da2e45580f5f9bd4187a80998a03f52b8d1f8bd39bc3af1fdcc73adea153aaaba1d67ae0c326a46bc1164f3aa00a99a9e5d5a72d8b3c364cc6029d6f817ae21ece759be4113a8ca32fc104ae6b6c98"));
        }
        // This is the same key incrementLaunchCount and getLaunchCounter use, so the next
        // increment stores 1.
        PrefStore.putInt(
                Strings.decode("61b361fe14a145a37b6adab9b752025ef3730d53b9319fb22f17b6c2f89ecc41"), 0);
    }

    /**
     * Returns total coins collected by the player.
     *
     * @return coin count
     */
    public static int getCoinCount() {
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().record(StringDecoder.decode(
                    "49f9a616e1363c6e71d54a4d6753f124de01cd5e4a5db7b6ac69ed26097b7050"));
        }
        return PrefStore.getInt(Strings.decode("35de2275fccb42489c0d61e1849167843b0c816267d98f413cdbd028a21bab4c856ec5ec118195ce"), 0);
    }

    /**
     * Returns the flag set by {@link #setLineStyleInitialized(boolean)}, false if unset.
     *
     * @return the stored flag
     */
    public static boolean isLineStyleInitialized() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(
                    StringDecoder.decode("23c34963df5ce85b901240b799c649d8113727dfc8cf5a771d5d52fdd2a1975e42f1f8295d2efe5e3c8a721b3530de2fdaa44b2b5955696fc78ac7caef398b952dbf23bdebaeeb71f275fe5f43383bdb573fb23775eedea10754df8f5af50f2c"));
        }
        // In this class only setLineStyleInitialized writes this key, and it always writes true. Once that has
        // run, this returns true.
        return PrefStore.getBoolean(
                Strings.decode("59ae07935a12cc241c32302bad226f38a37ef3cf8acf210dec47592c86043d98"), false);
    }

    /**
     * Returns the persisted level index.
     *
     * @return level index
     */
    public static int getLevelIndex() {
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode(
                    "42b69add6288433c8e4603ca5ba77a1180e6e2fb6964dafdf27b1543121cc41a445d6590e17b51259a1986a8475786c8371ada8d0aebd2b7a92510f421de5bf3ca22a9be75b2563e"));
        }
        return PrefStore.getInt(Strings.decode("20ffae48e6150320890ced5c924be3e1369e9303dd3df1bc"), 0);
    }

    /**
     * Saves the string read back by {@link #getRegionCode()}.
     *
     * @param name the value to store
     */
    public static void setPlayerName(String name) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putString(
                Strings.decode("167e7ba792517330075bdc594f19997f9da3127450fad89e33727b389af7e3e765cbaedaa5145146"), name);
    }

    /**
     * Returns the flag written by {@link #setExtendedLines(boolean)}, false if unset.
     *
     * @return the stored flag
     */
    public static boolean getLinesSetting() {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(
                    StringDecoder.decode("381ef3f2860e071af66e89b337f6fa14135dc0776dfeeb8feace6882b00864c5f17994d939ae5489fd474ea5b31afc1b29585271cef0ab7a4cd71daa426c2d55"));
        }
        return PrefStore.getBoolean(Strings.decode("479dae6cdeee928d76e5592a45d8a606a646b81840fd868e"), false);
    }

    /**
     * Returns the flag written by {@link #setSoundOn(boolean)}.
     *
     * @return the stored flag
     */
    public static boolean isSoundOn() {
        return PrefStore.getBooleanOrFalse(Strings.decode("00db542a239b8f86f080a4e5e5e00e34538a0723146fe9c046816b83dc358979"));
    }

    /**
     * Returns the flag written by {@link #setAutoRotate(boolean)}, true if unset.
     *
     * @return the stored flag
     */
    public static boolean isSfxEnabled() {
        // This is the same key setAutoRotate writes. It reads true until a value is stored.
        return PrefStore.getBoolean(Strings.decode("20aa0c47414088291ace90b5b7fc7007f2aa31b247a59a34"), true);
    }

    /**
     * Returns true if the application reports it, otherwise the flag written by
     * {@link #setRewardEnabled(boolean)}, false if unset.
     *
     * @return true if the rating prompt should be displayed
     */
    public static boolean shouldShowRate() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("0d0d5e4fbc9a189f21c085be7d819a915cab001a07ada3d68752deee56e5f81243db7742c16f72de3b7bec0b184eb24b29c4d64d7eee790899837164ab1d9dd92d32e33790a5abbf0b8478a106186a8de2aa113ababe895bebf45667d3c54c4635ef240129300094efca4927477cf844"));
            SmAckBrillyTasewins.resetCounter();
        }
        // The || short-circuits: when shouldShowAd returns true, the stored flag isn't read.
        return MainApplication.getInstance().shouldShowAd()
                || PrefStore.getBoolean(Strings.decode("4961cc9cdb6ebe6b371a256adf5e2510e4e75389402e5e4aea940eefe72d03a2"), false);
    }

    /**
     * Persists whether the aim draws its extended lines.
     *
     * @param on true to draw them
     */
    public static void setExtendedLines(boolean on) {
        if (FeatureFlags.getInstance().matchesCachedValue(7L)) {
            DeviceInfoReporter.reportMetric(8);
        }
        PrefStore.putBoolean(Strings.decode("479dae6cdeee928d76e5592a45d8a606a646b81840fd868e"), on);
    }

    /**
     * Returns the counter incremented by {@link #bumpRetryCounter()}.
     *
     * @return the stored counter
     */
    public static int getSessionsToday() {
        if (FeatureFlags.getInstance().matchesCachedValue(30L)) {
            DeviceInfoReporter.reportMetric(7);
        }
        // This key is shared with bumpRetryCounter, which adds 1, and resetInstallCount, which
        // writes 0.
        return PrefStore.getInt(Strings.decode("06b97e89a35f07dcb4b9c9a26809d824b0257209340cb74de616e7fa5d2673a8526b934e73081db3f8261716dfa619a4"), 0);
    }

    /**
     * Stores one of two fixed values, depending on whether the tag matches the first one
     * (case-insensitive).
     *
     * @param style the style to check
     */
    public static void setLineStyle(String style) {
        // A null style throws NullPointerException here. Any tag that doesn't match
        // case-insensitively, including an empty one, stores the second value. The first branch
        // stores the constant rather than style, so the input's casing is never kept and the
        // key only ever holds one of these two values.
        if (style.equalsIgnoreCase(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"))) {
            PrefStore.putString(
                    Strings.decode("154fa371a790ace43c779d86770e5dc1b93f6df70929129c"),
                    Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
        } else {
            PrefStore.putString(
                    Strings.decode("154fa371a790ace43c779d86770e5dc1b93f6df70929129c"),
                    Strings.decode("42ec1cee90800301c5373afdca89cb85"));
        }
    }

    /**
     * Returns the timestamp stored by {@link #setLastLaunchTime(long)}.
     *
     * @return the stored timestamp, 0 if unset
     */
    public static long getLastRewardTime() {
        if (FeatureFlags.getInstance().matchesCachedValue(5L)) {
            DeviceInfoReporter.reportMetric(10);
        }
        return PrefStore.getLong(
                Strings.decode("2a3c0072b26749d787e2d24274fdb71d8ae8e553fd1191019b551d036d9c396186bc9e886b2fa705"),
                0L);
    }

    /**
     * Returns the counter incremented by {@link #incrementDayStreak()}.
     *
     * @return the stored counter
     */
    public static int getInstallCount() {
        return PrefStore.getInt(Strings.decode("5aabd78bb5047297c7e96c83bca25dfeaa1eefe550a6f132"), 0);
    }

    /**
     * Returns the flag written by {@link #setNotificationsEnabled(boolean)}, false if unset.
     *
     * @return the stored flag
     */
    public static boolean isNotificationPending() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.writeLog(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("3a38ad9f5c3e814807d3ee7974cfbc8b0a6f8d47be333f7103d500c1925cc47af30164a76383edfadbd1f0fd5c3eb323a5710da6d8ca95cc"));
            SmAckBrillyTasewins.resetCounter();
        }
        return PrefStore.getBoolean(Strings.decode("4af7ddfdd2e5085fd6d45097438f935707d86191ad6aecb34420c35264c64ea3"), false);
    }

    /**
     * Stores the flag read by {@link #shouldShowRate()}.
     *
     * @param enabled the value to store
     */
    public static void setRewardEnabled(boolean enabled) {
        if (SmAckBrillyTasewins.getLevel(4) == 9) {
            DebugLogger.writeLog(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("17e7c2636a1e36e48e735fd17eaca597bc3b4270a36b63f26d3b7e96c066477faf4ad39f87b754b69175aef2932c0567"));
        }
        PrefStore.putBoolean(Strings.decode("4961cc9cdb6ebe6b371a256adf5e2510e4e75389402e5e4aea940eefe72d03a2"), enabled);
    }

    /**
     * Returns the timestamp stored by {@link #recordInstallTime()}.
     *
     * @return install timestamp, 0 if unset
     */
    public static long getInstallTimestamp() {
        // A return of 0 means nothing is stored. getDaysSinceInstall returns 0 days in that case.
        return PrefStore.getLong(
                Strings.decode("4626af19b1562eaa1538f14874f4fb1579e305daa690655a"), 0L);
    }

    /**
     * Resets the counter read by {@link #getSessionsToday()} to zero.
     */
    public static void resetInstallCount() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("147559ad8d1b6afe637e536d42bfcad0a49a880505905c4ceaac7c2de1ee770b4059211701ce6fec736618d7788545cb195cdaaec11fbc94ff7ca8cd8efaf94b"));
            SmAckBrillyTasewins.resetCounter();
        }
        // This is the same key bumpRetryCounter increments, so its next call stores 1.
        PrefStore.putInt(
                Strings.decode("06b97e89a35f07dcb4b9c9a26809d824b0257209340cb74de616e7fa5d2673a8526b934e73081db3f8261716dfa619a4"), 0);
    }

    /**
     * Returns the version code saved by {@link #saveAppVersionCode(Context)}.
     *
     * @return stored version code, 0 if unset
     */
    public static long getSavedVersionCode() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // This returns 0 until saveAppVersionCode has stored a positive code.
        return PrefStore.getLong(Strings.decode("7bf3612c1eb5aecb886c0a9839f2665c2d587ff07057f0e24297b637a875adc8"), 0L);
    }

    /**
     * Increments the counter read by {@link #getRatingCount()}.
     */
    public static void incrementSessionCounter() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // The read and the write use the same key that getRatingCount reads. An unset key becomes
        // 1.
        int count = getRatingCount() + 1;
        PrefStore.putInt(Strings.decode("4c61bc6d1a016449c4a74bbe4a15b003fe9ed05a34a90bbed97f38ebb785707e"), count);
    }

    /**
     * Stores the current time, read back by {@link #getInstallTimestamp()}.
     */
    public static void recordInstallTime() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("5cec48d4a781617ea05f251703cfe967cedd61fc4776fd75447042a73176200fab980d90e7774fe92955ba60c4baceac4dec29f58d2f3c22879a7c07ef442d5fe7be59dfc4b37a42"));
            SmAckBrillyTasewins.resetCounter();
        }
        // The time is taken once, between the two logging blocks, and then stored. Each call
        // overwrites the earlier value, so getInstallTimestamp and getDaysSinceInstall count from
        // the most recent call.
        long ts = System.currentTimeMillis();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("2422ee4866082ed5a2deb4911da016d5d39529bf158485080b19cf1daa76e70bbbc58ec6c1a66dc5"));
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putLong(Strings.decode("4626af19b1562eaa1538f14874f4fb1579e305daa690655a"), ts);
    }

    /**
     * Marks review as requested.
     *
     * @param requested true if review was requested
     */
    public static void setReviewRequested(boolean requested) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putBoolean(Strings.decode("033aaad46454b1afae7fc4e02e13e5bb618d31cf42647d12"), requested);
    }

    /**
     * Returns the flag written by {@link #setFullscreen(boolean)}, false if unset.
     *
     * @return the stored flag
     */
    public static boolean isPremium() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return PrefStore.getBoolean(Strings.decode("0ad9c448e672bdcae199c80f1ddeb4b9beee6f5443c0b017025207d62191e905710bb1fc84c9d02eb9953f2e8cdd63df"), false);
    }

    /**
     * Returns the string saved by {@link #setSubtitleText(String)}.
     *
     * @return the stored string
     */
    public static String getSubtitleText() {
        if ((MainApplication.getInstance().getFlags() & 0x100) != 0) {
            SessionLogger.getInstance().log(
                    StringDecoder.decode("4c6b1c8aa9319521b3d52eef60481f8cdfa361d5e419a6e88b430c3d6461419fea8de66a43b4055e6095ab00a49c23e5d47548a6e035357b44e0e31e897376f6"));
        }
        return PrefStore.getStringOr(
                Strings.decode("588ba2d508f86ad279432d310696405efd69e41af89dbf8b"),
                Strings.decode("4015b9a472359f0a700fe13419af917c"));
    }

    /**
     * Returns the flag written by {@link #setHapticsEnabled(boolean)}, false if unset.
     *
     * @return the stored flag
     */
    public static boolean isAdEnabled() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("22cdddbbcb627c34b22a13a7dbbbdc834f6a52f56d7aacb1"));
            SmAckBrillyTasewins.resetCounter();
        }
        return PrefStore.getBoolean(Strings.decode("036a722430cbac4b60778df66443e2ade14eaa839682f6db"), false);
    }

    /**
     * Returns the number of calendar days (UTC) since {@link #getInstallTimestamp()},
     * counting the current day, or 0 when no timestamp is stored or it lies in the future.
     *
     * @return days since first install
     */
    public static int getDaysSinceInstall() {
        if (SmAckBrillyTasewins.getLevel(2) == 7) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("3d28729cb80fb35298054310ead15d69c07bd6d232cf53c0109e0642e62e19c40fd8c084a6e07153"));
        }
        long installTs = getInstallTimestamp();
        long now = System.currentTimeMillis();
        // 86,400,000 ms per day. The long literal keeps the product in long arithmetic.
        long msPerDay = 24L * 60 * 60 * 1000;
        // truncate both timestamps to the start of their day
        long installDay = (installTs / msPerDay) * msPerDay;
        // Flooring both times to a multiple of msPerDay puts every time within one epoch day on
        // the same boundary. A launch later on the install day therefore gives a diff of 0, not a
        // fraction.
        long nowDay = (now / msPerDay) * msPerDay;
        if (FeatureFlags.getInstance().matchesCachedValue(2L)) {
            DeviceInfoReporter.reportMetric(6);
        }
        // installDay is 0 when no time is stored (the 0L default). It is also 0 for any stored
        // time below 86,400,000, so both cases return 0.
        if (installDay == 0L) {
            return 0;
        }
        long diff = nowDay - installDay;
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // A stored time later than the current clock, for example after the device clock was set
        // back, makes diff negative. It is reported as 0, not as a negative count.
        if (diff < 0L) {
            return 0;
        }
        // Worked example: install at 3 × 86,400,000 + 5 h floors to 259,200,000, and now at 5 ×
        // 86,400,000 + 1 h floors to 432,000,000. The diff is 172,800,000, which is 2 days, plus 1
        // for the current day, so the result is 3. An install on the same day returns 1.
        return (int) (diff / msPerDay + 1);
    }

    /**
     * Returns the flag written by {@link #setPrivacyAccepted(boolean)}, false if unset.
     *
     * @return true if accepted
     */
    public static boolean hasAcceptedTerms() {
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode(
                    "6ea1aea065ac5edd6f4fa35088265ddc374907ca14e4b92eba82d1907b0b550309ae9bfcfb2e0da13de4ed0e79b39e1de48618c3fc107ba0b48e9b0c9b1e37f9"));
        }
        return PrefStore.getBoolean(Strings.decode("736e0174bcf74cecb3e95aa7ba22965a8a27bd08ee2b8664181acf6fc1ccc5321d4d75907e301f8360f0c6a33d97fe03"), false);
    }

    /**
     * Returns the flag set by {@link #setExtendedLinesInitialized(boolean)}, false if unset.
     *
     * @return the stored flag
     */
    public static boolean isExtendedLinesInitialized() {
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode(
                    "6ad6a1343421210a2becd9df9a651ff7dcb442c02c761307b03f70d9949351014d19d5dbece25789eb63f8e3c80b3f5d35dcb73f9778fda70864ca80dcbc0629d770a7a51d5aaad4fbfb7afc6de36f891977c44ba1d9515cb7096286dfc56c3661968d50bdd25bb9"));
        }
        // In this class only setExtendedLinesInitialized writes this key, and it always writes true. Once that
        // has run, this returns true.
        return PrefStore.getBoolean(Strings.decode("27ceb45b9fa6052510b6530b90e4c6afe511b70e93f08ca9"), false);
    }

    /**
     * Increments the counter read by {@link #getSessionsToday()}.
     */
    public static void bumpRetryCounter() {
        if (FeatureFlags.getInstance().matchesCachedValue(12L)) {
            DeviceInfoReporter.reportMetric(7);
        }
        // getSessionsToday may report a metric itself, so one call here can report twice when both
        // flags are on. resetInstallCount zeroes this same key.
        int retries = getSessionsToday() + 1;
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putInt(Strings.decode("06b97e89a35f07dcb4b9c9a26809d824b0257209340cb74de616e7fa5d2673a8526b934e73081db3f8261716dfa619a4"), retries);
    }

    /**
     * Returns the counter incremented by {@link #incrementLaunchCount()}.
     *
     * @return total app launches
     */
    public static int getLaunchCounter() {
        if (MainApplication.getInstance().getMode() > 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("4f4fac9dad28cb9e21edc1deefc473865070502ef22e86698a9bd77d65dcd0b4a5d95a9de65bac8e8edc53a956672d8533782b399a94abcc9d20fb911e22a2c3adb71341bcbd2ed6760e67276a0578f647c4e7b32ff631b3da7aef6244e4d901711b7504185e822f984fa7211adb1e5a"));
        }
        return PrefStore.getInt(
                Strings.decode("61b361fe14a145a37b6adab9b752025ef3730d53b9319fb22f17b6c2f89ecc41"), 0);
    }

    /**
     * Stores the app's current version code if it is positive.
     */
    public static void saveAppVersionCode(Context context) {
        int androidApiLevel = android.os.Build.VERSION.SDK_INT;
        try {
            // getPackageInfo throws NameNotFoundException when the package can't be found. It is
            // caught below and nothing is stored, so the previously saved code stays.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28 (P); earlier levels read the int
            // versionCode field. The long value carries versionCodeMajor in its upper 32 bits, so
            // it can differ from the int field on the same package.
            long code = androidApiLevel >= android.os.Build.VERSION_CODES.P
                    ? pi.getLongVersionCode()
                    : pi.versionCode;
            // Zero or negative codes are not written. getSavedVersionCode then keeps returning the
            // previous value, or 0 if none was ever stored.
            if (code > 0) {
                PrefStore.putLong(Strings.decode("7bf3612c1eb5aecb886c0a9839f2665c2d587ff07057f0e24297b637a875adc8"), code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the timestamp stored by {@link #setSavedTimestamp(long)}.
     *
     * @return last play timestamp, 0 if unset
     */
    public static long getLastPlayTime() {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(
                    StringDecoder.decode("37cbe968edec40a825c924f59b911b70"));
        }
        return PrefStore.getLong(
                Strings.decode("285c86ca1320602f56b31aa6306464f35d170e2050d86cd70c0a5fddca52b40d"), 0L);
    }

    /**
     * Returns the flag written by {@link #setNotifyOn(boolean)}, true if unset.
     *
     * @return the stored flag
     */
    public static boolean isFirstLaunch() {
        if (SmAckBrillyTasewins.getLevel(4) == 7) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("2e3b40eebb8671ca5bd9a610a24cd89cefa663f2d0b4d7c12336550629e9e43f86db3f7eef5e9119a94d8def622ec23369c82f356a926dffb0aba5563dfb14ce57f30b42235a1729"));
        }
        // This is the same key setNotifyOn writes. It reads true until a value is stored.
        return PrefStore.getBoolean(
                Strings.decode("6a4b3626971b647addae04858e192575b0133ee19941730f"), true);
    }

    /**
     * Returns the flag written by {@link #setPocketGuide(boolean)}, true if unset.
     *
     * @return the stored flag
     */
    public static boolean getGuideSetting() {
        if ((MainApplication.getInstance().getFlags() & 0x40) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("0f8d9e4371500fd296564bb2d6946a932752f315f497ac0c"));
        }
        // This is the same key setPocketGuide writes. It reads true until a value is stored.
        return PrefStore.getBoolean(Strings.decode("7d7fde68aae2aa4229132999c32e596585d7bc88b435e459"), true);
    }

    /**
     * Stores the value read back by {@link #getRatePromptCount()}.
     *
     * @param count the value to store
     */
    public static void setRatePromptCount(int count) {
        if (FeatureFlags.getInstance().matchesCachedValue(6L)) {
            DeviceInfoReporter.reportMetric(20);
        }
        PrefStore.putInt(
                Strings.decode("7298eeb445dae00cc883abb21fe4dcfdcbd56d66a3531cd3251b73b2f5c2c0c8"), count);
    }

    /**
     * Stores the flag read back by {@link #isAdEnabled()}.
     *
     * @param enabled the value to store
     */
    public static void setHapticsEnabled(boolean enabled) {
        if ((MainApplication.getInstance().getFlags() & 0x40) != 0) {
            SessionLogger.getInstance().log(
                    StringDecoder.decode("25f2dc4db536ff9532f04eabdba96bed9aa070decf927dba03cb7f0c68e6b1b5052e377a1afffa7384ded343d25ec041"));
        }
        PrefStore.putBoolean(Strings.decode("036a722430cbac4b60778df66443e2ade14eaa839682f6db"), enabled);
    }

    /**
     * Stores the flag read back by {@link #isAppRated()}.
     *
     * @param visible the value to store
     */
    public static void setBannerVisible(boolean visible) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        PrefStore.putBoolean(Strings.decode("3cc0f6a18115476b5118e3261b373a69acbb2a1b3c798fd3b2c51f59b6b231b2"), visible);
    }

    /**
     * Returns the string stored by {@link #setLineStyle(String)}.
     *
     * @return the stored string
     */
    public static String getLineStyle() {
        if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("68a2d2d29a8f75cf12df6d6d7f134bb157a3a0b62cdffa9bf35ab2ba3c9715d8c2f4e8826cfbd48fea1c2914723a91107640ea8f2007f971c23b79c89925e35323deb9da271b464e070caae6396e70f6"));
        }
        // The default is the same value setLineStyle stores for a non-matching tag. An unset
        // key therefore reads the same as a stored non-match.
        return PrefStore.getStringOr(Strings.decode("154fa371a790ace43c779d86770e5dc1b93f6df70929129c"), Strings.decode("42ec1cee90800301c5373afdca89cb85"));
    }

    /**
     * Stores the flag read back by {@link #isRatingPending()}.
     *
     * @param agreed the value to store
     */
    public static void setAgreedToTerms(boolean agreed) {
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLogger.getInstance().log(StringDecoder.decode(
                    "33f9b25a2c7811f215f48f4a7c00ef706658c562446b47c7146d8e565b264636f25ae35e28250c8b65d3716567c13aca338661274a79c0299fec2fdff81b567998e3dbf30d9a01f8ae5103fe9f0790c9c68673ca333c41c4a9fdfb740ff9fd25291c897598e71cbe50174b2d56fc8ec8"));
        }
        PrefStore.putBoolean(Strings.decode("06dd53e74b14e7122dcc10f1225ec5bd1be7bfa1d134b4f6ca39245788343233"), agreed);
    }

    /**
     * Returns the counter incremented by {@link #incrementSessionCounter()}.
     *
     * @return count
     */
    public static int getRatingCount() {
        if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("35fab887441dcb465097ebc0cda8f71a"));
        }
        return PrefStore.getInt(
                Strings.decode("4c61bc6d1a016449c4a74bbe4a15b003fe9ed05a34a90bbed97f38ebb785707e"), 0);
    }

    /**
     * Stores the flag read back by {@link #isSfxEnabled()}.
     *
     * @param on the value to store
     */
    public static void setAutoRotate(boolean on) {
        if (SmAckBrillyTasewins.getLevel(1) == 7) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("64dd1811069b675958fcf53610127c8371e305a07a3678891e9e64667ffed1910429c495efa56a1e06d6823b1664dba74b24e7dfbe80181d5ee1cac1aba4c120747a30821ec278be5248df56710183eb9462fd037b14b219a599be734418bd43572254c5d84724cc05f88479189a43293a8943393bb01dd3"));
        }
        PrefStore.putBoolean(Strings.decode("20aa0c47414088291ace90b5b7fc7007f2aa31b247a59a34"), on);
    }

    /**
     * Returns the counter incremented by {@link #incrementAndGetCounter()}.
     *
     * @return the stored counter
     */
    public static int getGamesPlayed() {
        return PrefStore.getInt(
                Strings.decode("1047565a4fac405f0cd5ca10c8ea77437eb614997e0f73d00a854a533e05bec0"), 0);
    }

    /**
     * Stores the flag read back by {@link #hasAcceptedTerms()}.
     *
     * @param accepted true if accepted
     */
    public static void setPrivacyAccepted(boolean accepted) {
        if (DeviceInfo.getAndroidId(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode(
                    "393d6cfa1dbfba1c91ad31e837bbf264af833be3cd3ef6969716e8b721585c119ed5bace607411e5d3e72b4d869f7363a7b7b5ba01066f118650bf3e92d27ca1428c5ab334d62a54af2a1b86c02ed99c0ed96a8f9f143db261336d571291b409"));
        }
        PrefStore.putBoolean(Strings.decode("736e0174bcf74cecb3e95aa7ba22965a8a27bd08ee2b8664181acf6fc1ccc5321d4d75907e301f8360f0c6a33d97fe03"), accepted);
    }

    /**
     * Starts an activity in a fixed target package for a URI built from gamePackage;
     * if that fails, views webUrl instead.
     *
     * @param context context used to start the activity
     * @param gamePackage value appended to the target URI
     * @param webUrl fallback URL
     */
    public static void openGameLink(Context context, @NonNull String gamePackage, String webUrl) {
        try {
            String targetPackage = Strings.decode("7949e2f8c88ffba35fb61988e2b4af2f095675200e5d556492cb716312f906b4");
            // A null gamePackage is appended as the text "null". No check is made on it.
            String targetUri  = Strings.decode("1349e1a577001a1ba4a56f80cf0fb7d85b9b7893deeaaa1bc77a0402bc6bb87b") + gamePackage;
            if (FeatureFlags.getInstance().matchesCachedValue(14L)) {
                DeviceInfoReporter.reportMetric(25);
            }
            Intent intent = new Intent(Strings.decode("0e55024499c15150c6bab672ac370bd042b3d3179e0dfdd4968d3083af4109fc9b84044afc3550a9"));
            // setPackage limits resolution to targetPackage. If that package isn't installed or
            // has no matching activity, startActivity throws, and the catch below opens webUrl
            // instead.
            intent.setPackage(targetPackage);
            intent.setData(Uri.parse(targetUri));
            // NEW_TASK is required when context is not an Activity, such as the application
            // context. CLEAR_TOP closes activities stacked above the target if it is already
            // running in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            // fallback to viewing the web URL
            try {
                // Any exception from the block above leads here, not only a missing activity.
                // Uri.parse throws on a null webUrl, and that or a failed start ends in the inner
                // catch, so this method never throws to its caller.
                Uri uri = Uri.parse(webUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
