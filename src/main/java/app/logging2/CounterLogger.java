/*
 * Lazily created singleton that counts log calls and routes each message to one DebugLogger
 * output. Its static limit is masked by the application flags at construction. While limit is
 * positive, messages go out verbose, and limit grows by an eighth whenever the mode is positive.
 * Otherwise the call count compared with the mode picks verbose or print.
 */
package app.logging2;

import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class CounterLogger {
    public static final String logTag = Strings.decode("55263f8ca6af6a9787fb7d7b8cacaa1c93a2f068ef540211e7d66d628f16f510");

    public int count = 0;
    /**
     * Static, so the constructor's masking applies to the one value shared by the whole class.
     */
    public static int limit = 9699;

    public static volatile CounterLogger instance = null;

    public CounterLogger(){
        DebugLogger.logPrint(logTag, Strings.decode("402191e2a22c96a0b80cf981414fd5b721468ca931813dfc80b22a36b0b4cbaae51995c5f2401acbbc0fa3e2373ce3d0"));
        limit = limit & MainApplication.getInstance().getFlags();
    }

    public static CounterLogger getInstance(){
        if (instance == null) {
            synchronized (CounterLogger.class) {
                if (instance == null) {
                    instance = new CounterLogger();
                }
            }
        }

        return instance;
    }

    public void increment(){
        this.count += 1;
    }

    public void log(String message){
        DebugLogger.logPrint(logTag, Strings.decode("3b52a84b4e8e9d3b381d70a92e43cc276cefc338aec1b3e68e3608e587c372f7"));

        // Counting happens before the branch, so the first call compares a count of 1 with the
        // mode.
        increment();

        if(limit > 0){
            if(MainApplication.getInstance().getMode() > 0){
                // There is no cap here: for example 8 becomes 9, and once the sum passes
                // Integer.MAX_VALUE it wraps negative, sending later calls to the else branch.
                limit = limit + limit/8;
            }

            DebugLogger.logVerbose(logTag, message);
        } else {
            if(this.count < MainApplication.getInstance().getMode()){
                DebugLogger.logVerbose(logTag, message);
            } else {
                DebugLogger.logPrint(logTag, message);
            }
        }
    }
}
