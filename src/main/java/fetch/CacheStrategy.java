package fetch;

/**
 * Which results a load may keep on disk. The loader here keeps nothing on disk, so every strategy
 * loads from the source each time.
 */
public enum CacheStrategy {
    ALL,
    NONE,
    DATA,
    RESOURCE,
    /**
     * ImageRequest starts with this value, and isEquivalentTo compares it.
     */
    DEFAULT,
}
