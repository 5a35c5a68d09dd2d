package app.image;

import androidx.annotation.NonNull;

import app.logging.platform.ObjectPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads an image's header: its type, and the size the decoders ask for (-1 when unknown). */
public interface Listener {
    /** The image types a header can tell. */
    enum ImageType {
        GIF,
        JPEG,
        RAW,
        PNG_A,
        PNG,
        WEBP_A,
        WEBP,
        ANIMATED_WEBP,
        AVIF,
        ANIMATED_AVIF,
        /**
         * Returned when the header matches none of the types above, never null.
         */
        UNKNOWN,
    }

    @NonNull
    ImageType decodeStream(@NonNull InputStream is) throws IOException;

    @NonNull
    ImageType decodeBuffer(@NonNull ByteBuffer buffer) throws IOException;

    /**
     * Returns -1 when the header gives no size.
     */
    int decodeStreamSize(@NonNull InputStream is, @NonNull ObjectPool pool) throws IOException;

    int decodeBufferSize(@NonNull ByteBuffer buffer, @NonNull ObjectPool pool) throws IOException;
}
