/*
 * Encodes a decoded Bitmap into a byte array. transcode compresses the bitmap held by the incoming
 * request into an in-memory stream, using the format and quality fixed at construction, and wraps
 * the bytes in a ByteArrayResource. Both settings are final, so one instance always produces the
 * same encoding. The constructor and transcode also run logging blocks driven by a shared counter,
 * the device serial and feature flags, and none of these change the encoded output.
 */
package image.transcode;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.io.ByteArrayOutputStream;

import app.image.Options;

import app.logging.ByteArrayResource;

import app.fetch.DataRequest;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    /**
     * Defaults to JPEG at 100, the highest quality value that Bitmap.compress accepts.
     */
    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        {
            final int id2 = 4;
            final String instanceId = "2405f3349eedc29a5af551554d21f995";
            final String methodId = "2cfa268ddc927344cec7235e4829c21ecf8f455909b6c63b00acb5d204dae9884b450cf89225216e93e4388a7662f505164a606908db62caec037d0e6d1fa711491a61fcefc22ab557a8e3ae800feeed3d79137dc6145aee8f45bf6d17b6af78";
            // Logs the decoded pair only when incrementCounter returns a value below getLevel(4),
            // then resets the counter, so the next log has to wait for the count to climb again.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(id2)) {
                String inst = com.nordero.StringDecoder.decode(instanceId);
                String method = com.nordero.StringDecoder.decode(methodId);
                DebugLogger.writeLog(inst, method);
                SmAckBrillyTasewins.resetCounter();
            }
        }
        this.compressFormat = compressFormat;

        {
            // Logs only when the device serial comes back empty, and this check runs on every
            // construction.
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                String payload = com.nordero.StringDecoder.decode("69a19eefd1285a201ea499ac61e9934d748867fe652dbdcbc4fa64c57bf3778d8687041ff8bbe278111be4ae240af4a7ca28f43c784ab3941c066958f0bd8ea2eb7f95b249a6351ce3c17f792af5d52c");
                SizeTracer.getInstance().log(payload);
            }
        }
        this.quality = quality;
    }

    @Nullable
    @Override
    public DataRequest<byte[]> transcode(@NonNull DataRequest<Bitmap> toTranscode, @NonNull Options options) {
        {
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                String loud = com.nordero.StringDecoder.decode("292f0cc6668c3f74322369fd6a7e8368fc35dd712bd070efcdaae2ca7c55b551ab48bba784acd822c7fbd73769a6c4347f54d5324617687d68403f8361bff9ffa1baaf7e0bb81ea93a9f4b4dbb79113407e823aeac7437e2");
                SizeTracer.getInstance().log(loud);
            }
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Compression writes into memory, so the whole encoded image stays on the heap until
        // toByteArray copies it out.
        toTranscode.get().compress(this.compressFormat, this.quality, outputStream);
        if (FeatureFlags.getInstance().matchesCachedValue(7L)) {
            DeviceInfoReporter.reportMetric(10);
        }
        // execute is called only after compress has finished reading the bitmap, so this method
        // does not touch the source bitmap after this point.
        toTranscode.execute();
        return new ByteArrayResource(outputStream.toByteArray());
    }
}
