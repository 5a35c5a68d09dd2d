/*
 * Singleton that sends each message to one of three DebugLogger calls, chosen by an ordered chain
 * of checks. The constructor runs once through getInstance. It masks the shared counter with the
 * application flags, sets mode from the application mode and computes state from the device
 * product. log then reads counter, count, mode and state, and on every call also reads the
 * application's mode, scale and flags.
 */
package app.core3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class MessageLogger {

	public static final String tag = Strings.decode("774833d24726059043e71b97b21c2220b3234ad0e1fb7934c540e82c32500a48");

	public static volatile MessageLogger instance = null;

	public String mode;

	public static int counter = 5465;

	public int count = 0;

	public final String liveTag = Strings.decode("4cbfe9f1568425ed7e82c556c138576ff79dc91cfc5103010e691266b099bca1a6d8ea944186b790ba24101b78a77ba5c0107a35b407c73756b42ce98356ef1118320658b5f3ee97");

	public final String stagingTag = Strings.decode("3e8d28954927831da49656e58c75afc4ac435d7397c35653");

	public final String debugTag = Strings.decode("70ca7aba9455322a8d0d000d1b33b0fc11f76bd1aed5db2be0045db6eb2cdc3928196a61149274d68c82a3a8d6e86664");

	public static double ratio = 85.9;

	public final int smallLimit = 16;

	public final int mediumLimit = 32;

	public final int largeLimit = 64;

	public final int xlargeLimit = 128;

	public final int xxlargeLimit = 256;

	public final int hugeLimit = 512;

	public int state = 0;

	/**
	 * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
	 * the second check inside the lock stops two threads that both saw null from each building an
	 * instance; volatile makes the finished object visible to other threads.
	 */
	public static MessageLogger getInstance() {
		if (instance == null) {
			synchronized (MessageLogger.class) {
				if (instance == null) {
					instance = new MessageLogger();
				}
			}
		}
		return instance;
	}

	public MessageLogger() {
		DebugLogger.logVerbose(tag, Strings.decode("7d5344ad138cd5580a85d64d61bb6de04289a252ba5149a018029c96513212f793719924088b6371473490955456537f"));
		// AND keeps only the bits set in both values; with flags 0 the counter becomes 0, so log
		// skips its first branch from then on.
		MessageLogger.counter &= MainApplication.getInstance().getFlags();
		setMode(MainApplication.getInstance().getMode());
		resolveBucket();
	}

	/**
	 * Modes 1, 3 and 5 each pick their own decoded tag; any other value, including 0 or a negative
	 * one, falls back to one shared decoded default.
	 */
	public final void setMode(int mode) {
		if (mode == 1) {
			this.mode = liveTag;
		} else if (mode == 3) {
			this.mode = stagingTag;
		} else if (mode == 5) {
			this.mode = debugTag;
		} else {
			this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
		}
	}

	public double scaleValue(double s) {
		// s / s is 1 for any nonzero finite s, so the result is about 1 / 84.1 ≈ 0.0119 plus the
		// scale; s of zero gives NaN, which fails the 18.33 check in log.
		return ((s / s) / 84.0999984741211) + MainApplication.getInstance().getScale();
	}

	public final int identity(int a) {
		return a;
	}

	public final int resolveBucket() {
		// A matching product gives 256 / 32 = 8 and any other gives 7, so state is nonzero once
		// this has run.
		if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
			this.state = xxlargeLimit / 32;
		} else {
			this.state = 7;
		}
		return this.state;
	}

	public void log(String data) {
		String who = MessageLogger.tag;
		DebugLogger.logPrint(who, Strings.decode("146b2094412997be2bd1e55d9a935b6a9a558fbcfafbc39363237b23a5439035"));
		incrementCount();
		// Branches are tested in order and only the first match logs. A positive counter also
		// recomputes state, and a positive application mode grows counter by an eighth, so 64
		// becomes 72.
		if (counter > 0) {
			int sum = resolveBucket();
			if (sum <= 0) {
				return;
			}
			if (MainApplication.getInstance().getMode() > 0) {
				counter += counter / 8;
			}
			DebugLogger.writeLog(who, data);
		} else if (this.count < MainApplication.getInstance().getMode()) {
			DebugLogger.logVerbose(who, data);
		} else if (scaleValue(MainApplication.getInstance().getScale()) > 18.33) {
			DebugLogger.logVerbose(who, data);
		} else if (this.mode.isEmpty()) {
			DebugLogger.logPrint(who, data);
		} else if (identity(MainApplication.getInstance().getFlags()) > 0) {
			DebugLogger.logPrint(who, data);
		} else if (this.state != 0) {
			DebugLogger.logPrint(who, data);
		} else {
			DebugLogger.writeLog(who, data);
		}
	}

	public void incrementCount() {
		count++;
	}
}
