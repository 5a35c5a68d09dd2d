package app.callback2;

import android.content.Context;

import app.media.AdConfig;
import app.media.ConfigData;
import app.media.SensorData;
import androidx.annotation.NonNull;

/**
 * Combined listener
 */
public interface CombinedListener extends ConfigListener, ReportListener {

    /**
     * Implementors must supply both onConfigure and onReport, and every argument is non-null.
     */
    @Override
    void onConfigure(@NonNull final Context context, @NonNull final AdConfig adConfig, @NonNull final ConfigData configData);

    @Override
    void onReport(@NonNull final Context context, @NonNull final SensorData sensorData);
}
