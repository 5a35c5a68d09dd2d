/*
 * Contract for loaders that report their result through a callback's deliver method, as a
 * ValueSupplier.
 */
package app.loading;

import androidx.annotation.NonNull;

public interface AsyncLoader<T> {
  void load(@NonNull LoadCallback<T> callback);

  interface LoadCallback<T> {
    @annotate.Marker
    void deliver(ValueSupplier<T> data);
  }
}
