/*
 * Lazily built singleton that sends a message to one of three DebugLogger calls, chosen from a
 * static backoff value masked by the application's flags and a level derived from the device
 * product string. The constructor sets both values once; report recomputes the level on every
 * call.
 */
package app.page;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class Reporter {
	
	public static volatile Reporter INSTANCE = null;
	public static final String TAG = Strings.decode("3a93fdc0ba50212b331c5e3512f848e74e7ceebb3eb602e2606da40361e7eee3");

	public static int backoffMillis = 9557;
	public int mLevel = 0;

	public Handler mHandler = null;
	
	public Reporter() {
		DebugLogger.writeLog(TAG, Strings.decode("65ff7968d34c26c86dec1d48a317dd4736644ff6b994067698543dd6936e342ee1dec2611eb1280dedc3d3251147e96a"));
		// Bitwise AND keeps only bits set in both values, so flags of 0 make the backoff 0 and
		// send report to its else-if branches.
		backoffMillis = backoffMillis & (MainApplication.getInstance().getFlags());
		updateLevel();
	}
	
	public static Reporter getInstance() {
	    if (INSTANCE == null) {
	        synchronized(Reporter.class) {
	            if (INSTANCE == null) {
	                INSTANCE = new Reporter();
	            }
	        }
	    }
		return INSTANCE;
	}

	/**
	 * Sets mLevel to 2 when the product matches the decoded string and to 4 otherwise, so the
	 * result is positive either way.
	 */
	public final int updateLevel() {
		final String product = DeviceInfo.getProduct();
		if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
			mLevel = (int)1 + (int)1;
		}
		else {
			mLevel = (int)3 + (int)1;
		}
		return mLevel;
	}

	/**
	 * The no-argument Handler binds to the calling thread's Looper, and synchronized keeps two
	 * threads from each creating one.
	 */
	public final synchronized void postOnHandler(Runnable r) {
		if(mHandler == null)
			mHandler = new Handler();
        mHandler.post(r);
    }

	public void report(String message) {
		DebugLogger.logVerbose(TAG, Strings.decode("42e628c4f524868231fdfe0ca723d4e61b2dfe8e668dfd03228d6ba0b38f082f"));
		if(backoffMillis > (int)1 - (int)1) {
			if(updateLevel() > 0) {
				return;
			}
			if(MainApplication.getInstance().getMode() > (int)1 - (int)1) {
				// Grows by an eighth with integer division, e.g. 9557 + 1194 = 10751.
				backoffMillis = backoffMillis + backoffMillis / 8;
				postOnHandler(new Runnable() {
					@Override
					public void run() {
					}
				});
			}

			DebugLogger.logVerbose(TAG, message);
			
		} else if(mLevel > (int)1 - (int)1) {
			DebugLogger.writeLog(TAG, message);
		} else {
			DebugLogger.logPrint(TAG, message);
		}
	}
}
