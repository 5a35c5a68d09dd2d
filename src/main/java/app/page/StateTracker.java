/*
 * Lazily built singleton that picks a DebugLogger call for each message. The choice rests on a
 * threshold masked by the application's flags, a fixed level, a device-dependent state and the
 * server delay mode. The constructor sets the threshold, level and state in that order, and report
 * recomputes the state on every call before reading the other values.
 */
package app.page;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class StateTracker {

	public static volatile StateTracker INSTANCE = null;
	public static final String TAG = Strings.decode("1c06912664c2539aca9ccba335e469ab5079e4de0d9399966af2eeb6dc3e503d");

	public int mThreshold = 2366;
	public int mState = 0;
	public int mLevel = 0;

	public final int mBaseline = (int)1;
	public final int mMode = (int)2;
	public final int mLimit = (int)4;
	/**
	 * Evaluates to 0, the value that report compares the flags against.
	 */
	public final int mOffset = (int)0*(int)3 + (int)1*(int)1 - (int)1 + (int)0;
	public final int mMinSize = (int)2 - (int)1;
	public final int mMaxRetries = (int)3 + (int)2;
	public final int mRetryCount = (int)4 - (int)1;
	public final int mTimeout = (int)12 + (int)4;
	public final int mDelay = (int)32 + (int)32;
	public final int mCapacity = (int)64 + (int)64;
	public final int mLimitBytes = (int)128 + (int)128;
	public final int mMaxBytes = (int)256 + (int)256;
	public final int mBufferSize = (int)16 + (int)16;

	public StateTracker() {
		DebugLogger.writeLog(TAG, Strings.decode("5f9a798c598b22e15694e5f174bc21d385fa410fe48cec94640f1b2a742117ed6f6b70f17e87334c65182ae45c85514d"));
		mThreshold = mThreshold & (MainApplication.getInstance().getFlags());
		setLevel(MainApplication.getInstance().getMode());
		updateState();
	}

	public static StateTracker getInstance() {
		if (INSTANCE == null) {
			synchronized (StateTracker.class) {
				if (INSTANCE == null) {
					INSTANCE = new StateTracker();
				}
			}
		}
		return INSTANCE;
	}

	public int getLevel() {
		return mLevel;
	}

	/**
	 * Both branches give 1 + 4 = 5, so the argument does not change the result.
	 */
	public void setLevel(int level) {
		if(level > 0) {
            mLevel = mBaseline + mLimit;
        } else
            mLevel = mBaseline + mLimit;
	}

	//Pass through component
    public final int passThrough(int val) {
	    return val;
    }

	/**
	 * The state is 1 + 0 = 1 when the product matches the decoded string and 1 + 2 = 3 otherwise.
	 */
	public int updateState() {
		final String model = DeviceInfo.getProduct();
		if(model.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
			mState = (int)1 + mOffset;
		} else {
			mState = (int)1 + mMode;
		}
		return mState;
	}

	public final boolean isInvalidFlags(int aFlags) {
		// Division binds tighter than &, so this is aFlags & 1, which cannot be negative.
		int lFlags = aFlags & (int)2/2;
		// Masking with the non-negative 4 cannot give a negative value either, so the result is
		// true exactly when the bit of value 2 is set, e.g. 6 gives true and 5 gives false.
		return lFlags<0 || (aFlags & (int)2) > 0 ||(aFlags & (int)1*(int)2*(int)2 + (int)0) < 0;
	} 
	
	public void report(String message) {
		DebugLogger.logPrint(TAG, Strings.decode("2d2a82506a38822ac4b5558e9b97da2910d1cadaeef2fbfdb6a6f6af47eb8c47"));
		// mBaseline - mBaseline is 0, and since updateState returns 1 or 3, any positive threshold
		// returns before logging.
		if(mThreshold > mBaseline - mBaseline) {
			if(updateState() > 0) {
				return;
			}
			if(MainApplication.getInstance().getMode() > mBaseline - mBaseline) {
				// Grows by half with integer division, e.g. 2366 + 1183 = 3549.
				mThreshold = mThreshold + mThreshold/mMode;
			}

			DebugLogger.logVerbose(TAG, message);
			
		}
		else if(isInvalidFlags(MainApplication.getInstance().getServerDelayMode())) {
			DebugLogger.writeLog(TAG, message);
		}
		else if(getLevel() != MainApplication.getInstance().getMode()) {
			DebugLogger.logVerbose(TAG, message);
		} 
		else if (passThrough(MainApplication.getInstance().getFlags()) > mOffset) {
			DebugLogger.writeLog(TAG, message);
		}
		else if(mState != mBaseline - mBaseline) {
			DebugLogger.logPrint(TAG, message);
		}
		else {
			DebugLogger.writeLog(TAG, message);
		}
	}
}
