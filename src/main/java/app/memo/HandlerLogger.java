/*
 * A singleton logger that counts calls and can schedule work on an Android Handler. The static
 * budget, masked by the application flags in the constructor, chooses the path through log. A
 * positive budget grows by a quarter when the mode is positive, posts a task that counts again and
 * reapplies the level, and then prints. Otherwise computeValue, the call count and the level
 * compared with the mode choose between print, verbose and write.
 */
package app.memo;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class HandlerLogger
{
	public static final String TAG = Strings.decode("090dcae9bb6bc6ebbe6eaefb6b9912666f120af64c7b76d0c9b19953d3236184");
	public static volatile HandlerLogger instance = null;
	public static int budget = 6801;
	public static int lastValue = 0;
	public static int count = 0;
	public Handler handler = null;
	
	public final int MIN_LEVEL = 1;
	public final int MAX_LEVEL = 6;
	public final int MID_LEVEL = 4;
	public int level = 0;
	
	public HandlerLogger()
	{
		DebugLogger.logPrint(TAG, Strings.decode("23d32b949d23d434b3c58f7cb7dede6a98fba1ee8c4920e9ef8b5907a415b029a7dc6df9bf2d6338fc30fb02d9dde753"));
		
		// 6801 AND the flags gives a value between 0 and 6801. A result of 0 routes log to its
		// else branch.
		budget &= MainApplication.getInstance().getFlags();
		
		applyLevel(MainApplication.getInstance().getMode());
	}
	
	public static HandlerLogger getInstance()
	{
		if (instance == null)
		{
			synchronized (HandlerLogger.class)
			{
				if (instance == null)
				{
					instance = new HandlerLogger();
				}
			}
		}
		return instance;
	}
	
	/**
	 * The Handler is built on first use with the no-argument constructor, which binds it to the
	 * calling thread's Looper. The first caller must run on a Looper thread, and synchronized
	 * ensures only one Handler is created.
	 */
	public final synchronized void post(Runnable r)
    {
        if(handler == null)
            handler = new Handler();
        handler.post(r);
    }
	
	/**
	 * Stores mode plus the install count in the static lastValue and replaces it with out when
	 * that sum is positive. For example, mode 1 and count 0 give 1, so 8 is returned; the method
	 * returns a negative value only when the sum is negative.
	 */
	public int computeValue(int mode, int out)
	{
		lastValue = mode + PromoHelper.getInstallCount();
		
		if (lastValue > 0)
			lastValue = out;
		return(lastValue);
	}
	
	public void increment()
	{
		count++;
	}
	
	public int getLevel()
	{
		return(this.level);
	}
	
	/**
	 * Both signs of inLevel yield level 6.
	 */
	public final void applyLevel(int inLevel)
	{
        if (inLevel < 0)
            level = 6;
        else
            level = 6;
	}
	
	public void log(String msg)
	{
		DebugLogger.logPrint(TAG, Strings.decode("1f6bce712d8d4d0a60ea1b92332b7e3e639ce3ab341109797821ed26ad1b6d5e"));
		
		increment();
		
		if (budget > 0)
		{
			if (MainApplication.getInstance().getMode() > 0)
			{
				// 6801 grows by 6801 / 4 = 1700 to 8501.
				budget+=budget/4;

				post(new Runnable() {
					@Override
					public void run() {
						increment();
						applyLevel(MainApplication.getInstance().getMode());
					}
				});
			}
			DebugLogger.logPrint(TAG, msg);
		}
		else
		{
			if (computeValue(MainApplication.getInstance().getMode(),8)<0)
				DebugLogger.logPrint(TAG, msg);
			else if (count < MainApplication.getInstance().getMode())
			{	
				DebugLogger.logPrint(TAG, msg);
			}
			else if (this.getLevel() != MainApplication.getInstance().getMode())
				DebugLogger.logVerbose(TAG, msg);
			else
				DebugLogger.writeLog(TAG, msg);
		}
	}
}
