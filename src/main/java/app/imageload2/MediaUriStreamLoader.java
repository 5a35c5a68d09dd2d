/*
 * Serves video media URIs as input streams for the loader registry. handles accepts only URIs that
 * MediaUriChecks treats as video. buildLoadData produces data only when the requested size is
 * within limits and the options carry a target frame of -1. The data pairs an ObjectKey of the URI
 * with a video thumbnail fetcher. The Factory builds a new loader on each build call, and the
 * constructor and buildLoadData log an extra message when the device serial is empty.
 */
package app.imageload2;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.VideoFrameOptions;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.image.Options;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.ModelLoaderRegistry;
import app.media2.MediaUriChecks;
import app.util.DebugLogger;
import app.util.DeviceInfo;

import java.io.InputStream;

public class MediaUriStreamLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public MediaUriStreamLoader(Context context) {
        String device = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if(device.isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("11720743ca759d8ef524bdc98340cb06702f182221b492be352ab8a08665b06da66ebf7667bdc0b6"));
        }
        // Only the application context is kept, so the loader holds no reference to a
        // shorter-lived context it was given.
        appContext = context.getApplicationContext();
    }

    public final boolean isNoTimeout(Options options) {
        int attempts = MainApplication.getInstance().getAttempts();
        // Bit 128 of the attempt count only adds a log line; it does not change the result.
        if((attempts & 128) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("4ed4911774ae3bcb7207db5c949ae54b9a050704088f723494c86ed6eaa5b8e16e042b78cb0c253153a27cf277702e0075c398f1425112c3db8094158ac16ba4dd92e62fa5b669a9cd0df2453656048776e4cfb62e0936a39a7bab688bc03f55"));
        }
        final Long timeout = options.get(VideoFrameOptions.TARGET_FRAME);
        // The null check comes before unboxing, so a missing option returns false instead of
        // throwing; a value of -1 returns true, and 0 or null returns false.
        return timeout != null && timeout == -1;
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        int val = SmAckBrillyTasewins.getLevel(1);
        if (val == 2) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2c1d79949471a39892736bd9b47f9dd1ce56f3f5c85f58baaa56cad416100ac1860a2c3b97f066b5944f1179b1f8b548dfc12ffa0d2edf7e8c15975e1fb5dfeb76527c2dfe930f4e309d1cb5c41f5a77c97c6d3c6fe5ac0ca13090cd4e4abec78e5d172691233045e0bc480c978a78c70efb21768fae05fd"));
        }
        return MediaUriChecks.isVideoMediaUri(model);
    }

    @Override
    @Nullable
    public ModelLoader.LoadData<InputStream> buildLoadData(
            @NonNull Uri model,
            int width,
            int height,
            @NonNull Options options) {
        String result = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if(result.isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("021f9b24ca18afbecd5990628496d94f382883ca5cd3166cf31d629926ccd82c886035498fa2305bc73fde1237ab61ca0d47afef3ea2425a"));
        }
        // Either failed check returns null, so no load data is built for this model and size.
        if (!MediaUriChecks.isSizeWithinLimits(width, height)
                || !isNoTimeout(options)) {
            return null;
        }
        // Keying on the URI itself gives equal URIs the same cache key.
        return new ModelLoader.LoadData<>(
                new app.key.ObjectKey(model),
                media2.ThumbnailFetchers.forVideo(appContext, model));
    }


    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context appContext;

        public Factory(Context context) {
            // Stored as given; each loader built from it narrows it to the application context.
            appContext = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new MediaUriStreamLoader(appContext);
        }

        @Override
        public void teardown() {
        }
    }
}
