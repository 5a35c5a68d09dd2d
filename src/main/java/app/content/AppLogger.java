/*
 * A singleton logger that sends each message to one of the DebugLogger methods, chosen by its own
 * counters and by MainApplication's flags, mode, scale and attempts. The constructor masks
 * bufferLimit with the app flags and picks levelLabel from the app mode. Each log call then
 * increments callCount and tests the branches in order. While bufferLimit stays positive and the
 * mode is positive, every call grows bufferLimit, so the branch taken depends on how many calls
 * came before.
 */
package app.content;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class AppLogger {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built logger
     * to another thread.
     */
    public static volatile AppLogger instance;
    public int bufferLimit = 9017;
    public int callCount = 0;
    public double baseValue = 80.03;
    public String levelLabel;
    public final int levelVerbose = 1;
    public final int levelDebug = 2;
    public final int levelInfo = 4;
    public final String labelVerbose = Strings.decode("2f7ec2ed505068791b8632fb505534c6962e8c745381657040288176640d195610422841f048b2384761db7c19968d70a3b99eb4128e3084211a68e302bbdcb8c0979be3ed144d544c2f6f35a01966c0a38e2e0a7b8f6c27");
    public final String labelDebug = Strings.decode("25e93fdb9096b337dab0fc02ea129ba383dbc6ec829ca35096cccbb7538e3520cbf11223172876d72f8a1d6629c1cd408e646d5b532cd6b0");
    public final String labelInfo = Strings.decode("360ab8565d2049854a4c1642af7a30cddc7f55223142b2af");
    public final String labelWarn = Strings.decode("3f4b648bbd2e46376f7824b6d1a5c875c014ef37638779b57d91c6cd577027f53cd3beeb566508237118891ba484a08ae5789e72970f6d79990c8cf60c640ee247c0f92db89eb681901815c420b72e09975fd4863971f330a184481a864453777cc0a9dabf9f6ac1f23c7939f6dd6dd033907988477b6f27");
    public final String labelError = Strings.decode("408de96788c21543a70b3c941fb3d7f328b27a9f2a322da7ea76d219ecb25b1f759b9ef9a4167ae8edc18b8cb0e32d87");

    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    public AppLogger() {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("2c156433ebc761d409509d6e91875b09bf8ab8958e44913c51066f57b26f8af83214fdb1b65a7c70890702ecc8894567"));
        // The AND keeps only the bits that bufferLimit and the flags share: flags of -1 leave
        // 9017, while flags of 0 give 0 and send every log call past the first branch.
        bufferLimit &= MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
    }

    public static final String LOG_TAG = Strings.decode("1eb86bab9b3bd2c3b97b73c7f27538c5b6c44d23f1aad7455bd15a4b74d062fe");

    /**
     * Only modes 1, 2, 4, 5 and 6 get a named label; 0, 3 and anything else get the fallback.
     * Every path assigns, so levelLabel is non-null once the constructor has run.
     */
    public void selectLabel(int mode){
        if(mode==levelVerbose){
            levelLabel = labelVerbose;
        }else if(mode==levelDebug){
            levelLabel = labelDebug;
        }else if(mode==levelInfo){
            levelLabel = labelInfo;
        }else if(mode==5){
            levelLabel = labelWarn;
        }else if(mode==6){
            levelLabel = labelError;
        }else{
            levelLabel = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final void incrementCallCount() {
        callCount++;
    }

    public final boolean hasFlags(int flags) {
        // (flags & 1) is only ever 0 or 1, so the first test never holds; the result is true
        // exactly when bit 2 or bit 4 is set, e.g. 6 gives true and 1 gives false.
        return (flags & 1) < 0 || (flags & 2) > 0 || (flags & 4) > 0;
    }

    public double computeScale(double scale) {
        // scale / scale is 1 for any nonzero finite input, which leaves about 2.19 times the app
        // scale. Zero or infinity gives NaN. The float literal is widened to double, so it is not
        // exactly 2.19.
        return scale / scale * 2.19f * MainApplication.getInstance().getScale();
    }

    public void log(String logText) {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("6bcffd4c378e6daaee6211cbda530cb78d8380d3ac21ddfa9fbee1a5ae289235"));
        incrementCallCount();
        if (bufferLimit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter on each call, so 9017 becomes 11271. Repeated growth
                // overflows int and turns it negative, and from then on the later branches are
                // taken.
                bufferLimit += bufferLimit / 4;
            }
            DebugLogger.writeLog(LOG_TAG, logText);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(LOG_TAG, logText);
        } else if (computeScale(MainApplication.getInstance().getScale()) == 18.13) {
            DebugLogger.logVerbose(LOG_TAG, logText);
        }else if (hasFlags(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(LOG_TAG, logText);
        } else {
            // Both arms log verbosely, so the label's content does not change the output.
            if (levelLabel.isEmpty()) {
                DebugLogger.logVerbose(LOG_TAG, logText);
            } else{
                DebugLogger.logVerbose(LOG_TAG, logText);
            }
        }
    }

}
