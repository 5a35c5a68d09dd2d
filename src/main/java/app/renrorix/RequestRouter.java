/*
 * Routes log messages using a quota, a request counter and a route name chosen at construction,
 * all on one lazily built shared instance. The constructor masks the quota with the application's
 * flags and then picks the route from the mode. While the quota is positive, messages go to
 * logPrint and the quota may grow by half. Once it is zero or below, four checks in order (low
 * request count, attempt bits, a non-empty route, positive flags) each send the message to
 * logPrint. Only a message that fails all four goes to logVerbose.
 */
package app.renrorix;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class RequestRouter {
    public static volatile RequestRouter instance = null;
    public static final String LOG_TAG = Strings.decode("3f46fe6fa9d0a696ea4ae47f575230a527b0428f6de0d1bbf5779c7e14d07a9e");
    public int quota = 7081;
    public int requestCount = 0;

    public final int MODE_ONE = 1;
    public final int MODE_TWO = 2;
    public final int MODE_FOUR = 4;

    public final String ROUTE_ONE = Strings.decode("3c15c06c5debc1e80c826054396fc82316b0c92f930365530dcd50af761bb1ea81409c110a30dc31137c9dcc801aca43cabebb0d6b31c0f22a24ac81a03823dcf6594a409664dd74");
    public final String ROUTE_FOUR = Strings.decode("5c56a95860f01b55f7d270a1cd853e62de890f61d7a9b14688eb917f2b09e2094d6387cc7bde3dc3d021d2521b323252a5eaf54bd4bb4e7a");
    public final String ROUTE_FIVE = Strings.decode("3cf4f35dc2391b8ba2d472be4df669f9d685031381339242267f5066d13ce598b519ae08bd6a81cbb14012b18c8e8160ba741fd6b9e313783d9f710a2e841a6c2664cae851aeec4b54a2e79b586e839eb2975cb1f081e2e69a4e66594ff68931");

    public final int SIZE_16 = 16;
    public final int SIZE_32 = 32;
    public final int SIZE_64 = 64;
    public final int SIZE_128 = 128;
    public final int SIZE_256 = 256;
    public final int SIZE_512 = 512;

    public String routeName;

    public RequestRouter() {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("6d165685c1d1708a09505ca22abb5974e0af0fd77f61e786236c2efa1ea7e44c796c0cc8c8d7403a2854b0f23886aeab"));
        quota &= MainApplication.getInstance().getFlags();
        // The route is chosen here so that routeName is non-null before log calls isEmpty on it.
        selectRoute(MainApplication.getInstance().getMode());
    }

    public static RequestRouter getInstance() {
        if (instance == null) {
            synchronized (RequestRouter.class) {
                if (instance == null) {
                    instance = new RequestRouter();
                }
            }
        }
        return instance;
    }

    public boolean isFlagged(int f) {
        // A masked value is never negative, so only bits 2 and 4 of f can make this true; f = 2
        // gives true and f = 1 gives false.
        return (f & MODE_ONE) < 0
                || (f & MODE_TWO) > 0
                || (f & MODE_FOUR) > 0;
    }

    /**
     * Matches modes 1, 4 and 5. Mode 2 and every other value fall through to the decoded default.
     */
    public final void selectRoute(int m) {
        if (m == MODE_ONE) {
            routeName = ROUTE_ONE;
        } else if (m == MODE_FOUR) {
            routeName = ROUTE_FOUR;
        } else if (m == 5) {
            routeName = ROUTE_FIVE;
        } else {
            routeName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void incrementCount() {
        requestCount = requestCount + 1;
    }

    public final int identity(int n) {
        return n;
    }


    public void log(String msg) {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("1d3e61bb2271727c0adb8e3cb0c57dc68a0ec17091a14d6b"));
        // The counter rises before the checks, so the first call compares 1 against the mode.
        incrementCount();
        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The quota grows by half with integer division, for example 7081 to 10621.
                quota = quota + quota / 2;
            }
            DebugLogger.logPrint(LOG_TAG, msg);
        } else {
            // With mode 3, only the first two calls overall reach logPrint through this branch,
            // since the counter also counts calls made while the quota was positive.
            if (requestCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(LOG_TAG, msg);
            } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logPrint(LOG_TAG, msg);
            } else if (!routeName.isEmpty()) {
                DebugLogger.logPrint(LOG_TAG, msg);
            } else if (identity(MainApplication.getInstance().getFlags()) > 0) {
                DebugLogger.logPrint(LOG_TAG, msg);
            } else {
                DebugLogger.logVerbose(LOG_TAG, msg);
            }
        }
    }

}
