package app.callback2;

import android.content.Context;

import app.media.SensorData;
import androidx.annotation.NonNull;

/**
 * Sensor report listener
 */
public interface ReportListener {

    /**
     * Report
     * @param context context
     * @param sensorData sensor data
     */
    void onReport(@NonNull final Context context, @NonNull final SensorData sensorData);
}
