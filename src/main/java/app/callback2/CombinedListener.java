/*
 * Joins the configuration and sensor-report callbacks into one interface, redeclaring both methods
 * so an implementer receives configure and report events through a single type.
 */
package app.callback2;

import android.content.Context;

import media.MediaLoader;
import registry.Registry;
import app.media.SensorData;
import androidx.annotation.NonNull;

/**
 * Combined listener
 */
public interface CombinedListener extends ConfigListener, ReportListener {

    @Override
    void onConfigure(@NonNull final Context context, @NonNull final MediaLoader adConfig, @NonNull final Registry configData);

    @Override
    void onReport(@NonNull final Context context, @NonNull final SensorData sensorData);
}
