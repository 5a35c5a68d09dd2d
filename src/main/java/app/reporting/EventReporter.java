/*
 * Singleton that logs JSON report strings through DebugLogger at a level chosen from a static
 * sample limit, the application's mode and scale, and the device product. The constructor masks
 * the limit with the application's flags, picks an endpoint by the application's mode, and sets
 * mode from the product. While the limit is positive, report logs verbose and grows the limit when
 * the application's mode is positive. Otherwise it writes the log when computeScore falls below
 * 13.75.
 */
package app.reporting;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class EventReporter {

    public static final String TAG = Strings.decode("4262b65a61c269bf65f00496c7ea19a821b50e03472617ed32cef2d5f86638e2");

    // === Static === //
    public static volatile EventReporter instance = null;
    /**
     * Static, so the constructor's AND with the application's flags and each growth in report
     * persist across calls. For example, flags of 0 make it 0.
     */
    public static int sampleLimit = 3399;
    public static double ratio = 18.81;

    // === Member variables === //
    public String endpoint;
    /**
     * Created on the first post by postToHandler, under that method's lock.
     */
    public Handler handler = null;

    public final String endpointPrimary =
                            Strings.decode("6b6beffa458e8cea21f33fd62ca56f139b5a5c2f72c728f868fbf55cfaefb276021d5dae58d48d611c4e841a42158651e8f82525b6b87b0b52f8984f61900ecc5c864771bbe62aaf56009f4d99bf31c4681c5d00334b6684a0871663a6a06170");
    public final String endpointSecondary =
                            Strings.decode("61022324cccb4201312e523d32c4ec6e2ce239620b8ff768af80af18d02c758edb9702027172c74614e6cbb88bb30b3ae9ac7d1447abcf7715ff277377fdb0e2");

    public int mode = 0;

    public EventReporter() {
        DebugLogger.logVerbose(TAG, Strings.decode("5728aedf2d3bc6d47189548c35ca9668c78e66cdc4f2eb8bdd097b80e915ba22442d912aeaa9b9ce00cfa548a26b8faa"));
        sampleLimit &= MainApplication.getInstance().getFlags();

        selectEndpoint(MainApplication.getInstance().getMode());

        detectMode();
    }

    /**
     * Double-checked locking on the class, with a volatile field so other threads see a fully
     * built reporter.
     */
    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Mode 1 picks the primary endpoint, 6 picks the secondary, and any other value gets a decoded
     * default.
     */
    public void selectEndpoint(int mode) {
        if (mode == 1) {
            endpoint = endpointPrimary;
        } else if (mode == 6) {
            endpoint = endpointSecondary;
        } else {
            endpoint = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final synchronized void postToHandler(Runnable runnable) {
        if (handler == null) {
            // The no-argument Handler binds to the looper of the thread that makes the first post,
            // and later posts run on that thread.
            handler = new Handler();
        }
        handler.post(runnable);
    }

    /**
     * For base 78.77 and scale 1 this gives about 78.77 + 1 + 1 = 80.77.
     */
    public final double computeScore(double base) {
        return base + base / 78.77f + MainApplication.getInstance().getScale();
    }

    /**
     * Sets mode to 3 when the device product matches the decoded name and to 8 otherwise, then
     * returns it.
     */
    public final int detectMode() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            return ( mode = 3 );
        } else {
            return ( mode = 8 );
        }
    }

    public void report(String strJson) {
        DebugLogger.logVerbose(TAG, Strings.decode("638fd76da645a965d8b282af7c1ffb4d6a4a440b405add0565acbcdc7eab024e"));
        if (sampleLimit > 0) {
            if (detectMode() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the limit by half with integer division, so 100 becomes 150.
                sampleLimit += sampleLimit / 2;
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logVerbose(TAG, strJson);
        } else if (computeScore(MainApplication.getInstance().getScale()) < 13.75) {
            DebugLogger.writeLog(TAG, strJson);
        } else if (endpoint.isEmpty()) {
            DebugLogger.logVerbose(TAG, strJson);
        } else if (mode != 0) {
            DebugLogger.logVerbose(TAG, strJson);
        } else {
            DebugLogger.logVerbose(TAG, strJson);
        }
    }
}
