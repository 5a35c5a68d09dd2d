/*
 * An abstract fetcher that reads a value of type T from one named asset file. The read is
 * delegated to a subclass's readFromAssets, and the value goes to a DataCallback. loadData stores
 * the value in cachedData before reporting it, and cleanup later passes that same value to the
 * subclass's closeSource. Calling loadData before cleanup is what gives cleanup something to
 * release. getDataSource always reports LOCAL, and cancel never interrupts a read that is in
 * progress.
 */
package app.content;

import com.nordero.SmAckBrillyTasewins;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.io.IOException;

import app.image.DataSource;
import app.media.Priority;
import app.util.DebugLogger;
import app.util.DeviceInfo;

public abstract class AssetDataLoader<T> implements DataFetcher2<T> {

    public static final String LOG_TAG = "PaphsUnneTabilumsLory";
    public final String fileName;
    public final AssetManager assetManager;
    /**
     * Holds the last value that was read successfully; cleanup closes only this one.
     */
    public T cachedData;

    public AssetDataLoader(AssetManager assetManager, String fileName) {
        // Only a side log, gated on getLevel(1) being 9; the fields are assigned either way.
        if(SmAckBrillyTasewins.getLevel(1) == 9){
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("07f6d8caa700ce4237f18f9abc2c91f887636c0d27f7ae5acdc8dfb0fff09f05fb6949fde3ae543e5902fcb366b9bcd793f4830645e47ae8feedd774e98aed083516b7db7fd62f2b64e424e944e5172ed43d2a07493c0aa5f1877524ad21fc8f6e1863097cc69e46"));
        }
        this.assetManager = assetManager;
        this.fileName = fileName;
    }

    /**
     * Subclasses open and parse the asset here; throwing IOException sends loadData down its
     * failure path.
     */
    public abstract T readFromAssets(AssetManager assetManager, String fileName) throws IOException;

    public abstract void closeSource(T result) throws IOException;


    @Override
    public void cleanup() {
        if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()){
            AppLogger.getInstance().log(StringDecoder.decode("4b3f56a050b920d5a77f99d0c6b40ad200904a785e0011e5985669f954ab3974d02258b769356204e3799a36e4e826ca73c9348342c07f46"));
        }
        // Nothing was read yet, or every read failed, so there is nothing to close.
        if (cachedData == null) {
            return;
        }
        try {
            // Close errors are dropped so cleanup itself never throws.
            closeSource(cachedData);
        } catch (IOException ignored) {
            // no-op
        }
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // When incrementCounter's result is below getLevel(0), this logs and resets the counter;
        // either way the return value is unchanged.
        if(SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)){
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("15e21cc69df4b7298ee2aca6c2d5e9bce12d119ad1258397ebc342373c759b849334e9a51f2d4f6c56e45bc1e5047b01875e3c09be7df952efd4bb6046971ecf5701676e7647a6c88c2ddc154c1aad16eafcd92ce2ef70c6306a647705b41b63255344078d5046de"));
            SmAckBrillyTasewins.resetCounter();
        }
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()){
            SampledLogger.getInstance().log(StringDecoder.decode("59a7d038f38b93ecbdd004bd9f3cfa45387b6d900e86247f1eaf766eb4d95ccb421a36a2ab8db99d3a7736aeaa3d9eb9e8fcedf227f489259a99e12d71388e3f9e8f8f4d9d2c71963fea877a36f68211"));
        }
        try {
            // A second loadData overwrites the earlier value without closing it, so the caller
            // must run cleanup between loads.
            cachedData = readFromAssets(assetManager, fileName);
            callback.onDataReady(cachedData);
        } catch (IOException e) {
            // The 21-character tag stays within the 23-character limit that some Android versions
            // enforce in isLoggable.
            if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
                Log.d(LOG_TAG, "Failed to load data from asset manager", e);
            }
            if(MainApplication.getInstance().getMode() > 0){
                SizeScaler.getInstance().log(StringDecoder.decode("21bd5c29e627b6505f2c9156c100b8ceab1c1ff29917116428264fd789420b9642c2dea1623980da874fde1b7f328814e7b2bd6f6dc6f8be411c28c400e71f960d7e7b429d54a46972f94737b012816ecadf8fb931e398f9"));
            }
            // On failure cachedData keeps any earlier value and the exception goes straight to the
            // callback.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cancel() {
        // Only the counter check and a log; the read in loadData is not stopped.
        if(SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)){
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("35795aa230b20563f537801b71b351828e5e7910db61fd969d6d284a63555f1b1151d8554703013c59c5cebe22d083a7e64d437b79a465e4c7b955ecb74996bd3291623a563fa5fcf0b42ff7bd70ae5af986a2b45b7bd779167cbd6adb29bad62efce74a71729b24d23c291b23b35809"));
            SmAckBrillyTasewins.resetCounter();
        }
    }
}
