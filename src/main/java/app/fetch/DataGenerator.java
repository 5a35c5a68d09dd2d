package app.fetch;

import androidx.annotation.NonNull;

import app.content.DataFetcher2;
import app.image.DataSource;
import app.image.Key;

/**
 * Finds data for a load in one place (such as the disk cache) and starts the first fetcher that
 * can supply it.
 */
public interface DataGenerator {

    /**
     * Starts at most one fetch; returns true if one was started.
     */
    boolean startNext();

    /** Cancels the fetch in progress, if any. */
    void cancel();

    /** Told the outcome of the fetch a generator started. */
    interface GeneratorCallback {

        /**
         * Called when a started fetch hands over data; attemptedKey is the key the generator
         * looked up.
         */
        void onFetcherReady(Key sourceKey, Object data, DataFetcher2<?> fetcher, DataSource dataSource, Key attemptedKey);

        /**
         * Called when a started fetch fails; e is never null.
         */
        void onFetcherFailed(Key attemptedKey, @NonNull Exception e, DataFetcher2<?> fetcher, DataSource dataSource);
    }
}
