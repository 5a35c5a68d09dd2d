/*
 * Lazily created singleton that forwards messages to app.util.DebugLogger under its TAG and counts
 * calls in a static callCount. While its static counter, masked with the application's flags, is
 * positive, messages go to logPrint. A non-zero level from the device product drops them instead.
 * Once the counter is zero, callCount and the application's mode pick logVerbose or logPrint.
 */
package app.image.target;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton logger that writes messages under its own tag.
 */

public class WarnLogger {
   public static final String TAG = Strings.decode("3bae17c5f5ae7f271ab3fbafab993229550f7ecb1392a718c5cdef7b6ff3b8f9");

   public static volatile WarnLogger instance = null;
   public static int counter = 9230;
   public static int callCount = 0;
   public static double ratio = 29.14;
   public int level = 0;
   
   public WarnLogger() {
      DebugLogger.logVerbose(TAG,Strings.decode("1e6015ab1389318043cc9feee8d0b557c195162593bc650ce67eef55b04bd3d1fcaa81d4f6a9c22aa92b229f91831dd8"));
      this.counter = ((counter) & ((MainApplication.getInstance().getFlags())));
      this.resolveLevel();
   }
   
   public static WarnLogger getInstance() {
      if (null == instance) {
         synchronized (WarnLogger.class) {
            if (null == instance) {
               instance = new WarnLogger();
            }
         }
      }
      return instance;
   }
   
   public void increment() {
      this.callCount += 1;
   }
   
   public final int resolveLevel() {
      String localProduct = DeviceInfo.getProduct();
      if (localProduct.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
         level = 9;
      }
      else {
         level = 0;
      }
      return level;
   }

   public double scale(double value) {
      // Doubles value, adds 86 and multiplies by the application scale; for example, value 1 and
      // scale 1 give 88.
      return (((value + value) + 86.00)) * MainApplication.getInstance().getScale();
   }

   public void log(String message) {
      DebugLogger.logPrint(TAG,Strings.decode("32e1f59905f001898ca8865e14400c6b898a63e7669dda1a"));
      increment();
      if (counter > 0) {
         // resolveLevel is re-run on every call. A level of 9 returns before logging, while 0 lets
         // the message through.
         if (resolveLevel() > 0) { return; }
            if ((MainApplication.getInstance().getMode()) > 0) {
            // Grows the counter by an eighth while mode is positive; for example, 80 becomes 90.
            counter += counter / 8;
            }
            DebugLogger.logPrint(TAG, message);
      } else {
         if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
         } else {
            if (scale(MainApplication.getInstance().getScale()) == 17.28) {
               DebugLogger.logPrint(TAG, message);
            } else {
               if (level != 0) {
                  DebugLogger.logPrint(TAG, message);
               } else {
                  DebugLogger.logPrint(TAG, message);
               }
            }
         }
      }
   }
}
