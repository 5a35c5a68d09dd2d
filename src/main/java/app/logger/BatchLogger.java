package app.logger;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

/**
 * Singleton logger. While quota is positive, it prints only when the state resolved from the
 * product is 0.
 */
public class BatchLogger {

    public static final String TAG = Strings.decode("201a277114fe8d4387f3a6a1d75ca05bb780991ba35c5dc75b6714ba13ca10d5");

    public static volatile BatchLogger instance = null;

    public final int modeNone = 0;
    public final int modeQuiet = 1;
    public final int modeDefault = 6;
    public final int modeVerbose = 2;
    public final int modeDebug = 3;
    public final int modeTrace = 4;

    public int level = 0;

    public int state = 0;

    public int quota = 8223;

    public BatchLogger() {
        DebugLogger.logDebug(TAG, Strings.decode("42e46e7ff56c363d2d1a7e8cd525d7f5b24f85759082ca67d4c2068ec7c71eb7adbe772e2037e2b195e8f683cb89305e"));
        // quota becomes 0 when the config flags share no bits with the starting value.
        quota = quota & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        // The state depends only on the device product and is evaluated again on each
        // positive-quota call in log.
        resolveState();
    }

    /**
     * Double-checked locking that relies on the volatile instance field.
     */
    public static BatchLogger getInstance() {
        if (instance == null) {
            synchronized (BatchLogger.class) {
                if (instance == null)
                    instance = new BatchLogger();
            }
        }
        return instance;
    }

    // Sets the state depending on the device product.
    public final int resolveState() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")))
        {
            state =  modeNone;
        } else {
            state =  modeDefault;
        }
        return state;
    }

    public final void setLevel(final int lvl) {
        if (lvl > 0) {
            level =  modeDefault;
        } else {
            level =  modeDefault;
        }
    }

    public int getLevel() {
        return  level;
    }

    public void log(final String message) {
        DebugLogger.logPrint(TAG, Strings.decode("6e24f061f86f45fbffc9ef426cf62c813d03b5d3012267264270d93dc5f78459"));

        if (quota > 0) {
            // For any non-matching product, state is 6 and the message is dropped without output.
            if (resolveState() > 0)
                return;

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the quota by half, for example 100 to 150. It can overflow to a negative
                // value after enough calls.
                quota = quota + quota / 2;
            }

            DebugLogger.logPrint(TAG, message);
            return;
        }

        // level is modeDefault (6) after construction, so this matches only when the config mode
        // is 6.
        if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        if (state < 0) {
            DebugLogger.logDebug(TAG, message);
            return;
        }

        DebugLogger.logPrint(TAG, message);
    }

}
