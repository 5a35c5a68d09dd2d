/*
 * Singleton that logs each message through logPrint, writeLog or logVerbose, chosen by an ordered
 * chain of checks. The constructor masks the static counter with the application flags. Later,
 * while counter is zero or less, each log call has cycleCounter rewrite count from the install
 * count and the application mode.
 */
package app.logging20;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class CycleLogger {

	public static final String tag = Strings.decode("41c492a8809c086d464a8fe76c9ce90d83de934c009ac13c5e4aff903057b504");

	public static volatile CycleLogger instance = null;

	public static int counter = 3912;

	public int count = 0;

	public static double ratio = 6.77;

	public final int fastLimit = 16;

	public final int slowLimit = 32;

	public final int fullLimit = 64;

	public final int primaryTag = 128;

	public final int secondaryTag = 256;

	public final int tertiaryTag = 512;

	public static CycleLogger getInstance() {
		if (instance == null) {
			synchronized (CycleLogger.class) {
				if (instance == null) {
					instance = new CycleLogger();
				}
			}
		}
		return instance;
	}

	public CycleLogger() {
		DebugLogger.logVerbose(tag, Strings.decode("7b237a62f2024f24e1494d6b120a82a005c7a8682970939da201012872938139d6354d66a43289838fc51c116adbe576"));
		CycleLogger.counter &= MainApplication.getInstance().getFlags();
	}

	public final double computeRatio(double s) {
		return ((s * s) + 2.5299999713897705) / MainApplication.getInstance().getScale();
	}

	public final int identity(int a) {
		return a;
	}

	/**
	 * Adds mode to the install count, and any result above 8 is replaced by maxCount. With install
	 * count 3 and mode 2, count is 5; with 7 and 2 it would be 9, so count becomes maxCount. log
	 * passes 0, so in that case its branch falls through.
	 */
	public int cycleCounter(int mode, int maxCount) {
		this.count = PromoHelper.getInstallCount() + mode;
		if (this.count > 8) {
			this.count = maxCount;
		}
		return this.count;
	}

	public void log(String data) {
		String who = CycleLogger.tag;
		DebugLogger.logVerbose(who, Strings.decode("02d2c9ac38a9448e96920f8c10a75559bbbc83c40e987995a544d6c485b4db26"));
		// A positive counter grows by a quarter in a positive application mode, so 40 becomes 50.
		if (counter > 0) {
			if (MainApplication.getInstance().getMode() > 0) {
				counter += counter / 4;
			}
			DebugLogger.logPrint(who, data);
		} else if (cycleCounter(MainApplication.getInstance().getMode(), 0) > 0) {
			DebugLogger.writeLog(who, data);
		} else if (computeRatio(MainApplication.getInstance().getScale()) == 15.57) {
			DebugLogger.writeLog(who, data);
		} else if (identity(MainApplication.getInstance().getFlags()) > 0) {
			DebugLogger.logVerbose(who, data);
		} else {
			DebugLogger.logPrint(who, data);
		}
	}
}
