package app.callback2;

import android.content.Context;

import media.MediaLoader;
import registry.Registry;
import androidx.annotation.NonNull;

/**
 * Configuration listener
 */
public interface ConfigListener {

    /**
     * Configure
     * @param context context
     * @param adConfig config to apply
     * @param configData configuration data
     */
    void onConfigure(@NonNull final Context context, @NonNull final MediaLoader adConfig, @NonNull final Registry configData);
}
