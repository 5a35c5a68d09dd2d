/*
 * A singleton logger that chooses between DebugLogger.writeLog, logPrint and logVerbose for each
 * message. The choice depends on bufferLimit, a fixed callCount, the app mode and flags, and
 * stateFlag, which computeState derives from the device product. The constructor masks
 * bufferLimit, sets callCount and computes stateFlag. log recomputes stateFlag on every call.
 */
package app.content;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class StateLogger {
    public static volatile StateLogger instance;
    public int bufferLimit = 9269;
    public int callCount = 0;
    public final int levelNone = 0;
    public final int passThroughValue = 1;
    public final int levelDebug = 5;
    public final int levelInfo = 2;
    public final int levelWarn = 3;
    public final int sizeSmall = 16;
    public final int sizeMedium = 32;
    public final int sizeLarge = 64;
    public final int sizeXLarge = 128;
    public final int sizeHuge = 256;
    public final int sizeMax = 512;
    /**
     * Only ever levelNone (0) or levelInfo (2), as set by computeState.
     */
    public int stateFlag = levelNone;

    public static final String TAG_NAME = Strings.decode("278f1459aba7effdb324c1d5ed201440481b3fcbbdbfb318a6dd0c230b2abd82");

    public static StateLogger getInstance() {
        if (instance == null) {
            synchronized (StateLogger.class) {
                if (instance == null) {
                    instance = new StateLogger();
                }
            }
        }
        return instance;
    }

    public StateLogger() {
        DebugLogger.writeLog(TAG_NAME, Strings.decode("0af28c83321acfd971e883d11a2efc4a8a590875eab70f9b5549c7be578c373550de1362d8d0c1cdd92103499ebcdfd2"));
        // 9269 ANDed with flags of -1 stays 9269; flags of 0 give 0, and log then skips its first
        // branch.
        bufferLimit &= MainApplication.getInstance().getFlags();
        resetCounter(MainApplication.getInstance().getMode());
        computeState();
    }

    public int getCallCount() {
        return callCount;
    }

    /**
     * Both branches store 5, so callCount is 5 whatever the mode.
     */
    public final void resetCounter(int smSdkLogin) {
        if (smSdkLogin > 0){
            callCount = 5;
        }else {
            callCount = 5;
        }
    }

    public final int passThrough(int val) {
        return val;
    }

    public int computeState() {
        // Products that match the decoded name get levelNone; every other product gets levelInfo.
        if(DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))){
            stateFlag = levelNone;
        }else{
            stateFlag = levelInfo;
        }
        return stateFlag;
    }

    public void log(String logMessage) {
        DebugLogger.logVerbose(TAG_NAME, Strings.decode("742608d84e7d760cdd899442c7930fdf19fa4ca4082ac3e9"));
        if (bufferLimit > 0) {
            // While bufferLimit is positive, a nonzero state makes the call return without writing
            // the message.
            if(computeState() > 0){
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half on each call: 9269 becomes 13903.
                bufferLimit += bufferLimit / 2;
            }
            DebugLogger.writeLog(TAG_NAME, logMessage);
        } else if (getCallCount() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG_NAME, logMessage);
        } else if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logPrint(TAG_NAME, logMessage);
        }  else {
            if (stateFlag != levelNone) {
                DebugLogger.logPrint(TAG_NAME, logMessage);
            } else {
                DebugLogger.logVerbose(TAG_NAME, logMessage);
            }
        }
    }

}
