/*
 * A lazily created singleton whose write method sends a message to writeLog, logPrint or
 * logVerbose, depending on bufferSize, MainApplication's attempts and mode, the state field and
 * levelName. The constructor masks bufferSize with the application flags, then sets state through
 * applyState and levelName through selectLevel, both from the mode. Within write, only the first
 * branch changes shared data, by growing bufferSize.
 */
package app.logging11;

import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class TraceLogger {
    public static final String TAG = Strings.decode("071205604e75bf7d153b4200f8c630d366c4a00114182ea49e114f992dfd9cc0");
    public final String infoText = Strings.decode("761b8cbc0e62d0e35200aad09e8e633ddf2400d6785986cdc212fd2e067ecef9a2582d2325e7c5fd3190f31505a5699010d6fc8ad3d23ad52b1be1d350a32b62");
    public final String debugText = Strings.decode("52fa152387dfde1f0099e9c8d06b5cb41dde3d194b7ec14c8068bc2fb3c16c3533be123b4b4300af4957af5152bb33f7");
    public final String traceText = Strings.decode("36ce862d120cdc409058da88eea22bdfdf8625200458b372499657ee9cb4687a4a0c6360265035c8ce28762442a3f1034bb26fe1fa861c298e8424d9f917f17ef44ecb02db4239ac1b59f5f2aa004919c8a4b90952b0bf6146d653382900ddd7");
    public volatile static TraceLogger instance = null;
    public int state = 0;
    public String levelName;
    public int bufferSize = 9615;
    public final int stateOff = 0x0;
    public final int stateOn = 0x1;
    public final int stateFive = 0x5;
    public final int stateTwo = 0x2;
    public final int stateThree = 0x3;
    public final int flagOne = 0x1;
    // Các cờ trạng thái
    public final int flagTwo = 0x2;
    // Các cờ trạng thái
    public final int flagFour = 0x4;

    /**
     * Hàm tạo {@link TraceLogger}.
     */
    public TraceLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("3dbae6898f2da90c85751edc12d2d54473e9273e9e4a4ef33e362718062d1214cad9315a3b2d82872da9d109a6ee8332"));
        // A positive start ANDed with any flags value stays non-negative. A 0 result means write
        // never takes its first branch, because only that branch changes bufferSize.
        bufferSize &= MainApplication.getInstance().getFlags();
        // The constructor reads PoolApp, so MainApplication.getInstance() must be ready before the first
        // getInstance call here.
        applyState(MainApplication.getInstance().getMode());
        selectLevel(MainApplication.getInstance().getMode());
    }


    public static TraceLogger getInstance() {
        if (instance == null) //check if its instantiated
        {
            synchronized (TraceLogger.class) //synchronized to avoid 2 instances
            {
                if (instance == null) //if it wasnt instantiated in the mean time
                {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Xét mode
     * @param stateConnectFlag
     */

    public final void selectLevel(int stateConnectFlag) {
        // Mode 1 maps to infoText, 5 to debugText, 6 to traceText and any other mode to the string
        // decoded below, so levelName is never null after construction.
        if (stateConnectFlag == stateOn)
            levelName = infoText;
        else if (stateConnectFlag == stateFive)
            levelName = debugText;
        else if (stateConnectFlag == 0x6)
            levelName = traceText;
        else
            levelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public final boolean hasFlags(int stateFlag) {
        // For example, attempts of 5 give true, while attempts of 2 or 8 give false.
        return (((stateFlag & flagOne) > 0)||((stateFlag & flagTwo) < 0)||((stateFlag & flagFour) > 0));
    }

    public void applyState(int stateConnectFlag) {
        if (stateConnectFlag > 0)
            state = stateFive;
        else
            state = stateFive;
    }

    public int getState() {
        return state;
    }

    public void write(String msg) {
        DebugLogger.logVerbose(TraceLogger.TAG, Strings.decode("560f72ce12853a5e7c737b47a39ffaccf901f6f03d562a92a653b450e05f7588"));
        if (bufferSize > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth while mode is positive, e.g. 9615 to 10816.
                bufferSize += bufferSize / 0x8;
            }
            DebugLogger.logVerbose(TAG, msg);
            return;
        }

        if (hasFlags(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(TAG, msg);
            return;
        }
        // state is 5 after construction, so only a mode of exactly 5 goes on to the levelName
        // check.
        if (getState() != MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, msg);
            return;
        }
        if (!levelName.isEmpty()) {
            DebugLogger.writeLog(TAG, msg);
            return;
        }
        DebugLogger.logPrint(TAG, msg);
    }

}
