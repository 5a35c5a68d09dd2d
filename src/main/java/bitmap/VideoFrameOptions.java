package bitmap;

import app.image.CacheKey;

/** Options of video frame loads. */
public final class VideoFrameOptions {
    /** Time of the wanted frame in microseconds; -1 leaves the choice to the decoder. */
    public static final CacheKey<Long> TARGET_FRAME =
            CacheKey.ofData("com.ralvora.aimpool.ichode.load.resource.bitmap.VideoBitmapDecode.TargetFrame", -1L);

    /**
     * Constants only. A load without TARGET_FRAME gets the default of -1.
     */
    private VideoFrameOptions() {}
}
