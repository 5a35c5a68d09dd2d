package app.component;

/**
 * A factory registered for a model class through ComponentRegistry.registerFactory.
 */
public interface Factory<T> {
}
