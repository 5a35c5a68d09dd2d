/*
 * Lazily created singleton that counts its calls in a static counter and forwards each message to
 * app.util.DebugLogger under its TAG. A threshold masked with the application's flags picks
 * writeLog directly. Otherwise an install count, the counter, and the application's mode and
 * attempts choose between logVerbose, logPrint and writeLog.
 */
package app.image.target;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger that writes messages under its own tag.
 */
public class EventLogger {
   public static final String TAG = Strings.decode("52514d38c9b9d0951b53e65ec90cfe80882440ff6463f7ce23b490aa3ca9313f");

   public static volatile EventLogger instance = null;
   public static int counter = 0;
   public int threshold = 4232;
   public int state = 0;
   public final int FLAG_A = 1;
   public final int FLAG_B = 2;
   public final int FLAG_C = 4;
   
   public EventLogger() {
      DebugLogger.writeLog(TAG,Strings.decode("692d21b2beb16ad0c485d2eb4058ccf9fb422206c2127c5d5b843558e6ff69d2b65cf9ebe5bc36a116a7413a1edad18c"));
      this.threshold = ((threshold) & ((MainApplication.getInstance().getFlags())));
   }
   
   public static EventLogger getInstance() {
      if (null == instance) {
         synchronized (EventLogger.class) {
            if (null == instance) {
               instance = new EventLogger();
            }
         }
      }
      return instance;
   }
   
   public void increment() {
      // counter is static, so it counts calls across the class. It is incremented before routing,
      // so the first message already sees 1.
      this.counter = this.counter + 1;
   }
   
   public final boolean matchesMask(int value) {
      return ((value & (FLAG_A)) > 0 || (value & (FLAG_B)) > 0 || (value & (FLAG_C)) < 0);
   }
   
   public final int resolveState(int increment, int fallback) {
      this.state = PromoHelper.getInstallCount();
      this.state += increment;
      // Only negative sums fall back. For example, count 0 with mode 0 returns 0, which fails the
      // greater-than-zero test in log.
      if (this.state < 0) {
         this.state = fallback;
      }
      return state;
   }

   public void log(String message) {
      DebugLogger.writeLog(TAG,Strings.decode("104c26dc975498e3bac34ad8f6a176010c2ef34ef2894111f5cd4c7e3d9debf9"));
      increment();
      if (threshold > 0) {
         if ((MainApplication.getInstance().getMode()) > 0) {
             // Grows the threshold by an eighth per call while mode is positive; for example, 100
             // becomes 112 through integer division.
             threshold += threshold / 8;
         }
         DebugLogger.writeLog(TAG, message);
      } else {
         if ((resolveState(MainApplication.getInstance().getMode(), 9)) > 0) {
            DebugLogger.logVerbose(TAG, message);
         } else {
            if (counter < MainApplication.getInstance().getMode()) {
               DebugLogger.logPrint(TAG, message);
            } else {
               if (matchesMask(MainApplication.getInstance().getAttempts())) {
                  DebugLogger.writeLog(TAG, message);
               } else {
                  DebugLogger.logPrint(TAG, message);
               }
            }
         }
      }
   }
}
