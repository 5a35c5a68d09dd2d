package app.annotations;

/**
 * Provider of instances
 * @param <T> type of values returned by this interface
 */
public interface Supplier<T> {

    /**
     * get instance
     * @return instance
     */
    T get();
}
