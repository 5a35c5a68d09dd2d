/*
 * A lazily created singleton that picks a DebugLogger output for each message from its cap, an
 * install-count sample, a static call counter and the attempts bits. The constructor masks cap
 * with MainApplication's flags. While cap is positive, log grows it by half whenever the mode is
 * positive and sends the message to writeLog. At zero, sampleOrDefault keeps the install count
 * plus the mode only when that sum is exactly 5 and otherwise returns the fallback 3, so the
 * message goes to logPrint whenever the sample is positive.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

// SampledLog (sample count + bit mask)
public class SampledLog {

    public static final String TAG = Strings.decode("239787142b2b188993378353f26f47c05508b40df02695db564154df35923e1d");

    public static volatile SampledLog instance;
    /**
     * Instance field masked by the constructor to a value from 0 to 9582. Zero routes log to the
     * sampling path.
     */
    public int cap = 9582;
    public final int bitOne = 1;
    public final int bitTwo = 2;
    public final int bitFour = 4;
    /**
     * Static, so every instance shares it, and each sampleOrDefault call overwrites it.
     */
    public static int lastSample = 0;
    /**
     * Static counter, bumped by countCall at the start of each log call.
     */
    public static int calls = 0;

    public SampledLog() {
        DebugLogger.writeLog(TAG, Strings.decode("50d552d95f0fa19be695d837096d44d598f8a3cfce8ae1878e528fdcdee22b74c3011a0231b69974fcba889030900b4a"));
        cap = cap & MainApplication.getInstance().getFlags();
    }

    public static SampledLog getInstance() {
        if (instance == null) {
            synchronized (SampledLog.class) {
                if (instance == null) {
                    instance = new SampledLog();
                }
            }
        }
        return instance;
    }

    /**
     * For example, install count 3 and sample 2 sum to 5 and return 5, while install count 3 and
     * sample 1 sum to 4 and return the fallback.
     */
    public int sampleOrDefault(int sample, int fallback) { lastSample = PromoHelper.getInstallCount() + sample; if (lastSample != 5) { lastSample = fallback; } return lastSample; }
    public boolean hasOddBits(int sample) { return (sample & bitOne) < 0 || (sample & bitTwo) > 0 || (sample & bitFour) < 0; }
    public void countCall() { calls++; }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("36196578ef0b54d91389815bd8b4ab54cd2d5219135af2829de72a58bd04512a"));
        countCall();
        if (this.cap > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Integer growth by half, for example 9582 becomes 14373.
                cap += cap / 2;
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            int result = MainApplication.getInstance().getMode();
            int tally = sampleOrDefault(result, 3);
            if (tally > 0) { DebugLogger.logPrint(TAG, message); }
            else {
                int attempts = MainApplication.getInstance().getMode();
                if (calls < attempts) { DebugLogger.logVerbose(TAG, message); }
                else {
                    int flag = MainApplication.getInstance().getAttempts();
                    if (hasOddBits(flag)) { DebugLogger.logPrint(TAG, message); }
                    else DebugLogger.logVerbose(TAG, message);
                }
            }
        }
    }
}
