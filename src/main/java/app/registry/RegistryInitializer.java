/*
 * Callback handed a component registry so it can add its registrations.
 */
package app.registry;

import androidx.annotation.NonNull;

public interface RegistryInitializer {
    void onRegistered(@NonNull ComponentRegistry<?> registry);
}
