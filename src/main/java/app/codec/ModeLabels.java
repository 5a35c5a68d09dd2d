/*
 * A lazily created singleton that logs messages under a fixed tag and keeps a label picked from
 * the application mode. Construction narrows the shared static throttle by the application flags
 * and then chooses the label. log chooses the logger call from throttle and grows throttle when
 * the mode is above zero.
 */
package app.codec;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ModeLabels {
    public static final String TAG = Strings.decode("3c799c2569ec4cc774fb2dec8838ba63b5b2096df045d945ebb8458294cdcee5");
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object.
     */
    public static volatile ModeLabels instance = null;
    public static int throttle = 2625;
    public final String modeOneLabel = Strings.decode("77d0ee599f3d2613fd836af8632b7f699a6a7a880557a460c0c710454f5f2f67de8eacec4c5d1800ee89820159266182266650c4c14fd4fb5f38b980400ea925a4fc7024151139c67adea1d279aa630f");
    public final String modeSixLabel = Strings.decode("321622d25bd15ff202ac49d07a259614e56bbd01ebb307768d6771501ecd548454d81c15ee49adccdbce8b56d3271f237654d1132f98df90f0837872eecdd36b7aa273eeb1f6b9f12ab5798bb9c687e80bd2a99caf9b988b94cdcea80c07c900cd62e3e1d85ebc56");
    public String mode;

    public ModeLabels() {
        DebugLogger.logVerbose(TAG, Strings.decode("0ce40b7f477039df67a74e27a91372039f3f8451bb7cfe309209b83e03c7fc9465f04544faa001e105c6c8e8dce4363e"));
        throttle &= MainApplication.getInstance().getFlags();
        // Field initializers such as modeOneLabel run before this body, so selectMode sees them
        // set.
        selectMode(MainApplication.getInstance().getMode());
    }

    public static ModeLabels getInstance() {
        if (instance == null) {
            synchronized (ModeLabels.class) {
                if (instance == null) {
                    instance = new ModeLabels();
                }
            }
        }
        return instance;
    }

    public final void selectMode(int modeFlag) {
        // Modes 1 and 6 get their own labels; every other value, including 0 and negatives, gets
        // the default.
        if (modeFlag == 1) mode = modeOneLabel;
        else if (modeFlag == 6) mode = modeSixLabel;
        else mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public void log(String msg) {
        DebugLogger.logPrint(TAG, Strings.decode("1d857d9e279a4d91455f0f8efee676a0b4687ef0a5b93d59"));
        // A positive throttle uses writeLog and, in a positive mode, grows by a quarter, for
        // example from 2625 to 3281. Both other branches log verbosely.
        if (throttle > 0) {
            int ctrl = MainApplication.getInstance().getMode();
            if (ctrl > 0) throttle += throttle / 4;
            DebugLogger.writeLog(TAG, msg);
        } else if (!mode.isEmpty()) {
            DebugLogger.logVerbose(TAG, msg);
        } else {
            DebugLogger.logVerbose(TAG, msg);
        }
    }
}
