/*
 * Answers yes/no questions about media content URIs from their scheme, authority and path
 * segments, and about pixel dimensions. isVideoMediaUri and isNonVideoMediaUri both build on
 * isMediaContentUri and hasVideoPathSegment. Several methods first do a side task: logging through
 * the MediaLogger or DeviceDiagnostics singletons, or advancing a shared counter. These side tasks
 * do not alter any method's return value.
 */
package app.media2;

import com.nordero.SmAckBrillyTasewins;

import android.net.Uri;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;

/**
 * Small helpers for interpreting media {@link Uri}s.
 */
public final class MediaUriChecks {

    /**
     * Inclusive upper bounds checked by isSizeWithinLimits.
     */
    public static final int MAX_WIDTH_PX = 512;
    public static final int MAX_HEIGHT_PX = 384;

    public MediaUriChecks() {
        // Logs only when the app mode is positive; the static methods can be called without
        // constructing this class.
        if(MainApplication.getInstance().getMode()>0){
            MediaLogger.getInstance().log(StringDecoder.decode("28dbdd6c5b67a68a044f9cf4d6358f17cbb153eb98cf94e435755c6d06ce881d9266cccac27b6117c60379797e12103f33686ae5bb7bcb00"));
        }
    }

    /** True when the URI is a {@code content://media/...} reference. */
    public static boolean isMediaContentUri(Uri uri) {
        if(MainApplication.getInstance().getMode()>0){
            MediaLogger.getInstance().log(StringDecoder.decode("2e8ad5b23367fc1a52d81382654ac36e3d0223365f7e621c2d7f4938ac05aaf0bd1340863eb353af7f243253f8684bcc8929738ed91f8d9dfd5d21e69c9f8b416e8acb5d24275899763c70266f2337c7edd92343a3f5a3fb"));
        }
        // A null uri yields false before any getter runs, and the literal-first equals also
        // handles a null scheme or authority.
        return uri != null
                && "content".equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }

    public static boolean hasVideoPathSegment(Uri uri) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) SmAckBrillyTasewins.resetCounter();
        return uri.getPathSegments().contains("video");
    }

    /**
     * True when neither dimension is {@link Integer#MIN_VALUE} and both are
     * within {@link #MAX_WIDTH_PX} / {@link #MAX_HEIGHT_PX}.
     *
     * @param w width in pixels.
     * @param h height in pixels.
     */
    public static boolean isSizeWithinLimits(int w, int h) {
        if (SmAckBrillyTasewins.getLevel(0) == 5) DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("215c22a015aa1d57bde99ad0d78ca40b7116021e9b333bb14d15ca45eeee5c24d3647f3fe536156eeb96d00e8ff01fc8010eb8cbf70a7be22aa308b747dc2ebb"));
        // Only the upper bounds and Integer.MIN_VALUE are rejected, so other negatives pass, e.g.
        // (512, 384) is true, (513, 1) false and (-1, -1) true.
        return w != Integer.MIN_VALUE
                && h != Integer.MIN_VALUE
                && w <= MAX_WIDTH_PX
                && h <= MAX_HEIGHT_PX;
    }

    /** True for a {@code content://media/...} URI with a "video" path segment. */
    public static boolean isVideoMediaUri(Uri uri) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) { DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6ea0e60de9e3e21d4c7fb540f2048de011538d048476c1d5667b327b91fd3cdffde076103a7231712ffaba09b4d8556d4f3a6f1bd93320dfe9e784b425a777d05bfb4388412ac72ee277d4dd5e16fe27")); SmAckBrillyTasewins.resetCounter(); }
        // Short-circuit keeps hasVideoPathSegment and its counter update from running for a null
        // or non-media uri.
        return isMediaContentUri(uri) && hasVideoPathSegment(uri);
    }

    /**
     * True for a {@code content://media/...} URI without a "video" path segment.
     */
    public static boolean isNonVideoMediaUri(Uri uri) {
        // The serial is read on every call only to decide whether to log; it does not affect the
        // result.
        String androidId = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if(androidId.isEmpty()){
            DeviceDiagnostics.getInstance().log(StringDecoder.decode("6177234c7b43b0dcadb87e25ce5e89030a2381fafe16e19d6466a9daf7404dbb2930de28319b8f2b9cc7eeb45040b3e7fa18191e12a63b88a1bf1728f227084e9aa7e01bb0025f517c55ded5f8ab9145076ac58c6a7d6b0f454d244475b95cb891a4a5be85fd26d364d6b3dddae9612f4282c83275bc0672"));
        }
        // A null uri gives false here without reaching hasVideoPathSegment.
        return isMediaContentUri(uri) && !hasVideoPathSegment(uri);
    }
}
