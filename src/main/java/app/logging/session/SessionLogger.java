/*
 * Keeps one lazily created shared instance that sends each message to DebugLogger's writeLog or
 * logPrint. The constructor masks a static counter with the application flags and picks a label
 * from the mode. write then decides, in order, by the counter, the static call count compared with
 * the mode, and whether the label is empty.
 */
package app.logging.session;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * SessionLogger — writes log entries through DebugLogger.
 */
public class SessionLogger {

    public static final String TAG = Strings.decode("23f53f8154197b86e2acbb33bf2bd34b42f0a576c02c072bee2c1dd43406a913");
    public static volatile SessionLogger instance = null;

    public final String primaryName = Strings.decode("3dfe0083486c854f7f2fb9e6b3fe40560c3dfa56d089e8b4ffd0928cf35b2b1cc380159391bb114226bc67f9f1bc63b8ffdc24bd6bd4cf79795cb91d121b086bb41eb5ca518276ca509af7f4d8bccce0c5bfca1c2b4f5fed16a2a6e8b9d98851");
    public final String secondaryName = Strings.decode("0b02638bf8b26f5473a5e409c657ac1dd64c70401d484b050cb68a1ea669e350935eefdb459109d0");

    public String label;

    /**
     * Static: the constructor's masking and write's growth act on one class-wide value.
     */
    public static int counter = 2704;
    public static int callCount = 0;

    public SessionLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("66b797164f52519bd218becedb735c5e7455975257a53090599b317a9cfdf39e7b6bbef50174c77ce0f43029d35d7e1d"));
        counter = counter & MainApplication.getInstance().getFlags();
        selectName(MainApplication.getInstance().getMode());
    }

    public static SessionLogger getInstance() {
        if (instance == null) {
            synchronized (SessionLogger.class) {
                if (instance == null) {
                    instance = new SessionLogger();
                }
            }
        }
        return instance;
    }

    public void selectName(int mode) {

        // Mode 1 picks primaryName, mode 2 secondaryName, and any other mode the decoded fallback.
        // The method is public, so calling it again replaces the label.
        if (mode == 1) {
            label = primaryName;
            return;
        }
        if (mode == 2) {
            label = secondaryName;
            return;
        }
        label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public final void countCall() {
        callCount++;
    }

    public void write(String msg) {
        String tag = TAG;
        DebugLogger.logPrint(tag, Strings.decode("464aaa43343eab840dcc1c99e8560ac1fc45d1f886442c4f"));
        countCall();
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division turns 2704 into 4056; enough growth overflows to a negative
                // value and sends writes to the later checks.
                counter = counter + (counter / 2);
            }
            DebugLogger.writeLog(tag, msg);
            return;
        }

        // callCount is static and was just incremented, so the first write across the class sees
        // 1.
        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, msg);
            return;
        }

        if (label.isEmpty()) {
            DebugLogger.logPrint(TAG, msg);
            return;
        }

        // Reached only for a non-empty label once the counter and call-count checks have passed.
        DebugLogger.writeLog(TAG, msg);
    }
}
