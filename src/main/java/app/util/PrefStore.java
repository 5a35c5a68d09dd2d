/*
 * Stores typed settings as strings in one SharedPreferences file. Each key passes through
 * encodeKey and each written value through encodeValue, and reads reverse the value side with
 * decodeValue before parsing. Numbers and booleans are formatted to text on write and parsed on
 * read, so a key should be read with the get that matches the put that wrote it. Writes use apply,
 * which returns before the data reaches disk. Most methods catch any exception and return false or
 * the caller's default instead of passing the failure on.
 */
package app.util;

import app.boot.ErrorLogger;

import android.content.SharedPreferences;

import com.nordero.SmAckBrillyTasewins;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

public class PrefStore {

    /**
     * Returns true once the write is queued with apply, not once it is on disk. Returns false if
     * encoding or the editor call throws.
     */
    public static boolean putString(final String key, final String value) {
        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            DebugLogger.logPrint(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("78d189d50d5e75aecaef9a41d59e4b43dc50fc9ee4756635c08c4922ab651ac5f708e6964f685fc370762d84c0e8b0056f45beaf32945e6fc07e95accfd2e0c5"));
        }
        try {
            String encodedKey = encodeKey(key);
            String encodedValue = encodeValue(value);
            if (MainApplication.getInstance().getMode() > 0) {
                EventLog.getInstance().log(com.nordero.StringDecoder.decode("6d81c81226015b0b3626b24c2e78e31c3fd15040449fde019e5831b8b0e5c396"));
            }
            // apply updates the in-memory preferences at once, so a following get sees the new
            // value, and the disk write happens later.
            PrefsHolder.getPrefs().edit().putString(encodedKey, encodedValue).apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * When the key is absent, the caller's raw defaultValue is passed through decodeValue. The
     * caller therefore gets the decoded form of the default, which matches the default only if
     * decoding leaves that text unchanged.
     */
    public static String getStringOr(final String key, final String defaultValue) {
        try {
            String encodedKey = encodeKey(key);
            String encodedValue = PrefsHolder.getPrefs().getString(encodedKey, defaultValue);
            return decodeValue(encodedValue);
        } catch (Exception e) {
            // Any failure in encoding, lookup or decoding returns defaultValue exactly as given.
            return defaultValue;
        }
    }

    public static String getString(final String key) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("76c2017095719653884ad80cc2968c9d12a6816d0f0f50e1c0d6b6f4d55ab0b9bf206d269b78b2a99f69b1acc6010c266e25e4d68a3ecb9685d5579aba6dcf712099c747d6c19f3ab8664831d888c520"));
        }
        // Passes a fixed decoded constant as the fallback, so a missing key yields the decoded
        // form of that constant.
        return getStringOr(key, Strings.decode("4015b9a472359f0a700fe13419af917c"));
    }

    /**
     * Read path: encode the key, look up the stored text, decode it, then parse it with
     * Float.parseFloat. A missing key falls back to a fixed constant that goes through the same
     * decode and parse steps.
     */
    public static float getFloat(final String key, final float defaultValue) {
        if (SmAckBrillyTasewins.getLevel(2) == 5) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("376191bb7febab9aaf49a96a16f2a0e3ef3ee509ce795c6554799fd20e7568b2e8e22cb82aad76bb3a7e253542bc797ffc8dae661f175f3a1e615e68e445ed378e64419a7d73bbee0132c4685d9b8e8e2842e5636a1cfb52e8f55f5d8ca691c45eaf0615bc4b91e9"));
        }
        try {
            String encodedKey = encodeKey(key);
            String encodedValue = PrefsHolder.getPrefs().getString(encodedKey, Strings.decode("4015b9a472359f0a700fe13419af917c"));
            String value = decodeValue(encodedValue);
            if (MainApplication.getInstance().getMode() > 0) {
                UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("7c4ea1261a7007402eed41a30be107d12556b2b1e7a2359b457465ce3fec5ff380596a19dc8c59d799aa7b1420f65aded81310f84d4d0870268ff85aa121259e75f63bcd47a5b373749a398fd7532f9eaab201178bc0919d084fe835686b960849dff43e96424da0"));
            }
            // Text that is not a float throws NumberFormatException, which the catch turns into
            // defaultValue.
            return Float.parseFloat(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean putFloat(final String key, final float value) {
        // Only calls into SmAckBrillyTasewins. This check has no effect on what is stored or
        // returned.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        try {
            String encodedKey = encodeKey(key);
            // The text form of the float comes from a decoded format pattern, and String.format
            // renders it before encoding.
            String valueStr = String.format(Strings.decode("167eb73b085a671b21441237caa1e54d"), value);
            String encodedValue = encodeValue(valueStr);
            // Unlike putString, the result is decided after the write, and the check on attempts
            // below only adds logging.
            PrefsHolder.getPrefs().edit().putString(encodedKey, encodedValue).apply();
        } catch (Exception e) {
            return false;
        }
        int attempts = MainApplication.getInstance().getAttempts();
        // Bit 0x80 (128) of attempts selects an extra event log. For example, attempts 130 (binary
        // 10000010) has the bit set and 2 does not. The return value is true either way.
        if ((attempts & 0x80) != 0) {
            EventLog.getInstance().log(com.nordero.StringDecoder.decode("50071257803b875f328535e1954c90e09bfebece773c7b5badf6be42bb6b909f8774153836c3a753ec69ce20ab609108"));
        }
        return true;
    }

    /**
     * Follows the same write path as putFloat. putInt formats with the same decoded pattern, so
     * long and int values are written in the same text form.
     */
    public static boolean putLong(final String key, final long value) {
        if (FeatureFlags.getInstance().matchesCachedValue(25L)) {
            DeviceInfoReporter.reportMetric(0);
        }
        try {
            String encodedKey = encodeKey(key);
            String valueStr = String.format(Strings.decode("4961d12b4af1858b4b745c77e01f0d6e"), value);
            String encodedValue = encodeValue(valueStr);
            PrefsHolder.getPrefs().edit().putString(encodedKey, encodedValue).apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The read path mirrors getFloat but parses with Long.parseLong. A missing key, bad text or
     * any thrown exception gives defaultValue.
     */
    public static long getLong(final String key, final long defaultValue) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("054da905c1fd82269773cab0b3511c79bbd77b0e9528aed5fb8812ae52eb424b634db90e99287c91d80a1e1444b3622b4301f11796e8b99f"));
            SmAckBrillyTasewins.resetCounter();
        }
        try {
            String encodedKey = encodeKey(key);
            String encodedValue = PrefsHolder.getPrefs().getString(encodedKey, Strings.decode("4015b9a472359f0a700fe13419af917c"));
            String value = decodeValue(encodedValue);
            if (MainApplication.getInstance().getMode() > 0) {
                EventLog.getInstance().log(com.nordero.StringDecoder.decode("4160ed7cf291a9767527497cea1dc23d81e606f1fd07ee48f58f1d5ab4db013983fdd907d1bf242ca3c5d3d3fbc5b40e9dd9ea85a053895ba8b463bbd5505b846a2754fd53a0a327778e387fcc0d2295"));
            }
            return Long.parseLong(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The serial check only logs. The result depends solely on the stored text, parsed as an int.
     */
    public static int getInt(final String key, final int defaultValue) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(com.nordero.StringDecoder.decode("4aa2fb442e679f588a8a59a4ca5a75e57ba505dde365de2e435ba572f01a44144681db8bb5e22a5fde5adf16e59b70bdef3b0e589034777e932921c1c6fb66db36e877395e4d41c184b9a6d6755d03d34e1db15889e273517b45fc141d3531ba"));
        }

        try {
            String encodedKey = encodeKey(key);
            if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
                DeviceInfoReporter.reportMetric(21);
            }
            String encodedValue = PrefsHolder.getPrefs().getString(encodedKey, Strings.decode("4015b9a472359f0a700fe13419af917c"));
            String value = decodeValue(encodedValue);
            // Integer.parseInt rejects text outside the int range. For example, 3000000000 written
            // by putLong makes getInt return defaultValue, while getLong reads it correctly.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Writes the int as text with the same pattern as putLong, so a value written here can also be
     * read with getLong.
     */
    public static boolean putInt(final String key, final int value) {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(com.nordero.StringDecoder.decode("1d748b5975472b093effdc36d272ee3aa26dfb34484b27cb6f3ddb112ee33efc712a311af77ed1adda6794bf6b74e0b538cc6fcb6d8af8652d88680770146afebc8f734348e9e667cc30cef4052bc55469f799f5e78eca06bfce0ba33e3de9946f09ba7139476d32"));
        }
        try {
            String encodedKey = encodeKey(key);
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("427f9238b012154448b1f568ecfdbfafe155a7d6ddd77ef03f9c7a83a425c5b059915668a4fd8ae402a2bc91b903dbf5197aff4464dca8225420127327da2d6a682ba8ba071ec288306a1fdd763afb7c3eb94e3e8ba08425fb2a4ca1c4101b994e22d0a249d3b0e360e71153c7be58344ccd0de35b4701a30688ca123013e4be28db78feca1e031e"));
            }
            String valueStr = String.format(Strings.decode("4961d12b4af1858b4b745c77e01f0d6e"), value);
            String encodedValue = encodeValue(valueStr);
            PrefsHolder.getPrefs().edit().putString(encodedKey, encodedValue).apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * true and false are stored as two different decoded constants, and getBoolean treats only the
     * first of these as true.
     */
    public static boolean putBoolean(final String key, final boolean value) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("4c99e3193b59ca60122cd4d6618f4abb98ffd55cd23bdbae10609ce76e2687ee25f09316b30b4797f19887eea3d918623eb05e77d280a88070b7c65c46835371a438257206f76878d53513c2213be79b0780955cecbe0327ad8bcddcccae42507d09472f424cf2d9"));
        }
        try {
            String encodedKey = encodeKey(key);
            String valueStr = value ? Strings.decode("002b46b2cba6f43b245014a9acd8a758") : Strings.decode("73bbaef19099782898a363ca159617bb");
            String encodedValue = encodeValue(valueStr);
            PrefsHolder.getPrefs().edit().putString(encodedKey, encodedValue).apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same as getInt with 0 as the default, so a missing key and unparseable text both read as 0.
     */
    public static int getIntOrZero(final String key) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("2ee570d6dc37d823149194ecc6a09294788df0032c03e4fbe175795f3d54421f3eb553f67671f49a60c6c231a662a261ca618b82cab9096f4d5671252b7685e7938186ec454cadae7120b351ffc5cfe3eecd021f8ad07600ed56cda88f592396"));
            SmAckBrillyTasewins.resetCounter();
        }
        return getInt(key, 0);
    }

    /**
     * Unlike the other getters, this method has no try/catch, so exceptions from encoding,
     * preferences or decoding reach the caller. The default is encoded before lookup, so a missing
     * key decodes back to the default's text. Any other stored text, including a number written by
     * putInt, reads as false.
     */
    public static boolean getBoolean(final String key, final boolean defaultValue) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        String encodedKey = encodeKey(key);
        String defaultEncoded = encodeValue(defaultValue ? Strings.decode("002b46b2cba6f43b245014a9acd8a758") : Strings.decode("73bbaef19099782898a363ca159617bb"));
        String encodedValue = PrefsHolder.getPrefs().getString(encodedKey, defaultEncoded);
        String value = decodeValue(encodedValue);
        return value.equals(Strings.decode("002b46b2cba6f43b245014a9acd8a758"));
    }

    /**
     * Same as getLong with 0L as the default.
     */
    public static long getLongOrZero(String key) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("64667d774c1000289c98dff7e29584bbea04b5adf12937784334e1c1b4204560784a5507df7e27afa534dbb7cc26e4a2dc1a6efef71e5183534c0088ab2892e89eded89f13ca4a762da638b523c1167d78f6eac2de2b04ea07ef79d90ecf689bb2c3ad7130ae41bbdf3b445e92e1049a"));
            SmAckBrillyTasewins.resetCounter();
        }
        return getLong(key, 0L);
    }

    /**
     * Same as getBoolean with false as the default, so it also passes exceptions on to the caller.
     */
    public static boolean getBooleanOrFalse(String key) {
        if (FeatureFlags.getInstance().matchesCachedValue(23L)) {
            DeviceInfoReporter.reportMetric(15);
        }
        return getBoolean(key, false);
    }

    /**
     * Values are encoded with the flag false and keys with true (see encodeKey). Only values are
     * decoded on read.
     */
    public static String encodeValue(final String value) {
        return SmAckBrillyTasewins.fetchString(value, false);
    }

    public static String decodeValue(final String encoded) {
        if (SmAckBrillyTasewins.getLevel(1) == 4) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("6536230910c8aabdd9afc6ccbf0735cf5dc508d858f1f49df9188c22be09337c53ba4308273b9e31dde1fc52763f53196f48e5146ca365f88f2a9e7889f4e39c7b443f33e71e8b3cc1d54ef1da55df070aa71eb692030e01e3487c556d18377a"));
        }
        return SmAckBrillyTasewins.decodeText(encoded);
    }

    /**
     * Keys are never decoded here. Each lookup works by encoding the caller's key in the same way
     * as the write did, so both sides must use the same plain key.
     */
    public static String encodeKey(final String key) {
        if (MainApplication.getInstance().getMode() > 0) {
            TraceLog.getInstance().log(com.nordero.StringDecoder.decode("6cbf0a4bbc1f48e882cfdbc127b4d7030b3327594a59821345e82fc7b618c89ae43e05660287c2598a161ce12462bc865cc95d480d934c7e3004408507bd697be8df67087d9539c5a5d4b672bc3e9ab62ed75b6cdf0676fba38a1e09e5ce95abebe36cd3ac37c7e5856a90cfac2479bc"));
        }
        return SmAckBrillyTasewins.fetchString(key, true);
    }

    /**
     * The preferences are opened once, when this nested class is first used. This needs
     * MainApplication's instance to exist by then. Mode 0 is Context.MODE_PRIVATE.
     */
    public static class PrefsHolder {
        public static final SharedPreferences prefs = MainApplication.getInstance()
                .getSharedPreferences("com.ralvora.aimpool2.config", 0);

        public static SharedPreferences getPrefs() {
            return prefs;
        }
    }

}
