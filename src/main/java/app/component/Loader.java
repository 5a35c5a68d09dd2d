package app.component;

/**
 * A loader registered for a model class through ComponentRegistry.registerLoader.
 */
public interface Loader<T> {
}
