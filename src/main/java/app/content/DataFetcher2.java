package app.content;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.image.DataSource;
import app.media.Priority;

/**
 * Fetches data from which a resource can be decoded.
 *
 * @param <T> The type of data that will be fetched.
 */
public interface DataFetcher2<T> {
  /** A callback to notify a load has either succeeded or failed. */
  interface DataCallback<T> {
    /**
     * Called with the fetched data.
     *
     * @param data The fetched data, may be {@code null}.
     */
    void onDataReady(@Nullable T data);

    /**
     * Called when the load fails.
     *
     * @param e the {@link Exception} indicating why the load failed.
     */
    void onLoadFailed(@NonNull Exception e);
  }

  /**
   * Fetches data from which a resource can be decoded and reports the result to the callback.
   *
   * @param priority The priority with which the request should be completed.
   * @param callback The callback to use when the request completes.
   * @see #cleanup()
   * @see #cancel()
   */
  void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

  /** Cleans up or recycles any resources used by this data fetcher. */
  void cleanup();

  /** Cancels this request. */
  void cancel();

  /**
   * The class of the objects passed to onDataReady, matching T.
   */
  @NonNull
  Class<T> getDataClass();

  /**
   * Where the fetched data comes from, reported alongside the data.
   */
  @NonNull
  DataSource getDataSource();
}
