package app.throttle;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class Prober {

    public static final String tag = Strings.decode("65ed80bef326cfe5c5f39bad661c3a783ae6ce1f8ce64d47f8234a524eb88421");

    public static volatile Prober instance;

    public Prober() {
        DebugLogger.logPrint(tag, Strings.decode("2e5a04e2ae8691e969fa6abea1393e0b93eb9011f5c4c9b91d70f3d3b05d1859ddcca648b1146d98597c46ff8d69fac2"));
        limit &= MainApplication.getInstance().getFlags();
    }

    public static Prober getInstance() {
        if (instance == null) {
            synchronized (Prober.class) {
                if (instance == null) {
                    instance = new Prober();
                }
            }
        }
        return instance;
    }

    public static int limit = 8713;

    public final int flagOne = 0x01;

    public final int flagTwo = 0x02;

    public final int flagFour = 0x04;

    public final boolean isFlagged(int f) {
        // The flagTwo test uses < 0 and never holds, so only bit 0 or bit 2 count: 5 gives true, 2
        // gives false.
        return (f & flagOne) > 0 || (f & flagTwo) < 0 || (f & flagFour) > 0;
    }

    public void report(String event) {
        DebugLogger.logVerbose(tag, Strings.decode("203a61a8cba8a7824d67511da02c403adafc46d1df9b42f132591620b36cd626"));
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer quarter: 8713 grows by 2178 to 10891.
                limit += limit / 4;
            }
            DebugLogger.logPrint(tag, event);
        } else {
            boolean state = isFlagged(MainApplication.getInstance().getAttempts());
            if (state) {
                DebugLogger.logPrint(tag, event);
            } else {
                DebugLogger.logVerbose(tag, event);
            }
        }
    }

}
