package engine;

import android.util.Pools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.content.DataFetcher;
import app.fetch.DataRequest;
import app.image.Options;

import java.io.IOException;
import java.util.List;

/** All decode paths from one data class to one wanted class, tried in order. */
public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final List<? extends Decoder<Data, ?, Transcode>> decodePaths;
    @Nullable
    public final Pools.Pool<List<Throwable>> listPool;
    public final String failureMessage;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<? extends Decoder<Data, ?, Transcode>> decodePaths,
            @Nullable Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    /** The first path's result; IOException (carrying each path's failure) when none decodes. */
    @NonNull
    public DataRequest<Transcode> load(@NonNull DataFetcher<Data> rewinder, @NonNull Options options,
            int width, int height) throws IOException {
        // Made up front so each path's failure can be added to it as the loop goes.
        IOException failure = new IOException(failureMessage);
        for (Decoder<Data, ?, Transcode> path : decodePaths) {
            try {
                // The first path that decodes wins; the later paths are not tried.
                return path.decode(rewinder, width, height, options);
            } catch (IOException e) {
                failure.addSuppressed(e);
            }
        }
        // With no decode paths at all, this throws with no suppressed causes.
        throw failure;
    }
}
