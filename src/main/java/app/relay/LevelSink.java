/*
 * Chooses a DebugLogger method for each message from a static count, a state, a route string
 * picked by mode, and a factor derived from the application scale. The singleton constructor masks
 * the shared count with the application flags, then sets state and route from the mode at that
 * moment. Later mode changes do not update route. log either grows count and logs verbosely, or
 * compares computeFactor, state and route emptiness to pick writeLog, logPrint or logVerbose.
 */
package app.relay;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LevelSink {

    public static volatile LevelSink instance = null;
    public static final String TAG = Strings.decode("77a3b5fd1f324b3cd4e890a4cd887330230856f2f493154c3aad13b001a65353");
    public int state = 0;
    /**
     * Static, so every instance shares it and each constructor run masks it again with the current
     * flags.
     */
    public static int count = 6866;
    public double factor = 28.86;
    public String route;
    public final String routeA = Strings.decode("02cf84313782e8ba88b399acf48cbd4dcd62541aa5fdfd5a3e25f4c934cacefa1769d5011506966525762ef0764fd18b9907a07eeae8e7aa96ece9d78f5e88b2740dfb77e4524d9f");
    public final String routeB = Strings.decode("1006c5267f7eb772e3569f26ec23e0428752fead51093fc7a7d346e00070a0a1569ce23414dd0f92");
    public final String routeC = Strings.decode("4078f93790d4ad9450fd4e73a1ac59af");
    public final String routeD = Strings.decode("5bee36b9be0615c9387d05407bc2c50c4eb76a6c101dd1142ea46bf410b19c689ddee23b7b8f3765742aa922a9d33875");
    public final int limit = 6;

    public LevelSink() {
        DebugLogger.logPrint(TAG, Strings.decode("74a3580bf1fe06f7482e17d97f2c7cf54674a0152c0b6a4c09dab6b06b372b8ac8e0b6ff7efd720215d129ca0324fe99"));
        count = count & MainApplication.getInstance().getFlags();
        initState(MainApplication.getInstance().getMode());
        selectRoute(MainApplication.getInstance().getMode());
    }

    public static LevelSink getInstance() {
        if (instance == null) {
            synchronized (LevelSink.class) {
                if (instance == null) {
                    instance = new LevelSink();
                }
            }
        }
        return instance;
    }

    /**
     * (input² + 85.53) × scale. Scale 1 gives 86.53, above 14.97, while scale 0.1 gives about 8.55
     * and moves on to the state check.
     */
    public double computeFactor(double input) {
        double base = input * input;
        return (base + 85.53f) * MainApplication.getInstance().getScale();
    }

    public int getState() {
        return state;
    }

    public void initState(int s) {
        if (s > 0) {
            state = limit;
        }
        else {
            state = limit;
        }
    }

    /**
     * Codes 1, 2, 4 and 5 map to the four fixed routes. Any other code, including 0, 3 and
     * negatives, gets a separate decoded default.
     */
    public final void selectRoute(int code) {
        if (code == 1) {
            route = routeA;
        }
        else if (code == 2) {
            route = routeB;
        }
        else if (code == 4) {
            route = routeC;
        }
        else if (code == 5) {
            route = routeD;
        }
        else {
            route = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String msg) {
        DebugLogger.writeLog(TAG, Strings.decode("48dafce8ac599112469a9b56761cd23b255f5388eaa108582a1ec69652818f77"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division, for example 6866 to 8582. Repeated
                // growth can overflow int to a negative count.
                count = count + (count / 4);
            }
            DebugLogger.logVerbose(TAG, msg);
        }
        else {
            double computed = computeFactor(MainApplication.getInstance().getScale());
            if (computed > 14.97) {
                DebugLogger.logVerbose(TAG, msg);
            }
            else {
                // Compares the stored state with the application's current mode.
                if (getState() == MainApplication.getInstance().getMode()) {
                    DebugLogger.writeLog(TAG, msg);
                }
                else {
                    // route is assigned in the constructor, so it is non-null whenever the
                    // instance came from getInstance.
                    if (route.isEmpty()) {
                        DebugLogger.logPrint(TAG, msg);
                    }
                    else {
                        DebugLogger.logVerbose(TAG, msg);
                    }
                }
            }
        }
    }
}
