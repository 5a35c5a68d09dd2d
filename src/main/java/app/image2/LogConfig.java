/*
 * Lazily created singleton that picks a base URL from the application mode and writes log messages
 * through DebugLogger. The constructor masks the quota with the application flags and then selects
 * the base URL, so logMessage works from state fixed at creation plus the current mode. While the
 * quota is positive, each call writes the message and may grow the quota. Otherwise computeState
 * and baseUrl choose between writeLog and logVerbose.
 */
package app.image2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class LogConfig {
    public static final String TAG;
    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile LogConfig instance;
    public String baseUrl;
    public final String modeFive;
    public final String modeOne;
    public final String modeSix;
    public int quota;
    public int state;

    static {
        TAG = Strings.decode("27c2ca8c131bcf1d4a3be3cd615226f292544178f555e4d6b3bbce53f060f5e2");
        LogConfig.instance = null;
    }

    public LogConfig() {
        quota = 2743;
        state = 0;
        modeOne = Strings.decode("6df1cb95cc6c8b51d9e03810bacd290b60d11caa91a8937b88a31f1ac99d71049b1bff982196e719d35452b858003c7a");
        modeFive = Strings.decode("5cd868bf10d3d0eb6f619e6dcb84cddd");
        modeSix = Strings.decode("50048e7a5121f178a6f6afd1a531e864ccf00c2c4f8867ce511e8c39b8eaa4c2bc754b59d7400647a37728a3d1a7aeda9d354b690d8474cca08fcd2f59c050b6");
        DebugLogger.logPrint(LogConfig.TAG, Strings.decode("5ec1380e4861fcfa456afb8a587bb866844b0d5212006f1266921d3e7649832c1bc33d6055ee56fd3dd34e9fa89fcd00"));
        // A bitwise AND can only clear bits, so the quota ends between 0 and 2743. With flags of 0
        // it is 0, and logMessage takes the else path.
        this.quota &= MainApplication.getInstance().getFlags();
        this.selectBaseUrl(MainApplication.getInstance().getMode());
    }

    public static LogConfig getInstance() {
        if (LogConfig.instance == null) {
            synchronized (LogConfig.class) {
                if (LogConfig.instance == null) {
                    LogConfig.instance = new LogConfig();
                }
            }
        }
        return LogConfig.instance;
    }

    /**
     * Modes 1, 5 and 6 each get their own URL. Any other mode, including 0 and negative values,
     * gets the fallback.
     */
    public void selectBaseUrl(final int n) {
        if (n == 1) {
            this.baseUrl = this.modeOne;
        } else if (n == 5) {
            this.baseUrl = this.modeFive;
        } else if (n == 6) {
            this.baseUrl = this.modeSix;
        } else {
            this.baseUrl = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Stores and returns n plus the install count, or n2 when that sum is under 3. For example,
     * n=1 with two installs gives 3 and is kept, while n=0 with one install gives 1 and is
     * replaced by n2.
     */
    public int computeState(final int n, final int n2) {
        this.state = n + PromoHelper.getInstallCount();
        if (this.state < 3) {
            this.state = n2;
        }
        return this.state;
    }

    public void logMessage(final String s) {
        final String tag = LogConfig.TAG;
        DebugLogger.writeLog(tag, Strings.decode("6ce936c7daf5a448eba20449a5bf70ac2657132885cb85559e93ac5e1f9be53e"));
        if (this.quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the quota by an eighth using integer division. For example, 16 becomes 18,
                // while any value under 8 stays the same.
                this.quota += this.quota / 8;
            }
            DebugLogger.writeLog(tag, s);
        } else {
            // The current mode is passed as n and 3 as the fallback. The call also overwrites the
            // state field.
            final int computeState = this.computeState(MainApplication.getInstance().getMode(), 3);
            if (computeState > 0) {
                DebugLogger.logVerbose(tag, s);
            } else if (this.baseUrl.isEmpty()) {
                DebugLogger.logVerbose(tag, s);
            } else {
                DebugLogger.writeLog(tag, s);
            }
        }
    }
}
