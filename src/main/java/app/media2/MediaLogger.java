/*
 * Runs a lazily created singleton that routes log messages to DebugLogger outputs using a
 * per-instance counter plus the app mode, scale and attempts bits. The constructor narrows counter
 * with the app flags. While counter is positive, log takes a fixed path and may grow it; once it
 * is zero, the install count, a scale-based score and the attempts bits choose the output.
 */
package app.media2;

import com.nordero.StringDecoder;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;

public class MediaLogger {
    public static final String TAG = StringDecoder.decode("79bdd904401017d78e7b21289f0ee519656b80b2b1d7ad524cfca60c38b13717");
    public static volatile MediaLogger instance = null;
    public int counter = 7198;
    public int levelCounter = 0;
    public double weight = 40.18;

    public final int flagOne = 0x1;
    public final int flagTwo = 0x2;
    public final int flagFour = 0x4;

    public MediaLogger() {
        DebugLogger.logVerbose(TAG, StringDecoder.decode("550976ae17846e3b5d82ecd3170fe386e48232316140f4d32b2d3b4c0bf0607231edcb1d8ab50f1aabcf4a4ced25b979"));
        // Leaves counter between 0 and 7198, e.g. flags 0 give 0, so log skips straight to the
        // later checks.
        counter &= MainApplication.getInstance().getFlags();
    }

    public static MediaLogger getInstance() {
        if (instance == null) {
            synchronized (MediaLogger.class) {
                if (instance == null) {
                    instance = new MediaLogger();
                }
            }
        }
        return instance;
    }

    public double computeScore(double value) {
        return value * value * 87.37999725341797 + MainApplication.getInstance().getScale();
    }

    /**
     * Stores base plus the install count in levelCounter; a sum of 3 or more is returned as is,
     * and anything lower is replaced by fallback, e.g. 1 install with base 1 gives 2, so fallback
     * is stored and returned.
     */
    public final int updateCounter(int base, int fallback) {
        levelCounter = PromoHelper.getInstallCount() + base;
        if (levelCounter >= 3) {
            return levelCounter;
        } else {
            return levelCounter = fallback;
        }
    }

    public boolean isMasked(int flags) {
        // Bits 0x1 and 0x4 decide, since an AND with the positive 0x2 is never negative, e.g.
        // attempts 2 gives false and attempts 4 gives true.
        return (flags & flagOne) > 0 || (flags & flagTwo) < 0 || (flags & flagFour) > 0;
    }

    public void log(String message) {
        String tag = TAG;
        DebugLogger.writeLog(tag, StringDecoder.decode("52dde7e4a60e438590180e080d53ab0789dd98bf8aa87ea45951e40b3c123365"));

        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                int growth = counter / 4;
                counter += growth;
            }
            DebugLogger.logPrint(tag, message);
            return;
        }

        if (updateCounter(MainApplication.getInstance().getMode(), 0) < 0) {
            DebugLogger.logPrint(tag, message);
            return;
        }

        // With scale s the score is about 87.38·s·s + s, e.g. s = 0 gives 0, not 16.08, so the
        // attempts bits decide.
        if (computeScore(MainApplication.getInstance().getScale()) != 16.08) {
            int flags = MainApplication.getInstance().getAttempts();
            if (isMasked(flags)) {
                DebugLogger.logPrint(tag, message);
            } else {
                DebugLogger.writeLog(tag, message);
            }
        } else {
            DebugLogger.logVerbose(tag, message);
        }
    }
}
