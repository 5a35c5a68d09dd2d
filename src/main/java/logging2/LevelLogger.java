/*
 * Logs messages under one tag, choosing among DebugLogger's print, write and verbose outputs. The
 * constructor masks the budget with the app flags, sets state and computes resolved. log then
 * reads those fields together with the current app mode and flags. resolveLevel stores 6 on either
 * product check, so a positive budget makes log return right after its entry line.
 */
package logging2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

/**
 * Budget-based logger whose fallback output depends on a stored state compared
 * with the app mode.
 */
public class LevelLogger {

    /**
     * volatile lets threads that skip the lock in getInstance see the fully built instance.
     */
    public static volatile LevelLogger instance = null;

    public static final String tag = Strings.decode("33dc7f37543a1b3b65780594a8eb9717df946271719ca662e864a87d9a73a567");
    public int budget = 8811;
    public int state = 0;
    public final int codeMain = 7;
    public final int codeShort = 4;
    public final int codeBase = 16;
    public final int codeMedium = 32;
    public final int codeLong = 64;
    public final int codeWide = 128;
    public final int codeMax = 256;
    public final int codeLimit = 512;
    public final int codeNone = 0;

    public int resolved = 0;

    public LevelLogger() {
        DebugLogger.writeLog(tag, Strings.decode("4ceb68c6fca16f49f9227a7ba84ed49a75216c27d7a9aa3712a7ae6724931bc3ef52e397d0eca7cde6a847fda0577498"));
        // Masking keeps the budget within 0..8811; a result of zero sends every call to the
        // fallback branch.
        budget &= MainApplication.getInstance().getFlags();
        // Both branches of setState store codeMain, so state is 7 whatever the mode is.
        setState(MainApplication.getInstance().getMode());
        resolveLevel();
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

    public final int passThrough(int b) {
        return b;
    }

    public final int getState() {
        return state;
    }

    public final void setState(int mode) {
        if (mode < 0) {
            state = codeMain;
        } else {
            state = codeMain;
        }
    }

    public final int resolveLevel() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            resolved = 6;
        } else {
            resolved = 6;
        }
        return resolved;
    }

    public void log(String message) {
        DebugLogger.logPrint(tag, Strings.decode("07ea7b6e389db1b5ed009f4b6446ecf2c431570a43ea926857a416d7ed6f268a"));

        if (budget > 0) {
            if (resolveLevel() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 8;
            }
            DebugLogger.logPrint(tag, message);
        } else {
            // state holds 7, so this write path is taken only while the app mode equals 7;
            // otherwise positive flags choose logPrint.
            if (getState() == MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(tag, message);
            } else {
                if (passThrough(MainApplication.getInstance().getFlags()) > 0) {
                    DebugLogger.logPrint(tag, message);
                } else {
                    // resolved is 6 after construction, so this test picks logPrint unless the
                    // field is changed from outside.
                    if (resolved != 0) {
                        DebugLogger.logPrint(tag, message);
                    } else {
                        DebugLogger.logVerbose(tag, message);
                    }
                }
            }
        }
    }
}
