/*
 * Singleton that logs each message through one of three DebugLogger calls, chosen by an ordered
 * chain of checks over the shared counter, the mode string and the application's mode, scale and
 * flags. The constructor masks counter with the application flags and maps the application mode to
 * a tag. post creates one Handler the first time it is needed and queues runnables on it.
 */
package app.logging20;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class AsyncLogger {

	public static final String tag = Strings.decode("7e157a87640339a7507f1ba2356edf3f7b1d49cfff532c5529047ef90b15ea43");

	public static volatile AsyncLogger instance = null;

	public String mode;

	public static int counter = 9355;

	public double ratio = 1.87;

	public final String liveTag = Strings.decode("509df74990bc7937a642751911fcd8ee13104f5adf38b0176a9ae162380d5ef7b08a701e697165049dd4f79771a85979ed99591406bdb7981962f215f17ee0d0f056efa9a49c2d8548d29b31b12de808");

	public final String stagingTag = Strings.decode("206f74a9573c8cef3e806ce311b0c4febcc9c17a9cdf10429e153a5496718a2ba160fb26428a3537deb2c54c00b483f9f9ec19358a419b1818b458a8b5bd431355d53d726357788677708e11c05b15aae0818a48b2e45187");

	public final String debugTag = Strings.decode("4915583f5ffef83b6ff702b46130ca375d11a7b4d252ae77e26bce97e853ce761e5af954a73604444ed4314a88ce2b6688ee198c9df1f6400fc8f2e6369dbd6ef6a21366a7cb4afdd5f7dafea5a4b382bb25c6690e0435748bedcb6c3561a6c2ce74f2f80bfbf3ee72b8d68eb52f5ccf");

	/**
	 * Created on the first post call, not in the constructor; the no-argument android.os.Handler
	 * constructor binds to the calling thread's Looper, so the thread of the first post decides
	 * where later runnables run.
	 */
	public Handler handler = null;

	public final int smallLimit = 16;

	public final int mediumLimit = 32;

	public final int largeLimit = 64;

	public final int xlargeLimit = 128;

	public final int xxlargeLimit = 256;

	public final int hugeLimit = 512;

	public AsyncLogger() {
		DebugLogger.logVerbose(tag, Strings.decode("1eda4e6b724f226f173774671137f431e104f206c3947fa68a636a9037d42617d314875684f57e3a3f6675d88eb8b01c"));
		AsyncLogger.counter &= MainApplication.getInstance().getFlags();
		setSource(MainApplication.getInstance().getMode());
	}

	public static AsyncLogger getInstance() {
		if (instance == null) {
			synchronized (AsyncLogger.class) {
				if (instance == null) {
					instance = new AsyncLogger();
				}
			}
		}
		return instance;
	}

	/**
	 * Sources 1, 5 and 6 each pick their own decoded tag; any other value gets one shared decoded
	 * default.
	 */
	public void setSource(int source) {
		if (source == 1) {
			mode = liveTag;
		} else if (source == 5) {
			mode = stagingTag;
		} else if (source == 6) {
			mode = debugTag;
		} else {
			mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
		}
	}

	public final double computeRatio(double s) {
		// Squares s, adds about 88.97 and divides by the application scale; with s = 2 and scale
		// 10 that is (4 + 88.97) / 10 ≈ 9.30. A zero scale gives infinity, which passes the 13.45
		// check in log.
		return ((s * s) + 88.97000122070312) / MainApplication.getInstance().getScale();
	}

	/**
	 * synchronized so that two threads posting at once cannot each create a Handler.
	 */
	public synchronized void post(Runnable r) {
		if (this.handler == null) {
			this.handler = new Handler();
		}
		this.handler.post(r);
	}

	public int identity(int a) {
		return a;
	}

	public void log(String data) {
		String who = AsyncLogger.tag;
		DebugLogger.logVerbose(who, Strings.decode("1627b7a910a5e7edbd19d68b74ffba0ab6f9726f093f24eedf3918c7ccef2888"));
		// With a positive counter and a positive application mode, counter grows by an eighth, so
		// 80 becomes 90, and an empty runnable is posted before the message is written.
		if (counter > 0) {
			if (MainApplication.getInstance().getMode() > 0) {
				counter += counter / 8;
				post(new Runnable() {
					@Override
					public void run() {

					}
				});
			}
			DebugLogger.writeLog(who, data);
		} else if (computeRatio(MainApplication.getInstance().getScale()) > 13.45) {
			DebugLogger.writeLog(who, data);
		} else if (!mode.isEmpty()) {
			DebugLogger.logVerbose(who, data);
		} else if (identity(MainApplication.getInstance().getFlags()) < 0) {
			DebugLogger.writeLog(who, data);
		} else {
			DebugLogger.logVerbose(who, data);
		}
	}
}
