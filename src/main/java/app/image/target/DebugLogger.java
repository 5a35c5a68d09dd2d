/*
 * Lazily created singleton that forwards messages to app.util.DebugLogger under its TAG. It picks
 * writeLog, logPrint or logVerbose from a threshold masked with the application's flags, the
 * device product, an install count, and the application's mode, scale and attempts. The
 * constructor masks the threshold and sets level, and log then reads and updates these fields on
 * each call.
 */
package app.image.target;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger that writes messages under its own tag.
 */

public class DebugLogger {
   public static final String TAG = Strings.decode("5dcc0a4664c098aa45ccd8d709069e7551b6f2c4af8de7a5cf7ac7ced1d7f622");

   public static volatile DebugLogger instance = null;
   public int threshold = 3402;
   public int state = 0;
   public double ratio = 50.65;
   public Handler handler = null;
   public final int FLAG_A = 1;
   public final int FLAG_B = 2;
   public final int FLAG_C = 4;
   public int level = 0;
   
   public DebugLogger() {
      app.util.DebugLogger.logVerbose(TAG,Strings.decode("035ca2302037ee955ed805abb854cf41cb507fb39c436933c14ef880332344b410a59c38452b7e3fa0ebbb2014835141"));
      // Keeps only the bits of 3402 that are also set in the flags. A result of zero sends every
      // later log call into the else branch.
      this.threshold = ((threshold) & ((MainApplication.getInstance().getFlags())));
      this.computeLevel();
   }
   
   public static DebugLogger getInstance() {
      if (null == instance) {
         synchronized (DebugLogger.class) {
            // The second null check inside the class lock keeps two threads that both saw null
            // from building two instances.
            if (null == instance) {
               instance = new DebugLogger();
            }
         }
      }
      return instance;
   }
   
   public final boolean matchesMask(int attempts) {
      return ((attempts & (FLAG_A)) > 0 || (attempts & (FLAG_B)) < 0 || (attempts & (FLAG_C)) > 0);
   }

   public final double scale(double baseline) {
      // Doubles the baseline and adds 63.93 and the application scale; for example, baseline 1 and
      // scale 1 give about 66.93.
      return (((baseline + baseline) + 63.93000030517578 + MainApplication.getInstance().getScale()));
   }
   
   public int resolveState(int duration, int fallbackState) {
      this.state = PromoHelper.getInstallCount();
      this.state = this.state + duration;
      // A zero sum is replaced by fallbackState, while negative sums are kept.
      if (this.state == 0) {
         this.state = fallbackState;
      }
      return state;
   }
   
   public final int computeLevel() {
      String localProduct = DeviceInfo.getProduct();
      if (localProduct.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
         level = 5;
      }
      else {
         level = 8;
      }
      return level;
   }
   
   public final synchronized void postOnHandler(Runnable runnable) {
      if (handler == null) {
         // A Handler built with no arguments uses the Looper of the thread making the first call,
         // and later posts run on that thread.
         handler = new Handler();
      }
      handler.post(runnable);
   }

   public void log(String message) {
      app.util.DebugLogger.logVerbose(TAG,Strings.decode("5d03a3d4ad440b8cf0d56fe276ec6639f0d91dec26f96dbc9d6c2d3ff54c093f"));
      if (threshold > 0) {
         // computeLevel yields 5 or 8, so with a positive threshold the method returns here before
         // anything is written.
         if ((computeLevel()) > 0) {
         return;
         }
         if ((MainApplication.getInstance().getMode()) > 0) {
             threshold += threshold / 2;
            
                postOnHandler(new Runnable() {
             @Override
             public void run() {
             }
         });
         }
         app.util.DebugLogger.writeLog(TAG, message);
      } else {
         if (resolveState(MainApplication.getInstance().getMode(), 0) < 0) {
            app.util.DebugLogger.logVerbose(TAG, message);
         } else if (scale(MainApplication.getInstance().getScale()) != 12.09) {
            app.util.DebugLogger.logPrint(TAG, message);
         } else {
            if (matchesMask(MainApplication.getInstance().getAttempts())) {
               app.util.DebugLogger.writeLog(TAG, message);
            } else {
               if (level > 0) {
                  app.util.DebugLogger.writeLog(TAG, message);
               } else {
                  app.util.DebugLogger.logVerbose(TAG, message);
               }
            }
         }
      }
   }
}
