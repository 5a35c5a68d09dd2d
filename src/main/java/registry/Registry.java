package registry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bitmap.InputStreamBitmapDecoder;
import app.content.DataFetcher;
import app.content.DataFetcher2;
import app.content.DataRewinderRegistry;
import app.content.RewindingStreamFetcher;
import app.fetch.DataRequest;
import app.image.Options;
import app.image.ResourceDecoder;
import app.loader.AssetLoader;
import app.loader.ModelLoader;
import app.loader.ModelLoaderRegistry;
import app.loader.StringLoader;
import app.loader.UriLoader;
import app.loadregistry.ConverterRegistry;
import app.loadregistry.LoadPathCache;
import app.log5.ObjectPools;
import app.media.Priority;
import com.ralvora.aimpool.ichode.pails.ModuleProviderImpl;
import engine.Decoder;
import engine.LoadPath;
import image.transcode.BitmapDrawableTranscoder;
import image.transcode.ResourceTranscoder;
import image.transcode.TranscoderRegistry;
import media.Module;

import android.util.Pools;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The image loader's components (model loaders, decoders, transcoders, rewinders) and the one
 * synchronous load through them: model to data, data to a resource, resource to the wanted class.
 */
public class Registry {
    public static final String BUCKET_BITMAP = "Bitmap";

    /**
     * Set only once the registry is fully filled, at the end of get().
     */
    @Nullable
    public static volatile Registry instance;

    /**
     * One pool shared by the model loader registry and every Decoder and LoadPath built here.
     */
    public final Pools.Pool<List<Throwable>> throwableListPool = ObjectPools.newDefaultListPool();
    public final ModelLoaderRegistry modelLoaderRegistry = new ModelLoaderRegistry(throwableListPool);
    public final ConverterRegistry converterRegistry = new ConverterRegistry();
    public final TranscoderRegistry transcoderRegistry = new TranscoderRegistry();
    public final DataRewinderRegistry dataRewinderRegistry = new DataRewinderRegistry();
    public final LoadPathCache loadPathCache = new LoadPathCache();

    /** The registry of the app, filled on first use. */
    @NonNull
    public static synchronized Registry get(@NonNull Context context) {
        if (instance == null) {
            // The application context keeps the registry, which lives as long as the process, from
            // holding an activity; the given context is used when there is none.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            Registry registry = new Registry();
            // Appended before the string loader, so for a String model the asset loader is tried
            // first.
            registry.modelLoaderRegistry.append(String.class, InputStream.class,
                    new AssetLoader.StreamFactory(app.getAssets()));
            registry.modelLoaderRegistry.append(String.class, InputStream.class,
                    new StringLoader.StringStreamFactory());
            registry.modelLoaderRegistry.append(Uri.class, InputStream.class,
                    new UriLoader.InputStreamLoaderFactory(app.getContentResolver()));
            registry.converterRegistry.appendEntry(BUCKET_BITMAP, new InputStreamBitmapDecoder(),
                    InputStream.class, Bitmap.class);
            registry.transcoderRegistry.register(Bitmap.class, BitmapDrawable.class,
                    new BitmapDrawableTranscoder(app));
            // Gives fetched data a rewinder, which Decoder reads for both canDecode and decode.
            registry.dataRewinderRegistry.register(new RewindingStreamFetcher.Factory(null));
            // Modules run after the built-in components, so what they append comes after those.
            for (Module module : new ModuleProviderImpl().getModules()) {
                module.registerComponents(app, registry);
            }
            // Published only after the modules ran, so no caller sees a half-filled registry.
            instance = registry;
        }
        return instance;
    }

    /**
     * Loads the model as the given class at (at most) the given size; throws with the causes when
     * no loader, fetcher or decoder gets there.
     */
    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <R> DataRequest<R> load(@NonNull Object model, int width, int height, @NonNull Class<R> transcodeClass)
            throws IOException {
        // One empty Options serves every loader and decoder of this load.
        Options options = new Options();
        IOException failure = new IOException("Failed to load " + model);
        List<ModelLoader<Object, ?>> loaders;
        try {
            // Chosen by the model's runtime class, so a Uri model gets only the Uri loaders.
            loaders = modelLoaderRegistry.getLoaders((Class<Object>) model.getClass());
        } catch (NoModelLoaderAvailableException e) {
            failure.addSuppressed(e);
            throw failure;
        }
        for (ModelLoader<Object, ?> loader : loaders) {
            // Loaders that decline the model, or give no load data, are skipped without adding a
            // cause.
            if (!loader.handles(model)) {
                continue;
            }
            ModelLoader.LoadData<?> loadData = loader.buildLoadData(model, width, height, options);
            if (loadData == null) {
                continue;
            }
            // One-element arrays let the callback hand back its result; they are read right after
            // loadData returns, so a fetcher must call back before returning.
            final Object[] data = new Object[1];
            final Exception[] error = new Exception[1];
            DataFetcher2<?> fetcher = loadData.fetcher;
            try {
                fetcher.loadData(Priority.NORMAL, new DataFetcher2.DataCallback<Object>() {
                    @Override
                    public void onDataReady(@Nullable Object result) {
                        data[0] = result;
                    }

                    @Override
                    public void onLoadFailed(@NonNull Exception e) {
                        error[0] = e;
                    }
                });
                // Null data with no error, such as a missing thumbnail, moves on to the next
                // loader without a cause.
                if (data[0] != null) {
                    // Object.class as the resource class accepts any resource class registered for
                    // the data.
                    LoadPath path = getLoadPath(data[0].getClass(), Object.class, transcodeClass);
                    if (path != null) {
                        // The rewinder wraps the fetched data and is cleaned up before the
                        // fetcher.
                        DataFetcher<Object> rewinder = dataRewinderRegistry.getRewinder(data[0]);
                        try {
                            // The first loader whose data decodes wins; later loaders are not
                            // tried.
                            return path.load(rewinder, options, width, height);
                        } catch (IOException e) {
                            failure.addSuppressed(e);
                        } finally {
                            rewinder.cleanup();
                        }
                    }
                } else if (error[0] != null) {
                    failure.addSuppressed(error[0]);
                }
            } finally {
                // Runs after success too, so the returned resource must not need the fetcher's
                // open data.
                fetcher.cleanup();
            }
        }
        // Every loader failed or was skipped; the suppressed list holds each failure in loader
        // order.
        throw failure;
    }

    /** The decode paths from the data class to the wanted class, or null when there are none. */
    @Nullable
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
            @NonNull Class<Data> dataClass, @NonNull Class<TResource> resourceClass,
            @NonNull Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result =
                loadPathCache.getLoadPath(dataClass, resourceClass, transcodeClass);
        // A remembered miss returns null without searching the registries again.
        if (loadPathCache.isEmptyPath(result)) {
            return null;
        } else if (result == null) {
            List<Decoder<Data, ?, Transcode>> decodePaths = new ArrayList<>();
            // One decode path for each registered pair of resource class and transcode class, in
            // registry order.
            for (Class<?> registeredResourceClass :
                    converterRegistry.findResourceClasses(dataClass, resourceClass)) {
                for (Class<?> registeredTranscodeClass :
                        transcoderRegistry.findTranscodeClasses(registeredResourceClass, transcodeClass)) {
                    List<ResourceDecoder<Data, Object>> decoders =
                            converterRegistry.findConverters(dataClass, (Class) registeredResourceClass);
                    ResourceTranscoder<Object, Transcode> transcoder = transcoderRegistry.getTranscoder(
                            (Class) registeredResourceClass, (Class) registeredTranscodeClass);
                    decodePaths.add(new Decoder(dataClass, registeredResourceClass, registeredTranscodeClass,
                            decoders, transcoder, throwableListPool));
                }
            }
            // No pairs gives null, which is stored in the cache just as a path is.
            result = decodePaths.isEmpty() ? null
                    : new LoadPath<>(dataClass, resourceClass, transcodeClass, decodePaths, throwableListPool);
            loadPathCache.put(dataClass, resourceClass, transcodeClass, result);
        }
        return result;
    }

    /** No loader is registered for this model class (and data class). */
    public static class NoModelLoaderAvailableException extends RuntimeException {
        public NoModelLoaderAvailableException(@NonNull Object model) {
            super("Failed to find any ModelLoaders registered for model class: " + model.getClass());
        }

        public NoModelLoaderAvailableException(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            super("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        }
    }
}
