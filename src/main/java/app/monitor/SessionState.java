/*
 * A lazily created singleton logger that keeps a state number. It chooses the logger call from its
 * throttle and from whether that state matches the current application mode.
 */
package app.monitor;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SessionState {
    public static final String TAG = Strings.decode("63784d92babf17b63bb452086b28b1d8c887b194d37639ea9b36c780361f29b7");
    public static volatile SessionState instance = null;
    public static int throttle = 3524;
    public final int initialState = 1;
    public final int activeState = 6;
    public final int fallbackState = 2;
    public int state = 0;

    public SessionState() {
        DebugLogger.logVerbose(TAG, Strings.decode("2da7c8e03f47533664c34756da8e9c9560abdcdf9a95ba8b9b7e48d1fa3d106e7c91cc409f4eeba562b94c7ba9672cae"));
        throttle &= MainApplication.getInstance().getFlags();
        // This call sets state to activeState (6) on construction.
        updateState(MainApplication.getInstance().getMode());
    }

    public static SessionState getInstance() {
        if (instance == null) {
            synchronized (SessionState.class) {
                if (instance == null) {
                    instance = new SessionState();
                }
            }
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    /**
     * Any value, positive or not, leaves state at activeState; newState itself is never stored.
     */
    public void updateState(int newState) {
        if (newState > 0) this.state = activeState;
        else this.state = activeState;
    }

    public void log(String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("5306b63d64879159dd49d16299ff4889fee6faa14b2ceedd8b1fa7692567632f"));
        // A positive throttle prints and grows by a quarter in a positive mode, for example from
        // 3524 to 4405. Otherwise writeLog is used when the stored state differs from the mode, so
        // with state 6 every mode except 6 uses writeLog.
        if (throttle > 0) {
            int ctrl = MainApplication.getInstance().getMode();
            if (ctrl > 0) throttle += throttle / 4;
            DebugLogger.logPrint(TAG, msg);
        } else {
            int cur = getState();
            int ctrl = MainApplication.getInstance().getMode();
            if (cur != ctrl) {
                DebugLogger.writeLog(TAG, msg);
            } else {
                DebugLogger.logPrint(TAG, msg);
            }
        }
    }
}
