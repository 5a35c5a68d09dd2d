/*
 * Contract for converting a request holding a Z into one holding an R; implementations may return
 * null when they cannot convert.
 */
package image.transcode;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.fetch.DataRequest;
import app.image.Options;

public interface ResourceTranscoder<Z, R> {
    @Nullable
    DataRequest<R> transcode(@NonNull DataRequest<Z> toTranscode, @NonNull Options options);
}
