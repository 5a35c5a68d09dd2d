/*
 * Reads device, build, locale and network facts for the rest of the app, mostly as thin wrappers
 * over Build, Settings.Secure, the configuration locales and NetworkInterface. Most getters catch
 * failures and return the same fallback string, or 0 for numbers, instead of propagating.
 * getHardwareValue drives the one multi-step path. parseLongFromFile reads a file into the shared
 * static buffer, matchesAt finds labelled lines, parseKilobytes turns each first number into a
 * value times 1024, and the values are summed. The three country checks all build on getCountry2.
 */
package app.util;

import app.logging.rate.RateLimitedLogger;

import app.logging21.StateTracker;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo {

    /**
     * Log tag passed to DebugLogger.logInfo when parseLongFromFile fails.
     */
    public static final String LABEL = Strings.decode("69ecec867f3bb19636241118f2ca194a69bc4cf3cbbfe001");
    /**
     * Scratch space for parseLongFromFile; it is a static array shared by every call, and at most
     * 1024 bytes of a file fit in it.
     */
    public static final byte[] buffer = new byte[1024];

    /**
     * True when the default locale's language code starts with a fixed prefix; the logging before
     * it does not change the result.
     */
    public static boolean isDefaultLanguageMatch() {

        if (MainApplication.getInstance().getMode() > 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("0b31cbeba7ba22e2d4b914ada1849e564eac7a055c1ae2ed2044c33ff1d0c017"));
        }
        final String lang = Locale.getDefault().getLanguage();
        return lang.startsWith(Strings.decode("093898be1f281a71971493bb61f8c305"));
    }

    public static String getDevice() {

        try {
            return Build.DEVICE;
        } catch (Throwable t) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Reads ANDROID_ID from the secure settings of the given context and returns it as read, so a
     * null from the platform passes through; any throwable yields the fallback string.
     */
    public static String getAndroidId(Context context) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        try {
            final String sanitizedId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return sanitizedId;
        } catch (Throwable t) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public static String getBrand() {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("496ab575183a75348b4fca90cefb7d477f4c91eb384a2fea7a17538af2bf88ff40f9a5050907fb70bb0b525c7a7577110923a520aa66fcf1c36d1e24739e589252cec93f823d18eaaa89a55a535a88934b809215c108adfe5ad02e88e1ef0fa92f6d75c91788ca5cc75fb113879c6dba221ee0ddd7de2770"));
            SmAckBrillyTasewins.resetCounter();
        }

        try {
            return Build.BRAND;
        } catch (Throwable t) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Reads Build.MODEL, falling back if that throws, then URL-encodes it with a named charset, so
     * spaces become plus signs and reserved characters are percent-escaped. An unsupported charset
     * also yields the fallback string.
     */
    public static String getEncodedModel() {

        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("699426165eddad4fa69bc4a6a21f3823b38eb02b934ea888a498948c66e172a57faccb3f1af78a0a5491e38f07c8037def3302493facf675a1a131879b477436a12a397edba99bfe2e76ef927fdb59fa2497424003d470f97ffd6177e7d8c1b49464be8498fe201c43b6f80cdcb64c17"));
        }

        String modelName;
        try {
            modelName = Build.MODEL;
        } catch (Throwable t) {
            modelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
        try {
            return URLEncoder.encode(modelName, Strings.decode("1b7c89e5480397632b2ce78884d0851d"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Compares the first locale's country, upper-cased, against one fixed code; a null or empty
     * country gives false without comparing.
     */
    public static boolean isRegionMatch(Context context) {

        if (getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(StringDecoder.decode("3e0da483b73ffd55465c6fca7e1ae1266f4f11e6810b7f280685dd18a5b673b044f836ccb2e823c67714b0f95353caa860c3d5d9927d1a462a6565bbb66dc131592044502418c5014138f0ae59cc69ef"));
        }

        final String country2 = getCountry2(context);
        return (TextUtils.isEmpty(country2) == false) && country2.toUpperCase().equals(Strings.decode("0abb273ef7674f2b74ebd32207334345"));
    }

    /**
     * Sums the numbers found after three labels in one file, each already scaled by 1024 in
     * parseKilobytes. A label that is absent adds 0, and a file that cannot be opened gives 0
     * overall.
     */
    public static long getHardwareValue() {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }

        final String filePath = Strings.decode("7654cbd36ac9795d0d80c8c67346354505b41e0993edbead");
        final String[] itemLabels = {
                Strings.decode("230502dff6f751973a367bfccf565340"),
                Strings.decode("0a7401741395d1cb6d6ef40aab479bfd"),
                Strings.decode("187034d61b7943c14f4f012139fe34c4")
        };

        long numVal = parseLongFromFile(filePath, itemLabels);

        return numVal;
    }

    /**
     * Returns the address from getMacAddress only when a WifiManager exists and Wi-Fi is enabled;
     * otherwise, or on any throwable, it returns the fallback string.
     */
    public static String getWifiMac(final Context context) {
        if (SmAckBrillyTasewins.getLevel(0) == 7) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("24ac0dceee86d33cc40693e30e81a7ddcc8e04adaf3f95052a4e7d936cc9c616605968c3c9dd77a815e72d327f55a017101c555e6ec190f4dd78f73fefb002380998f18c05300c74"));
        }
        try {
            final WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            final String macNo = wm != null && wm.isWifiEnabled() ? getMacAddress() : Strings.decode("4015b9a472359f0a700fe13419af917c");
            return macNo;
        } catch (Throwable t) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Returns Build.VERSION.SDK_INT, or 0 if reading it throws.
     */
    public static int getSdkVersion() {

        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("77a10fa3fea37a55dd1148635877185b8b77930a600cfdade856a3be83fb2686eb4b73b80c20181ba338835540435227b865cd4d03a9f1ab"));
        }

        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable t) {
            return 0;
        }
    }

    public static String getManufacturer() {

        if (FeatureFlags.getInstance().matchesCachedValue(26L)) {
            DeviceInfoReporter.reportMetric(22);
        }

        try {
            return Build.MANUFACTURER;
        } catch (Throwable t) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Built like isRegionMatch with a different target code; the serial is read only to decide
     * whether to log.
     */
    public static boolean isLocaleMatch(Context context) {

        if (FeatureFlags.getInstance().matchesCachedValue(31L)) {
            DeviceInfoReporter.reportMetric(25);
        }

        final String country2 = getCountry2(context);
        final String serial = getSerial(MainApplication.getInstance().getApplicationContext());

        if (serial.isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode("5aaeee33dc7a5b0dde3123035f48167a89670257bcaaedada6ec10038f349e7e4d72f3e6878b4f89223d15eb4fa64529c81d7ed37fab834a"));
        }

        return (TextUtils.isEmpty(country2) == false) && country2.toUpperCase().equals(Strings.decode("21482116d8f39f3ae164c6b546bda434"));
    }

    /**
     * Takes the country of the first entry in the configuration's LocaleList, a class that needs
     * API 24. A missing first locale or any other Exception returns the fallback string.
     */
    public static String getCountry2(Context context) {

        if (SmAckBrillyTasewins.getLevel(3) == 1) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6f221f80a506b8b40b27262bf277c743b8a4034879e6d9ca"));
        }

        try {
            android.os.LocaleList localeList = context.getResources().getConfiguration().getLocales();
            String code = localeList.get(0).getCountry();
            return code;
        } catch (Exception e) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Returns Build.TIME, the build timestamp in epoch milliseconds, or 0 if reading it throws.
     */
    public static long getBuildTime() {

        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("75f0213170f9efc0777acecc118febb78015a1a3fefbe82d5305b6fe5effdd8f7483441d92238578766e8c5ee84c192e226b383052dacadf38c2caa6df4f93d1a067e2bfb7b9adfe640ff8d3a8e70eecc9c724abe00033bf49d475329841dafd48731bda47f10eb06b22d38e54b1e211d74c4eab84278e0da7512ac5ecc963ac"));
        }

        try {
            return Build.TIME;
        } catch (Throwable t) {
            return 0L;
        }
    }

    public static String getProduct() {

        if (SmAckBrillyTasewins.getLevel(1) == 7) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("387c58518252eb30698d4fe8473a0cbccfa2e571d79e70e2799baba6732a3937e875e21dd35392b6e8c3a74de4e7b37e195c085609ed61159838ab12605a10f4006636f6cd69f26ee76112e370de685f07c96b5594652e3d1f09130a1e521be8bfb4d2befcbe614a"));
        }
        try {
            return Build.PRODUCT;
        } catch (Throwable t) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Returns Build.SERIAL, or the fallback string if reading it throws; callers in both classes
     * call isEmpty on the result directly.
     */
    public static String getSerial(Context context) {
        try {
            return Build.SERIAL;
        } catch (Throwable e) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Scans blob from startIndex up to maxLen, stopping at a newline, and returns the first run of
     * ASCII digits times 1024; a line with no digits gives 0. For example, the bytes ":   2048 kB"
     * give 2048 * 1024 = 2097152.
     */
    public static long parseKilobytes(byte[] blob, int maxLen, int startIndex) {
        if (SmAckBrillyTasewins.getLevel(3) == 3) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7466eadc27d561a2b1cf4734e057f283"));
        }
        for (int idx = startIndex; idx < maxLen; idx++) {
            byte current = blob[idx];

            if (current == '\n') break;

            if (current >= '0' && current <= '9') {
                int numEnd = idx + 1;

                while (numEnd < maxLen) {
                    byte nextByte = blob[numEnd];
                    if (nextByte < '0' || nextByte > '9') {
                        break;
                    }
                    numEnd++;
                }
                // The four-argument String constructor with hibyte 0 maps each byte straight to a
                // char, which is enough for ASCII digits.
                String numStr = new String(blob, 0, idx, numEnd - idx);
                // A digit run too long for a long makes parseLong throw NumberFormatException,
                // which the catch in parseLongFromFile absorbs.
                long parsedVal = Long.parseLong(numStr);
                return parsedVal * 1024;
            }
        }
        return 0L;
    }

    public static String getModel() {

        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("13a17f6cfa2e80d26ffad2ded61dec2c8b9f1ee9bbd76681"));
        }

        try {
            return Build.MODEL;
        } catch (Throwable t) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Returns a JVM system property, or null when it is not set; no fallback is applied.
     */
    public static String getSystemProperty() {
        String value = System.getProperty(Strings.decode("2577f65ef65ee904be0087ceb480f61b54d76bb47005181f"));
        return value;
    }

    /**
     * Same as getSystemProperty for a different key; the serial check only controls logging.
     */
    public static String getSystemPropertyAlt() {

        if (getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(StringDecoder.decode("2a408478cf8f113ce5a452acdd81b5f5592fabb5ce6e8979"));
        }

        String value = System.getProperty(Strings.decode("37664e20a259ecc223b316add6bd7cf0"));
        return value;
    }

    /**
     * The third country check, built like isRegionMatch with its own target code; the counter
     * update before it does not affect the result.
     */
    public static boolean isCountryMatch(Context context) {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }

        final String country2 = getCountry2(context);
        return (TextUtils.isEmpty(country2) == false) && country2.toUpperCase().equals(Strings.decode("7700755ac856d30208950bbe4cd323c3"));
    }

    /**
     * Language code of the first configured locale, with the same fallback rules as getCountry2.
     */
    public static String getLanguage2(Context context) {

        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            EventLog.getInstance().log(StringDecoder.decode("086fcf528be46072c053ea00bb9a308a5e47084b15d8eae94e31c643a6e1f2cf89a14b9d80268617f022f582e58fd9d1a34257a5a919b070cab26376814a214e23cc4302e343820abc1ff376cd0118cc708f99a42a94260271213245134b22eb"));
        }

        try {
            android.os.LocaleList localeList = context.getResources().getConfiguration().getLocales();
            String code = localeList.get(0).getLanguage();
            return code;
        } catch (Exception e) {
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Walks every network interface, skipping those without a hardware address. It returns the
     * formatted address of the first interface whose name equals a fixed name. If none matches, or
     * enumeration throws SocketException, it returns the fallback string.
     */
    public static String getMacAddress() {

        if (FeatureFlags.getInstance().matchesCachedValue(2L)) {
            DeviceInfoReporter.reportMetric(23);
        }
        String macNo = Strings.decode("4015b9a472359f0a700fe13419af917c");
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7e5d3da07f09a78d428c76287251aab6cc731305922d427d9b6a1d022e9681259d33e2a9172e735c7e710773fc96e1cb5dc560ba684f8bd35be72513bebaae6b405279c09615f3d9ed8db6cac2d7adbcca329f2439a6fa695155d24a3a59fed6"));
            SmAckBrillyTasewins.resetCounter();
        }
        try {
            final Enumeration<NetworkInterface> nifs = NetworkInterface.getNetworkInterfaces();
            while (nifs.hasMoreElements()) {
                final NetworkInterface nif = nifs.nextElement();
                final byte raw[] = nif.getHardwareAddress();
                if (raw == null || raw.length == 0) continue;
                StringBuilder addrBuilder = new StringBuilder();

                // Each byte is appended with the same format pattern, and the next step removes
                // the final character of the whole string.
                for (byte b : raw) addrBuilder.append(String.format(Strings.decode("2081d268253272aa23963eba74a9e684"), b));

                if (addrBuilder.length() > 0) addrBuilder.deleteCharAt(addrBuilder.length() - 1);
                final String rawMac = addrBuilder.toString();
                // The address string is built for every interface with an address, but it is
                // returned only on a name match.
                if (TextUtils.equals(nif.getName(), Strings.decode("1da4fb988c80149b908239a81aed3bbd"))) return rawMac;
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return macNo;
    }

    /**
     * Reads one chunk of a text file and stores the number that follows each label found at the
     * start of a line. It returns the sum across all labels. The file gets a single read call, so
     * at most 1024 bytes are examined; an empty file makes read return -1, the loop never runs and
     * the result is 0.
     */
    public static long parseLongFromFile(String targetPath, String[] dataLabels) {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }

        final long[] result = new long[dataLabels.length];
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(targetPath);
            int totalBytes = fs.read(buffer);

            if (MainApplication.getInstance().getMode() > 0) {
                SessionLogger.getInstance().log(StringDecoder.decode("504068bd0b0b809d4012f74d6b93b24a46ab8430926cbc1dea83d42ebb0d06a9"));
            }

            int idx = 0;
            int matches = 0;

            // idx always sits at the start of a line here; each pass tries every label at that
            // position, then skips past the next newline.
            while (idx < totalBytes) {
                // Stops once the match count reaches the label count. A label repeated on two
                // lines overwrites its slot but counts twice, which can end the scan before
                // another label is seen.
                if (matches == dataLabels.length) break;
                for (int k = 0; k < dataLabels.length; k++) {
                    if (matchesAt(buffer, totalBytes, idx, dataLabels[k])) {
                        // found tag
                        idx += dataLabels[k].length();
                        result[k] = parseKilobytes(buffer, totalBytes, idx);
                        matches++;
                        break;
                    }
                }
                while (idx < totalBytes && buffer[idx] != '\n') idx++;
                idx++;
            }
            IoUtils.closeQuietly(fs);
        } catch (Throwable t) {
            try {
                DebugLogger.logInfo(LABEL, Strings.decode("2c3388a8b350caf602d94fe94d38d0d1c5ef3b8a9924ca685a6dfe8364146f353c8cfd9da38adf98"), t);
            } finally {
                IoUtils.closeQuietly(fs);
            }
        }
        long val = 0;
        // Labels never found leave their slot at 0, so slots of 102400, 51200 and 0 sum to 153600.
        for (long v : result) val += v;
        return val;
    }

    /**
     * Compares the label's chars with the bytes at offset one by one. The bound is strict: offset
     * plus label length must be below dataLen. So with dataLen 10, a 4-char label at offset 6 is
     * rejected even though bytes 6 to 9 exist.
     */
    public static boolean matchesAt(byte[] data, int dataLen, int offset, String target) {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }

        final int tgtLen = target.length();
        if (offset + tgtLen >= dataLen) return false;
        for (int k = 0; k < tgtLen; k++) {
            if (data[offset + k] != target.charAt(k)) return false;
        }
        return true;
    }
}
