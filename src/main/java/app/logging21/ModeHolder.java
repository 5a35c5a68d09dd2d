/*
 * Holds a level and a route string fixed at construction from the application's mode, and uses
 * them to pick a logger once the static sample budget is used up. getInstance builds one shared
 * instance with double-checked locking on the volatile field. The constructor masks the budget
 * with the flags, then calls setLevel and selectRoute, so level and route are set before any log
 * call reads them. While the budget stays positive, every message goes to logVerbose instead.
 */
package app.logging21;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ModeHolder {
    public static volatile ModeHolder instance = null;
        public static final String LOG_TAG = Strings.decode("200e542ee42f51c20567ddf54de7fac2c8220b93c08248e0f2ba1ce3539a70d6");
        public static int sampleCount = 5568;
    public int level = 0;
    public final int floor = 0;
    public final int ceiling = 5;
        public final String ROUTE_ONE = Strings.decode("7f487f4b966faacd01df32e0e6084b9c54b490845949c09b9ae916a42eda8ea42ac843e37b30c389d6fef2107910aa0f2772e315e5c906a671ff4afdf0fcb18328fada11e5ceada7b28781d73c215c6f4f62d8fbf1a5b5859d4b1c4e06e1395d");
        public final String ROUTE_TWO = Strings.decode("73a93412b0f4c673840d278e2a4e61ca3628c1305f57ee72b7008ec680100ba279a4e25168e062108c10eb252845281808001ad41d47c7fc0dd8c3eeaaccfaac54ef2787c54266bfbca95908a601bcec85856dd2c712f284c11ac7b0286a33ad2592ac5bfa45ee061239de80b64878f7ccd6e51a9ed7b339");
    public String route;

        public ModeHolder() {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("41fa2c9e55aa50548895df07a305b1a98eab0a6ed63698758ed435756b5cdc3af889b0b9b3a21fde7788738947022700"));
        sampleCount &= MainApplication.getInstance().getFlags();
        // setLevel must run here because log compares getLevel with the current mode.
        setLevel(MainApplication.getInstance().getMode());
        selectRoute(MainApplication.getInstance().getMode());
    }

    public static ModeHolder getInstance() {
        if (instance == null) {
            synchronized (ModeHolder.class) {
                if (instance == null) {
                    instance = new ModeHolder();
                }
            }
        }
        return instance;
    }

    public final void setLevel(int mode) {
        // Both branches assign ceiling, so level is 5 for every mode, including negative ones.
        if (mode < 0) {
            level = ceiling;
        } else {
            level = ceiling;
        }
    }

    public void selectRoute(int mode) {
        // Modes 1 and 2 pick their own route strings and any other mode picks the decoded default,
        // so route is never null after construction.
        if (mode == 1) {
            route = ROUTE_ONE;
        } else if (mode == 2) {
            route = ROUTE_TWO;
        } else {
            route = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int getLevel() {
        return level;
    }


    public void log(String msg) {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("67a940e23c3e6e9ca7a96ea27f82a25efe852492f9aba574"));
        if (sampleCount > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The budget grows by half with integer division, for example 5568 to 8352. This
                // happens only when the mode is positive.
                sampleCount = sampleCount + sampleCount / 2;
            }
                DebugLogger.logVerbose(LOG_TAG, msg);
        } else {
            // level is always 5, so this branch is skipped only when the mode is 5.
            if (getLevel() != MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(LOG_TAG, msg);
            } else if (route.isEmpty()) {
                DebugLogger.logVerbose(LOG_TAG, msg);
            } else {
                DebugLogger.writeLog(LOG_TAG, msg);
            }
        }
        }
    }
