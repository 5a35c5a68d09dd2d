/*
 * Declares a fetcher that loads and cleans up data of type T, plus a factory that builds fetchers
 * from a T.
 */
package app.content;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface DataFetcher<T> {

  void cleanup();

  @NonNull T loadData() throws IOException;

  interface DataFetcherFactory<T>{
      @NonNull
      DataFetcher<T> build(@NonNull T data);
      @NonNull Class<T> getDataClass();
  }

}
