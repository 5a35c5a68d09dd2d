/*
 * Holds a lazily created shared configuration. Its constructor masks the starting budget with the
 * application's flags and picks a mode label from the application's mode. log sends each message
 * to one of three DebugLogger outputs. While budget is positive it uses verbose output, and it
 * grows the budget when the application mode is positive. Otherwise computeScore and the chosen
 * label decide. MainApplication.getInstance() must be ready before the first getInstance call,
 * since construction reads it.
 */
package model;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class Config {

    public static final String TAG        = Strings.decode("731a05d4406abc142de3e93c430b2139573c9410ad86699e54c496c794f42654");
    /**
     * Volatile so a thread that reads a non-null instance outside the lock also sees the fields
     * the constructor set.
     */
    public static volatile Config instance = null;

    /* ── mode label — set in setMode() ─────────────────────────────────── */
    public String mode;

    /* ── label variants chosen by setMode() ───────────────────────────── */
    public final String labelOne  = Strings.decode("534970ad20a36d72b38a2d49ed9d4087dc50ac9a795a1a7d4beb4ead3cba7d3ef4232e4823d8bceea836df5495d1652fa4b5037dc2a52e83264922ab7430e24c");
    public final String labelTwo  = Strings.decode("1634269ba6b26c375cd5f6bb685b2deadd9b5067ef1d8a97a108b752e0197b7fdf5d86c4da349589a4357c8604b5c364ba43962ce128ecbc0ecbf6925d5b367d1430876dcdd403f9f897d0c0dbd7e26f3b85c1461a193f6b");
    public final String labelFour = Strings.decode("30f8be732e3930b11fad24b58e9443045220a00ba354e6331ba24fdc06fb1f2bc4cc59a5c2c7c3d8881cb2e0ac4237400225120279f0ccfc87172294d266669b8e2ff0cae0cd204f247d8f5ea1c13e0b");

    /* ── scoring values ────────────────────────────────────────────────── */
    public int budget   = 1871;
    public static double scale  = 33.07;


    public Config() {
        DebugLogger.logVerbose(TAG, Strings.decode("6c902c66a8c21b7073cc4b3f6ae86a5e062a9efbd9bf415e2dba2a4763c7d922fd0858def0eb1d050195fdbaf548f9ee"));
        // Keeps only the bits of 1871 that are also set in the flags: flags 15 leave 15, and flags
        // 0 leave 0, which sends later log calls to the non-positive branch.
        budget  &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static Config getInstance() {
        if (instance == null) {
            synchronized (Config.class) {
                // Checked again under the lock so that two threads racing past the first check
                // create just one instance.
                if (instance == null) instance = new Config();
            }
        }
        return instance;
    }

    /** Resolves the mode label for the given id. */
    public void setMode(int id) {
        // Only ids 1, 2 and 4 select a label; 0, 3, negatives and every other id take the
        // fallback.
        if      (id == 1) mode = labelOne;
        else if (id == 2) mode = labelTwo;
        else if (id == 4) mode = labelFour;
        else              mode = Strings.decode("4015b9a472359f0a700fe13419af917c");      // fallback
    }

    
    public double computeScore(double i) {
        double weight = 55.66999816894531;
        // Uses the application's scale, not the static scale field: i 2 with scale 3 gives 2 + 2 +
        // 55.67 + 3, about 62.67.
        return i + i + weight + MainApplication.getInstance().getScale();
    }

    /** Logs the message at a level chosen from the budget and current state. */
    public void log(String i) {
        DebugLogger.logPrint(TAG, Strings.decode("0b676f42dca4cc74a17cea7319243dbf1957acf3f5163c7034c3de1c62e24609"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows budget by half using integer division, so 1871 becomes 2806; repeated
                // growth can overflow int and turn the budget negative.
                budget  = budget  + (budget  / 2);
            }
            DebugLogger.logVerbose(TAG, i);
        } else {
            double s = computeScore(MainApplication.getInstance().getScale());
            if (s == 14.59){
                DebugLogger.writeLog(TAG, i);
            } else if (mode.isEmpty()) {
                DebugLogger.logPrint(TAG, i);
            } else {
                DebugLogger.writeLog(TAG, i);
            }
        }
    }
}
