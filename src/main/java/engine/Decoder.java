package engine;

import android.util.Pools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.content.DataFetcher;
import app.fetch.DataRequest;
import app.image.Options;
import app.image.ResourceDecoder;
import image.transcode.ResourceTranscoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One decode path: data to a resource with the first of its decoders that takes the data, then to
 * the wanted class with its transcoder.
 */
public class Decoder<DataType, ResourceType, Transcode> {
    public final Class<DataType> dataClass;
    public final List<? extends ResourceDecoder<DataType, ResourceType>> decoders;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;
    @Nullable
    public final Pools.Pool<List<Throwable>> listPool;
    public final String failureMessage;

    public Decoder(Class<DataType> dataClass, Class<ResourceType> resourceClass,
            Class<Transcode> transcodeClass,
            List<? extends ResourceDecoder<DataType, ResourceType>> decoders,
            ResourceTranscoder<ResourceType, Transcode> transcoder,
            @Nullable Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
        failureMessage = "Failed DecodePath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    /** The transcoded resource; IOException when no decoder made one. */
    @NonNull
    public DataRequest<Transcode> decode(@NonNull DataFetcher<DataType> rewinder, int width, int height,
            @NonNull Options options) throws IOException {
        // A pooled list when a pool is given; acquire can return null on an empty pool, so a new
        // list is made then.
        List<Throwable> exceptions = listPool == null ? null : listPool.acquire();
        if (exceptions == null) {
            exceptions = new ArrayList<>();
        }
        try {
            DataRequest<ResourceType> decoded = null;
            for (ResourceDecoder<DataType, ResourceType> decoder : decoders) {
                try {
                    // loadData() is read once for canDecode and again for decode, so both reads
                    // must see the same data from its start.
                    if (decoder.canDecode(rewinder.loadData(), options)) {
                        decoded = decoder.decode(rewinder.loadData(), width, height, options);
                    }
                } catch (IOException | RuntimeException | OutOfMemoryError e) {
                    exceptions.add(e);
                }
                // The first decoder that yields a resource wins; the later ones are not tried.
                if (decoded != null) {
                    return transcoder.transcode(decoded, options);
                }
            }
            IOException failure = new IOException(failureMessage);
            for (Throwable cause : exceptions) {
                // Each decoder's failure rides on the one IOException, in decoder order.
                failure.addSuppressed(cause);
            }
            throw failure;
        } finally {
            // Cleared only after the causes were copied onto the exception, so the thrown
            // exception keeps them while the pool gets an empty list back.
            exceptions.clear();
            if (listPool != null) {
                listPool.release(exceptions);
            }
        }
    }
}
