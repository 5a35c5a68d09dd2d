package app.request;

import app.image.DataSource;
import app.fetch.DataRequest;
import fetch.FetchException;

/** A callback that can be notified when a resource load succeeds or fails. */
public interface ResourceCallback {
    /**
     * Called when a resource has successfully loaded.
     */
    void onResourceReady(DataRequest<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

    /**
     * A callback made when a resource has failed to load.
     */
    void onLoadFailed(FetchException error);

    /**
     * Returns the object that is synchronized on for this callback.
     */
    Object getLock();
}
