/*
 * A lazily created singleton that writes messages through DebugLogger under one tag. The
 * constructor logs once, masks the static capacity with the application's flags and sets level
 * from the device product. log picks a branch by the sign of capacity. When capacity is positive,
 * it resolves the level again and returns early if that level is above zero.
 */
package app.memo;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class DebugLog {
	public static final String TAG = Strings.decode("6bd021e121477a0b0f0ede616982b7f8b8068113d386cc08ea196406ddd244c2");
	public static volatile DebugLog instance = null;
	public static int capacity = 6159;

	public final int SIZE_16 = 0x10;
	public final int SIZE_32 = 0x20;//32
	public final int SIZE_64 = 0x40;
	public final int SIZE_128 = 0x80;
	public final int SIZE_256 = 0x100;
	public final int SIZE_512 = 0x200;
	
	public int level = 0;
	
	public DebugLog() {
		DebugLogger.writeLog(TAG,
				Strings.decode("23fa014ee5ae7d856889cf8e80c31c9e5b9b080bab10e9f1c0eb280e5cccf9480ddaa081310e0c65485fa560dcef7b16"));
		
		// capacity is static, so each construction narrows the shared value. Because 6159 is
		// positive, the AND result stays between 0 and 6159. Flags that share no bits with it
		// leave 0, which sends log to its else branch.
		capacity &= MainApplication.getInstance().getFlags();
		
		resolveLevel();
	}

	/**
	 * Double-checked locking: the volatile field makes the instance visible to other threads once
	 * it is assigned, and the lock keeps a second constructor from running.
	 */
	public static DebugLog getInstance() {
		if (instance == null) {
			synchronized (DebugLog.class) {
				if (instance == null) {
					instance = new DebugLog();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Sets level to 8 when the product equals the encoded name and to 6 otherwise, then returns
	 * the value it stored.
	 */
	public int resolveLevel()
	{
		if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")))
			level = 8;
		else
			level = 6;
		
		return level;
	}

	public final int passThrough(int in)
	{
		return(in);
	}

	public void log(String msg){
		DebugLogger.logVerbose(TAG, Strings.decode("3013dd5163f02a8760c13c6dab61f76dd2e6c3aff12a43e0239e739c52a0c906"));

		if(capacity > 0){
			int level = resolveLevel();
			if (level > 0) return;

			if(MainApplication.getInstance().getMode() > 0) {
				// Integer division grows capacity by an eighth, for example 6159 + 769 = 6928.
				capacity += capacity / 8;
			}
			DebugLogger.logVerbose(TAG, msg);
		}
		else{
			// Here capacity is 0 or less, and every inner branch logs the message verbosely.
			if (passThrough(MainApplication.getInstance().getFlags())>0)
			{
				DebugLogger.logVerbose(TAG, msg);
			}
			else if (level<0)
			{
				DebugLogger.logVerbose(TAG, msg);
			}
			else
				DebugLogger.logVerbose(TAG, msg);
		}
	}
}
