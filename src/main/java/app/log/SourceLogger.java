/*
 * Logs messages through DebugLogger after a fixed verbose trace line, picking write, verbose or
 * print output from a static size limit, the app mode, a counter mixed with the install count, a
 * ratio from the app scale and the current label. getInstance creates one instance lazily; the
 * constructor masks the size limit with the app flags and selects the label from the mode before
 * any message is logged. setLevel, resolveCounter, computeRatio and identity feed only the branch
 * taken when the size limit is not positive.
 */
package app.log;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton that logs messages at a level chosen from the current app state.
 */
public class SourceLogger {

    public static final String TAG = Strings.decode("0f52240969b9075cb1e790de0ac0f801b9ca70b11659c7d060d0d449dbf47284");

    public static volatile SourceLogger sourceInstance = null;

    /**
     * Static and shared; the constructor ANDs it with the app flags, so flags 0 give 0 and switch
     * logMessage to its else branch.
     */
    public static int sizeLimit = 9605;

    public static double ratio = 45.64;

    public String currentLabel;

    public int counter = 0;

    public final String labelOne = Strings.decode("1d53f4a05e4d1cf4542da354a759807bcd4cd55a2f4566fcefa1c1ddb7070e176915f0aa4f356351c4993df9038260f4fec8cc8d81bffa57");
    public final String labelTwo = Strings.decode("41eef32d611925f256b49acc82bca067dba96c31f98e7d60826ed8efdb69a39332c70d4e515d5a0d374e91b67a4cf4e64ea6afca15043046edf02ff61cfcff9bc2955702dcfdc17eec30468d4e48cda615ae56d5d695a99455635b6c27f47f4228d6c0b121248058");
    public final String labelThree = Strings.decode("6839ad1d82aedb38cb1445061a367ecb");
    public final  String labelFive = Strings.decode("460819327def4f80e8458cdde44ec7e69dca4fc0b5da037e6b202a4dd86681c9eff4ae8db1de6f6c69f46411872f94ef");

    public final int bufferSmall = 16;
    public final int bufferMedium = 32;
    public final int bufferLarge = 64;
    public final int bufferXl = 128;
    public final int bufferXxl = 256;
    public final int bufferMax = 512;



    public SourceLogger() {
        String debugMessage = Strings.decode("5f4183cbe3596d0fb2361399ea1fbe5840356307b09dc7a4317dd457aa19f2344c1b4b34e37524ea705c7b436d164611");
        DebugLogger.logPrint(TAG, debugMessage);
        sizeLimit &= MainApplication.getInstance().getFlags();
        this.setLevel(MainApplication.getInstance().getMode());
    }

    public static SourceLogger getInstance() {
        if(sourceInstance == null) {
            synchronized (SourceLogger.class) {
                if(sourceInstance == null) {
                    sourceInstance = new SourceLogger();
                }
            }
        }
        return sourceInstance;
    }

    /**
     * Modes 1, 2, 3 and 5 each select a label; mode 4 and any other value get the fallback string.
     */
    public final void setLevel(int level) {
        if(level == 1) {
            this.currentLabel = labelOne;
        } else if(level == 2){
            this.currentLabel = labelTwo;
        } else if(level == 3) {
            this.currentLabel = labelThree;
        } else if(level == 5) {
            this.currentLabel = labelFive;
        } else {
            this.currentLabel = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Also overwrites the counter field, so the field holds either 6 or the fallback after each
     * call.
     */
    public int resolveCounter(int count, int none) {
        counter = count + PromoHelper.getInstallCount();
        // Falls back to the second argument unless the sum is 6
        if(counter!=6) counter = none;
        return counter;
    }

    public final int identity(int data) {
        return data;
    }

    /**
     * r/r is 1 for any nonzero finite r, so with scale 1 the result is about 0.01816; a scale of 0
     * makes r/r NaN.
     */
    public final double computeRatio(double r) {
        return (r/r)/55.060001373291016 /  MainApplication.getInstance().getScale();
    }

    /**
     * Logs the message at a level chosen from the current app state.
     */
    public void logMessage(final String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("156cfb1fb487b3a77bf51e70c9b5bb934887b2801ab95a6135752fc2bdf81840"));

        if(SourceLogger.sizeLimit > 0) {
            if(MainApplication.getInstance().getMode() > 0) {
                // Adds half the limit but never more than the room left below Integer.MAX_VALUE,
                // so 9605 becomes 14407 and a value 10 below the maximum becomes the maximum.
                sizeLimit = sizeLimit + Math.min(sizeLimit / 2, Integer.MAX_VALUE - sizeLimit);
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            // The fallback 4 means resolveCounter returns 6 or 4, both positive, so this test
            // passes and the message goes out as verbose.
            if(resolveCounter(MainApplication.getInstance().getMode(), 4) >0) {
               DebugLogger.logVerbose(TAG, message);
            } else {
                double score = computeRatio(MainApplication.getInstance().getScale());
                if(score!=12.94) {
                    DebugLogger.logPrint(TAG, message);
                } else {
                    if(!currentLabel.isEmpty()) {
                        DebugLogger.logPrint(TAG, message);
                    } else {
                        int seedValue = identity(MainApplication.getInstance().getFlags());
                        if(seedValue > 0) {
                            DebugLogger.logPrint(TAG, message);
                        } else {
                            DebugLogger.logPrint(TAG, message);
                        }
                    }
                }
            }
        }
    }
}
