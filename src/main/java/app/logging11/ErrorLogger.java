/*
 * A lazily created singleton whose write method forwards a message to a DebugLogger call, chosen
 * from the static bufferSize, the level string, the application flags and the device-dependent
 * state. The constructor masks bufferSize with MainApplication's flags, picks level from the mode
 * and sets state from the device product through detectEnvironment. postToMain lazily creates one
 * Handler and posts tasks to it.
 */
package app.logging11;

import android.os.Handler;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class ErrorLogger {
    public static final String TAG = Strings.decode("0892b520dc78a57f5a6ab7bad19d14a26e69af871e9900299f96220dcac8312b");
    public volatile static ErrorLogger instance = null;
    public final String levelDefault = Strings.decode("5ca514d596509ad540c741b61a4b8979196a9b85a4cc2e338df712495d1fdcb0de4d3a7d3c97ff995c69648f8c9d3c72");
    public String level;
    public static int bufferSize = 6390;
    public final int flagA = 0x10;
    public final int flagB = 0x20;
    public final int flagC = 0x40;
    public final int flagD = 0x80;
    public final int flagE = 0x100;
    public final int flagF = 0x200;
    public int state = 0;
    public Handler handler = null;

    public ErrorLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("3f894c633369d350db2448590073d00139d61205249ba64faaeab1fa2eba3e97f9a9415e3909837a54f821a6d038b8c7"));
        bufferSize &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        detectEnvironment();
    }


    public static ErrorLogger getInstance() {
        if (instance == null) //check if its instantiated
        {
            synchronized (ErrorLogger.class) //synchronized to avoid 2 instances
            {
                if (instance == null) //if it wasnt instantiated in the mean time
                {
                    instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    public final void setLevel(int stateConnectFlag) {
        // Mode 1 selects levelDefault, and any other mode selects the string decoded below. The
        // constructor sets level before any write can read it.
        if (stateConnectFlag == 0x1)
            level = levelDefault;
        else {
            level = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that makes the first call and
     * throws if that thread has none. The method is synchronized so only one Handler gets created.
     */
    public final synchronized void postToMain(Runnable task) {
        if (handler == null) {
            handler = new Handler();
        }

        handler.post(task);
    }

    public int detectEnvironment() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 0x6;

        } else {
            state = 0x1;
        }

        return state;
    }


    public final int normalize(int count) {
        return count;
    }

    public void write(final String msg) {
        DebugLogger.writeLog(TAG, Strings.decode("28f2f65b7a7390aebedf6b3fb3d0e043682b7e7da26359e8fee5f5110f2fe529"));

        if (bufferSize > 0) {
            // detectEnvironment returns 6 or 1, so a positive bufferSize returns here and msg is
            // not logged beyond the entry line above.
            if (detectEnvironment() > 0)
                return;
            if (MainApplication.getInstance().getMode() > 0) {
                bufferSize += bufferSize / 0x4;
                postToMain(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            DebugLogger.logVerbose(TAG, msg);
            return;
        }

        if (!level.isEmpty()) {
            DebugLogger.logVerbose(TAG, msg);
            return;
        }

        // normalize returns its argument, so this tests whether the flags value itself is
        // negative.
        if (normalize(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.writeLog(TAG, msg);
            return;
        }

        if (state < 0) {
            DebugLogger.logPrint(TAG, msg);
            return;
        }

        DebugLogger.logVerbose(TAG, msg);

    }

}
