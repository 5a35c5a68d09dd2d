/*
 * Logs each message through a single lazily created disk sink. The constructor masks the static
 * `limit` with the application flags and picks `target` from the application mode. A positive
 * `limit` sends messages to `logVerbose` and grows by a quarter on positive mode. Otherwise an
 * install-count counter and whether `target` is empty choose the level.
 */
package app.trace.sinks;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class DiskTraceSink {

    public static final String TAG = Strings.decode("5c7c93cb0a7f9b14e9d55424748ff72359e10d11bd336c0c1023a7874f07fcf4");
    public static volatile DiskTraceSink instance = null;

    /**
     * The constructor always assigns this through `selectTarget`, so it is non-null by the time
     * `write` runs.
     */
    public String target = null;
    public static int limit = 5105;
    public int counter = 0;


    public final String textA = Strings.decode("3e98aabab30dbfe985cdf21aa3cfdc408b68c4c4765a7854bd905e455b2083dc04b8ecfa39dc8b4fe42f15bb92576d95b0065c10c1ba89b177b8a33962c8b7e5ff20416a9c0e014fd268111463ae3e6c");
    public final String textB = Strings.decode("4218e4b019a5750bd5d12ee84e00320d9e4ba84fab479f7e79d89516de340a8b20fa94e486065e4e50dd67c025b3ab81e3f168572183b99d13e8d433e73ffaab57faee6c9e9b22e2bfc900b757e9e5e764afedd5f5a82e60");
    public final String textC = Strings.decode("7ef199793119dbfa4438450668203815fa1ca67c74ea4dbe57f94326c3ea5d03872794deccbe0d5a4178700c57c81450f59c3111cb3d645e00a59f7c3792818b9e58fb13b0ca669f");
    public final String textD = Strings.decode("3717e3136730a3229a70d62716dab85b7967fbbb9a0a9c584311baef47d6c9f35f20fa8e77c9ee280af61a8e2f2319ec0a315032ec4a1ac32de22ac823effb82e8c1ecef5112ad58effbe3445e02dc5becd43fe7b30b6d110591616ee51a42cb");

    public DiskTraceSink() {
        DebugLogger.logVerbose(TAG, Strings.decode("46f2b33da884950d795fc12f92c47dbc2961e5e3cdc5d2070d604535b5a84a0acc9f78e9a4c428c8069a13ab879b9d5c"));
        limit &= MainApplication.getInstance().getFlags();
        selectTarget(MainApplication.getInstance().getMode());
    }

    public static DiskTraceSink getInstance() {
        if (instance == null) {
            synchronized (DiskTraceSink.class) {
                if (instance == null) {
                    instance = new DiskTraceSink();
                }
            }
        }
        return instance;
    }




    /**
     * Codes 1, 2, 5 and 6 map to `textA` through `textD` in that order; any other code gets the
     * decoded default.
     */
    public final void selectTarget(int code) {
        if (code == 1) {
            target = textA;
        } else if (code == 2) {
            target = textB;
        } else if (code == 5) {
            target = textC;
        } else if (code == 6) {
            target = textD;
        } else {
            target = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int rollCounter(int delta, int fallback) {
        // Install count plus `delta`, with a sum of exactly 3 replaced by `fallback`; in `write`
        // that is 7, e.g. install 2 and mode 1 give 7.
        counter = PromoHelper.getInstallCount() + delta;
        if (counter == 3) {
            counter = fallback;
        }
        return counter;
    }


    public void write(String message) {

        DebugLogger.writeLog(TAG, Strings.decode("52fc742ab0d3711ae0af63c836580b16c666b91b460a0f95dbcd2f709a0c05a0"));

        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by a quarter: 100 becomes 125, while values 1 to 3 do not grow at
                // all because `limit / 4` is 0.
                limit = limit + (limit / 4);
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            // A sum of 3 becomes 7, which is still positive, so any positive
            // install-count-plus-mode sum logs verbosely and returns here.
            if (rollCounter(MainApplication.getInstance().getMode(), 7) > 0) {
                DebugLogger.logVerbose(TAG, message);
                return;
            }
            // A non-empty target goes to `logPrint`; only an empty one reaches `writeLog`.
            if (!target.isEmpty()) {
                DebugLogger.logPrint(TAG, message);
            } else {
                DebugLogger.writeLog(TAG, message);
            }
        }
    }

}
