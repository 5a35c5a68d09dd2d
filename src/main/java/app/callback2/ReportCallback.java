/*
 * Adds a readiness check and a report hook to the base config callback. Both only write messages
 * through singleton loggers and change no state of their own.
 */
package app.callback2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.media.SensorData;
import app.util.DeviceInfo;

public abstract class ReportCallback extends BaseCallback implements ReportListener {
    public boolean isReady() {
        // The log happens only when the device serial is empty, but the method returns true either
        // way, so callers always see it as ready.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateLogger.getInstance().log(StringDecoder.decode("46a61563c0f9bdacff85d5182047426789eb575d1f31b912656b07eb27dad9e26eb39be05caf81e8811b3d3fd3ab7ed3798fa6313fe0d2c1540779ec4a229a20"));
        }
        return true;
    }

    @Override
    public void onReport(@NonNull Context context, @NonNull SensorData reporter) {
        // Tests bit 0x20 of the application attempt counter. For example, 33 (0x21) has that bit
        // set and logs, while 31 does not.
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            SampledLogger.getInstance().log(StringDecoder.decode("3feaaceb7872c8ee3fcaed95f8800f5ece09a13aa320b9ede32762b637e81cb08337bd307ac527d16185beb545f086f2ef6c296fe27226f6fbecb3c3db7cf13b7b5aff7d1242ef17cd4075be4ab89bd2fba52bd20de2ee20ede68595c72b24fce246fa217b2996ea935ae8ce5db009ba"));
        }
    }
}
