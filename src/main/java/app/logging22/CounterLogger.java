/*
 * Lazily created singleton logger that counts every log call in a static counter and chooses
 * between verbose, written and printed output. A static limit, masked by the application flags at
 * construction, gates the first branch and grows by an eighth per call while the mode is positive.
 * Once it is zero, the choice depends on the count versus the mode and on the sign of the flags.
 */
package app.logging22;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class CounterLogger {
    public CounterLogger(){
        DebugLogger.writeLog(logTag, Strings.decode("322b3b07babf3951c1f9dc733112b6ee66a7e2961557e45926a13a94a8002296f657422c8e2ff584e7f736c1a9b9a0b0"));
        limit &= MainApplication.getInstance().getFlags();
    }
    public static CounterLogger getInstance(){
        if (instance == null)
        {
            synchronized (CounterLogger.class){
                if (instance == null){
                    instance = new CounterLogger();
                }
            }
        }
        return instance;
    }
    public static final String logTag = Strings.decode("44b77137816db2e8aa0ccfc7294f7dbcf32191d7ea6e0b9dd32e383ea68fa6fe");
    public static volatile CounterLogger instance = null;
    public static int count = 0;
    public static int limit = 8926;


    public int echo(int data){
        return data;
    }

    public final void incrementCount(){
        ++count;
    }
    public final int flagOne = 16;

    public final int flagFour = 128;

    public final int flagTwo = 32;

    public final int flagSix = 512;

    public final int flagThree = 64;

    public final int flagFive = 256;


    public void log(String msg)
    {
        DebugLogger.writeLog(logTag, Strings.decode("71cc31adf22c6faa166daff81a2be9cd64aa8b8e2f2b0ecb"));
        // Counting happens before any check, so the first message already sees a count of 1.
        incrementCount();
        if (limit > 0){
            if (MainApplication.getInstance().getMode() > 0){
                // For example, 8926 becomes 8926 + 1115 = 10041, while a limit of 1 to 7 stays
                // unchanged because the eighth truncates to zero.
                limit = limit + limit / 8;
            }
            DebugLogger.logVerbose(logTag, msg);
        } else {
            if (count < MainApplication.getInstance().getMode()){
                DebugLogger.writeLog(logTag, msg);
            }
            else {
                // echo returns its argument unchanged, so this only tests whether the flags are
                // positive.
                if (echo(MainApplication.getInstance().getFlags()) > 0){
                    DebugLogger.logPrint(logTag, msg);
                } else {
                    DebugLogger.writeLog(logTag, msg);
                }
            }
        }
    }
}
