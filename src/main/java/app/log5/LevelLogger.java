/*
 * Routes each message through a lazily created singleton to logPrint or logVerbose. Construction
 * masks the per-instance quota with the application's flags, then picks currentLabel from the
 * application's mode. While the quota is positive, each call logs with logPrint and grows the
 * quota by an eighth when the mode is positive. Otherwise an empty label still gives logPrint, and
 * every other case gives logVerbose.
 */
package app.log5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LevelLogger {
    public static volatile LevelLogger instance = null;
    public static final String TAG = Strings.decode("27d0ebec3abb6a4b51f15f18c38761995514c827f251c049f03b849a302ee74e");

    /**
     * Set per instance; masking with flags 0 leaves 0, which sends every call to the later
     * branches.
     */
    public int quota = 2704;

    public final String labelOne = Strings.decode("6d768df2ec2bd85b6231b62ab7b7a4f98c8c3b512a1de3c5");
    public final String labelTwo = Strings.decode("031f1a609931670faaefd350876ce65572f6b66f767950dc6561b35269ead1c9081c593d416da720405cc28121edf8bacc00983986db6f8342c4d2a2ff74d817");
    public final String labelThree = Strings.decode("03d17cc0deb0975621cb818481df5f03c7a8ff442dbd11c9");

    public String currentLabel;

    /**
     * Powers of two from 16 (1 << 4) up to 512 (1 << 9).
     */
    public final int sizeSmall = 1 << 4;
    public final int sizeMedium = 1 << 5;
    public final int sizeLarge = 1 << 6;
    public final int sizeXL = 1 << 7;
    public final int sizeXXL = 1 << 8;
    public final int sizeHuge = 1 << 9;

    public LevelLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("66be3cdf72a8d695b23e20d553d7a43bd7914e7fbd09d9976db0fa7f8b8c8c732030646c0616ebdfedc0da68d77bc269"));
        quota &= MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
    }

    public static LevelLogger getInstance() {
        if (instance == null) {
            synchronized (LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Mode 1 selects labelOne, mode 3 selects labelTwo, mode 6 selects labelThree, and any other
     * mode selects a fixed decoded string.
     */
    public final void selectLabel(int mode) {
        if (mode == 1) {
            currentLabel = labelOne;
        } else if (mode == 3) {
            currentLabel = labelTwo;
        } else if (mode == 6) {
            currentLabel = labelThree;
        } else {
            currentLabel = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("6065ea998ee0ae96d899d607310c1030c231ae2ca48b97f3bb6129131371245e"));
        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: 2704 grows by 338 to 3042, but a quota below 8 adds 0 and
                // stays the same.
                quota += (quota / 8);
            }
            DebugLogger.logPrint(TAG, message);
        } else if (currentLabel.isEmpty()) {
            DebugLogger.logPrint(TAG, message);
        } else if (identity(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logVerbose(TAG, message);
        } else {
           DebugLogger.logVerbose(TAG, message);
        }
    }

    public int identity(int val) {
        return val;
    }
}
