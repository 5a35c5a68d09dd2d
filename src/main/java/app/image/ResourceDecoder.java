/*
 * A decoding contract: canDecode checks a source under options, and decode yields a sized
 * DataRequest or null.
 */
package app.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fetch.DataRequest;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
  boolean canDecode(@NonNull T source, @NonNull Options options) throws IOException;

  @Nullable
  DataRequest<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
