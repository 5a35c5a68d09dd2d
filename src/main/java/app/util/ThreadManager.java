package app.util;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing runs on a thread here; the message is only logged.
     */
    public void submit(String message) {
        DebugLogger.logVerbose("ThreadManager", message);
    }
}
