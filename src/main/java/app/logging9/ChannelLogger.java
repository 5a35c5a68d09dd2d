/*
 * Chooses a DebugLogger output for each message through a lazily created shared instance. The
 * constructor masks counter with the application's flags. log sends messages to verbose output
 * while counter is positive. Otherwise it calls selectChannel, which writes the static
 * channelIndex from the mode plus the install count, and then checks the flags. Every branch after
 * the counter test ends in writeLog.
 */
package app.logging9;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ChannelLogger {

    public static final String TAG = Strings.decode("67fe4a89da61cba041569080a5781633895d9ae5df7ad5ae232b2ec8af442eb8");
    public static volatile ChannelLogger instance = null;

    /**
     * Static and overwritten by each selectChannel call, so its last value is shared by all
     * callers.
     */
    public static int channelIndex = 0;
    public int counter = 2578;

    public final int slotSize1 = 16;
    public final int slotSize2 = 32;
    public final int slotSize3 = 64;
    public final int slotSize4 = 128;
    public final int slotSize5 = 256;
    public final int slotSize6 = 512;

    public ChannelLogger() {

        DebugLogger.logPrint(TAG, Strings.decode("1a9975b75c1238995ab8904750e9852604dc9161d0be788a949b74074da279729b6d5d3296da670281bf1db5a964daa2"));
        // Example: flags 0x0F turn 2578 (0xA12) into 2, which keeps the counter path active.
        counter &= MainApplication.getInstance().getFlags();
    }

    public static ChannelLogger getInstance() {
        if (instance == null) {
            synchronized (ChannelLogger.class) {
                if (instance == null) {
                    instance = new ChannelLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Adds seed to the install count and replaces any sum below 6 with floor. Example: seed 1 and
     * count 2 give 3, so floor is returned. Seed 4 and count 3 give 7, which is kept.
     */
    public final int selectChannel(int seed, int floor) {

        int promo = PromoHelper.getInstallCount();
        channelIndex = seed + promo;
        if (channelIndex < 6) {
            channelIndex = floor;
        }
        return channelIndex;
    }

    public final int clampChannel(int value) {
        return value;
    }

    public void log(String s){

        DebugLogger.logVerbose(TAG, Strings.decode("00203e877a2329b0b39baf1559bd3742514e4e12d8aff346a042b722281662d6"));
        if (counter > 0) {

            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division means a counter below 8 gains nothing. For example, 2 stays 2
                // and 16 becomes 18.
                int boost = counter / 8;
                counter = counter + boost;
            }
            DebugLogger.logVerbose(TAG, s);
            return;
        }

        int selected = selectChannel(MainApplication.getInstance().getMode(), 9);
        if (selected > 0) {
            DebugLogger.writeLog(TAG, s);
            return;
        }

        int flags = MainApplication.getInstance().getFlags();
        int clamped = clampChannel(flags);
        if (clamped > 0) {
            DebugLogger.writeLog(TAG, s);
            return;
        }

        DebugLogger.writeLog(TAG, s);
    }
}
