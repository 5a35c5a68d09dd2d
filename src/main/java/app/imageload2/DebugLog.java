/*
 * Keeps one lazily created logger per process that filters messages before handing them to
 * DebugLogger. The constructor masks its flags with the application's flags, sets state, picks
 * activeLabel from the application mode and computes androidLevel from the device product. Each
 * log call first writes a fixed entry. It then either returns or writes the message verbosely or
 * through writeLog, depending on flags, resolveLevel, state against the current mode, activeLabel
 * and the application flags. Work posted from log runs on a Handler that is created on first use.
 */
package app.imageload2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class DebugLog {
    public static final String TAG = Strings.decode("772d437efb926abf44ce192ca3a16b92533923bb1d7f09a3a472e82f907844c0");
    public final int levelOff = 0;
    public final int levelMax = 5;
    public final int levelWarn = 2;

    public String activeLabel;
    /**
     * Volatile so a thread that sees a non-null reference in the unsynchronized check of
     * getInstance also sees the fully constructed object.
     */
    public static volatile DebugLog instance = null;
    /**
     * Starts at 8741 and is ANDed with the application flags in the constructor, so only bits set
     * in both survive.
     */
    public int flags = 8741;
    public Handler handler = null;
    public int state = 0;

    public final String labelA = Strings.decode("0c17d8aa34b665831e4d509d07cb81a78b5a9043880c99612067feb3934949c63301af27990f385ec709b624e0894f9f3156157f3181d2303248c16345829d253f9aedae1d8bd91703f8d8a0fa8e0804dba57086085ffc24");
    public final String labelB = Strings.decode("5429021a63f4370397d98fabbd8aabd43f3136fb08cda6e9e76e4e9bae41513f363103954c938289f2b50ce3856e1904376859c45b68fe93e83ab795cbfd3e4e");
    public final String labelC = Strings.decode("0f3f3d75a38ad2110baab218fbad8584dfb11a11bafe7334382d6107de485269c5f83b624199cbfe5e39bd6aa59e5fd75dfa8aecc6e5faf7607e0ba90f8f5bc1bf3502c90e385c396236c06bc812d13b2e48a9a8fdfe61ca3a52c53d9b5ba20ee3c925bd2673c3cc6d32a0dbdcadf7b0e9f3effdaee34d8b");
    public final String labelD = Strings.decode("3db1c6e5e02fcf95b6f17faddb9ec6878156ce9f96d67af1");

    public final int mask16 = 16;
    public final int mask32 = 32;
    public final int mask64 = 64;
    public final int mask128 = 128;
    public final int mask256 = 256;
    public final int mask512 = 512;

    public int androidLevel = 0;

    public DebugLog() {
        DebugLogger.writeLog(TAG, Strings.decode("7e518ade1a84e633d94e6404ded685fc532fc1ce5e6cc867b2d57572c4fa6e6c22baa57510cfc832bbf433dfe57472d1"));
        flags &= MainApplication.getInstance().getFlags();
        // The order matters: state and activeLabel are set from the same mode value before
        // resolveLevel fills androidLevel.
        setLevel(MainApplication.getInstance().getMode());
        applyLabel(MainApplication.getInstance().getMode());
        resolveLevel();
    }

    public static DebugLog getInstance() {
        if (instance == null) {
            synchronized (DebugLog.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building an instance.
                if (instance == null) {
                    instance = new DebugLog();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 2, 4 and 5 select labels A to D; any other value, including 0 and 3, gets the
     * default string.
     */
    public final void applyLabel(int level) {
        if (level == 1) {
            activeLabel = labelA;
        } else if(level == 2) {
            activeLabel = labelB;
        } else if(level == 4) {
            activeLabel = labelC;
        } else if(level == 5) {
            activeLabel = labelD;
        } else {
            activeLabel = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void setLevel(int level) {
        // Either branch assigns levelMax, so state is 5 after any call.
        if(level < levelOff) {
            state = levelMax;
        } else {
            state = levelMax;
        }
    }

    /**
     * Synchronized so concurrent callers create at most one Handler; the no-argument Handler binds
     * to the first caller's thread Looper, and every later post runs there.
     */
    public synchronized void postToHandler(Runnable r) {
        if(handler == null) {
            handler = new Handler();
        }
        handler.post(r);
    }

    public final int passThrough(int level) {
        return level;
    }

    public final int getState() {
        return state;
    }

    public int resolveLevel() {
        // Called again on every log, so androidLevel is recomputed from the device product each
        // time; it returns 6 for the matching product and 4 for any other.
        if(DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            androidLevel = 6;
        } else {
            androidLevel = 4;
        }
        return androidLevel;
    }

    public void log(final String message) {
        DebugLogger.writeLog(TAG, Strings.decode("0767e7f464d216e0918358a23a4b581c894fae21917202e56ce083a2c891a800"));
        if (flags > levelOff) {
            if (resolveLevel() > 0) {
                return;
            } else if (MainApplication.getInstance().getMode() > levelOff) {
                // grow the flags by half and refresh the level on the handler thread
                int math = flags / 2;
                // With flags at 8741, math is 4370 and flags becomes 13111.
                flags += math;
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        setLevel(MainApplication.getInstance().getMode());
                    }
                });
            }

            DebugLogger.logVerbose(TAG, message);
        } else {
            // Because state is 5, this writes verbosely unless the current mode is also 5.
            if (getState() != MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                if (!activeLabel.isEmpty()) {
                    DebugLogger.writeLog(TAG, message);
                } else {
                    // The application flags are read fresh here, not the masked copy held in
                    // flags.
                    int level = passThrough(MainApplication.getInstance().getFlags());
                    if(level > levelOff) {
                        DebugLogger.logVerbose(TAG, message);
                    } else if(androidLevel < levelOff) {
                        DebugLogger.writeLog(TAG, message);
                    } else {
                        DebugLogger.writeLog(TAG, message);
                    }
                }
            }
        }
    }
}
