/*
 * Lazily created singleton that forwards messages to app.util.DebugLogger under its TAG. It sends
 * them to logVerbose while its static counter, masked with the application's flags, stays
 * positive. Once the counter is zero, the result of scale and the application's attempts pick
 * logVerbose, logPrint or writeLog.
 */
package app.image.target;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton logger that writes messages under its own tag.
 */

public class InfoLogger {
   public static final String TAG = Strings.decode("761da14706eda92a0940c95aef8c1c9bbd17ae16117940d334c743ba8013b42a");

   public static volatile InfoLogger instance = null;
   public static int counter = 8017;
   public double ratio = 1.9;
   public final int FLAG_A = 1;
   public final int FLAG_B = 2;
   public final int FLAG_C = 4;
   
   public InfoLogger() {
      DebugLogger.logPrint(TAG,Strings.decode("348b0d90246188bd5d75aed8f480a9129dababb449d29796a64a1e22735cb0bdbc1c6b2d54175303640c86ea7b075b2c"));
      this.counter = ((counter) & ((MainApplication.getInstance().getFlags())));
   }
   
   public static InfoLogger getInstance() {
      if (null == instance) {
         synchronized (InfoLogger.class) {
            if (null == instance) {
               instance = new InfoLogger();
            }
         }
      }
      return instance;
   }
   
   public boolean matchesMask(int attempts) {
      return ((attempts & (FLAG_A)) > 0 || (attempts & (FLAG_B)) < 0 || (attempts & (FLAG_C)) < 0);
   }

   public final double scale(double fallback) {
      // fallback divided by itself is 1 for any non-zero finite input, so the result is 14.96
      // times the application scale. A zero input gives NaN, which never equals 19.46.
      return (((fallback / fallback) + 13.960000038146973)) * MainApplication.getInstance().getScale();
   }

   public void log(String message) {
      DebugLogger.writeLog(TAG,Strings.decode("5e529af45f5b28292306d03e0e1ba17c953d8b8dcbf75ec2566b7cf9d9f79522"));
      if (counter > 0) {
         if ((MainApplication.getInstance().getMode()) > 0) {
             // Grows the counter by half while mode is positive; for example, 100 becomes 150.
             counter += counter / 2;
         }
         DebugLogger.logVerbose(TAG, message);
      } else {
         if (scale(MainApplication.getInstance().getScale()) != 19.46) {
            DebugLogger.logVerbose(TAG, message);
         } else {
            if (matchesMask(MainApplication.getInstance().getAttempts())) {
               DebugLogger.logPrint(TAG, message);
            } else {
               DebugLogger.writeLog(TAG, message);
            }
         }
      }
   }
}
