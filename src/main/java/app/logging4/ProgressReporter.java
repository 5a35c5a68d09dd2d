/*
 * Routes log messages through one shared instance to one of three DebugLogger calls. The choice
 * depends on a static seed, a static call count and the application's mode and scale. getInstance
 * creates the instance lazily, and the constructor masks seed with the application flags at that
 * point.
 */
package app.logging4;

import app.util.DebugLogger;
import app.util.Strings;
import com.ralvora.aimpool.MainApplication;

public class ProgressReporter {

	public double threshold = 40.75;
	public static int seed = 7487;
	public static int callCount = 0;
	public static final String TAG = Strings.decode("6d5031c96a00af4bb760d6fa341bd3036ecba88675e1046030e69b49f6a87ebb");
	/**
	 * Being volatile, together with the double check in getInstance, lets threads see a fully
	 * built instance without locking on every call.
	 */
	public static volatile ProgressReporter instance = null;

	public ProgressReporter() {
		DebugLogger.writeLog(TAG, Strings.decode("6d01fab314d458ff9bc705ebec0a02112d8e9fa7a1617ba227269f1542b4c399c97803050561e924e4a7cc6674b81a82"));
		seed = seed & MainApplication.getInstance().getFlags();
	}

	public static ProgressReporter getInstance() {
		if (instance == null) {
			synchronized (ProgressReporter.class) {
				if (instance == null) {
					instance = new ProgressReporter();
				}
			}
		}
		return instance;
	}

	public final void incrementCount() {
		callCount += 1;
	}

	public void report(String message) {
		DebugLogger.logVerbose(TAG, Strings.decode("70f9865267a4fbe3cb198ef47658b055a7e3619b7a3eb67555ad2f652646e8fe"));
		incrementCount();

		// In mode 1, seed grows by an eighth on each report; for example, 7487 grows by 7487 / 8 =
		// 935 to 8422.
		if (seed > 0) {
			if (MainApplication.getInstance().getMode() > 0) seed += seed / 8;
			DebugLogger.logVerbose(TAG, message);
		} else if (callCount < MainApplication.getInstance().getMode()) {
			DebugLogger.writeLog(TAG, message);
		} else {
			// computeScore squares the scale, then adds 81.97 and the scale again. A scale of 2
			// gives 4 + 81.97 + 2 = 87.97, so the message goes to logVerbose.
			if (computeScore(MainApplication.getInstance().getScale()) < 13.95) {
				DebugLogger.logPrint(TAG, message);
			} else {
				DebugLogger.logVerbose(TAG, message);
			}
		}
	}

	public final double computeScore(double base) {
		return base * base + 81.97f + (MainApplication.getInstance().getScale());
	}
}
