/*
 * Dispatches log messages using a static batch size and a route name chosen at construction, and
 * can post runnables through a lazily created Android Handler. One shared instance is built by
 * getInstance with double-checked locking. The constructor masks the batch size with the
 * application's flags and then picks the route from the mode. While the batch size is positive,
 * each growing call also posts an empty runnable before logging through logVerbose. Otherwise the
 * logger is chosen from the attempt bits, the route and the flags.
 */
package app.renrorix;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class UiDispatcher {
    public static volatile UiDispatcher instance = null;
    public static final String LOG_TAG = Strings.decode("7468c3a7328a15c2d0e5a6467d11d2a1230302d71e7b1bd3c5180b7901463ccf");
    public static int batchSize = 4127;

    public final int MODE_ONE = 1;
    public final int MODE_TWO = 2;
    public final int MODE_FOUR = 4;

    public final String ROUTE_ONE = Strings.decode("1d130e5753e4324e40832314b79c9b2cee3f4f6dfbddc7e23874936c7de011905c4dc9b392950a715c875dc33b0ef67cb36ad93a7aba112e42449d1a82929880b9b340ec1a736ca56a55b28f8d43344c0bae553904b80177");
    public final String ROUTE_TWO = Strings.decode("7bb533ea2d50939257339ee5ab871b81ae7d83668ebc2852e9a2af07fa4b47bc0656de74781b3143866b5e6012ba96b1912b11ffd0f8bb4e8ae4dc98958e4029d3f15f59c3d82af90fa181a1ad8f8abd");
    public final String ROUTE_FIVE = Strings.decode("7a5d9efebfd3b11b4052ddb69b4cf2dbd411742007e0683c24f57b6d8f79ee9f912e0b88b4745f01");

    public final int SIZE_16 = 16;
    public final int SIZE_32 = 32;
    public final int SIZE_64 = 64;
    public final int SIZE_128 = 128;
    public final int SIZE_256 = 256;
    public final int SIZE_512 = 512;

    public String routeName;

    public UiDispatcher() {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("43a9a7022c566a94b82782c91ee9804733dddc9f7e02aa76e338e3cf6dcf421646ca5b8d8e00e306aec461a4d0fe6ee9"));
        batchSize &= MainApplication.getInstance().getFlags();
        // The route is chosen here so that routeName is non-null before log calls isEmpty on it.
        selectRoute(MainApplication.getInstance().getMode());
    }

    public static UiDispatcher getInstance() {
        if (instance == null) {
            synchronized (UiDispatcher.class) {
                if (instance == null) {
                    instance = new UiDispatcher();
                }
            }
        }
        return instance;
    }

    public int identity(int n) {
        return n;
    }

    /**
     * Matches modes 1, 2 and 5. Mode 4 and every other value get the decoded default.
     */
    public void selectRoute(int m) {
        if (m == MODE_ONE) {
            routeName = ROUTE_ONE;
        } else if (m == MODE_TWO) {
            routeName = ROUTE_TWO;
        } else if (m == 5) {
            routeName = ROUTE_FIVE;
        } else {
            routeName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Created on the first postToUi call. Handler's no-argument constructor binds to the calling
     * thread's Looper, so that thread decides where runnables run and must have a Looper.
     */
    public android.os.Handler handler = null;

    public final boolean isFlagged(int f) {
        // A masked value is never negative, so only bit 1 of f decides; f = 3 gives true and f = 2
        // gives false.
        return (f & MODE_ONE) > 0
                || (f & MODE_TWO) < 0
                || (f & MODE_FOUR) < 0;
    }

    /**
     * synchronized so that two threads cannot both see a null handler and each create one.
     */
    public synchronized void postToUi(Runnable r) {
        if (this.handler == null) {
            this.handler = new android.os.Handler();
        }
        this.handler.post(r);
    }

    public void log(String msg) {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("44829aadc0120d6a174d861713be8de60664b697ac1df519"));
        if (batchSize > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The batch size grows by a quarter, for example 4127 to 5158. Each such call
                // posts an empty runnable through the handler.
                batchSize = batchSize + batchSize / 4;
                postToUi(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logVerbose(LOG_TAG, msg);
        } else {
            if (isFlagged(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logPrint(LOG_TAG, msg);
            } else if (routeName.isEmpty()) {
                DebugLogger.writeLog(LOG_TAG, msg);
            } else if (identity(MainApplication.getInstance().getFlags()) > 0) {
                DebugLogger.logVerbose(LOG_TAG, msg);
            } else {
                DebugLogger.logVerbose(LOG_TAG, msg);
            }
        }
    }
}
