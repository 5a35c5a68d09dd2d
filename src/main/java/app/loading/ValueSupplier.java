/*
 * Wraps a value of type T that is handed out by each call to get.
 */
package app.loading;

public interface ValueSupplier<T> {
    T get();
}
