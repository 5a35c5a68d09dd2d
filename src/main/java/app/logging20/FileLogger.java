/*
 * Singleton that logs each message through logVerbose or logPrint, and writes its own opening line
 * through writeLog. The constructor masks budget with the application flags, sets level and picks
 * a target tag from the application mode, all before getInstance publishes the instance. log
 * compares level with the application mode and checks whether target is empty.
 */
package app.logging20;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FileLogger {

	public static final String tag = Strings.decode("01306bff4e0fc6362765357c9064ebe78fc52e75b152928e2c75957988dee2f3");

	public static volatile FileLogger instance = null;

	public String target;

	public int budget = 4252;

	public final String primaryTag = Strings.decode("3ab60ec41f22fb53876b5edb81f24dce9f35ddb57ff7e8b08660bc9ed03386fe94940aa7120c689ec783dde206c93effd06f56851948c334e023bbb719fb850ba084396941f1490401063f3b9d5fb30211c3e24c3e67e7b60a8bf211b4cebfda36d0c510263d1ba28c805c8e0c77262b00e2c96539fe5b11");

	public final String secondaryTag = Strings.decode("04fc62c805c3ea5453c4e19a5424e5c4633f3702b99d6203");

	public final String tertiaryTag = Strings.decode("444a8baade0d5abbadb1ad43a2a58d88e13204c443e356f92a700509abe483f22b9628cd356a42f544e9bb21d00aebf3324cd54742700b3e049793b4f4f8e71d");

	public int level = 0;

	public final int fastLimit = 3 * 2;

	public final int slowLimit = 1 * 2;

	public final int fullLimit = 2 * 2;

	public FileLogger() {
		DebugLogger.logVerbose(tag, Strings.decode("2836104816c3ecb53ad7adeecb2eb67b34d229a611898e9291d2288208163631dda1ed1860bc82ffc777ac517fd1544a"));
		budget &= MainApplication.getInstance().getFlags();
		setRetryLimit(MainApplication.getInstance().getMode());
		setTarget(MainApplication.getInstance().getMode());
	}

	public static FileLogger getInstance() {
		if (instance == null) {
			synchronized (FileLogger.class) {
				if (instance == null) {
					instance = new FileLogger();
				}
			}
		}
		return instance;
	}

	/**
	 * Both branches assign fastLimit, so level is 6 for any limit.
	 */
	public final void setRetryLimit(int limit) {
		if (limit < 0) {
			this.level = fastLimit;
		} else {
			this.level = fastLimit;
		}
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Targets 1, 3 and 4 each pick their own decoded tag; any other value gets one shared decoded
	 * default.
	 */
	public final void setTarget(int target) {
		if (target == 1) {
			this.target = primaryTag;
		} else if (target == 3) {
			this.target = secondaryTag;
		} else if (target == 4) {
			this.target = tertiaryTag;
		} else {
			this.target = Strings.decode("4015b9a472359f0a700fe13419af917c");
		}
	}

	public void log(String data) {
		String who = FileLogger.tag;
		DebugLogger.writeLog(who, Strings.decode("12fd26946dbf467888396a9060d45318a5245e839424f0bb937fd9075a8f24d0"));
		// A positive budget grows by half in a positive application mode, so 10 becomes 15.
		if (budget > 0) {
			if (MainApplication.getInstance().getMode() > 0) {
				budget += budget / 2;
			}
			DebugLogger.logVerbose(who, data);
		} else if (getLevel() != MainApplication.getInstance().getMode()) {
			DebugLogger.logPrint(who, data);
		} else if (this.target.isEmpty()) {
			DebugLogger.logVerbose(who, data);
		} else {
			DebugLogger.logPrint(who, data);
		}
	}
}
