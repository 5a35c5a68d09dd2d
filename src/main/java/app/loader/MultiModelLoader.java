package app.loader;

import android.util.Pools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.content.DataFetcher2;
import app.image.DataSource;
import app.image.Key;
import app.image.Options;
import app.media.Priority;

import java.util.ArrayList;
import java.util.List;

/**
 * Several loaders for one model and data class: the data comes from the first of their fetchers
 * that delivers it; the load fails only when all of them fail.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> modelLoaders;
    public final Pools.Pool<List<Throwable>> exceptionListPool;

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders,
            @NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
        this.modelLoaders = modelLoaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Nullable
    @Override
    public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // Ends as the key of the last loader that built load data; the result is null when none
        // did.
        Key sourceKey = null;
        List<DataFetcher2<Data>> fetchers = new ArrayList<>();
        // Fetchers keep the order of the loaders, which is the order they are tried in.
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        return fetchers.isEmpty() ? null
                : new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, exceptionListPool));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    /** Tries its fetchers in turn until one hands over data. */
    public static class MultiFetcher<Data> implements DataFetcher2<Data>, DataFetcher2.DataCallback<Data> {
        public final List<DataFetcher2<Data>> fetchers;
        public final Pools.Pool<List<Throwable>> throwableListPool;
        public int currentIndex;
        public Priority priority;
        public DataCallback<? super Data> callback;
        @Nullable
        public List<Throwable> exceptions;

        public MultiFetcher(@NonNull List<DataFetcher2<Data>> fetchers,
                @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
            this.fetchers = fetchers;
            this.throwableListPool = throwableListPool;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // The list is acquired once and kept while moving from one fetcher to the next, so
            // failures of earlier fetchers add up.
            if (exceptions == null) {
                exceptions = throwableListPool.acquire();
            }
            // The pool may hand out nothing; a fresh list is used then.
            if (exceptions == null) {
                exceptions = new ArrayList<>();
            }
            fetchers.get(currentIndex).loadData(priority, this);
        }

        @Override
        public void cleanup() {
            // Cleared before release so the next user of the pooled list gets no old throwables.
            if (exceptions != null) {
                exceptions.clear();
                throwableListPool.release(exceptions);
            }
            exceptions = null;
            // Every fetcher is cleaned up, not just the one that delivered.
            for (DataFetcher2<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            for (DataFetcher2<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return fetchers.get(0).getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        /**
         * Null data counts as a miss: the next fetcher is tried without an exception recorded.
         */
        @Override
        public void onDataReady(@Nullable Data data) {
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception e) {
            exceptions.add(e);
            startNextOrFail();
        }

        /**
         * With 3 fetchers, failures at 0 and 1 move on to 1 and 2; a failure at 2 ends the load.
         */
        private void startNextOrFail() {
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                // Each recorded failure is attached as suppressed; misses through null data add
                // none, so the exception may carry no cause.
                Exception failure = new Exception("Fetch failed");
                for (Throwable t : exceptions) {
                    failure.addSuppressed(t);
                }
                callback.onLoadFailed(failure);
            }
        }
    }
}
