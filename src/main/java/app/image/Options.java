/*
 * Holds a map from CacheKey to value and turns it into lookups with defaults and into digest
 * input. put and putAll store entries. get returns a stored value or, for an absent key, the key's
 * own getData result. The instance updateDigest walks the map by index and hands each pair to the
 * static updateDigest, which lets the key write its value into the MessageDigest. equals and
 * hashCode both come from the map alone, so two Options holding the same entries compare equal.
 * Most methods also make logging or reporting calls guarded by application state.
 */
package app.image;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;

import androidx.collection.ArrayMap;

import app.memo.HashCachedMap;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.security.MessageDigest;

public final class Options implements Key {
    /**
     * Declared as ArrayMap so keyAt and valueAt give index access. Putting an equal key again
     * replaces the earlier value.
     */
    public final ArrayMap<CacheKey<?>, Object> values = new HashCachedMap<>();

    /**
     * The value must be of the key's type T. put's generic signature ensures this for entries
     * added through it.
     */
    public static <T> void updateDigest(@NonNull CacheKey<T> key, @NonNull Object object,
                                        @NonNull MessageDigest messageDigest) {
        if (SmAckBrillyTasewins.getLevel(0) == 5) {
            DebugLogger.logPrint(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("6dcd3cd4e3f82e3e5cabdc05d41b5a442498eecdc034932c8654a0b601e98173a7b2c03f703e8204b9574d16794f814892ff29f38bbed1bb1a32cbb8fb983c58b701c7a2a3670fa2f16b3fe8f77952d1db8cc415954fcb48851678510da04b7a2defcb08b4e859b09a200ce966087a4b8ba0e98fd6cb412a"));
        }

        // The cast is unchecked, so no type check happens at this line itself.
        key.updateDiskCacheKey((T) object, messageDigest);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Digest input follows the map's index order, one pair at a time; an empty map leaves the
        // digest untouched.
        for (int i = 0; i < values.size(); i++) {
            CacheKey<?> key = values.keyAt(i);
            updateDigest(key, values.valueAt(i), messageDigest);
        }
    }

    /**
     * Returns this so calls chain, as in options.put(a, x).put(b, y).
     */
    @NonNull
    public <T> Options put(@NonNull CacheKey<T> key, @NonNull T value) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            TraceLogger.getInstance().log(com.nordero.StringDecoder.decode("23200ad5dab0835b07be488391c04a6446be2c2d9924154adfe9ddaa9b915afa"));
        }

        values.put(key, value);
        return this;
    }

    /**
     * Copies every entry of the other Options into this map, overwriting values under equal keys.
     */
    public void putAll(@NonNull Options options) {
        boolean conditional = FeatureFlags.getInstance()
                .matchesCachedValue(30L);

        if (conditional) {
            DeviceInfoReporter.reportMetric(9);
        }

        values.putAll(options.values);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull CacheKey<T> key) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            LogWriter2.getInstance().log(com.nordero.StringDecoder.decode("4863a5a740556de91692f88ee199b5c5bf25cc459b65faa04e8a75681b8578f4248ce5fe91c7ea643d751a57a97f6667635a53c4d5af2bc1218ce4a314e4a6a08e6f337e30c7238e731dd558378d020c58263e78a00b8516e05d7dbfe57ea319"));
        }

        // containsKey decides, so an absent key yields key.getData() as its default, while a
        // present key always returns the stored value.
        return values.containsKey(key) ? (T) values.get(key) : key.getData();
    }

    @Override
    public boolean equals(Object object) {
        if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
            LogWriter.getInstance().log(com.nordero.StringDecoder.decode("7d35fbe180179b5403905b1180352548"));
        }

        // Only another Options can be equal, judged by its map's entries; any other object,
        // including null, reaches the false result.
        if (object instanceof Options) {
            Options other = (Options) object;
            return values.equals(other.values);
        }

        // This counter check and reset only produce logging; the method still returns false
        // afterwards.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("2295327eff2bef6f8746a71017014fd202d047929e56b46aea171259ca0da869ee3a8e5de9e4131c848337a9793d0e68c51638ce1322b533e5549532590285b90fb293bdee705438ee59571a26fde0bb2558c638cc5b222654e11978e5950dcfede3815f0f55361e9e6cd280bb7a6325"));

            SmAckBrillyTasewins.resetCounter();
        }

        return false;
    }

    @Override
    public int hashCode() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(com.nordero.StringDecoder.decode("76680e8de5759f4626c12cf04ba71cc0f37e916273236e8a"));
        }

        // Taken from the map only, matching equals, so equal Options hash alike.
        return values.hashCode();
    }

    @Override
    public String toString() {
        // A fixed prefix followed by the map's own string form.
        return "PaphsUrriaPesCelic{" +
                "values=" + values +
                '}';
    }
}
