/*
 * Lets a model-loading pipeline read a local File into a ByteBuffer. handles accepts every File,
 * and buildLoadData pairs an ObjectKey made from the File with a ByteBufferFetcher. That fetcher
 * reads only when loadData is called, and reports the buffer or the IOException through the
 * callback. The factory builds a fresh loader on each build and keeps no state, so its teardown
 * has nothing to release.
 */
package app.loader;

import android.util.Log;

import androidx.annotation.NonNull;
import app.content.DataFetcher2;
import app.image.DataSource;
import app.image.Options;
import app.key.ObjectKey;
import app.media.Priority;
import app.memo.ByteBufferUtils;
import app.memo.Exposed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Loads {@link java.nio.ByteBuffer ByteBuffers} for {@link java.io.File Files}. */
public class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {
    public static final String TAG = "PaphsHossafVolonsedAnopeness";

    /**
     * Both mode branches return true, so every File is accepted; the mode check only decides
     * whether a probe message is logged first.
     */
    @Override
    public boolean handles(@NonNull File file) {

        if(com.ralvora.aimpool.MainApplication.getInstance().getMode() > 0){
            ProbeLogger
                    .getInstance()
                    .log(com.nordero.StringDecoder.decode("294d6080d1b9011b5ea23e7517a5358b3884cf39b0ec0f1b55a8a14b42e0fec2f7733e83ae9ffffaca95cc1b14e0080bae7e86d950c3419842efcc548b4b7919f71d5253daede6ed3dc6bff76c4ca8775c4a1453bf92d8faac79a05b9858e80130e77938c550daa3c4bfdcea402125063ea57e277159a072"));
        } else {
            return true;
        }

        return true;
    }

    /**
     * width, height and options are ignored, and the key is built from the File alone, so every
     * requested size gets a key made from the same File.
     */
    @Override
    public LoadData<ByteBuffer> buildLoadData(
            @NonNull File file, int width, int height, @NonNull Options options) {
        if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(1L)) {
            app.util.DeviceInfoReporter.reportMetric(21);
        }
        return new LoadData<>(new ObjectKey(file), new ByteBufferFetcher(file));
    }

    /** Factory for loading {@link java.nio.ByteBuffer ByteBuffers} from {@link java.io.File Files}. */
    public static class ByteBufferFileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @NonNull
        @Override
        public ModelLoader<File, ByteBuffer> build(@NonNull ModelLoaderRegistry multiFactory) {
            return new ByteBufferFileLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static final class ByteBufferFetcher implements DataFetcher2<ByteBuffer> {
        public final File file;

        @Exposed
        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        /**
         * Reads on the calling thread; on IOException the failure is logged when DEBUG is enabled
         * and the callback gets onLoadFailed instead of onDataReady.
         */
        @Override
        public void loadData(
                @NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            try {
                ByteBuffer result = ByteBufferUtils.toByteBuffer(file);
                callback.onDataReady(result);
            } catch (IOException e) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
            }
        }

        /**
         * The fetcher holds only the File between calls, with no stream or handle, so cleanup and
         * cancel have nothing to release.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
