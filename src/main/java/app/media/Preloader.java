package app.media;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Preloading of list items' images ahead of scrolling. */
public final class Preloader {
    /**
     * This class only holds nested types and is never instantiated.
     */
    private Preloader() {}

    /** Tells the size to preload an item's image at; null skips the item. */
    public interface SizeProvider<T> {
        @Nullable
        int[] getSize(@NonNull T item, int adapterPosition, int perItemPosition);
    }
}
