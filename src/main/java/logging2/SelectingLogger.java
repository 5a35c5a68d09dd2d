/*
 * Logs under one tag, sending messages to logPrint while the static budget is positive and growing
 * that budget by half on each call in a positive app mode. Once the budget is zero or less, the
 * output depends on selectedValue, which the constructor chose from the app mode. An empty
 * selectedValue sends the message to writeLog, and any other value sends it to logVerbose.
 */
package logging2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Budget-based logger that falls back to a value chosen from the app mode
 * once the budget is used up.
 */
public class SelectingLogger {

    public static volatile SelectingLogger instance = null;

    public static final String tag = Strings.decode("3441efe7a5e99068f889dec1f35a39955d091d263627799fcbc5237c34ba2a34");
    public Handler handler = null;

    /**
     * Static, so each constructor run masks the shared value again; after masking it lies in
     * 0..4986.
     */
    public static int budget = 4986;

    public final String primaryValue = Strings.decode("028cef1e58d7d9d308fa88378e4447f6ef28b4e231e3d9d1233668af208a8d1b7b37080a3aaab4d33bd5ad223e3fda7721227cbc91f121b9");
    public final String secondaryValue = Strings.decode("0bd5d00a19685d68adba0079bf01667168482a9caa3fc6bd8f6d72057a1391dae709c0ba5cb8c338");
    public final String tertiaryValue = Strings.decode("2309122cc7886246b79d058a6ff7a32df6000edf47e30e1170617b9ae7654b612b82783fec4cb3578323c99d396f4613ea4cc2888593f3c8695a19a9e398f35446b7cea21a61a1c6bd93a35e654f5ac576ff645545b1916d");

    public String selectedValue;

    public SelectingLogger() {
        DebugLogger.writeLog(tag, Strings.decode("00bc266cf5f2c601c4006edab77cad8ca54118a97b2fda5b4657c2f0162f8989e1fa3a4be6db5afeddb8749899e4becb"));
        budget &= MainApplication.getInstance().getFlags();
        selectValue(MainApplication.getInstance().getMode());
    }

    public static SelectingLogger getInstance() {
        if (instance == null) {
            synchronized (SelectingLogger.class) {
                if (instance == null) {
                    instance = new SelectingLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 2 and 6 map to the three stored values; every other mode gets a separately decoded
     * default.
     */
    public void selectValue(int mode) {
        if (mode == 1) {
            selectedValue = primaryValue;
        } else if (mode == 2) {
            selectedValue = secondaryValue;
        } else if (mode == 6) {
            selectedValue = tertiaryValue;
        } else {
            selectedValue = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * synchronized, so only one Handler is created; the no-argument Handler constructor binds to
     * the calling thread's Looper and fails on a thread without one.
     */
    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void log(String message) {
        DebugLogger.logVerbose(tag, Strings.decode("5a9194880bf3ccdf0cce540bbe2fcc9b7b54a0adcb5eac5cb7d302f1849e19b8"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // For example, 100 becomes 150; repeated growth eventually passes
                // Integer.MAX_VALUE, wraps to a negative value and moves calls to the fallback
                // branch.
                budget += budget / 2;
                // The posted task has an empty body, but posting it still creates the handler on
                // first use.
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logPrint(tag, message);
        } else {
            if (selectedValue.isEmpty()) {
                DebugLogger.writeLog(tag, message);
            } else {
                DebugLogger.logVerbose(tag, message);
            }
        }
    }
}
