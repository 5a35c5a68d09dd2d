package image;

/** Where a loaded resource came from, as a load listener is told. */
public enum LoadSource {
    /**
     * ImageRequest reports this value for every load it completes.
     */
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE,
}
