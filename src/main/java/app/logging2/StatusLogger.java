/*
 * Singleton that routes each message to logVerbose or writeLog. The route depends on a positive
 * count, on a code built from the app level and an install count, and on the app scale, its
 * levelName and the app mask. Construction masks the starting count and picks levelName from the
 * app level. On each pass through the else branch, resolveCode stores its result in the code
 * field.
 */
package app.logging2;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class StatusLogger {
    public static final String TAG = Strings.decode("0c5d87663311458151e0db5806949c4582113601a113a56d5d47f3ac3d6e8ed7");

    public static volatile StatusLogger instance = null;

    public final String levelNameOne = Strings.decode("6f536d7915662ba18becf476c451448ba85cc7584fa7eaefd840f70f9d4e26ca682f68cc49b2a8b8819953e712fe97e5a40041fc2d12503deeec38411d55ffcc49687c5cb9a6402a124d9f5360469498a3f9505c60564a030a21626a700355867a91ea897b599ff7");
    public final String levelNameThree = Strings.decode("5eadcbcf4b7f54a4daf3648b5e2eb30169786a7b91ba7d59c82cc68ef33127c24e20dfb9662f01f7fc761a3d01356d6951a32708c74981d850875e67228b96b49a85b00d3d6c1df228e920b09c9d3a38c29e86e88b8779ba395af765f4a4170a");
    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;
    public int count = 7908;
    public String levelName;
    public int code = 0;
    public static double ratio = 76.04;

    public StatusLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("637d25ecea0a4ec6cf2937d54055aedcb0e84d477c94e4b639f7be2915311745de57df02742cba1cfee563041303a244"));
        // count keeps only the bits of the app mask; a result of 0 sends every call to the else
        // branch of log.
        count &= MainApplication.getInstance().getMask();
        setLevel(MainApplication.getInstance().getLevel());
    }

    public static StatusLogger getInstance() {
        if (instance == null) {
            synchronized (StatusLogger.class) {
                if (instance == null) {
                    instance = new StatusLogger();
                }
            }
        }
        return instance;
    }

    public double scaleRatio(double v) {
        // v/v is 1 for any nonzero v, so log's call gives 53.22/scale; a scale of 0 makes v/v NaN
        // and so the whole result NaN.
        return (v / v + 52.220001220703125) / MainApplication.getInstance().getScale();
    }
    public final int passThrough(int v) {
        return v;
    }

    public void setLevel(int level) {
        if (level == 1) {
            this.levelName = levelNameOne;
        } else if (level == 3) {
            this.levelName = levelNameThree;
        } else {
            // Any level other than 1 or 3 gets this default name.
            this.levelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    // Replaces the sum with the fallback when it equals 8
    public final int resolveCode(int base, int fallback) {
        code = base + PromoHelper.getInstallCount();
        if (this.code == 8) {
            this.code = fallback;
        }
        return this.code;
    }

    public void log(String message) {

        DebugLogger.logPrint(TAG, Strings.decode("1131679b0c4ad5e98816622961c765a9c96a530e89443c5fffbf48f0867d229c"));
        if (count > 0) {
            if (MainApplication.getInstance().getLevel() > 0) {
                // Adds an eighth: 7908 becomes 7908 + 988 = 8896.
                count = count + (count / 8);
            }

            DebugLogger.logVerbose(TAG, message);

        } else {
            // A sum of 8 becomes 7 and other sums are kept, so writeLog is chosen whenever level
            // plus install count is positive.
            if (resolveCode(MainApplication.getInstance().getLevel(), 7) > 0) {
                DebugLogger.writeLog(TAG, message);

            } else if (scaleRatio(MainApplication.getInstance().getScale()) != 14.0) {
                // Reached when the code is 0 or less. 53.22/scale equals 14.0 only for a scale
                // near 3.8, and the NaN from a zero scale also counts as different, so logVerbose
                // is usually used here.
                DebugLogger.logVerbose(TAG, message);

            } else if (levelName.isEmpty()) {
                DebugLogger.logVerbose(TAG, message);

            } else if (passThrough(MainApplication.getInstance().getMask()) < 0) {
                DebugLogger.writeLog(TAG, message);

            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        }
    }
}
