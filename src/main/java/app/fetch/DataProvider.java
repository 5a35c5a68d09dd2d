package app.fetch;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

import app.image.Key;
import app.image.Options;
import app.image.Transformation;
import app.loader.ModelLoader;
import app.logging.platform.ObjectPool;
import app.media.Priority;

/**
 * What a generator needs to know about one load: its keys, size, options, the loaders and paths
 * available for it and the disk cache to look in.
 *
 * @param <Transcode> The class the load ends in.
 */
public interface DataProvider<Transcode> {

    /** A disk cache the generators look files up in. */
    interface DiskCache {
        /** Returns the cached file for the key, or null on a miss. */
        @Nullable
        File get(Key key);
    }

    /**
     * The keys the source data may be found under.
     */
    List<Key> getSourceKeys();

    Key getSignature();

    /**
     * The requested width and height go into the disk cache keys, so each size is cached apart.
     */
    int getWidth();

    int getHeight();

    Options getOptions();

    Priority getPriority();

    DiskCache getDiskCache();

    /**
     * The pool keys borrow digest scratch arrays from.
     */
    ObjectPool getArrayPool();

    /**
     * Loaders that may read a file found in the disk cache.
     */
    List<ModelLoader<File, ?>> getLoaders(File file);

    boolean hasLoadPath(Class<?> dataClass);

    List<Class<?>> getResourceClasses();

    Class<?> getSourceClass();

    Class<Transcode> getTargetClass();

    <Z> Transformation<Z> getTransformation(Class<Z> resourceClass);
}
