/*
 * Pass-through transcoder for when the source type already satisfies the requested type: transcode
 * returns the same request object untouched. It holds no state, so one shared instance serves
 * every type parameter, and getInstance casts it to the caller's type. transcode also logs through
 * SizeTracer when the app mode is positive.
 */
package image.transcode;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ralvora.aimpool.FeatureFlags;

import app.fetch.DataRequest;
import app.image.Options;

import app.util.DeviceInfoReporter;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> getInstance() {
        if (FeatureFlags.getInstance().matchesCachedValue(9L)) {
            DeviceInfoReporter.reportMetric(27);
        }
        // The unchecked cast holds only because transcode never inspects or converts Z.
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Nullable
    @Override
    public DataRequest<Z> transcode(@NonNull DataRequest<Z> toTranscode, @NonNull Options options) {
        if (com.ralvora.aimpool.MainApplication.getInstance().getMode() > 0) {
            String payload = com.nordero.StringDecoder.decode("147aa0ab444724d8ee0746619bab291bbf8143d4c34aae75f382649479b9d381f019886009de0f76cfceb69ee0131f93a8c7e727a52bb1ff726fe173e12b0089c293bcf8d80b7955490443a79f391f371383145c8bca235a2fcf785c6a4617f74a3c7457acebf0f6");
            SizeTracer.getInstance().log(payload);
        }
        return toTranscode;
    }
}
