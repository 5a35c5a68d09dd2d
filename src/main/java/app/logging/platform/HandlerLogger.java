/*
 * Singleton logger that writes under a fixed tag and can post work to an Android Handler. The
 * constructor masks the static flags with the app flags. While flags stay positive, log takes the
 * verbose path and, in positive mode, grows flags by an eighth and posts an empty Runnable. After
 * flags reach zero it writes the message on both branches of the attempt-bit test.
 */
package app.logging.platform;

import android.os.Handler;
import android.os.Looper;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import com.nordero.StringDecoder;

public class HandlerLogger {
    public static final String tag = StringDecoder.decode("14233fad9def3627d5218ba5892ef9d3952053514fb1b403dddf4df92f58e0c2");
    public static volatile HandlerLogger instance = null;
    public static int flags = 2088;
    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;
    public Handler handler = null;

    public HandlerLogger() {
        DebugLogger.logPrint(tag,
                StringDecoder.decode("629cdb611c5c71fce617bec48adc4bfd63abefbf7d2bbcdcbd927f54d29ebfba76e5a37a92cd6bd2bcb13e502d5a5de6"));
        int i = flags;
        flags = i & MainApplication.getInstance().getFlags();
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    public void log(String str) {
        DebugLogger.logPrint(tag, StringDecoder.decode("52dc0c3afde71b50ecbdddfd14744010827b93057a1201ac964584105d08da97"));
        if (flags > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // For example, 2088 / 8 = 261 gives 2349. The post that follows creates the
                // handler on first use, bound to the current thread's looper.
                flags += flags / 8;
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logVerbose(tag, str);
        } else if (hasAnyFlag(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(tag, str);
        } else {
            DebugLogger.writeLog(tag, str);
        }
    }

    public final boolean hasAnyFlag(int i) {
        // True when any of bits 1, 2 or 4 is set; for example, 6 gives true and 8 gives false.
        return (i & 1) > 0 || (i & 2) > 0 || (i & 4) > 0;
    }

    /**
     * The Handler is created on the first post and bound to that thread's Looper, or to the main
     * Looper when that thread has none. Later posts run on that Looper's thread whatever thread
     * calls. The method is synchronized so only one Handler is created.
     */
    public synchronized void post(Runnable runnable) {
        if (this.handler == null) {
            Looper looper = Looper.myLooper();
            this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }
        this.handler.post(runnable);
    }
}
