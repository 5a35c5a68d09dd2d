/*
 * Chooses between two DebugLogger outputs for each message, based on a shared budget and on a
 * route string picked from the application mode at construction. The constructor masks budget with
 * the flags and calls applyRoute. log prints while budget is positive, growing it by a quarter
 * when the mode is positive. Otherwise it writes to the log or prints, depending on whether route
 * is empty.
 */
package app.logging6;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class RouteLogger {
    public static final String TAG =
            Strings.decode("67bb85695a767b1d354d7bb70337895218c894e2f69181c12a95f0d99f0387b6");
    public static volatile RouteLogger instance;
    public static int budget = 5846;
    public String route;
    public final String primaryRoute =
            Strings.decode("3d5f9f21f09a215196a38e79347221f674c116c532488ef3da9f06836378e38f2f3fc24461d229efcda5e1f39c95ac0b625c6c28185991d4");
    public final String secondaryRoute =
            Strings.decode("7052ebcbfb48c5e7d1d24a154cef4e9e30f72ad721647a64b3eed6cf224636ede19e5307b475ee22f56897c4f65903b67a31aac585ae6d85a5dd0f83d204a6348a265186eb0b0ac11941a766a1b4d63796ce2bf6621e2131ea7a44fe665ffd1d");

    public RouteLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("544a8c2403359f4c2536a78afe122d1ad6edbc995c93fa43d148fd2f4c7ca81a3e36daf9ce7ddcfd223a8758b3afbb80"));
        // budget is static, so each new instance masks the current shared value again instead of
        // starting from 5846.
        budget &= MainApplication.getInstance().getFlags();
        applyRoute(MainApplication.getInstance().getMode());
    }

    public static RouteLogger getInstance() {
        if (instance == null) {
            synchronized (RouteLogger.class) {
                if (instance == null) {
                    instance = new RouteLogger();
                }
            }
        }
        return instance;
    }

    public final void applyRoute(int remoteMode) {
        // Mode 1 selects primaryRoute, mode 6 selects secondaryRoute and any other mode selects a
        // third value, so route is always set after construction.
        if (remoteMode == 1) {
            route = primaryRoute;
        } else if (remoteMode == 6) {
            route = secondaryRoute;
        } else {
            route = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String data) {
        DebugLogger.writeLog(TAG, Strings.decode("2b72a7e6a2308eb8dd606544eb404066b5b7228731625c2eb1a25b833fd5862c"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 4;
            }
            DebugLogger.logPrint(TAG, data);
        } else if (route.isEmpty()) {
            DebugLogger.writeLog(TAG, data);
        } else {
            DebugLogger.logPrint(TAG, data);
        }
    }
}
