/*
 * Lazily created singleton that forwards messages to app.util.DebugLogger under its TAG. It uses
 * logVerbose while a threshold masked with the application's flags stays positive, and logPrint
 * once that threshold is zero. The constructor also picks a label from the application's mode
 * through selectLabel.
 */
package app.image.target;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton logger that writes messages under its own tag.
 */
public class MessageLogger {
   public static final String TAG = Strings.decode("5cbbfd9fcef9d331e298e89aeb959d3bd0b3df7aa7d9de87b1ee0ce74477621d");

   public static volatile MessageLogger instance = null;
   public int threshold = 5451;
   public String label;
   public Handler handler = null;
   public final String labelOne = Strings.decode("4c388a1a71a99717edbcf84dac648e5573410a844cc0c615d473c26c877a9240874ffae4a8bcb45476cd18e8bd3fbbe57f5283094c4b460a8f856b62b0ea9eeefbbaa55d9ee9d438393ae27608087682867b147e86c16030cd98c5e0c9bfb843");
   public final String labelThree = Strings.decode("290fa7c233c5445d0d74dfa0e1ef8bce7ebf38f4acf474f9ba7d62b61ea2972ed81908c808d11457a5c0421640dd4929");

   public MessageLogger() {
      DebugLogger.logVerbose(TAG,Strings.decode("07af58e82c57bb9119001106e57675b66f4a5af50c71691b8750ae7e9f0dba7050b3801ea4e7d3ac74992d5cf7598b4d"));
      this.threshold = ((threshold) & ((MainApplication.getInstance().getFlags())));
      // Runs after the final label fields are initialised, so selectLabel reads their decoded
      // values rather than null.
      this.selectLabel(MainApplication.getInstance().getMode());
   }
   
   public static MessageLogger getInstance() {
      if (null == instance) {
         synchronized (MessageLogger.class) {
            if (null == instance) {
               instance =  new MessageLogger();
            }
         }
      }
      return instance;
   }
   
   public void selectLabel(int mode) {
      // Modes 1 and 3 have their own labels; every other value, including 0 and negatives, gets
      // the third string.
      if (mode == 1) {
         label = labelOne;
      }
      else if (mode == 3) {
         label = labelThree;
      }
      else {
         label = Strings.decode("4015b9a472359f0a700fe13419af917c");
      }
   }
   
   public final synchronized void postOnHandler(Runnable runnable) {
      if (handler == null) {
         handler = new Handler();
      }
      handler.post(runnable);
   }

   public void log(String message) {
      DebugLogger.logVerbose(TAG,Strings.decode("38dbbb43067ea4218ccfcd6fc52566c5b85f68d081e92c26"));
      if (threshold > 0) {
         if ((MainApplication.getInstance().getMode()) > 0) {
             // Raises the threshold by a quarter per call while mode is positive; for example, 100
             // becomes 125.
             threshold += threshold / 4;
            
                postOnHandler(new Runnable() {
             @Override
             public void run() {
             }
         });
         }
         DebugLogger.logVerbose(TAG, message);
      } else {
         // Both branches call logPrint, so the label's content does not change where the message
         // goes. The label must be non-null here, which the constructor ensures.
         if ((label.isEmpty()) == false) {
            DebugLogger.logPrint(TAG, message);
         } else {
            DebugLogger.logPrint(TAG, message);
         }
      }
   }
}
