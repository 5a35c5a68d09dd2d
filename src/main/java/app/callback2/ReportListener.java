package app.callback2;

import android.content.Context;

import app.media.SensorData;
import app.support.NonNull;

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
