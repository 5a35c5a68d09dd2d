/*
 * Serves non-video media URIs as input streams, the counterpart of the video loader. handles
 * accepts only URIs that MediaUriChecks treats as non-video. buildLoadData checks only the size
 * limits, ignoring options, and pairs an ObjectKey of the URI with an image thumbnail fetcher.
 * Feature flags 1 and 18 trigger metric reports in handles and buildLoadData.
 */
package app.imageload2;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;

import app.image.Options;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.ModelLoaderRegistry;
import app.media2.MediaUriChecks;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriStreamLoader(Context context) {
        // The counter is advanced on every construction; when it falls below getLevel(4), a
        // message is written and the counter is reset.
        int rand = SmAckBrillyTasewins.incrementCounter();
        int compare = SmAckBrillyTasewins.getLevel(4);
        if(rand < compare) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6f9326dbcd2b4e12002543ef83daea2ab09b507573e6334eb741fafc580aa6337357d9bc1ca07fffecc95da834713f94f5ab11e2e1d3dda0108b7a1242e1bfa4f0ad0a078f134cd23a80407a1e01cd3ba0146142d5b7fcff2daff46604101bb3aa41b2803d0edf390ba77a36e0ca0b73"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Keeping the application context avoids holding a caller's shorter-lived context.
        appContext = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        if (FeatureFlags.getInstance().matchesCachedValue(1L)) DeviceInfoReporter.reportMetric(29);
        return MediaUriChecks.isNonVideoMediaUri(model);
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            @NonNull Uri model,
            int width,
            int height,
            @NonNull Options options) {
        if (FeatureFlags.getInstance().matchesCachedValue(18L)) DeviceInfoReporter.reportMetric(1);
        // Out-of-limit sizes return null, so no load data is built for them.
        if (!MediaUriChecks.isSizeWithinLimits(width, height)) {
            return null;
        }
        return new ModelLoader.LoadData<>(
                new app.key.ObjectKey(model),
                media2.ThumbnailFetchers.forImage(appContext, model));
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context appContext;

        public Factory(Context context) {
            appContext = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            // Each build returns a fresh loader, so loaders share no state beyond the static
            // counter.
            return new UriStreamLoader(appContext);
        }

        @Override
        public void teardown() {
        }
    }
}
