package app.util;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class NetworkService {
    private static final String TAG = "NetworkService";
    private static volatile NetworkService instance;

    public static NetworkService getInstance() {
        if (instance == null) {
            synchronized (NetworkService.class) {
                if (instance == null) {
                    instance = new NetworkService();
                }
            }
        }
        return instance;
    }

    public void report(String message) {
        DebugLogger.logVerbose(TAG, message);
    }
}
