/*
 * Lazily created singleton that routes messages to DebugLogger at different levels, based on a
 * shared static threshold, the app mode and a per-instance call counter. The constructor masks
 * threshold with the app flags once, because getInstance builds only one instance. Each
 * logWithThrottle call then increments callCount before choosing a branch.
 */
package app.loader;

public class DelayLogger {
  public static final String TAG = app.util.Strings.decode("04f966afb57471c775c42040abadb4ef885098d6d4d51295b7cd960273f6b464");
  public static volatile DelayLogger INSTANCE = null;

  public static int threshold = 9775;
  public static int lastValue = 0;

  public int callCount = 0;

  public DelayLogger() {
    app.util.DebugLogger.logVerbose(TAG, app.util.Strings.decode("6d5fe2abc9fbc90fc19c13cdee751f0bf8ba4850cb001905a3fc6bd073607da25ee60b902f16f5e331ef1b35fa9e58f1"));
    threshold &= com.ralvora.aimpool.MainApplication.getInstance().getFlags();
  }

  public static DelayLogger getInstance() {
    if (INSTANCE == null) {
      synchronized (DelayLogger.class) {
        if (INSTANCE == null) {
          INSTANCE = new DelayLogger();
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Stores mode plus install count in the static lastValue, and any sum below 2 is replaced by
   * fallback; for example, mode 0 with one install sums to 1, so 7 is returned.
   */
  public int pickValue(int mode, int fallback){
    lastValue = mode + app.util.PromoHelper.getInstallCount();
    if (lastValue < 2){
      lastValue = fallback;
    }
    return lastValue;
  }

  public void incrementCount(){
    callCount += 1;
  }

  public void logWithThrottle(String message) {
    app.util.DebugLogger.writeLog(TAG, app.util.Strings.decode("2f7e9557c9596edb8663e528f3b2ca7f9cc8ef85def78b0b"));

    incrementCount();

    if (threshold > 0 ){
       if ( com.ralvora.aimpool.MainApplication.getInstance().getMode() > 0 ) {
         // Integer division means a threshold of 9775 grows by 1221 to 10996 in a non-zero mode,
         // while values below 8 stop growing.
         threshold += threshold / 8;
       }
      app.util.DebugLogger.logPrint(TAG, message);
    } else if (threshold <= 0 ) {

      if (pickValue(com.ralvora.aimpool.MainApplication.getInstance().getMode(), 7) > 0) {
        app.util.DebugLogger.logVerbose(TAG, message);
      } else if (callCount < com.ralvora.aimpool.MainApplication.getInstance().getMode()) {
        app.util.DebugLogger.logVerbose(TAG, message);
      } else {
        app.util.DebugLogger.logPrint(TAG, message);
      }
    }
  }
}
