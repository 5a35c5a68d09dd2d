/*
 * Implements a Transformation that hands back the resource it is given, unchanged and as the same
 * object. One shared instance serves every type parameter: getInstance casts IDENTITY unchecked,
 * and this holds because nothing in the class depends on T. updateDigest writes nothing into the
 * digest and at most writes a log line.
 */
package app.logging.trace;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;

import app.fetch.DataRequest;
import app.image.Transformation;

import java.security.MessageDigest;

import app.util.DeviceInfoReporter;
import app.util.DebugLogger;

import com.ralvora.aimpool.FeatureFlags;

public final class IdentityTransformation<T> implements Transformation<T> {

    public static final Transformation<?> IDENTITY = new IdentityTransformation<>();

    public IdentityTransformation() {
        // Calls resetCounter only when the value returned by incrementCounter is below
        // getLevel(1). getInstance repeats this check with getLevel(2).
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation<T> getInstance() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // The IdentityTransformation actually works for all types.
        return (IdentityTransformation<T>) IDENTITY;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        int cmd1 = SmAckBrillyTasewins.getLevel(4);
        if (cmd1 == 1) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("0521d22d58f441041cdef9b8e0c0dcd63a084e482441f52731555a1a1c7ceeeca00629af316d857daf34b8b7540038a9b8bfda11c78a0ebbb774212d0c1f397edcc5341ff7793208b0f165fd96ea31f121dced8fd647575e2c9565be8914980ece483f165125fd36"));
        }
    }

    @NonNull
    @Override
    public DataRequest<T> transform(
            @NonNull Context context,
            @NonNull DataRequest<T> resource,
            int outWidth,
            int outHeight) {
        // Reports metric 21 only when the cached feature value matches 2. The resource is returned
        // either way.
        if (FeatureFlags.getInstance().matchesCachedValue(2L)) {
            DeviceInfoReporter.reportMetric(21);
        }
        return resource;
    }
}
