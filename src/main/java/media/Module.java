package media;

import android.content.Context;

import androidx.annotation.NonNull;

import registry.Registry;

/** Adds loaders, decoders or transcoders to the image loader's registry when it is built. */
public interface Module {
    /**
     * Called once per module inside Registry.get, before the registry is published.
     */
    void registerComponents(@NonNull Context context, @NonNull Registry registry);
}
