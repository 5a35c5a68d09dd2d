/*
 * Picks a DebugLogger method for each message from the instance count, a tag string chosen by
 * mode, the application flags and a factor derived from scale. The singleton constructor masks
 * count with the flags and sets tag from the current mode once. log either grows count by half and
 * logs verbosely, or compares computeFactor, tag emptiness and flags to choose writeLog, logPrint
 * or logVerbose.
 */
package app.relay;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class TagSink {

    public static volatile TagSink instance = null;
    public static final String TAG = Strings.decode("0b8e80a05a1a75ef75d284b3f1a439724d4b6486335119625bcf2516e6060e08");
    public int count = 2033;
    public double ratio = 63.48;
    public String tag;
    public final String labelA = Strings.decode("443a36114707a4768d3e4173b6f90e8c0cd430f4f25c2d3d3dc15bd131b0e07551d22041cb83c8718f7727c2644f8586882d5c091f9c2dc6a87abb1a38fd07f48ce8d36faa6cad5a");
    public final String labelB = Strings.decode("709edf967041872ce91a676d1eb27a866a568ff0f427179d61697f980220ae72137e4a1047687a77c83e502e0d936da5ba6d7c1c68a874ed70ce79022dd6aa4175fa2a674148b3b5f8a2a38df272be23");
    public final int codeA = 16;
    public final int codeB = 32;
    public final int codeC = 64;
    public final int codeD = 128;
    public final int codeE = 256;
    public final int codeF = 512;

    public TagSink() {
        DebugLogger.logPrint(TAG, Strings.decode("38cf9bf0a51099f4175f4b387bb835edf7724619f0e047101dfd6067753914ecf2601b262bcfb5c3725b0a3557cc6290"));
        // The AND keeps only the bits of 2033 that are set in flags. A result of 0 sends every log
        // call to the else branch.
        count = count & MainApplication.getInstance().getFlags();
        setTag(MainApplication.getInstance().getMode());
    }

    public static TagSink getInstance() {
        if (instance == null) {
            synchronized (TagSink.class) {
                if (instance == null) {
                    instance = new TagSink();
                }
            }
        }
        return instance;
    }

    /**
     * seed/seed is 1 for a nonzero finite seed, so the result is 1/31.57 + scale. Scale 20 gives
     * about 20.03, which is at least 12.76 and moves on to the tag check.
     */
    public final double computeFactor(double seed) {
        seed = seed / seed;
        return (seed / 31.57f) + MainApplication.getInstance().getScale();
    }

    /**
     * Mode 1 selects labelA and mode 4 selects labelB. Every other value gets a separate decoded
     * default.
     */
    public final void setTag(int value) {
        if (value == 1) {
            tag = labelA;
        }
        else if (value == 4) {
            tag = labelB;
        }
        else {
            tag = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int passThrough(int input) {
        return input;
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("3e41005274b24564c1573c419aece9d9c4480b1d9fbb4d4299a5715544b1f9c6"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half with integer division, for example 2033 to 3049. Repeated growth
                // can overflow int to a negative count.
                count = count + (count / 2);
            }
            DebugLogger.logVerbose(TAG, message);
        }
        else {
            double computed = computeFactor(MainApplication.getInstance().getScale());
            if (computed < 12.76) {
                DebugLogger.logVerbose(TAG, message);
            }
            else {
                // tag is set in the constructor, so it is non-null here whenever the instance came
                // from getInstance.
                if (!tag.isEmpty()) {
                    DebugLogger.writeLog(TAG, message);
                }
                else {
                    if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                        DebugLogger.writeLog(TAG, message);
                    }
                    else {
                        DebugLogger.logPrint(TAG, message);
                    }
                }
            }
        }
    }
}
