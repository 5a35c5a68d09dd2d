package app.logger;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger that sends each message to the debug, verbose or print output, chosen by
 * budget, quota, send count, channel and mode.
 */
public class ThrottledLogger {

    public static final String TAG = Strings.decode("64f21ec01348b0d5d3710aa5a0f82ac1853daacf129e6bd1526ac8e77de20589");

    public static volatile ThrottledLogger instance = null;

    public int mode = 0;
    public String channel;
    public static int budget = 2922;

    public int quota = 0;
    public int sentCount = 0;

    public ThrottledLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("16a9f9f38bbf1861b3ad1a4c169d224fca2f9cd5f46d4a989848abef576414d2bf63a9c7e9f0356a8ed02451376728c7"));
        // Only bits set in both the starting budget and the config flags survive, so budget is 0
        // when they share no bits and every call skips the first branch of log.
        budget = budget & MainApplication.getInstance().getFlags();
        // The channel comes from the config mode, and mode comes from the device product, so these
        // two steps do not depend on each other.
        selectChannel(MainApplication.getInstance().getMode());
        resolveMode();
    }

    /**
     * Double-checked locking; the volatile instance field lets other threads see a fully built
     * logger.
     */
    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null)
                    instance = new ThrottledLogger();
            }
        }
        return instance;
    }

    public final String primaryChannel = Strings.decode("2ac878eb3593aed8a6582744f23ad34d5c96dd4bef1a6136933c009f45d496d86735760c341d94e7633694aec99dd917dbb4be2322a481f8a5f00d32498d160377a70de84f9470c1822ff70ece40b3b9a2128fe65ea3df24b9b0ea1fefafdb7a");
    public final String secondaryChannel = Strings.decode("769e4ec05b3d5a2be7169c15c57a42fb1852937813352d306763aa7cb95dea3d262397c6e365d47c492eea86fc348cd4f1c59ce45ba7c45d8b19e135fa0b8537c1613ea61c093a790b55bfe7bb297a550e33f4812524925e50e17d799494448af2d30d86307e67308c4db068915867aa0e7eb859b2030122");
    public final String tertiaryChannel = Strings.decode("256f5fab346c7cc13032ffcfe1c68a15551c952ee50a9e2b");

    // Sets the mode depending on the device product.
    public int resolveMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")))
        {
            mode =  2;
        } else {
            mode =  5;
        }
        return mode;
    }

    // Picks the channel for the given level.
    public void selectChannel(final int level) {
        if (level == 5) {
            channel =  tertiaryChannel;
        } else if (level == 4) {
            channel =  secondaryChannel;
        } else if (level == 1) {
            channel =  primaryChannel;
        } else {
            channel =  Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public int checkQuota(final int level, final int defaultValue) {
        // Sets quota to install count plus level, and uses defaultValue when the sum is above 5.
        // For example, 3 installs and level 4 give 7, so defaultValue is returned; sums of 5 or
        // less, negative ones included, are returned as they are.
        quota = PromoHelper.getInstallCount() + level;
        if (quota > 5) {
            quota =  defaultValue;
        }
        return quota;
    }

    public void countSend() {
        sentCount++;
    }

    public void log(final String message) {
        DebugLogger.logPrint(TAG, Strings.decode("6c58e863c236ea665ea5fea0deca82d2e9b2afd7fe4a595e0b3b0ee06d5bc1fd"));

        // This runs before any branch, so every call is counted, including calls that return
        // early.
        countSend();

        if (budget > 0) {
            // The product is read again on every call while budget is positive, so mode is
            // refreshed here.
            if (resolveMode() <= 0)
                return;

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by an eighth using integer division, for example 800 to 900.
                budget = budget + budget / 8;
            }

            DebugLogger.logDebug(TAG, message);
            return;
        }

        // checkQuota also overwrites the quota field as a side effect.
        if (checkQuota(MainApplication.getInstance().getMode(), 7) < 0) {
            DebugLogger.logDebug(TAG, message);
            return;
        }

        // sentCount already includes this call, so the first call compares 1 against the mode.
        if (sentCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // The constructor assigns channel on every branch, so it is not null here.
        if (channel.isEmpty()) {
            DebugLogger.logDebug(TAG, message);
            return;
        }

        if (mode == 0) {
            DebugLogger.logDebug(TAG, message);
            return;
        }

        DebugLogger.logPrint(TAG, message);
    }

}
