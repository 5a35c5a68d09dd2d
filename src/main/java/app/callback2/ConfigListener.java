package app.callback2;

import android.content.Context;

import app.media.AdConfig;
import app.media.ConfigData;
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
    void onConfigure(@NonNull final Context context, @NonNull final AdConfig adConfig, @NonNull final ConfigData configData);
}
