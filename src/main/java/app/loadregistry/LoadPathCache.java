/*
 * Caches LoadPath objects by the triple of data, resource and transcode classes and reuses one
 * spare key object between lookups. getLoadPath builds its key through obtainKey and reads the map
 * under a lock on the map. It then parks the key in pendingKey, so the next obtainKey can take it
 * and overwrite its classes instead of allocating a new one. put stores a new ClassPair and
 * replaces a null path with the shared emptyPath, so getLoadPath returns null only on a cache
 * miss, and isEmptyPath tells a cached "no path" apart.
 */
package app.loadregistry;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;

import androidx.annotation.Nullable;

import com.ralvora.aimpool.MainApplication;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import image.transcode.IdentityTranscoder;

import app.util.DebugLogger;
import app.util.DeviceInfo;

import app.memo.ClassPair;

import engine.Decoder;
import engine.LoadPath;

/**
 * Holds onto a {@link LoadPath} for the given set of data, transcode and resource classes for use
 * in temporary lookups.
 */
public class LoadPathCache {
  /**
   * Sentinel path over Object types: one decoder with an empty decoder list and an identity
   * transcoder. It is static, so every cache instance shares it.
   */
  public static final LoadPath<?, ?, ?> emptyPath;

  static {
    emptyPath =
        new LoadPath<>(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                new Decoder<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new IdentityTranscoder<>(),
                    null)),
            null);
  }

  /**
   * Reads and writes synchronize on this map itself.
   */
  public final ArrayMap<ClassPair, LoadPath<?, ?, ?>> loadPaths =
      new ArrayMap<>();

  /**
   * Holds at most one spare key; getAndSet(null) gives it to a single caller, so two callers never
   * take the same ClassPair from here.
   */
  public final AtomicReference<ClassPair> pendingKey = new AtomicReference<>();

  @Nullable
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    // key is either the parked spare or a new ClassPair, already holding the three classes.
    ClassPair key = obtainKey(dataClass, resourceClass, transcodeClass);
    LoadPath<Data, TResource, Transcode> result;
    synchronized (loadPaths) {
      result = (LoadPath<Data, TResource, Transcode>) loadPaths.get(key);
    }
    if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
      PathLogger.getInstance()
          .log(StringDecoder.decode("6055190fd822db479962a562400e701108cbf573d83173b95e2e316442bcbd178cbda9e7d509b099aadc8e4236fa8b40cb70ffceef12884b19266a9e08b2962f695282211c5d91f0"));
    }
    // The key is parked only after the map read, because the next obtainKey rewrites its classes.
    pendingKey.set(key);
    return result;
  }

  /**
   * The stored key is a new ClassPair so that the key obtainKey reuses and rewrites is never the
   * one held in the map.
   */
  public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
      @Nullable LoadPath<?, ?, ?> loadPath) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
      SmAckBrillyTasewins.resetCounter();
    }
    synchronized (loadPaths) {
      loadPaths.put(
          new ClassPair(dataClass, resourceClass, transcodeClass),
          loadPath != null ? loadPath : emptyPath);
    }
  }

  public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> loadPath) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("1face4d980656fd8f8660181b0e4b3a17f0f043065616ad57552d17d4524c176ceb0dd64326528591fdffa8678e061cb6d2eb28a665c95d3dd31aa405c3424a8"));
      SmAckBrillyTasewins.resetCounter();
    }
    // True for the sentinel that put stored in place of a null path.
    return emptyPath.equals(loadPath);
  }

  public final ClassPair obtainKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    if (SmAckBrillyTasewins.getLevel(0) == 3) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("136d6c9d6d5c2e6fe231c4b6904f6fa8e3e2a2fed1d77bf0710ba42c0f5d470a1366a0c834ac8b76"));
    }
    // Takes the spare key, if any, and clears the slot in one atomic step.
    ClassPair key = pendingKey.getAndSet(null);
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      PathLogger.getInstance()
          .log(StringDecoder.decode("52f3c3e86839554fb14e2d127de4ef78ff93bdf181c0b89eb8e922a388cde151319b97ed05aeb8805e9058d6cc333b301848b0e4d361ef9ae48969f2048ef43d2a5fe15c15f524333c8ee74327343366a76f206350be55a9c81046e0b5ea874f94782ce9180ce8b1e690ddbd23e6e34505bae88bfbbb360f"));
    }
    if (key == null) {
      key = new ClassPair();
    }
    // Whether reused or new, the key gets the requested classes before it is returned.
    key.setClasses(dataClass, resourceClass, transcodeClass);
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      PathLogger.getInstance()
          .log(StringDecoder.decode("58cf0a78a41f33df94bfd2ba9cfc259aa280c3c0f39708915431e16db02d8abd91c96519d66ae74aecb0587cb09dd26329de05e7569aca0b"));
    }
    return key;
  }
}
