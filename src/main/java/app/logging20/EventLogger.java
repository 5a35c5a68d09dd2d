/*
 * Singleton that sends each message to logVerbose, writeLog or logPrint through an ordered chain
 * of checks. The constructor masks the static counter with the application flags and maps the
 * application mode to a tag in mode. While counter is zero or less, log rewrites the static slot
 * from the install count and also reads the application's attempts and flags.
 */
package app.logging20;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class EventLogger {

	public static final String tag = Strings.decode("7a992ec21c5f8e49a214b2f25b14a0982c7cb18fc89dd59bd5be57b60d74c89c");

	public static volatile EventLogger instance = null;

	public String mode;

	public static int counter = 5385;

	/**
	 * Static, so every instance shares it, and advanceCounter overwrites it on each call.
	 */
	public static int slot = 0;

	public final String primaryTag = Strings.decode("7dec1469c19af6ed7266483995f70c69ca27eb638cb22f96f63a18614707371920d0614ec4b278656c91f36b28fe968e6e2cabdf548501532818dcfce90a0e94de97b52835d08e287fd7a43a08133174f9395a2ce2b6058bfb2c53429faa6a8e1fe6d0972e6ea096cee525a6419debd2");

	public final String secondaryTag = Strings.decode("7ff90e05359385b09e8588abbc40483c899a3eb194bea96d6d0ad27bb7bac9db2d3be468c638ea6fbd46bc57c82edac5dd4afd12632041b4");

	/**
	 * fastLimit is 1 and slowLimit is 2, so the masks in hasMask come out as 1, 2 and 4.
	 */
	public final int fastLimit = 8 / 8;

	public final int slowLimit = 4 / 2;

	public final int fullLimit = 8 / 2;

	public final int tertiaryTag = 2 * 8;

	public final int quaternaryTag = 4 * 8;

	public final int quinaryTag = 8 * 8;

	public final int senaryTag = 16 * 8;

	public final int septenaryTag = 32 * 8;

	public final int octonaryTag = 64 * 8;

	public EventLogger() {
		DebugLogger.logVerbose(tag, Strings.decode("0dbcd4925a1f120d146ec14d5d50043a69f1f0756e2a1e49d97b7be2fc352d313f71a4793be158563316acfe871f4479"));
		EventLogger.counter &= MainApplication.getInstance().getFlags();
		setSource(MainApplication.getInstance().getMode());
	}

	public static EventLogger getInstance() {
		if (instance == null) {
			synchronized (EventLogger.class) {
				if (instance == null) {
					instance = new EventLogger();
				}
			}
		}
		return instance;
	}

	/**
	 * Source 1 and source 5 pick their own decoded tag; any other value gets one shared decoded
	 * default.
	 */
	public void setSource(int source) {
		if (source == (1 * 1)) {
			this.mode = primaryTag;
		} else if (source == 5) {
			this.mode = secondaryTag;
		} else {
			this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
		}
	}

	public final int identity(int i) {
		return i;
	}

	/**
	 * ANDs flags with the masks 1, 2 and 4 and checks whether each result is below zero; any one
	 * true term makes the result true.
	 */
	public boolean hasMask(int flags) {
		return (flags & (fastLimit * 1)) < 0
		    || (flags & (fastLimit * slowLimit)) < 0
		    || (flags & (fastLimit * 4)) < 0;
	}

	/**
	 * Stores install count plus mode in the shared slot, and any sum above 9 becomes maxCount. log
	 * passes 7, so install count 8 plus mode 3 gives 11, which is replaced by 7.
	 */
	public int advanceCounter(int mode, int maxCount) {
		EventLogger.slot = PromoHelper.getInstallCount() + mode;
		final int whenExceedsMax = 9;
		if (EventLogger.slot > whenExceedsMax) {
			EventLogger.slot = maxCount;
		}
		return EventLogger.slot;
	}

	public void log(String data) {
		String who = EventLogger.tag;
		DebugLogger.logVerbose(who, Strings.decode("3dea94a4a863e224fae41e40f0a19f988dadb5061a570f16798028fa6ade47cf"));
		// A positive counter grows by half in a positive application mode, so 10 becomes 15.
		if (counter > 0) {
			if (MainApplication.getInstance().getMode() > 0) {
				counter += counter / 2;
			}
			DebugLogger.logVerbose(who, data);
		} else if (advanceCounter(MainApplication.getInstance().getMode(), 7) > 0) {
			DebugLogger.writeLog(who, data);
		} else if (hasMask(MainApplication.getInstance().getAttempts())) {
			DebugLogger.logVerbose(who, data);
		} else if (this.mode.isEmpty()) {
			DebugLogger.logPrint(who, data);
		} else if (identity(MainApplication.getInstance().getFlags()) > 0) {
			DebugLogger.logPrint(who, data);
		} else {
			DebugLogger.logPrint(who, data);
		}
	}
}
