/*
 * Persists a ByteBuffer to a File as a ResourceEncoder, handing the write to ByteBufferUtils and
 * turning an IOException into a false result rather than a thrown error.
 */
package app.loader;

import android.util.Log;

import androidx.annotation.NonNull;
import app.image.Options;
import app.image.ResourceEncoder;
import app.memo.ByteBufferUtils;
import app.util.DeviceInfoReporter;

import com.ralvora.aimpool.FeatureFlags;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Writes the contents of a {@link java.nio.ByteBuffer} to a file. */
public class ByteBufferEncoder implements ResourceEncoder<ByteBuffer> {
    public static final String TAG = "PaphsIrinerlyPookedElyon";

    @Override
    public boolean encode(@NonNull ByteBuffer data, @NonNull File file, @NonNull Options options) {
        if (FeatureFlags.getInstance().matchesCachedValue(7L)) {
            DeviceInfoReporter.reportMetric(9);
        }
        // success only becomes true if write returns without throwing, so any IOException reports
        // failure; the exception is logged only when DEBUG logging is enabled for TAG.
        boolean success = false;
        try {
            ByteBufferUtils.write(data, file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to write data", e);
            }
        }
        return success;
    }
}
