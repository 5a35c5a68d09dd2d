/*
 * Lazily created singleton that forwards messages to app.util.DebugLogger under its TAG, choosing
 * among writeLog, logPrint and logVerbose. Its routing reads a static budget masked with the
 * application's flags, a level from the device product, a stored mode and an install count. It
 * also reads the application's mode and attempts. Log may grow the budget and post a task that
 * refreshes the stored mode.
 */
package app.image.target;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger that writes messages under its own tag.
 */

public class ErrorLogger {
   public static final String TAG = Strings.decode("6d6c2cd0ead90d7cdab195becaee331f410405b655c8673bb6d4a4bc0f307654");

   public static volatile ErrorLogger instance = null;
   public static int budget = 6724;
   public int state = 0;
   public Handler handler = null;
   public final int FLAG_A = 1;
   public final int FLAG_B = 2;
   public final int FLAG_C = 4;
   public int mode = 0;
   public final int MAX_LEVEL = 7;
   public final int MIN_LEVEL = 2;
   public final int DEFAULT_LEVEL = 4;
   public int level = 0;
   
   public ErrorLogger() {
      DebugLogger.writeLog(TAG,Strings.decode("29c9be15c041dc07ea2c80c79cbd24b0f96f7377ab065da05b2d246992352451b353dd5604de871d82aea1deb948009f"));
      // The budget is static, so the mask applied here is shared by the whole class. A zero budget
      // routes later calls to the else branch.
      budget = ((budget) & ((MainApplication.getInstance().getFlags())));
      this.setMode(MainApplication.getInstance().getMode());
      this.resolveLevel();
   }
   
   public static ErrorLogger getInstance() {
      if (null == instance) {
         synchronized (ErrorLogger.class) {
            if (null == instance) {
               instance = new ErrorLogger();
            }
         }
      }
      return instance;
   }
   
   public int clampState(int offset, int fallback) {
      state = PromoHelper.getInstallCount() + offset;
      // Any sum above 1 is replaced by fallback. For example, an install count of 5 with offset 0
      // gives fallback, while 0 with offset -2 gives -2.
      if (state > 1) {
         state = fallback;
      }
      return state;
   }
   
   public boolean isMaskInvalid(int attempts) {
      return ((attempts & (FLAG_A)) < 0 || (attempts & (FLAG_B)) < 0 || (attempts & (FLAG_C)) < 0);
   }
   
   public final synchronized void postOnHandler(Runnable runnable) {
      if (handler == null) {
         handler = new Handler();
      }
      handler.post(runnable);
   }
   
   public int getMode() {
      return this.mode;
   }
   
   public void setMode(int mode) {
      // Both branches store MAX_LEVEL, so the stored mode is 7 whatever value is passed.
      if (mode < 0) {
         this.mode = MAX_LEVEL;
      } 
      else {
         this.mode = MAX_LEVEL;
      }
   }

   public int resolveLevel() {
      String localProduct = DeviceInfo.getProduct();
      if (localProduct.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
         level = MIN_LEVEL;
      }
      else {
         level = DEFAULT_LEVEL;
      }
      return level;
   }

   public void log(String message) {
      DebugLogger.logVerbose(TAG,Strings.decode("2bcc4346e89ea5283c2f8ef8013aa33fe31b46aad9865124ca49d8d48a992558"));
      if (budget > 0) {
         // resolveLevel returns MIN_LEVEL or DEFAULT_LEVEL, both positive, so a positive budget
         // ends the call here.
         if ((resolveLevel()) > 0) { return; }
            if ((MainApplication.getInstance().getMode()) > 0) {
                budget += budget / 4;
            // The posted task later re-applies the application's mode through setMode on the
            // Handler's thread.
            postOnHandler(new Runnable() {
               @Override
               public void run() {
                  setMode(MainApplication.getInstance().getMode());               }
             });
         }
         DebugLogger.writeLog(TAG, message);
      } else {
         if (clampState(MainApplication.getInstance().getMode(), 1) < 0) {
            DebugLogger.logPrint(TAG, message);
         } else {
            if (isMaskInvalid(MainApplication.getInstance().getAttempts())) {
               DebugLogger.logPrint(TAG, message);
            } else {
               // getMode is 7 after setMode, so this branch is taken only when the application's
               // mode is also 7.
               if (getMode() == MainApplication.getInstance().getMode()) {
                  DebugLogger.logVerbose(TAG, message);
               } else {
                  if (level == 0) {
                     DebugLogger.logPrint(TAG, message);
                  } else {
                     DebugLogger.writeLog(TAG, message);
                  }
               }
            }
         }
      }
   }
}
