/*
 * Counts log calls in a static counter and holds a per-instance limit and state in one lazily
 * built shared instance. The constructor masks the limit with the application's flags and sets the
 * state from the mode. While the limit is positive, messages go to logVerbose and the limit may
 * grow by an eighth. Once it is zero or below, writeLog is used when few events have occurred,
 * when the state equals the mode or when the flags are negative; logPrint is used in all other
 * cases.
 */
package app.logging21;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class StateTracker {
    public static volatile StateTracker instance = null;
        public static final String LOG_TAG = Strings.decode("42087ae118fada099e0b3c5396e0ca472c6c43236599a1d9eb160e64772ee4b0");
        /**
         * The counter is static, so it is shared by all instances, and it rises on every log call,
         * including those made while the limit is positive.
         */
        public static int eventCount = 0;
        public int limit = 7609;
        public int state = 0;

    public final int LEVEL_SEVEN = 7;
    public final int LEVEL_FOUR = 4;
    public final int LEVEL_16 = 16;
    public final int LEVEL_32 = 32;
    public final int LEVEL_64 = 64;
    public final int LEVEL_128 = 128;
    public final int LEVEL_256 = 256;
    public final int LEVEL_512 = 512;

    public StateTracker() {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("7c7f5995d520eeb66ae8c6eeb7c58354af1467319d1079584b4685ded8075a68c7230902bf670db7b418d9d27506d37b"));
        limit &= MainApplication.getInstance().getFlags();
        setState(MainApplication.getInstance().getMode());
    }

    public static StateTracker getInstance() {
        if (instance == null) {
            synchronized (StateTracker.class) {
                if (instance == null) {
                    instance = new StateTracker();
                }
            }
        }
        return instance;
    }

        /**
         * Returns its argument unchanged.
         */
        public final int identity(int s) {
        return s;
            }

            public final int getState() {
        return state;
            }

        public void incrementCount() {
                    eventCount = eventCount + 1;
        }

        public final void setState(int mode) {
        // Both branches assign 7, so state is 7 for any mode.
        if (mode < 0) {
            state = LEVEL_SEVEN;
        } else {
            state = LEVEL_SEVEN;
            }
        }


        public void log(String msg) {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("6fbeebfb8cf6146a4d0344d5b0b7a969e3fb54a42afac50bffc37f841d8c9683"));
        incrementCount();
        if (limit > 0) {
                            if (MainApplication.getInstance().getMode() > 0) {
                                // The limit grows by an eighth with integer division, for example
                                // 7609 to 8560.
                                limit = limit + limit / 8;
            }
                            DebugLogger.logVerbose(LOG_TAG, msg);
                    } else {
                            // The counter already includes the current call, so with mode 3 only
                            // the first two log calls overall satisfy this test.
                            if (eventCount < MainApplication.getInstance().getMode()) {
                                    DebugLogger.writeLog(LOG_TAG, msg);
                } else if (getState() == MainApplication.getInstance().getMode()) {
                                    DebugLogger.writeLog(LOG_TAG, msg);
                } else if (identity(MainApplication.getInstance().getFlags()) < 0) {
                                    DebugLogger.writeLog(LOG_TAG, msg);
                } else {
                                    DebugLogger.logPrint(LOG_TAG, msg);
                                }
                        }
                    }

        }
