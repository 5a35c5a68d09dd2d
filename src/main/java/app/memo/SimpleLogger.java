/*
 * A singleton logger whose static budget is masked by the application flags at construction. log
 * writes a marker, then the message through writeLog while the budget is positive, growing it by
 * an eighth when the mode is positive; otherwise it logs verbosely.
 */
package app.memo;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SimpleLogger {
	public static final String TAG = Strings.decode("53e4419add3f1dac5dcbf9e93a5c26f83308f1dd6091db48b38285ac6ed5c4b3");
	public static volatile SimpleLogger instance = null;
	public static int budget = 6581;

	public SimpleLogger(){
		DebugLogger.logPrint(TAG, Strings.decode("2bf8ce94b125a37b24b1733846cb610a5f770a5e872f96b5f709481fdfa2d23259ffd52de7751f5ce4f65516ecd3c0ba"));
		
		// 6581 AND the flags gives 0 to 6581, and 0 routes every message to logVerbose.
		budget &= MainApplication.getInstance().getFlags();
	}

	public static SimpleLogger getInstance(){
		if(instance == null){
			synchronized(SimpleLogger.class){
				if(instance == null){
					instance = new SimpleLogger();
				}
			}
		}
		return instance;
	}

	public void log(String msg){
		DebugLogger.writeLog(TAG, Strings.decode("38f0bd73b0ff61ad4c6d24527becb4631b6eb2e0eedeafe4"));

		if(budget > 0){
			if(MainApplication.getInstance().getMode() > 0){
				// With integer division, 6581 grows by 822 to 7403.
				budget += budget / 8;
			}
			DebugLogger.writeLog(TAG, msg);
		}
		else{
			DebugLogger.logVerbose(TAG, msg);
		}
	}
}
