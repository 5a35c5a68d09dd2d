/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a
 * ModelLoaderFactory, and turns the matching entries into ModelLoader instances on request.
 * append, prepend and replace add entries at the end or the front of the list, and removeAll takes
 * out the entries that match. build and getLoaders walk the list in order and call each matching
 * factory with this registry, so a factory can ask the registry again for the loaders it delegates
 * to. The activeEntries set holds the entries whose factories are building right now, so a nested
 * request skips them instead of recursing forever; it is cleared whenever a build throws. append,
 * prepend, replace, removeAll, build, getLoaders and getHandledModels all synchronize on the
 * registry instance.
 */
package app.loader;

import app.logging.status.StatusLogger;

import app.boot.AuditLogger;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.memo.Exposed;
import app.memo.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.image.Options;
import android.util.Pools;
import registry.Registry;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

/**
 * Contains all known ModelLoaders for various model and data class combinations.
 */
@SuppressWarnings("rawtypes")
public class ModelLoaderRegistry {
  /**
   * One shared EmptyLoader typed as Object to Object; emptyLoader() can cast it to any model and
   * data pair because it never produces data.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final ModelLoader<Object, Object> EMPTY_LOADER = (ModelLoader) new EmptyLoader();
  /**
   * Used by the one-argument constructor when no MultiLoaderFactory is supplied.
   */
  public static final MultiLoaderFactory DEFAULT_FACTORY = new MultiLoaderFactory();

  /**
   * Entries whose factory build is in progress on the current call chain; build and getLoaders
   * skip them, so a factory that asks this registry for its own model and data pair does not call
   * itself again.
   */
  public final Set<LoaderEntry<?, ?>> activeEntries = new HashSet<>();
  /**
   * Order is priority: loaders built from earlier entries come first in the lists handed to
   * callers and to multi loaders.
   */
  public final List<LoaderEntry<?, ?>> entries = new ArrayList<>();
  /**
   * Handed unchanged to every multi loader that build creates.
   */
  public final Pools.Pool<List<Throwable>> listPool;
  public final MultiLoaderFactory factory;

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
    this(listPool, DEFAULT_FACTORY);
  }

  @Keep
  public ModelLoaderRegistry(
      @NonNull Pools.Pool<List<Throwable>> listPool, @NonNull MultiLoaderFactory factory) {
    if (FeatureFlags.getInstance().matchesCachedValue(6L)) {
      DeviceInfoReporter.reportMetric(6);
    }
    this.listPool = listPool;
    this.factory = factory;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <Model, Data> ModelLoader<Model, Data> emptyLoader() {
    // This branch only touches the counter of SmAckBrillyTasewins; the returned loader is the same
    // either way.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      SmAckBrillyTasewins.resetCounter();
    }
    // Unchecked cast of the shared instance, which is possible because it never yields a value of
    // either type.
    return (ModelLoader<Model, Data>) EMPTY_LOADER;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final <Model, Data> ModelLoaderFactory<Model, Data> getEntryLoader(
      @NonNull LoaderEntry<?, ?> entry) {
    if (SmAckBrillyTasewins.getLevel(4) == 7) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("5dd8bf0459e160cc1a59bc32edd88a482436f5d3fc808c4809213d1926c2169dab517a3a486188a6e2859daab3baf20d8b35c39fd3c018a0fc102d24f714e6bef65d17007d70388013b87f603dfc8c6cb5b5151cd801c5e9c2475681d08a5bcd"));
    }
    // The entry's loader field holds the factory, not a built loader; this returns that factory
    // cast to the caller's type parameters.
    return (ModelLoaderFactory<Model, Data>) entry.loader;
  }

  public synchronized <Model, Data> void append(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
      SmAckBrillyTasewins.resetCounter();
    }
    // Appended entries go after every existing entry, so they have the lowest priority.
    insert(modelClass, dataClass, factory, /* append= */ true);
  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public final <Model, Data> ModelLoader<Model, Data> buildLoader(@NonNull LoaderEntry<?, ?> entry) {
    if (FeatureFlags.getInstance().matchesCachedValue(6L)) {
      DeviceInfoReporter.reportMetric(10);
    }
    // The factory receives this registry so it can build its delegate loaders; checkNotNull
    // rejects a factory that returns null.
    return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.loader.build(this));
  }

  public synchronized <Model, Data> void prepend(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
      SmAckBrillyTasewins.resetCounter();
    }
    // Index 0 puts the entry ahead of all others, so repeated prepends end up in reverse call
    // order: prepend A, then prepend B, gives [B, A, ...].
    insert(modelClass, dataClass, factory, /* append= */ false);
  }

  /** Retrieves all data classes the given model class is known to handle. */
  @SuppressWarnings("rawtypes")
  @NonNull
  public synchronized List<Class<?>> getHandledModels(@NonNull Class<?> modelClass) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
      SmAckBrillyTasewins.resetCounter();
    }
    List<Class<?>> result = new ArrayList<>();
    for (LoaderEntry<?, ?> entry : entries) {
      // The contains check keeps the first occurrence of each data class and drops repeats.
      if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
        result.add(entry.dataClass);
      }
    }
    if (MainApplication.getInstance().getMode() > 0) {
      ThrottledLogger.getInstance()
          .log(StringDecoder.decode("798a03880aac11c848ac81f26184088a0140c89f0f102e9362336856e5a916f80cec3e5f29e201d425dad177366d92e5eeb2e81786ab9480fa92b67d5686756dff7b40d9fa62d14a"));
    }

    return result;
  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public synchronized <Model, Data> ModelLoader<Model, Data> build(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("47c966a61b9d5c7682906ff48828f6de8f18442d0ed4d75d1e4820ff8ed7d5d3678eae1f0ea5d4623d2e625f48eb116643f20adac63e6cc35e67e35d1a5ad8256a004c2645cc5a903889b8115b21b91c"));
      SmAckBrillyTasewins.resetCounter();
    }
    try {
      List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
      if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
        ThrottledLogger.getInstance()
            .log(StringDecoder.decode("08d678c895a667413991cd9166345236e7384a2b6b6a8af8b49a123fe6b5882a4f3880342b2a776439c343801e6df79f15be43b95891eac37cbfdf84f2f2db8ba972271c65bc584fd00d06868fd2c885"));
      }
      // Set when any active entry is skipped, even one that would not match the requested classes.
      boolean ignoredAnyEntries = false;
      for (LoaderEntry<?, ?> entry : entries) {
        if (activeEntries.contains(entry)) {
          ignoredAnyEntries = true;
          continue;
        }
        if (entry.handles(modelClass, dataClass)) {
          // The entry is marked active only while its factory builds; the lock is reentrant, so
          // nested build calls on the same thread get here and skip it.
          activeEntries.add(entry);
          loaders.add(this.<Model, Data>buildLoader(entry));
          activeEntries.remove(entry);
        }
      }
      if (loaders.size() > 1) {
        return factory.createMultiLoader(loaders, listPool);
      } else if (loaders.size() == 1) {
        return loaders.get(0);
      } else if (ignoredAnyEntries) {
        return emptyLoader();
      } else {
        throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
      }
    } catch (Throwable t) {
      // An exception from a nested build skips the remove calls, so the whole set is reset;
      // without this those entries would stay skipped on every later call.
      activeEntries.clear();
      if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
        StatusLogger.getInstance().log(StringDecoder.decode("0915370eed7f9110c0ceda029242dd8c1a5d447e41a06357"));
      }
      throw t;
    }
  }

  /** Returns the subset of all {@link ModelLoader}s that can handle the given model class. */
  @NonNull
  public synchronized <Model> List<ModelLoader<Model, ?>> getLoaders(@NonNull Class<Model> modelClass) {
    try {
      List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
      for (LoaderEntry<?, ?> entry : entries) {
        if (!activeEntries.contains(entry) && entry.handlesModel(modelClass)) {
          activeEntries.add(entry);
          @SuppressWarnings("unchecked")
          ModelLoader<Model, ?> loader = (ModelLoader<Model, ?>) buildLoader(entry);
          loaders.add(loader);
          activeEntries.remove(entry);
        }
      }

      return loaders;
    } catch (Throwable t) {
      activeEntries.clear();
      if (MainApplication.getInstance().getMode() > 0) {
        DiagnosticLogger.getInstance()
            .log(StringDecoder.decode("0a3a9423837567af6c4598c17a9eb52f050b9acb9a693d00c7b113fa87ac5f9935f10a9b3c72c8cfd03ed113bddf5c7c82cdb42023e2bdcdb120aae6d009e16a"));
      }
      throw t;
    }
  }

  @NonNull
  public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> replace(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    if (SmAckBrillyTasewins.getLevel(0) == 9) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("1d2b43032e5b0b66a0eb17be2b53607e338a2a28e79783d9f4501cb7450f4a09cec814e7ed66bd0172f0d9a3f6c994e13294c241e333f7bd000b34885023d5a13596460e34c33c198b210915cb52959e929916c8347ce6a8909645e0beab9d908eb27e65194c2ac8cd178b3fb42d1c72"));
    }
    // Removal uses assignability: replacing (String, InputStream) also removes an (Object,
    // InputStream) entry, because Object is assignable from String.
    List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = removeAll(modelClass, dataClass);
    // The replacement is appended at the end, not at the position of the removed entries. Calling
    // the synchronized append here is allowed because the lock is reentrant.
    append(modelClass, dataClass, factory);

    return removed;
  }

  /**
   * Not synchronized itself; append and prepend call it while they hold the registry lock.
   */
  public final <Model, Data> void insert(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
      boolean append) {
    LoaderEntry<Model, Data> entry = new LoaderEntry<>(modelClass, dataClass, factory);
    entries.add(append ? entries.size() : 0, entry);
  }

  @NonNull
  public synchronized <Model, Data>
      List<ModelLoaderFactory<? extends Model, ? extends Data>> removeAll(
          @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
      AuditLogger.getInstance()
          .log(StringDecoder.decode("1de76ccbafe2b95a92d75d46c3ee7c504a4a87435f06b5fc64dbed255caf071f7c7281acf1747ad8dbeca6c29f53821015bcb4195821f1f3bc08c24431af6ea5a88a85132cdeb055"));
    }
    List<ModelLoaderFactory<? extends Model, ? extends Data>> factories =
        new ArrayList<>();
    // Removal goes through the iterator so the list can shrink during the walk without a
    // ConcurrentModificationException.
    Iterator<LoaderEntry<?, ?>> iterator = entries.iterator();
    while (iterator.hasNext()) {
      LoaderEntry<?, ?> entry = iterator.next();
      if (entry.handles(modelClass, dataClass)) {
        iterator.remove();
        factories.add(this.<Model, Data>getEntryLoader(entry));
      }
    }

    return factories;
  }

  /**
   * Holds one immutable triple. It has no equals override, so activeEntries matches only the same
   * instance, and two entries with the same classes stay distinct.
   */
  public static class LoaderEntry<Model, Data> {
    public final Class<Model> modelClass;
    @Exposed
    public final Class<Data> dataClass;
    @Exposed
    public final ModelLoaderFactory<? extends Model, ? extends Data> loader;

    public LoaderEntry(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        @NonNull ModelLoaderFactory<? extends Model, ? extends Data> loader) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.loader = loader;
    }

    public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      // Both checks point the same way: the entry accepts a requested model or data class that is
      // its own class or a subclass of it.
      return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }

    public boolean handlesModel(@NonNull Class<?> modelClass) {
      return this.modelClass.isAssignableFrom(modelClass);
    }
  }

  @SuppressWarnings("rawtypes")
  public static class EmptyLoader implements ModelLoader<Object, Object> {

    @Exposed
    public EmptyLoader() {}

    @Override
    public boolean handles(@NonNull Object model) {
      return false;
    }

    @Nullable
    @Override
    public LoadData<Object> buildLoadData(
        @NonNull Object model, int width, int height, @NonNull Options options) {
      return null;
    }
  }

  /**
   * A separate factory object lets the constructor take some other way of combining several
   * loaders.
   */
  public static class MultiLoaderFactory {
    @NonNull
    public <Model, Data> MultiModelLoader<Model, Data> createMultiLoader(
        @NonNull List<ModelLoader<Model, Data>> modelLoaders, @NonNull Pools.Pool<List<Throwable>> listPool) {
      return new MultiModelLoader<>(modelLoaders, listPool);
    }
  }
}
