/*
 * Routes activity results back to callbacks through an id carried in the intents. startForResult
 * stores the callback in the static listeners map under a random UUID, writes that id into the
 * intent as "listener_id", and launches the intent with the launcher registered earlier for the
 * calling activity. The started subclass ends through finishWithResult, which copies the same id
 * into its result intent, and the launcher's callback then looks up that id, invokes the callback
 * and removes the entry. Both maps are static and concurrent, and registerLauncher must already
 * have run for the calling activity, or the launch is skipped.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import androidx.activity.result.contract.ActivityResultContracts;
import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.ImmersiveActivity;
import app.util.LevelTracker;
import app.util.DeviceInfoReporter;
import app.util.ResultCallback;
import app.util.SessionLogger;
import app.util.Strings;

public class ListenerActivity extends ImmersiveActivity {

    /**
     * One launcher per registered activity instance, filled by registerLauncher; getLauncher
     * returns null for an activity that was never registered.
     */
    public static Map<AppCompatActivity, ActivityResultLauncher<Intent>> launchers = new ConcurrentHashMap<>();
    /**
     * Pending callbacks keyed by the UUID string placed in the intent; an entry lives until a
     * result carrying the same id comes back.
     */
    public static final Map<String, ResultCallback> listeners = new ConcurrentHashMap<>();

    public static void startForResult(AppCompatActivity activity, Class<?> targetActivity,
                                      ResultCallback callback, String... extraValues) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).
                isEmpty()) {
            LevelTracker.getInstance().report(StringDecoder.decode("6286e679bac09dac7c38a88625d59dcd"));
        }

        Intent intent = new Intent(activity, targetActivity);

        // Prepare starting the activity with result
        attachListener(intent, callback);

        // Add extra values if available
        if (extraValues != null && extraValues.length > 0) {
            for (int i = 0; i < extraValues.length; i++) {
                // Each extra is stored under a decoded prefix plus its index, so three values land
                // under prefix+"0", prefix+"1" and prefix+"2".
                intent.putExtra(Strings.decode("3c265e68be6886f5c13d1d59dc72c67f") + i, extraValues[i]);
            }
        }

        // Start activity using launcher
        ActivityResultLauncher<Intent> launcher = getLauncher(activity);
        // With no registered launcher, the intent is not started but the callback stays in
        // listeners and the transition override below still runs.
        if (launcher != null) launcher.launch(intent);

        activity.overridePendingTransition(R.anim.fiss_pird_mostizes, R.anim.treaers_mern_rusne);
    }

    public static void attachListener(Intent intent, ResultCallback callback) {
        if (SmAckBrillyTasewins.getLevel(4) == 3) DebugLogger.logInfo(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0f59f755302751315a53056fbc3aac67baacd360c93c9705d8f28a77c92c37eac7e77efdb5f11181326e51fa0de8cc03c5369fdd83db6f0b187ceea991ab0acf22d1f7e8a2c042314b19e88f86c7efcea64cfe49839017a66ab90be9b15ab80fd7914278ff75686121ad5991ac90f81e8af6cac949c0bd0f"), null);
        // A fresh UUID per call gives two launches that share one callback separate entries.
        String id = UUID.randomUUID().toString();
        listeners.put(id, callback);
        intent.putExtra("listener_id", id);
    }

    public static ActivityResultLauncher<Intent> getLauncher(AppCompatActivity activity) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) SmAckBrillyTasewins.resetCounter();
        return launchers.get(activity);
    }

    /**
     * registerForActivityResult must be called before the activity reaches the STARTED state, so
     * this belongs early, e.g. in onCreate; registering the same activity again replaces its map
     * entry.
     */
    public static void registerLauncher(AppCompatActivity activity) {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {DebugLogger.logDebugTag(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("15e2f48525ac8a7134437b1a757b62c6410e8fc78bda9073d8fd2dd2431c64e433fa81134163a713d5e677a4213e2b1917323dbfdc0ac5472ae23e0ed3b5a267"));SmAckBrillyTasewins.resetCounter();}
        ActivityResultLauncher<Intent> launcher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent intent = result.getData();
                        // A result without data, such as from an activity finished without
                        // setResult, leaves its callback uncalled and still stored in listeners.
                        if (intent != null) {
                            String listenerId = intent.getStringExtra("listener_id");
                            ResultCallback callback = (ResultCallback) getListeners().get(listenerId);
                            if (callback != null) {
                                callback.onResult(result.getResultCode(), result.getData());
                                // The entry is removed only after the callback returns, so a
                                // callback that throws leaves its entry in the map.
                                getListeners().remove(listenerId);
                            }
                        }
                    }
                });
        launchers.put(activity, launcher);
    }

    public static Map getListeners() {
        return listeners;
    }

    public Intent buildResultIntent() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {SmAckBrillyTasewins.resetCounter();}
        // When this activity was started without a listener_id, the copied extra is null and the
        // caller's launcher finds no callback.
        String listenerId = getIntent().getStringExtra("listener_id");
        Intent resultIntent = new Intent();
        resultIntent.putExtra("listener_id", listenerId);

        if (FeatureFlags.getInstance().matchesCachedValue(4L)) {
            DeviceInfoReporter.reportMetric(22);
        }
        return resultIntent;
    }

    public void finishWithResult(int resultCode) {
        if (FeatureFlags.getInstance().matchesCachedValue(28L)) {
            DeviceInfoReporter.reportMetric(6);
        }

        Intent resultIntent = buildResultIntent();

        if (DeviceInfo.getSerial(MainApplication.getInstance()
                .getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("6b98e1b86b1d667d8c8b42e74b9faf44c7739ac8a1fbe98b8f881bd1361afc036358ec9c74043a09ecbf9bd3e66659a7e478a6e25262b56145a4c6ba081330edf711b668f0438075bb02d3fb9d44dcbd5b872a3f12ad6006"));
        }

        // setResult has to come before finish for the result to be delivered to the caller's
        // launcher.
        setResult(resultCode, resultIntent);
        finish();
    }

    @Override
    public void finish() {
        if (SmAckBrillyTasewins.getLevel(4) == 9) DebugLogger.logWarning(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3feb3eb5621542bdfa3ebe6238f196e0afa80371a5523d3dae22c9d0fac30bac"), null);
        super.finish();
        // Calling overridePendingTransition right after finish applies the closing animations to
        // this activity's exit.
        overridePendingTransition(R.anim.nonentic_petal_adeilize, R.anim.perfibil_sabiess_untropop);
    }

    @Override
    public void onBackPressed() {
        if (SmAckBrillyTasewins.getLevel(1) == 6) DebugLogger.logDebugTag(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("14f2c7b2c65d6f77b03eb6d981f641a3d20cb7c4a2060d2d"));
        // Back is reported as RESULT_CANCELED with the listener id still attached, so the waiting
        // callback still fires.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {SmAckBrillyTasewins.resetCounter();}
        super.onCreate(savedInstanceState, persistentState);
        overridePendingTransition(R.anim.fiss_pird_mostizes, R.anim.treaers_mern_rusne);
    }
}
