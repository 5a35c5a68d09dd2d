/*
 * Lazily created singleton holding a mutable limit that the application flags mask at
 * construction, and a log method that picks one DebugLogger output. While limit is positive, each
 * call prints the message and, when the application mode is positive, grows limit by a quarter.
 * Once limit is zero or below, a score computed from the application scale picks verbose output,
 * or the sign of the flags picks writeLog over verbose.
 */
package app.loader;

import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class ScaleConfig {
    public static final String logTag = Strings.decode("1339a775bfda1d811802052ef085367883ada2a6bb1b1e4825d7473406d26d16");

    public static double scale = 42.22;
    /**
     * Masked in the constructor: with flags 0xFF, 4277 becomes 181; with flags 0 it becomes 0,
     * which sends every log call to the else branch.
     */
    public int limit = 4277;

    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    public static volatile ScaleConfig instance = null;

    public ScaleConfig(){
        DebugLogger.logPrint(logTag, Strings.decode("7bbb53164a2988c47c05ea9b6f24c4668120bb52681f49d481b550decad66d36288b0dbdd18a3c513cc657de67d1fd5e"));
        limit = limit & MainApplication.getInstance().getFlags();
    }

    public static ScaleConfig getInstance(){
        // Double-checked locking on a volatile field, so at most one instance is built even under
        // concurrent first calls.
        if (instance == null) {
            synchronized (ScaleConfig.class) {
                if (instance == null) {
                    instance = new ScaleConfig();
                }
            }
        }

        return instance;
    }

    public final int passThrough(int flags){
        return flags;
    }

    public double computeScore(double scale){
        // The parameter hides the static scale field. The log method passes the application scale
        // s, giving s*s*27.18 + s; for s = 1 that is about 28.18, which is above 13.86.
        return ((scale * scale) * (27.18f) + MainApplication.getInstance().getScale());
    }

    public void log(String message){
        DebugLogger.logPrint(logTag, Strings.decode("4a56eb856722679b1477e264652a0439f17f2863c5d5e012"));

        if(this.limit > 0){
            if(MainApplication.getInstance().getMode() > 0){
                // Widening to long and capping at Integer.MAX_VALUE keeps growth from wrapping;
                // for example 181 becomes 181 + 45 = 226.
                this.limit = (int) Math.min(Integer.MAX_VALUE, (long) this.limit + this.limit/4);
            }

            DebugLogger.logPrint(logTag, message);
        } else {
            double score = computeScore(MainApplication.getInstance().getScale());

            if(score > 13.86){
                DebugLogger.logVerbose(logTag, message);
            } else {
                int flags = passThrough(MainApplication.getInstance().getFlags());
                if(flags < 0){
                    DebugLogger.writeLog(logTag, message);
                } else {
                    DebugLogger.logVerbose(logTag, message);
                }
            }
        }
    }
}
