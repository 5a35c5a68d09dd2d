/*
 * Sends a message to a DebugLogger level chosen from a mask and the application scale. The
 * instance is a lazily created singleton. The constructor ANDs a fixed mask with the application
 * flags. log then logs verbosely whenever the mask is positive, growing the mask while the
 * application mode is positive; otherwise it compares a scaled value to choose between logPrint
 * and logVerbose.
 */
package pager.transform;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class PageStateManager {

    public static final String TAG = Strings.decode("65401b9e97892fa1a393720c12bc3569427bc8953aef76282bf82c4edda7df82");
    /**
     * volatile plus the synchronized second check in getInstance ensure that threads share one
     * fully built instance.
     */
    public static volatile PageStateManager instance = null;
    public int mask = 7997;

    public double ratio = 47.4;

    public PageStateManager() {
        DebugLogger.logPrint(TAG, Strings.decode("56aadf13fd04f47bcb8ffcf3d7310e13119e2947427427cd534d39074bbca0ffb417ccad5336767497570ac30faac1bc"));
        mask = mask & MainApplication.getInstance().getFlags();
    }

    public static PageStateManager getInstance() {
        if (instance == null) {
            synchronized (PageStateManager.class) {
                if (instance == null) {
                    instance = new PageStateManager();
                }
            }
        }
        return instance;
    }

    public final double scaledValue(double value) {
        double base = value / value;
        // value / value is 1 for any non-zero finite value, so the result is 97.48 times the
        // application scale, e.g. a scale of 2 gives about 194.96.
        return base * 97.4800033569336 * MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("1f57334d69685b8c19aca66487de0f63d5e4dcf19a5b8209405ee5aacc948929"));

        if (mask > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division rounds the quarter down, so a mask of 13 grows to 16, and each
                // later call grows it again.
                mask = mask + (mask / 4);
            }
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // This is an exact double comparison, so logPrint is chosen only when the product equals
        // 13.18 bit for bit.
        if (scaledValue(MainApplication.getInstance().getScale()) == 13.18) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
