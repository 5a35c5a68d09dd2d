/*
 * Singleton that logs each message through logVerbose, writeLog or logPrint, chosen by an ordered
 * chain of checks. The constructor masks budget with the application flags, maps the application
 * mode to a target tag and sets flagState from the device product. log reads budget, flagState and
 * target, plus the application's mode, scale and attempts.
 */
package app.logging20;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class TraceLogger {

	public static final String tag = Strings.decode("5a615fb926a784bfa2d41d366f42f7d42d3c7ff7db6fb7db6103aa1de82e995f");

	public static volatile TraceLogger instance = null;

	public String target;

	public int budget = 9530;

	public double weight = 13.51;

	public final String primaryTag = Strings.decode("5f1a17b1dec9bbbd60d07822448d141d65a83e4cc6c92224b0617468393c3b4a1489ab66ffffe84ee5283ce3c93a548b993b4c5bcc881bceec115b59ed9b0ffee2d80200b7b5b8d3ad5e50954e55f280");

	public final String secondaryTag = Strings.decode("1f5516398610d34164b389e0e9efbd22");

	public final String tertiaryTag = Strings.decode("74f00ecd3b40f6a091d3a506564791bb960e827927f64493709a6f22ad6a5a5f892bd624a9055ecfa0e82764859e8f39572a6b4c6cdcdf81d9b9f4f2a3723087b85a6162bdab74b8ef85cfda7276225522b02979b91d365b");

	public final String quaternaryTag = Strings.decode("1ed1701100dafbe31d7c2c782e59efdf");

	public final int fastLimit = 1 * 1;

	public final int slowLimit = 1 * 2;

	public final int fullLimit = 1 * 4;

	public int flagState = 0;

	public TraceLogger() {
		DebugLogger.writeLog(tag, Strings.decode("5b8565b4a63f3ead72b6a3b981b00b26ebb2b03f68812db28201da2f4ef656107532986b691773d11b93d0e411241222"));
		budget &= MainApplication.getInstance().getFlags();
		setSource(MainApplication.getInstance().getMode());
		resolveBucket();
	}

	public static TraceLogger getInstance() {
		if (instance == null) {
			synchronized (TraceLogger.class) {
				if (instance == null) {
					instance = new TraceLogger();
				}
			}
		}
		return instance;
	}

	/**
	 * Sources 1, 2, 4 and 5 each pick their own decoded tag; any other value gets one shared
	 * decoded default.
	 */
	public void setSource(int source) {
		if (source == 1) {
			target = primaryTag;
		} else if (source == 2) {
			target = secondaryTag;
		} else if (source == 4) {
			target = tertiaryTag;
		} else if (source == 5) {
			target = quaternaryTag;
		} else {
			target = Strings.decode("4015b9a472359f0a700fe13419af917c");
		}
	}

	/**
	 * A matching product gives 4 * 2 + 1 = 9 and any other gives 5, so flagState is nonzero once
	 * this has run.
	 */
	public final int resolveBucket() {
		if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
			flagState = (fullLimit * 2) + 1;
		} else {
			flagState = 5;
		}
		return flagState;
	}

	/**
	 * The masks are 1, 2 and 4. The first term asks for a negative result and the other two for a
	 * positive one, so any attempts value with bit 2 or bit 4 set returns true; for example 6 & 2
	 * = 2.
	 */
	public boolean hasFlags(int flags) {
		return (flags & (fastLimit * 1)) < 0
		    || (flags & (fastLimit * slowLimit)) > 0
		    || (flags & (fastLimit * fullLimit)) > 0;
	}

	/**
	 * Returns 8.43 times s plus the application scale. log passes the scale itself, so a scale of
	 * 2 gives 16.86 + 2 = 18.86, which passes the 16.94 check.
	 */
	public double scaleWeighted(double s) {
		return s + (7.429999828338623 * s) + MainApplication.getInstance().getScale();
	}

	public void log(String data) {
		String who = TraceLogger.tag;
		DebugLogger.logPrint(who, Strings.decode("1fc35affb521c26398392d5d8ab46f72d0ee3a563be0d7cc441fe2ddff31b871"));
		// A positive budget first recomputes flagState as 5 or 9, so the early return is not
		// reached. In a positive application mode, budget then grows by a quarter, so 40 becomes
		// 50.
		if (budget > 0) {
			int sum = resolveBucket();
			if (sum <= 0) {
				return;
			}
			if (MainApplication.getInstance().getMode() > 0) {
				budget += budget / 4;
			}
			DebugLogger.logVerbose(who, data);
		} else if (scaleWeighted(MainApplication.getInstance().getScale()) > 16.94) {
			DebugLogger.logVerbose(who, data);
		} else if (hasFlags(MainApplication.getInstance().getAttempts())) {
			DebugLogger.writeLog(who, data);
		} else if (target.isEmpty()) {
			DebugLogger.logPrint(who, data);
		} else if (flagState == 0) {
			DebugLogger.logPrint(who, data);
		} else {
			DebugLogger.writeLog(who, data);
		}
	}
}
