/*
 * Keeps one lazily created trace writer that sends each message to DebugLogger's writeLog or
 * logPrint. The constructor masks the shared budget with the application flags. write uses
 * writeLog while budget is positive, growing it by half when the mode is positive. Otherwise it
 * tests scaleOffset on the scale, then whether the flags are positive.
 */
package app.logging5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Log emitter using RuntimeConfig settings.
 */
public class TraceWriter {
  public static final String logTag = Strings.decode("353ad40133b253457afaa8d733f43c27cce3b5523c1e652e02fd472e1ca7dff1");
  public volatile static TraceWriter instance = null;
  public static double ratio = 88.5D;
  public final int bitSixteen = 16;
  public final int bitThirtyTwo = 32;
  public final int bitSixtyFour = 64;
  public final int bitOneTwentyEight = 128;
  public final int bitTwoFiftySix = 256;
  public final int bitFiveTwelve = 512;
  public static int budget = 1316;

  public TraceWriter() {
    DebugLogger.logVerbose(logTag, Strings.decode("1f44975e26b480953ae9e8a0fe99a4e8327d74789eabeebea17ce2c92d510fbe3915e64339c3d2600194b314594344f0"));
    budget &= MainApplication.getInstance().getFlags();
  }

  public static TraceWriter getInstance() {
    if (instance == null) {
      synchronized (TraceWriter.class) {
        if (instance == null) {
          instance = new TraceWriter();
        }
      }
    }
    return instance;
  }

  public int passThrough(int value) {
    // Returns value unchanged, so write tests the raw flags.
    return value;
  }

  public final double scaleOffset(double base) {
    // Works out to 14.66 times base plus the scale. With base equal to a scale of 1 that is about
    // 15.66, below 18.68, so write uses writeLog.
    return base + 13.65999984741211D * base + MainApplication.getInstance().getScale();
  }

  public void write(String message) {
    DebugLogger.logPrint(logTag, Strings.decode("04f2ce248a892f461ebede6bb83a1975cb019531d7f50ef8355ec2d7af97c698"));
    if (budget > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        budget += budget / 2;
      }
      DebugLogger.writeLog(logTag, message);
      return;
    }
    if (scaleOffset(MainApplication.getInstance().getScale()) < 18.68D) {
      DebugLogger.writeLog(logTag, message);
      return;
    }
    if (passThrough(MainApplication.getInstance().getFlags()) > 0) {
      DebugLogger.logPrint(logTag, message);
      return;
    }
    DebugLogger.writeLog(logTag, message);
  }
}
