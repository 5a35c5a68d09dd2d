package app.util;

import com.ralvora.aimpool.MainApplication;

/** The shared value the loggers' sums start from: the app's current mode. */
public final class ValueProvider {
    private ValueProvider() {}

    /**
     * The shown getMode always returns 0, so sums start at zero.
     */
    public static int getValue() {
        return MainApplication.getInstance().getMode();
    }
}
