/*
 * Maps data classes to factories that wrap one object in a DataFetcher, and chooses a factory when
 * data is looked up. register stores a factory under the class it reports. getRewinder tries an
 * exact class match first, then any registered class the data is assignable to, and finally
 * DEFAULT_FACTORY, whose DefaultRewinder hands the data back unchanged. Both methods are
 * synchronized on the registry, so a registration and a lookup never interleave.
 */
package app.content;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;

import java.util.HashMap;
import java.util.Map;

import app.memo.Preconditions;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

/** A registry for {@link DataFetcher.DataFetcherFactory}s. */
public class DataRewinderRegistry {
  /**
   * Keyed by each factory's getDataClass(). Registering a second factory for the same class
   * replaces the first one.
   */
  public final Map<Class<?>, DataFetcher.DataFetcherFactory<?>> fetcherFactories = new HashMap<>();

  /** Used when no registered factory handles the class of the given data. */
  public static final DataFetcher.DataFetcherFactory<?> DEFAULT_FACTORY =
      new DataFetcher.DataFetcherFactory<Object>() {
        @NonNull
        @Override
        public DataFetcher<Object> build(@NonNull Object data) {
          return new DefaultRewinder(data);
        }

        // This throws, so DEFAULT_FACTORY must not be passed to register, which calls
        // getDataClass.
        @NonNull
        @Override
        public Class<Object> getDataClass() {
          throw new UnsupportedOperationException("Not implemented");
        }
      };

  public synchronized void register(@NonNull DataFetcher.DataFetcherFactory<?> factory) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) SmAckBrillyTasewins.resetCounter();
    fetcherFactories.put(factory.getDataClass(), factory);
  }

  @NonNull
  public synchronized <T> DataFetcher<T> getRewinder(@NonNull T data) {
    if (FeatureFlags.getInstance().matchesCachedValue(19L)) DeviceInfoReporter.reportMetric(16);
    // A null argument is rejected here, before data.getClass() is reached.
    Preconditions.checkNotNull(data);
    @SuppressWarnings("unchecked")
    DataFetcher.DataFetcherFactory<T> result =
        (DataFetcher.DataFetcherFactory<T>) fetcherFactories.get(data.getClass());
    // The fallback scan walks a HashMap. If several registered classes are supertypes of the data,
    // for example both InputStream and Object for a FileInputStream, the first match in iteration
    // order wins, not the first one registered.
    if (result == null) {
      for (DataFetcher.DataFetcherFactory<?> factory : fetcherFactories.values()) {
        if (factory.getDataClass().isAssignableFrom(data.getClass())) {
          result = (DataFetcher.DataFetcherFactory<T>) factory;
          break;
        }
      }
    }
    // The fallback means the method never returns null, even for data of a class nobody
    // registered.
    if (result == null) {
      result = (DataFetcher.DataFetcherFactory<T>) DEFAULT_FACTORY;
    }
    // Casting generic in unverifiable but safe because we ensure the mapping by class.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("74ec5ef6194af80a2037d95432908b85ac6d24727a0bf9f943a671715468aebf4925faddd2f5129da666eb82b16ddcca811326862cc8e54c53591bf30ef6c61c595faf8c250cd1ed46493c9101826b9f93d6f410fb385b01606d17b7c7f6bed43497c7078ae73045fc3fa8b77545b823"));
      SmAckBrillyTasewins.resetCounter();
    }
    return result.build(data);
  }

  /**
   * Used for data no factory handles. loadData returns the exact object it was built with, and
   * cleanup has nothing to release.
   */
  public static final class DefaultRewinder implements DataFetcher<Object> {
    public final Object data;

    public DefaultRewinder(@NonNull Object data) {
      this.data = data;
    }

    @NonNull
    @Override
    public Object loadData() {
      return data;
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }
  }
}
