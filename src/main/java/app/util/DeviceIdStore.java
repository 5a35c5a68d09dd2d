/*
 * Produces a hashed device identifier and keeps it in memory and in PreferenceCache. getDeviceId
 * is the entry point. It returns the in-memory cachedId if set, otherwise the stored user name.
 * Failing both, on its first call it locks a file in the app cache directory via openChannel,
 * builds a fresh id with buildId, saves it and frees the lock through releaseLock. If that still
 * leaves no id, resolveId polls the stored value briefly before building one itself. The static
 * fields carry the id, the attempt flag and the open lock file between these methods.
 */
package app.util;

import app.logging21.StateTracker;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.text.TextUtils;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FallbackIdProvider;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class DeviceIdStore {


    /**
     * Process-wide copy of the id; once non-empty, getDeviceId returns it without reading storage.
     */
    public static String cachedId;
    /**
     * Set to true before the first lock attempt and never reset in this class, so the file-lock
     * path runs at most once per process, even when it fails.
     */
    public static boolean lockAttempted;
    /**
     * Stream opened by openChannel whose channel carries the lock; releaseLock closes it and sets
     * it back to null.
     */
    public static FileOutputStream cacheStream;
    public static File idFile;
    /**
     * Upper bound in milliseconds for the polling loop in resolveId.
     */
    public static final long timeoutMillis = 1500L;

    /**
     * Creates the lock file in the cache directory if absent and opens it for writing, which
     * truncates it to zero length. The stream is kept in cacheStream so releaseLock can close it
     * later. Any exception is printed and null is returned, so the caller has to cope with a null
     * channel.
     */
    public static java.nio.channels.FileChannel openChannel() {

        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("654e89ba84ce9d6a671b374a0da3447206327d87392aba766cb6ea8c332729463671c9ad1126a559aeb43a2a84ffd0e251707f26ba371b697f160b8e8d9a1871"));
        }

        try {
            final String cachePath = MainApplication.getInstance().getApplicationContext().getCacheDir().getPath();
            idFile = new File(cachePath, Strings.decode("6515c6c02491983cc4a1b046ba5df37a"));

            final String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
            if (serial.isEmpty()) {
                StateTracker.getInstance().log(StringDecoder.decode("7f0398e0afd5a365c8ebab5282ee8ef031d1fdbf55d10c32de6ec00522804a0f7d26d44c3ed43314ec9633ab284d89baf789934405348b06"));
            }

            if (!idFile.exists()) {
                idFile.createNewFile();
            }
            cacheStream = new FileOutputStream(idFile);
            return cacheStream.getChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Waits for a stored id to appear, then falls back to generating one. The loop spins without
     * sleeping, rereading PreferenceCache until it returns a non-empty name or 1500 ms pass. With
     * nothing stored, that means about 1.5 s of continuous polling before buildId runs.
     */
    public static String resolveId(Context ctx) {

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLogger.getInstance().log(StringDecoder.decode("4fbc794457f18acd74ef64c0a3990db6"));
        }

        String userName = null;
        long startTime = System.currentTimeMillis();

        // poll the stored id until it shows up or the timeout passes
        while ((System.currentTimeMillis() - startTime) < timeoutMillis) {

            userName = PreferenceCache.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                break;
            }

        }


        // Nothing appeared in time, so a new id is built and written to both cachedId and
        // PreferenceCache, where later calls will find it.
        if (TextUtils.isEmpty(userName)) {
            final String generated = buildId(ctx);
            cachedId = generated;
            PreferenceCache.setUserName(generated);
            userName = generated;
        }

        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("4bb92815ea6ae151f8bcf7be33bb79e47c9bb39b72cf1e07b5769f7ef2e4e1feb46a5015d2cde3830c0863e5e1be53c1efc6e12095ec59cae0a0d80c4dcaf19c613a3b02c61c5ec70aa74f9c83d91b32f2737a0e2020ff1936bb5fc5177720e081f003c1bc1e0eaf"));
        }
        return userName;
    }

    /**
     * Returns the id, building it under the file lock at most once. The order matters: the memory
     * copy wins, then storage, and only then generation, so an id stored by an earlier run is
     * reused rather than replaced.
     */
    public static String getDeviceId(Context ctx) {

        final String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode("79bacabaa3b52d0d8beaa14201bc58b5e31ffc7c0bb93e13dffd1e066b3a445de06632997e4a69b7"));
        }

        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }

        final String stored = PreferenceCache.getUserName();
        if (!TextUtils.isEmpty(stored)) {
            cachedId = stored;
        } else {
            // Only the first caller reaches the lock; later callers that still find no id fall
            // through to resolveId below.
            if (!lockAttempted) {
                lockAttempted = true;
                final java.nio.channels.FileChannel channel = openChannel();

                java.nio.channels.FileLock lock = null;
                try {
                    // FileChannel.lock blocks until the exclusive lock is held. If openChannel
                    // returned null, this call throws and the catch prints it. cachedId then stays
                    // empty, so resolveId takes over below.
                    lock = channel.lock();
                    if (lock != null && lock.isValid()) {
                        cachedId = buildId(ctx);
                        PreferenceCache.setUserName(cachedId);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Runs after success and after failure, so the lock is released and the stream
                    // closed either way.
                    releaseLock(lock);
                }
            }
        }

        // Reached when nothing was stored, the lock path failed, or a later caller found nothing
        // stored; resolveId then waits or generates.
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = resolveId(ctx);
        }

        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            EventLog.getInstance().log(StringDecoder.decode("1cfaca7c36a9a0904857c7282e2eacb6351895bcb1e8f5ab7fc688c146c5284ea38e654930be16d4007abb0bf154a1fe"));
        }
        return cachedId;
    }

    /**
     * Releases the lock if it is still valid, then closes cacheStream and clears idFile. Each step
     * checks for null first, so it works with a null lock or after openChannel failed.
     */
    public static void releaseLock(java.nio.channels.FileLock lock) {

        if (SmAckBrillyTasewins.getLevel(1) == 4) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1c32947e73b3f96c9a4f5e4ed4367ed4"));
        }

        if (lock != null && lock.isValid()) {
            try {
                lock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (cacheStream != null) {
            try {
                cacheStream.close();
                // Cleared only after a successful close; if close throws, the field keeps the
                // stream.
                cacheStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (idFile != null) {
            idFile = null;
        }
    }

    /**
     * Returns a fresh random UUID string; the counter update before it does not feed into the
     * result.
     */
    public static String generateUuid() {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }

        return UUID.randomUUID().toString();
    }

    /**
     * Concatenates the Wi-Fi MAC, Android id and serial, and returns the FileHashUtils.getStringHash result of
     * that string rather than the identifiers themselves.
     */
    public static String buildId(Context ctx) {
        if (SmAckBrillyTasewins.getLevel(0) == 5) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0be7f84e6f77b4fb951649644025fe128870e1311f175ea7c149f61e5f621459e8997ffbd212b73946f5df46802e17f052346dd7235935c3db084d1a45e552062ae1793ed929c20b"));
        }

        final String mac = DeviceInfo.getWifiMac(ctx);
        final String androidId = DeviceInfo.getAndroidId(ctx);
        final String serialNo = DeviceInfo.getSerial(ctx);

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // String concatenation turns a null part into the text null, so raw is empty only when all
        // three parts are empty strings, and only then is the fallback used.
        String raw = mac + androidId + serialNo;

        if (SmAckBrillyTasewins.getLevel(1) == 6) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("372ad27fa79a5025a0c0cab7fbdfd859b3c7fae1daeff9f0"));
        }

        if (TextUtils.isEmpty(raw)) {
            raw = FallbackIdProvider.get();
        }

        if (FeatureFlags.getInstance().matchesCachedValue(7L)) {
            DeviceInfoReporter.reportMetric(3);
        }
        return FileHashUtils.getStringHash(raw);
    }
}
