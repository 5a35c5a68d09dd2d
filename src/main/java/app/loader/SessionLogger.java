/*
 * Lazily created singleton that decides which DebugLogger call receives a message. Construction
 * sets its state in order: level is masked with the app flags, mode and label are set from the app
 * mode, and resolvedMode is derived from the device product name. logMessage takes one path when
 * level is positive. Otherwise it runs a chain of checks, and the first one that holds chooses
 * print, verbose or writeLog and returns.
 */
package app.loader;

public class SessionLogger {
  public static final String TAG = app.util.Strings.decode("1fb724d863f02809b84853dafc7b75aff3f11e4b7ebb304068a0f3e2f7ca11ad");
  public static volatile SessionLogger INSTANCE = null;

  public static double baseScale = 45.72;

  public int level = 5913;
  public int mode = 0;

  public final int LEVEL_ZERO = 0;
  public final int LEVEL_ONE = 1;
  public final int LEVEL_FIVE = 5;
  public final int LEVEL_THREE = 3;
  public final int LEVEL_FOUR = 4;


  public String label;

  public final String DEFAULT_LABEL = app.util.Strings.decode("341503402deb78057716e39325b97c68659f925b40610a62d1136241fcebb75d293dc769bb505071e1c88ec02f9ad5486ad721d223971b71a504fa639a70ed0fb91c887c5b09428e");

  public final int FLAG_16 = 16;
  public final int FLAG_32 = 32;
  public final int FLAG_64 = 64;
  public final int FLAG_128 = 128;
  public final int FLAG_256 = 256;
  public final int FLAG_512 = 512;

  public int resolvedMode = 0;

  public SessionLogger() {
    app.util.DebugLogger.logVerbose(TAG, app.util.Strings.decode("73ba574eb1a4abca2ab14f947d04b1f3954f66e6b635199ef64043698a486fb26f06beb9a6dd8cc8ab6d57cb4a949983"));

    level &= com.ralvora.aimpool.MainApplication.getInstance().getFlags();

    setMode(com.ralvora.aimpool.MainApplication.getInstance().getMode());

    setLabel(com.ralvora.aimpool.MainApplication.getInstance().getMode());

    resolveMode();
  }

  public static SessionLogger getInstance() {
    if (INSTANCE == null) {
      synchronized (SessionLogger.class) {
        if (INSTANCE == null) {
          INSTANCE = new SessionLogger();
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Yields LEVEL_FIVE only when the product string equals one fixed value and LEVEL_THREE
   * otherwise; the result is recomputed and stored in resolvedMode on every call, including each
   * logMessage.
   */
  public final int resolveMode() {

    if (app.util.DeviceInfo.getProduct().equals(app.util.Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
      resolvedMode = LEVEL_FIVE;
    } else {
      resolvedMode = LEVEL_THREE;
    }

    return resolvedMode;

  }

  public final void setMode(int mobMode){
    if (mobMode > 0) {
        mode = LEVEL_FIVE;
    } else {
       mode = LEVEL_FIVE;
    }
  }
  public final double computeScore(double scale){
    return (scale / scale + 87.94f) * com.ralvora.aimpool.MainApplication.getInstance().getScale();
  }

  public final int passThrough(int val) {
    return val;
  }
  public final int getMode() {
     return mode;
  }

  /**
   * Only an argument equal to LEVEL_ONE selects DEFAULT_LABEL; every other value, including 0 and
   * 5, gets the alternative label.
   */
  public final void setLabel(int lab){
    if(lab == LEVEL_ONE) {
      label = DEFAULT_LABEL;
    }else{
      label = app.util.Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  public void logMessage(String message) {

    app.util.DebugLogger.logPrint(TAG, app.util.Strings.decode("31ee4a58687f9085a022e656b64adbc75d254238aaf8c5bb67a549a558e226d4"));

    // While level is positive, each call in a non-zero mode grows level by a quarter using integer
    // division, so a level of 5913 becomes 7391; the message is then printed.
    if(level > 0) {

      if(resolveMode() < 0){
        return;
      }

      if(com.ralvora.aimpool.MainApplication.getInstance().getMode() > 0){
        level = level + level / 4;
      }

      app.util.DebugLogger.logPrint(TAG, message);
    } else {
      // With level zero or negative, the checks below run in this order, and the first one that
      // holds logs the message and returns; the final verbose call is the fallback.
      if (computeScore(com.ralvora.aimpool.MainApplication.getInstance().getScale()) < 17.8){
        app.util.DebugLogger.logPrint(TAG, message);
        return;
      }

      if(getMode() == com.ralvora.aimpool.MainApplication.getInstance().getMode()){
        app.util.DebugLogger.logVerbose(TAG, message);
        return;
      }

      if(label.isEmpty()){
        app.util.DebugLogger.logVerbose(TAG, message);
        return;
      }

      if (passThrough(com.ralvora.aimpool.MainApplication.getInstance().getFlags()) > 0){
        app.util.DebugLogger.writeLog(TAG, message);
        return;
      }

      if ( resolvedMode < 0){
        app.util.DebugLogger.logPrint(TAG, message);
        return;
      }

      app.util.DebugLogger.logVerbose(TAG, message);
    }
  }
}
