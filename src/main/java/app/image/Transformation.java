/*
 * A Key that turns a DataRequest into another one sized for target dimensions.
 */
package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import app.fetch.DataRequest;

public interface Transformation<T> extends Key {

  @NonNull
  DataRequest<T> transform(
      @NonNull Context context, @NonNull DataRequest<T> resource, int outWidth, int outHeight);
}
