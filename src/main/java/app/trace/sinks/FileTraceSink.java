/*
 * Logs each message through a single lazily created file sink. The sink holds an instance quota
 * masked with the application flags. While the quota is positive, messages go to `logPrint` and
 * the quota grows by a quarter on positive mode; otherwise they go to `writeLog`.
 */
package app.trace.sinks;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FileTraceSink {

    public static final String TAG = Strings.decode("7a01b060367298a14872a9775c0f3268215d4e936ff7bd7dabf23bbaecd955d5");
    public static volatile FileTraceSink instance = null;

    public int quota = 3391;

    public FileTraceSink() {
        DebugLogger.writeLog(TAG, Strings.decode("32b867c0a1888aa99e69f7c4ed7d456ade2f8960b73f94a363606fb146c0e40520a6c1e2b9898de24308e709ec8e59a3"));
        this.quota &= MainApplication.getInstance().getFlags();
    }

    public static FileTraceSink getInstance() {
        if (instance == null) {
            synchronized (FileTraceSink.class) {
                if (instance == null) {
                    instance = new FileTraceSink();
                }
            }
        }
        return instance;
    }



    public void write(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("0556bbb1c27b37ccdeeb2ccb5cf032a2ad1a1b4f67fb3a88"));

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division means quotas 1 to 3 stay unchanged, and 8 grows to 10.
                quota = quota + (quota / 4);
            }
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }

}
