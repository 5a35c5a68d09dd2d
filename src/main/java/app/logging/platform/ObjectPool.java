/*
 * Declares a pool of objects looked up by size and class, with put, clear and trimming to a given
 * size.
 */
package app.logging.platform;

public interface ObjectPool {
    int DEFAULT_BUFFER_SIZE = 65536;

    void clear();

    <T> T get(int i, Class<T> cls);

    <T> T getOrCreate(int i, Class<T> cls);

    <T> void put(T t);

    @Deprecated
    <T> void putTyped(T t, Class<T> cls);

    void trimToSize(int i);
}
