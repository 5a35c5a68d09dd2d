/*
 * Lazily created singleton that picks a DebugLogger call for each message and can post tasks to an
 * Android Handler. The constructor, in order, masks the static counter with the application flags,
 * chooses channelName from the application mode and resolves mode from the device product.
 * logEvent checks counter first. When counter is not positive it falls back on channelName, then
 * on the sign of the flags, then on mode. Since counter is static, each new Reporter masks the
 * shared value again.
 */
package app.ui2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Handles reporting logic
 */
public class Reporter {
    
    public static final String logTag = Strings.decode("6691e322d2472d7308d147be70e85e44811724c011c3efa57b48fd1b24ea2b71");
    public static volatile Reporter instance = null;
    
    /**
     * resolveMode sets this to 4 or 1; the constructor and each positive-counter logEvent refresh
     * it.
     */
    public int mode = 0;
    public String channelName;
    public static int counter = 5682;
    
    /**
     * Created on the first postTask call, not in the constructor.
     */
    public Handler handler = null;
    
    public final String channelPrimary = Strings.decode("3e67d66a9e2bbc83c79465f7a77bee7f");
    public final String channelSecondary = Strings.decode("3265576faf8b33f52904d09fb5ffa20a0300d4ba59e6d7afdffab6dcf18b6481a71eaba1099f989b001823936949a6894900dd7f1e16edd7");
    public final String channelTertiary = Strings.decode("2c0f5c64b73fb3aa36b40cefdb95188927fac76a2f9c731746d709c47037af73dcc11eb15634c9c5");
    
    // Size constants
    public final int sizeTiny = (1 << 4);   // 16
    public final int sizeSmall = (1 << 5);  // 32
    public final int sizeMedium = (1 << 6); // 64
    public final int sizeLarge = (1 << 7);  // 128
    public final int sizeXlarge = (1 << 8); // 256
    public final int sizeHuge = (1 << 9);   // 512

    /**
     * Double-checked locking over the volatile field, as in the other singletons.
     */
    public static Reporter getInstance() {
        if (instance == null) {
            synchronized (Reporter.class) {
                if (instance == null) {
                    instance = new Reporter();
                }
            }
        }
        return instance;
    }
    
    // Set reporting channel
    public void setChannel(int channel) {
        // Only channels 1, 2 and 6 map to the three named strings. Every other value, including 0
        // and negatives, gets a separate decoded default.
        if (channel == 1) {
            channelName = channelPrimary;
        } else if (channel == 2) {
            channelName = channelSecondary;
        } else if (channel == 6) {
            channelName = channelTertiary;
        } else {
            channelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }
    
    public synchronized void postTask(Runnable task) {
        // The no-argument Handler binds to the Looper of the thread making the first call, so
        // later tasks run on that thread whichever thread posts them. Because the method is
        // synchronized, concurrent first calls cannot create two handlers.
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(task);
    }
    
    public Reporter() {
        DebugLogger.logPrint(logTag, Strings.decode("6c50717a78977dbd22e6b628341ac928da810384291d9d6b156165e7e10221410f48d23b09da04d1c109e8305e1d252b"));
        // ANDing 5682 with the flags leaves counter between 0 and 5682 at construction.
        counter &= MainApplication.getInstance().getFlags();
        // This must run before logEvent, whose fallback branch calls isEmpty on channelName.
        setChannel(MainApplication.getInstance().getMode());
        resolveMode();
    }
    
    // Resolve reporting mode from the device product
    public int resolveMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 4;
        } else {
            mode = 1;
        }
        return mode;
    }
    
    public final int passThrough(int v) { return v; }
    
    public void logEvent(String msg) {
        DebugLogger.writeLog(logTag, Strings.decode("5331e823234cdea863c7c7123cefd9e7eb5d5794b81d8f22bb9d5d6c8a64806f"));
        if (counter > 0) {
            // Refreshes mode from the product before deciding whether to return without logging.
            int m = resolveMode();
            if (m > 0) {
                return;
            } else {
                // Example: 5682 plus 710 (5682 / 8 truncated) gives 6392.
                if (MainApplication.getInstance().getMode() > 0) {
                    // Grow the counter by an eighth and post an empty task
                    counter += (counter / 8);
                    postTask(new Runnable() {
                        @Override
                        public void run() {}
                    });
                }
                DebugLogger.writeLog(logTag, msg);
            }
        } else {
            if (!channelName.isEmpty()) {
                DebugLogger.writeLog(logTag, msg);
            } else {
                // passThrough returns its argument unchanged, so this tests the sign bit of the
                // raw flags.
                int flags = passThrough(MainApplication.getInstance().getFlags());
                if (flags < 0) {
                    DebugLogger.writeLog(logTag, msg);
                } else {
                    // mode is the value stored by the last resolveMode call, from the constructor
                    // or an earlier positive-counter logEvent.
                    if (mode != 0) {
                        DebugLogger.logVerbose(logTag, msg);
                    } else {
                        DebugLogger.writeLog(logTag, msg);
                    }
                }
            }
        }
    }
    
}
