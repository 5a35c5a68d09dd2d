package app.page;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

/**
 * Contract for stepping through GIF frames: load data with read, readStream or setData, then call
 * advance before each getNextBitmap.
 */
public interface GifDecoder {

    /**
     * Hands out bitmaps and arrays for decoding and takes them back for reuse.
     */
    interface BitmapPool {
        /**
         * Returns a {@link android.graphics.Bitmap} with the given width, height and
         * {@link android.graphics.Bitmap.Config}.
         *
         * @param width  The width in pixels of the desired bitmap.
         * @param height The height in pixels of the desired bitmap.
         * @param config The {@link android.graphics.Bitmap.Config} of the desired bitmap.
         */
        @NonNull
        Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config config);

        /**
         * Releases the given Bitmap back to the pool.
         */
        void releaseBitmap(@NonNull Bitmap bitmap);

        /**
         * Returns a byte array of the given size.
         */
        @NonNull
        byte[] obtainByteArray(int size);

        /**
         * Releases the given byte array back to the pool.
         */
        void releaseByteArray(@NonNull byte[] bytes);

        /**
         * Returns an int array of the given size.
         */
        @NonNull
        int[] obtainIntArray(int size);

        /**
         * Releases the given int array back to the pool.
         */
        void releaseIntArray(@NonNull int[] bytes);
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface DisposalPolicy {
    }

    /**
     * Status codes returned by getStatus and the read methods; STATUS_OK is the only success
     * value.
     */
    int STATUS_OK = 0;
    int STATUS_OPEN_ERROR = 1;
    int STATUS_FORMAT_ERROR = 2;
    int STATUS_PARTIAL_DECODE = 3;
    int DEFAULT_COUNT = 0;

    int getWidth();

    int getHeight();

    @NonNull
    ByteBuffer getData();

    int getStatus();

    void advance();

    /**
     * Delay of frame n, where n is a frame index below getFrameCount.
     */
    int getDelay(int n);

    /**
     * Return the number of frames in the current GIF image.
     *
     * @return The number of frames.
     */
    int getFrameCount();

    void setPixels(@NonNull PageSet header, @NonNull byte[] data);

    @Deprecated
    int getLoopCount();

    /**
     * Get the next frame in the animation sequence.
     *
     * @return Bitmap representation of frame.
     */
    @Nullable
    Bitmap getNextBitmap();

    void resetFrameIndex();

    int getCurrentFrameIndex();

    int getPixelCount();

    /**
     * A sampleSize above 1 shrinks the decoded frames by that factor in each dimension.
     */
    void setData(@NonNull PageSet header, @NonNull ByteBuffer data, int sampleSize);

    void setDefaultBitmapConfig(@NonNull Bitmap.Config format);

    /**
     * Reads GIF data from a stream.
     *
     * @param is            stream containing the GIF data.
     * @param contentLength The content length of the gif data.
     */
    int readStream(@Nullable InputStream is, int contentLength);

    /**
     * Reads GIF data from a byte array.
     *
     * @param buffer containing the GIF data.
     */
    int read(@Nullable byte[] buffer);

    int getFrameWidth();

    int getFrameIndex();

    void setRawData(@NonNull PageSet header, @NonNull ByteBuffer rawData);

    void clear();

    int getCurrentLoop();
}
