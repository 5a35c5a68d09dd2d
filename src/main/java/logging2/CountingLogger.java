/*
 * Sends each message to DebugLogger at verbose level under one tag, and counts calls in a static
 * counter. getInstance builds one shared instance, and its constructor masks the budget with the
 * app flags. Every branch of log ends in logVerbose, so the budget and the counter never change
 * where the output goes.
 */
package logging2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Budget-based logger that counts its calls in a counter shared by all instances.
 */
public class CountingLogger {

    /**
     * volatile lets threads that skip the lock in getInstance see the fully built instance.
     */
    public static volatile CountingLogger instance = null;

    public static final String tag = Strings.decode("50229dae9ff771d5703a96ce43d1035a9149da1e1f77f5b24d9fa09a23ecffee");

    public int budget = 6277;

    public static int counter = 0;

    public CountingLogger() {
        DebugLogger.writeLog(tag, Strings.decode("72b431586831c3716cbb187fdbd106affee22183693371ad6b8f36048ded2db92e43f7aa8c444a0020b8a8517741037a"));
        // AND-ing keeps the budget within 0..6277; for example, flags 0xFF give 6277 & 255 = 133,
        // and flags 0 leave 0.
        budget &= MainApplication.getInstance().getFlags();
    }

    public static CountingLogger getInstance() {
        if (instance == null) {
            synchronized (CountingLogger.class) {
                if (instance == null) {
                    instance = new CountingLogger();
                }
            }
        }
        return instance;
    }

    public final void incrementCounter() {
        counter++;
    }

    public void log(String message) {
        DebugLogger.writeLog(tag, Strings.decode("1acc1ae4d5b0c6cf212b1cfb93da908037fe67e591d4a4bd8e33f5b5aead07ba"));
        incrementCounter();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half with integer division, so 133 becomes 199.
                budget += budget / 2;
            }
            DebugLogger.logVerbose(tag, message);
        } else {
            if (counter < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(tag, message);
            } else {
                DebugLogger.logVerbose(tag, message);
            }
        }
    }
}
