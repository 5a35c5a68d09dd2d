/*
 * Lazily created singleton that counts calls in a static counter and forwards messages to
 * app.util.DebugLogger under its TAG. A static threshold masked with the application's flags sends
 * messages straight to writeLog. Once it is zero, an install count, the counter, and the
 * application's mode and flags choose between logPrint, writeLog and logVerbose.
 */
package app.image.target;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger that writes messages under its own tag.
 */

public class TraceLogger {
   public static final String TAG = Strings.decode("29851162d95977be72e8161cc7305e82b1f39614d251e5b869a19fbc7c5944e7");

   public static volatile TraceLogger instance = null;
   public static int threshold = 1767;
   public static int value = 0;
   public static int counter = 0;
   public final int FLAG_A = (1 << 4);
   public final int FLAG_B = (1 << 5);
   public final int FLAG_C = (1 << 6);
   public final int FLAG_D = (1 << 7);
   public final int FLAG_E = (1 << 8);
   public final int FLAG_F = (1 << 9);
   
   public TraceLogger() {
      DebugLogger.logVerbose(TAG,Strings.decode("487d21793ed02d9ccea4bf235720f0769b2a7db5f182b9d7f360efdd4ead9ff2d9b75d3b95e08b4c9b47fe9f5fcdbb29"));
      // threshold is static, so this mask, applied on first construction, holds for the whole
      // class.
      this.threshold = ((threshold) & ((MainApplication.getInstance().getFlags())));
   }
   
   public static TraceLogger getInstance() {
      if (null == instance) {
         synchronized (TraceLogger.class) {
            if (null == instance) {
               instance = new TraceLogger();
            }
         }
      }
      return instance;
   }
   
   public final void increment() {
      this.counter = this.counter + 1;
   }
   
   public final int identity(int n) {
      return n;
   }
   
   public final int clampValue(int offset, int fallback) {
      this.value = PromoHelper.getInstallCount() + offset;
      // Sums above 1 become fallback. With fallback 0, an install count of 0 and mode 1 give 1 and
      // route to logPrint, while a count of 3 gives 0.
      if (this.value > 1) {
         this.value = fallback;
      }
      return this.value;
   }

   public void log(String message) {
      DebugLogger.writeLog(TAG,Strings.decode("41c80530c0e36a6f5906c7241c276fa6adcc186fae415a568d5a47a5f6669fc8"));
      increment();
      if (threshold > 0) {
         if ((MainApplication.getInstance().getMode()) > 0) {
             threshold += threshold / 8;
         }
         DebugLogger.writeLog(TAG, message);
      } else {
         if ((clampValue(MainApplication.getInstance().getMode(),0)) > 0) {
            DebugLogger.logPrint(TAG, message);
         } else {
            if (counter < MainApplication.getInstance().getMode()) {
               DebugLogger.writeLog(TAG, message);
            } else {
               // identity returns the flags unchanged, so logVerbose is chosen only when the
               // flags' sign bit is set.
               if (identity(MainApplication.getInstance().getFlags()) < 0) {
                  DebugLogger.logVerbose(TAG, message);
               } else {
                  DebugLogger.writeLog(TAG, message);
               }
            }
         }
      }
   }
}
