/*
 * Keeps one shared logger whose constructor masks a message budget with the application flags and
 * picks a label from the application mode. Each write sends the message to logPrint while the
 * budget is positive, growing the budget when the mode is positive. Once the budget is not
 * positive, whether the label is empty decides between logPrint and logVerbose.
 */
package app.logging19;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LabelSelectingLogger {

    public static final String logTag = Strings.decode("77fd17a2959dbce2926e5689c380c59172b7ad2c043e4c8093571ceeced7d78d");

    public static volatile LabelSelectingLogger instance = null;

    public String label;

    /**
     * After the constructor ANDs this with the flags, flags 255 leave 55 and flags 0 leave 0. A
     * budget of 0 never grows, so every write then takes the label branch.
     */
    public int budget = 9527;
    public final String labelOne = Strings.decode("36e15190930514b7f26205e6b92df4a7db2d7c8ff0f60835c987f20b52c1f857072646dc7daf022a46d89d85d33e89745eeaf0ac87bd94bffc0a73300ed5597a4d3081597efa2be9812589ed824131b0");
    public final String labelTwo = Strings.decode("2a7c021498dc5b7bf25f70291b1a1def8063c3b161dd7bd9617a1f36454ea09e156bb41243140e54cafb24378f744c81f68f05e6e56ae8839c7f38eb34f98a3c299bc9dcd3047b63e76fd83140b2434050018e6e264b2cce3e9ce7b7e55ed63f94f44da872aa6580c21ce9626d30b329");
    public final String labelThree = Strings.decode("292b17a13837edc7092b05a5648b7df57353a4b8dcb4ef3b26c05a375c063f1f6d2054d9671245566cb451a39e7e23db6dd48df2da9c4bdb240e8ec39d4ae693aa5a95af368a6e01fd7713860cc5c7041a56d66e4e0ad8b13a950819f2a03361");

    public LabelSelectingLogger() {
        DebugLogger.logPrint(logTag, Strings.decode("0ac792358f403c614306d5577bc0598c383c62124659b5c35be3fb9a48e0d27792914059b5e5ef4a3be5a629465d747d"));
        // Mask the budget with the shared flags.
        budget &= MainApplication.getInstance().getFlags();
        // Runs after the mask, so label is set before write can read it. Every branch of setLabel
        // assigns it, so it is never left null here.
        setLabel(MainApplication.getInstance().getMode());
    }

    public static LabelSelectingLogger getInstance() {
        if (instance == null) {
            synchronized (LabelSelectingLogger.class) {
                if (instance == null) {
                    instance = new LabelSelectingLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Only modes 1, 5 and 6 map to the named labels. Any other value, including 0 and negatives,
     * gets the fallback string.
     */
    public final void setLabel(int candidate) {
        if (candidate == 1) {
            label = labelOne;
        } else if (candidate == 5) {
            label = labelTwo;
        } else if (candidate == 6) {
            label = labelThree;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void write(String message) {
        DebugLogger.logVerbose(logTag, Strings.decode("76742d04ea2089837e3f5c3ceb38188778b982cdb87c2e988e51569325d3d163"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth, rounded down: 55 becomes 61. A budget of 1 to 7 stays put
                // because the division yields 0.
                budget += (budget / 8);
            }
            DebugLogger.logPrint(logTag, message);
        } else {
            if (label.isEmpty()) {
                DebugLogger.logPrint(logTag, message);
            } else {
                DebugLogger.logVerbose(logTag, message);
            }
        }
    }
}
