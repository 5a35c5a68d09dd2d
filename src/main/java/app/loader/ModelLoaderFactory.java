package app.loader;

import androidx.annotation.NonNull;

/** Builds the ModelLoader for one model and data class; the registry may ask it for others it needs. */
public interface ModelLoaderFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> build(@NonNull ModelLoaderRegistry multiFactory);

    /**
     * Releases what the factory holds; StreamFactory holds nothing.
     */
    void teardown();
}
