/*
 * Singleton logger that writes each message through DebugLogger, using either writeLog or
 * logVerbose. The static counter is masked by the application flags when the instance is built.
 * While the counter stays positive, each message goes to writeLog. Otherwise the method depends on
 * whether the string selectMode picked for the application mode is empty.
 */
package app.image2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ProfileLogger {
    public static final String TAG = Strings.decode("6d0a37e713d4a312230971362ef79504ba6c5ae35cfbf67d7e1162013a6984ee");
    public static volatile ProfileLogger instance = null;
    /**
     * Static, so every instance shares it. log grows it by an integer eighth per message when the
     * mode is positive; for example, 2343 becomes 2635.
     */
    public static int counter = 2343;
    public String current;

    public final String modeOne = Strings.decode("6b00b845074a441441f2742786946bda");
    public final String modeSix = Strings.decode("758e49b19336d6698a3787d6ef45ad88d09faeadb2e64af269f9b04f2c14c0dc79e45ecf5b0f402ff29d28922a68cd271e8685bd2ed53b762d30f89bb918971de6ff187ac0c3ee34a9ba4b95447d11cd00103b13a921d00252d121033ae3c1dcf2e3a3f8a70c6c22766c1f5c0c29ba2b");

    public ProfileLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("3a7443f300330e977825aabd7e701e5c7c9da61afe86af4bcba8e286f9bf5ce1bc652e73f888a2d7c51506a9ca15d5ef"));
        counter = counter & MainApplication.getInstance().getFlags();

        selectMode(MainApplication.getInstance().getMode());
    }

    public static ProfileLogger getInstance() {
        if (instance == null) {
            synchronized (ProfileLogger.class) {
                if (instance == null) instance = new ProfileLogger();
            }
        }
        return instance;
    }

    public void selectMode(int mode) {
        // Any mode other than 1 or 6 gets the fallback string.
        current = mode == 1 ? modeOne : mode == 6 ? modeSix : Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("07f4f3ea5879f8fa9a6809e125875a1201415da81b4800e26701c74d63da93b7"));
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                counter += counter / 8;
            }
            DebugLogger.writeLog(TAG, message);
            return;
        }

        if (!current.isEmpty()) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        DebugLogger.logVerbose(TAG, message);
    }
}
