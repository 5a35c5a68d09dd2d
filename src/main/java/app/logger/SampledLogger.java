package app.logger;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton logger that prints every message. The quota and level checks only decide which return
 * is taken.
 */
public class SampledLogger {

    public static final String TAG = Strings.decode("25ad8eaea7394b1458cd6b9a70df4a79c1a2a044181a6b62bc44c412863d6a3d");

    public static volatile SampledLogger instance = null;

    public final int minLevel = 1;
    public final int maxLevel = 7;
    public final int warnLevel = 2;
    public final int errorLevel = 3;

    public int level = 0;

    public int quota = 1975;

    public SampledLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("7afbd320a2cda21f34f3ffda86a7d7814677a947164092fe5d689a0ddca703edcaf08dbe4a893079106c48289a3e8db0"));
        // quota becomes 0 when the config flags share no bits with the starting value.
        quota = quota & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    /**
     * Double-checked locking that relies on the volatile instance field.
     */
    public static SampledLogger getInstance() {
        if (instance == null) {
            synchronized (SampledLogger.class) {
                if (instance == null)
                    instance = new SampledLogger();
            }
        }
        return instance;
    }

    public final void setLevel(final int lvl) {
        if (lvl < 0) {
            level =  maxLevel;
        } else {
            level =  maxLevel;
        }
    }

    public final int getLevel() {
        return  level;
    }

    public void log(final String message) {
        DebugLogger.logPrint(TAG, Strings.decode("54f7654793391f6e2a871c3e52f84ce9d1c7e35fde53cd2b1882ca5aa18e1e04"));

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the quota by a quarter, for example 100 to 125. Repeated growth can
                // overflow int to a negative value, after which this branch is no longer taken.
                quota = quota + quota / 4;
            }

            DebugLogger.logPrint(TAG, message);
            return;
        }

        if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        DebugLogger.logPrint(TAG, message);
    }

}
