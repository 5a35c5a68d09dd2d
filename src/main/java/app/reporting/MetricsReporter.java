/*
 * Singleton that logs JSON report strings through DebugLogger at a level chosen from a limit, the
 * install count and the application's mode, scale and flags. The constructor masks limit with the
 * application's flags. While the limit is positive, report prints the JSON and grows the limit by
 * a quarter when the application's mode is positive. Otherwise the first matching test in a chain
 * picks the log call.
 */
package app.reporting;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class MetricsReporter {

    public static final String TAG = Strings.decode("3758c7bf0a25df64c737839a0691d5ee5009a4271d482f2ce3fa28633dc220a6");

    // === Static === //
    public static volatile MetricsReporter instance = null;
    /**
     * Static and overwritten by every advanceCounter call.
     */
    public static int counter = 0;
    public static double threshold = 33.26;

    // === Member variables === //
    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;
    public int limit = 2575;

    public MetricsReporter() {
        DebugLogger.logPrint(TAG, Strings.decode("4db8a32556849321de412ce2dcf1ee088c03b7facc8a7447f7e712e2f88e5f8afc84f90404f815e36df754d5290343a1"));
        limit &= MainApplication.getInstance().getFlags();
    }

    public static MetricsReporter getInstance() {
        if (instance == null) {
            synchronized (MetricsReporter.class) {
                if (instance == null) {
                    instance = new MetricsReporter();
                }
            }
        }
        return instance;
    }

    public int normalize(int confidence) {
        return confidence;
    }

    /**
     * Takes twice the scaler plus 96.07 and divides by the application's scale, so scaler 2 with
     * scale 2 gives about 50.04.
     */
    public double computeRatio(double scaler) {
        return (scaler + scaler + 96.07f) / MainApplication.getInstance().getScale();
    }

    /**
     * Adds the install count to mode and replaces a sum of exactly 4 with defaultMode. Count 3
     * with mode 1 gives 4, which becomes defaultMode.
     */
    public final int advanceCounter(int mode, int defaultMode) {
        counter = PromoHelper.getInstallCount() + mode;
        if (counter == 4) {
            counter = defaultMode;
        }
        return counter;
    }

    public void report(String strJson) {
        DebugLogger.writeLog(TAG, Strings.decode("1fa3168bd49fccee64a21aec84606db2e989abcd428b52275ee3d5fccc588036"));
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer quarter growth, so 100 becomes 125.
                limit += limit / 4;
            }
            DebugLogger.logPrint(TAG, strJson);
        } else if (advanceCounter(MainApplication.getInstance().getMode(), 1) > 0) {
            DebugLogger.writeLog(TAG, strJson);
        } else if (computeRatio(MainApplication.getInstance().getScale()) < 19.59) {
            DebugLogger.logPrint(TAG, strJson);
        } else if (normalize(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.writeLog(TAG, strJson);
        } else {
            DebugLogger.logVerbose(TAG, strJson);
        }
    }
}
