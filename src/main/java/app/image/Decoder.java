/*
 * Decoder extends ResourceEncoder over DataRequest and maps Options to a DiskCacheStrategy.
 */
package app.image;

import app.fetch.DataRequest;

import androidx.annotation.NonNull;

public interface  Decoder<T> extends ResourceEncoder<DataRequest<T>> {
    @NonNull
    DiskCacheStrategy decode(@NonNull Options options);
}
