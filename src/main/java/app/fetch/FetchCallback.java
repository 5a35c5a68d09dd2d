/*
 * Callbacks by which a FetchJob reports a finished FetchResult, or a failure, along with a Key.
 */
package app.fetch;

import app.image.Key;

public interface FetchCallback {

    void onResourceReady(FetchJob<?> resource, Key dataSource, FetchResult<?> data);

    void onResourceFailed(FetchJob<?> resource, Key dataSource);
}
