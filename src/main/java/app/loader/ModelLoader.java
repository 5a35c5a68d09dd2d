package app.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.content.DataFetcher2;
import app.image.Key;
import app.image.Options;
import app.memo.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * Turns a model (a path, a Uri, a file...) into the fetcher that reads its data, together with the
 * keys that name that data.
 */
public interface ModelLoader<Model, Data> {

    /** The key of the data and the fetcher that loads it. */
    class LoadData<Data> {
        public final Key sourceKey;
        public final List<Key> alternateKeys;
        public final DataFetcher2<Data> fetcher;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher2<Data> fetcher) {
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        public LoadData(@NonNull Key sourceKey, @NonNull List<Key> alternateKeys,
                @NonNull DataFetcher2<Data> fetcher) {
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    boolean handles(@NonNull Model model);
}
