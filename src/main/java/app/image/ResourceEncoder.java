/*
 * Writes data into a file under options and returns a success flag.
 */
package app.image;

import androidx.annotation.NonNull;

import java.io.File;

public interface ResourceEncoder<T> {
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
