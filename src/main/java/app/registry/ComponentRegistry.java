/*
 * Registry whose register methods return the concrete registry type T, so factory and loader
 * registrations for a model class can be chained.
 */
package app.registry;

import androidx.annotation.NonNull;

import app.component.Factory;
import app.component.Loader;

public interface ComponentRegistry<T extends ComponentRegistry<T>> {
    @NonNull
    <U> T registerFactory(@NonNull Class<U> modelClass, @NonNull Factory<? super U> factory);
    @NonNull
    <U> T registerLoader(@NonNull Class<U> modelClass, @NonNull Loader<? super U> factory);
}
