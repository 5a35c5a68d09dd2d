package app.util;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class NetworkService {
    private static final NetworkService INSTANCE = new NetworkService();

    public static NetworkService getInstance() {
        return INSTANCE;
    }

    /**
     * The message is only written to the log; nothing is sent over a network.
     */
    public void report(String message) {
        DebugLogger.logVerbose("NetworkService", message);
    }
}
