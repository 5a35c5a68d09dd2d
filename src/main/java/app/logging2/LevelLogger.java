/*
 * Lazily created singleton whose limit is masked by the application flags, and whose level is set
 * from the application mode, both at construction. While limit is positive, log sends the message
 * through writeLog and grows limit by half when the mode is positive. Once limit is zero or below,
 * the message goes out verbose only when the level equals the mode, and through writeLog
 * otherwise.
 */
package app.logging2;

import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class LevelLogger {
    public static final String logTag = Strings.decode("614f830bf47971c13558bb4b34f0c36d3e448b70efb5a02532f9690bdf98e1f7");

    public int level = 0;
    public int limit = 9515;

    public final int levelZero = 0;
    public final int levelOne = 1;
    public final int levelThree = 3;
    public final int levelFour = 4;
    public final int levelSix = 6;

    public static volatile LevelLogger instance = null;

    public LevelLogger(){
        DebugLogger.logPrint(logTag, Strings.decode("6d1cfe99498b145da56f16d8dd7860437d49edc1c91a25c39dbf4a3910acd7956d2193615a9a1e25869ca42d5855ee47"));
        limit = limit & MainApplication.getInstance().getFlags();
        // Called from the constructor, so the level is fixed once the singleton exists unless
        // setLevel is called again.
        setLevel(MainApplication.getInstance().getMode());
    }

    public static LevelLogger getInstance(){
        if (instance == null) {
            synchronized (LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }

        return instance;
    }

    /**
     * Both branches assign levelSix, so the level becomes 6 whatever the argument is.
     */
    public final void setLevel(int flags){
        if(flags > 0)
            this.level = levelSix;
        else
            this.level = levelSix;
    }

    public int getLevel(){
        return this.level;
    }

    public void log(String message){
        DebugLogger.logPrint(logTag, Strings.decode("0a82d4b03d4d88f1ea0a90e48f3e0181051fb7ffe50c28a1bb33423811aa81bd"));

        if(this.limit > 0){
            if(MainApplication.getInstance().getMode() > 0){
                // Uncapped growth: 8 becomes 12, and a sum past Integer.MAX_VALUE wraps negative,
                // moving later calls to the else branch.
                this.limit = this.limit + this.limit/2;
            }

            DebugLogger.writeLog(logTag, message);
        } else {
            int level = getLevel();
            // Since the level is 6, this verbose branch is taken only when the mode is exactly 6.
            if(level == MainApplication.getInstance().getMode()){
                DebugLogger.logVerbose(logTag, message);
            } else {
                DebugLogger.writeLog(logTag, message);
            }
        }
    }
}
