/*
 * Builds cache keys from a required string plus optional data and a KeyUpdater that feeds key
 * bytes and a value into a MessageDigest. The static factories pick the combination: updater only,
 * data with the shared no-op updater, key only, or all three. updateDiskCacheKey encodes the key
 * once through getKeyBytes and then hands it to the updater. Equality and hashing use only
 * keyString, so data and updater never affect map lookups.
 */
package app.image;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.security.MessageDigest;

import app.memo.Preconditions;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

public final class CacheKey<T> {

  public final String keyString;
  public final T data;
  public final KeyUpdater<T> updater;

  /**
   * Holds keyString encoded with Key.charset, filled on first use. Being volatile, a write made by
   * one thread is visible to others; threads that race may each encode, but the arrays have equal
   * content.
   */
  public volatile byte[] bytes;

  /**
   * The key and updater go through Preconditions before they are stored, while data may be null.
   * The feature-flag check only reports a metric and does not change any field.
   */
  public CacheKey(@NonNull String key, @Nullable T data, @NonNull KeyUpdater<T> updater) {

    if (FeatureFlags.getInstance().matchesCachedValue(0x4L)) {
      DeviceInfoReporter.reportMetric(0x2);
    }

    this.keyString = Preconditions.checkNotEmpty(key);
    this.data = data;
    this.updater = Preconditions.checkNotNull(updater);
  }

  @NonNull
  public static <T> CacheKey<T> ofUpdater(
          @NonNull String key, @NonNull KeyUpdater<T> updater) {
    if (SmAckBrillyTasewins.getLevel(0x2) == 0x3) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("55c5f8d6f0528e0a4b08f3ff195a71b15bd34181ff6f12bfb035b6057efc3a6f1e5df1b4097df13349b302737bd901ddc3ac000ae52f7ecaeae0d800c4204565"));
    }
    // data stays null for keys built this way, so getData returns null.
    return new CacheKey<>(key, null, updater);
  }

  @NonNull
  public static <T> CacheKey<T> ofData(@NonNull String key, @NonNull T data) {
    if (SmAckBrillyTasewins.getLevel(0x4) == 0x7) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("06e95e8ec0db6ac11bfbcbc17cf741a8cd1b4e217dfc27c65b8fae7551d33e70d1137c3bc680cc45e6b40019a54d5249c6a56dbc83f980f037737b065618853b"));
    }
    // With the no-op updater, updateDiskCacheKey writes nothing into the digest for keys built
    // this way.
    return new CacheKey<>(key, data, emptyUpdater());
  }

  @NonNull
  public static <T> KeyUpdater<T> emptyUpdater() {
    if (SmAckBrillyTasewins.getLevel(0x0) == 0x3) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("66cee9b928a9908adfced4c350283b83"));
    }
    // One shared instance serves every T because EMPTY_UPDATER ignores all of its arguments.
    return (KeyUpdater<T>) EMPTY_UPDATER;
  }

  @NonNull
  public static <T> CacheKey<T> ofKey(@NonNull String key) {
    if (SmAckBrillyTasewins.getLevel(0x1) == 0x4) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("1ecdb00f5e758b7d707e63ccd33933cb1e595d7ddb9dfe9949e370b5c805e4dc18605792ac15ccdbff21ee3e574b23a3ed4fdd2616d66feff7ddc6164c30328d7a376dded15e2cc6b6bc0832eb59edda68a4db2ea326b12d"));
    }
    // Neither data nor a working updater is set, so such a key acts only as an identity.
    return new CacheKey<>(key, null, emptyUpdater());
  }

  @NonNull
  public static <T> CacheKey<T> of(
          @NonNull String key, @Nullable T data, @NonNull KeyUpdater<T> updater) {
    // The counter check only resets the counter and has no effect on the key that is built.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0x3)) {
      SmAckBrillyTasewins.resetCounter();
    }
    return new CacheKey<>(key, data, updater);
  }

  /**
   * The updater receives the data argument passed in here, not the stored data field, together
   * with the cached key bytes.
   */
  public void updateDiskCacheKey(@NonNull T data, @NonNull MessageDigest messageDigest) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0x0)) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("43f7bc31795a640935c4af2d089ed41c06ba13b7d28607411d1577aa749d3afc0ae6e6e0ff7aabe2c47d641e1d0ce950"));
      SmAckBrillyTasewins.resetCounter();
    }
    updater.updateKey(getKeyBytes(), data, messageDigest);
  }

  @NonNull
  public final byte[] getKeyBytes() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0x1)) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("7a28528f1c2958aa7584de7bacc654aa24520062e06847d69e7d4f97fbe1736838061c41e7a8a3a1"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Only the first call encodes the string; later calls return the same array instance.
    if (bytes == null) {
      bytes = keyString.getBytes(Key.charset);
    }
    return bytes;
  }

  @Nullable
  public T getData() {
    if (SmAckBrillyTasewins.getLevel(0x4) == 0x6) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("058ba6b80c78b3b82fae0c345cb5769fa9ae674ce38448c6619723fcd0cae5ffbedfb71d3b1667872b3906097ae0ff49ff8f641fc3c2b7d522bf5806a99ba21615728b9aae7e12258307400de8badb13ca111f3ff08ecb486417e00cc3a554dd"));
    }
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof CacheKey) {
      CacheKey<?> other = (CacheKey<?>) o;
      // Only the strings are compared. For example, ofKey("a") equals ofData("a", x) even though
      // their data and updaters differ.
      return keyString.equals(other.keyString);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
      ThrottledLogger.getInstance().log(
              StringDecoder.decode("3caadb58c8bb78f1a00e43ffac0d9b26c8bcb9b576af51a76d049813cca67503"));
    }
    // This matches equals, because equal keys share a keyString and therefore a hash.
    return keyString.hashCode();
  }

  @Override
  public String toString() {
    if (MainApplication.getInstance().getMode() > 0) {
      LogWriter.getInstance().log(
              StringDecoder.decode("7af9815d8f0af825e94d9beff773ec63c9aa2ca85d16fbbad58432a9bed39c4b96fec8b061e5dfd2"));
    }
    return "PaphsLitiverCoveTopticary{"
            +
            "key='" + keyString + '\''
            + '}';
  }

  /**
   * The updater that ofData, ofKey and emptyUpdater share. Its updateKey leaves the digest
   * untouched.
   */
  public static final KeyUpdater<Object> EMPTY_UPDATER =
          new KeyUpdater<Object>() {
            @Override
            public void updateKey(
                    @NonNull byte[] keyBytes,
                    @NonNull Object value,
                    @NonNull MessageDigest messageDigest) {
              /* Do nothing. */
            }
          };

  /**
   * A callback that receives the encoded key, a value and the digest to update.
   */
  public interface KeyUpdater<T> {
    void updateKey(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest digest);
  }
}
