package app.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.content.AssetStreamLoader;
import app.content.DataFetcher2;
import app.image.Options;
import app.key.ObjectKey;
import app.media.Priority;

import java.io.InputStream;

/** Loads a path without scheme or leading slash (such as "images/a.png") from the app's assets. */
public class AssetLoader implements ModelLoader<String, InputStream> {
    public final AssetManager assetManager;

    public AssetLoader(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public boolean handles(@NonNull String model) {
        return !model.isEmpty() && model.charAt(0) != '/' && Uri.parse(model).getScheme() == null;
    }

    /**
     * The path itself is the source key, so every load of one path shares one cache entry.
     */
    @NonNull
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height,
            @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new AssetStreamLoader(assetManager, model));
    }

    /** Whether the app's assets hold this path: its fetcher is asked for the data and let go. */
    public static boolean hasAsset(@NonNull Context context, @NonNull String path) {
        // Stays false unless onDataReady delivers data before loadData returns.
        final boolean[] found = new boolean[1];
        AssetStreamLoader fetcher = new AssetStreamLoader(context.getAssets(), path);
        fetcher.loadData(Priority.NORMAL, new DataFetcher2.DataCallback<InputStream>() {
            @Override
            public void onDataReady(@Nullable InputStream data) {
                found[0] = data != null;
            }

            @Override
            public void onLoadFailed(@NonNull Exception e) {
                found[0] = false;
            }
        });
        // Cleaned up right after the check; the stream is never handed out.
        fetcher.cleanup();
        return found[0];
    }

    /** Builds the asset loader over one AssetManager. */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {
        public final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        /**
         * The registry is not asked for other loaders.
         */
        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull ModelLoaderRegistry multiFactory) {
            return new AssetLoader(assetManager);
        }

        @Override
        public void teardown() {
            // Nothing held.
        }
    }
}
