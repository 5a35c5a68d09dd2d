package app.image;

import app.fetch.DataRequest;

import bb.f_2;

/**
 * Encoder of DataRequest values whose decode chooses a DiskCacheStrategy from the given options.
 */
public interface  Decoder<T> extends ResourceEncoder<DataRequest<T>> {
    @f_2
    DiskCacheStrategy decode(@f_2 Options options);
}
