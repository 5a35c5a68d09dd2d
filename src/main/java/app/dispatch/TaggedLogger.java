package app.dispatch;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton holding a label chosen by mode; it logs through DebugLogger based on budget, the
 * attempts bits and the label.
 */
public class TaggedLogger {

    public static final String TAG = Strings.decode("011ac36ed67a373c1fe0355d2a1918a978ec1ba938edc3508f4ed7d4396d87a2");

    public static volatile TaggedLogger instance = null;
    /**
     * Static budget is masked again by each new instance; flags of 0 leave 0.
     */
    public static int budget = 5999;

    public String label;
    public Handler handler = null;

    public final int codeOne = 1 * 1;
    public final int codeTwo = 1 << 1;
    public final int codeFour = 1 << 2;

    public final String textOne = Strings.decode("00a33e7671e4fb063519a6b1574280550867053e3fc4b7dfc91eaaba16bce7c00c60246bedda43c01737ea9504598cbd64452ef58da2b99a2eb3bb1b1931d4a1975b24e23ade229b");
    public final String textThree = Strings.decode("060c7da6fe8acbb1f2e2e6c3d6932784e1c146a83b639fc42e47ec027c6cc7b0fb0181e32ffe64e7c4f51ad41093991b05470231eca3c39fdf87fe22d1afece89fee5b8fdeb712788e2b50aa76719a4a");
    public final String textFour = Strings.decode("5633b983fd88f032d016c361a6a7e2f8e48312526231de94402b89c9dc90b75ba5eedc5b3ee8a617fad29bb4f18916898e9bcae7d7eedcb01f12276d2f52bf7d386964462649b35b1937c153f2c9b9957aa90c324ff2b69e");
    public final String textFive = Strings.decode("49c594a3d6e5143ff4c0fc6c4fbf3022a972de50707e6901fb3960d40e20a195");

    public static TaggedLogger getInstance() {
        if (instance == null) {
            synchronized (TaggedLogger.class) {
                if (instance == null) {
                    instance = new TaggedLogger();
                }
            }
        }
        return instance;
    }

    public TaggedLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("722fe58df4f49d4224034a58436367a6d16d561ba0c5f43eff4a9909c598b88bcab6881d87a7f6c65faed4318d609020"));
        budget = budget & MainApplication.getInstance().getFlags();
        setLabel(MainApplication.getInstance().getMode());
    }

    /**
     * True when bit 0 or bit 1 of testValue is set: 2 gives true, 4 gives false.
     */
    public final boolean isMaskSet(int testValue) {
        return (testValue & codeOne) > 0 || (testValue & codeTwo) > 0 || (testValue & codeFour) < 0;
    }

    /**
     * The first call creates the Handler on the caller's Looper; a thread without a Looper throws
     * there.
     */
    public final synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    /**
     * Modes 1, 3, 4 and 5 have their own text; every other mode, including 2 and negatives, gets
     * the default value.
     */
    public void setLabel(int modeVal) {
        if (modeVal == 1) {
            label = textOne;
        } else if (modeVal == 3) {
            label = textThree;
        } else if (modeVal == 4) {
            label = textFour;
        } else if (modeVal == 5) {
            label = textFive;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String text) {
        DebugLogger.logVerbose(TAG, Strings.decode("7c57a4d1dc5303443db8ec350fc36a375c49d90af49c9e41"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half with integer division: 5999 becomes 8998, so overflow into
                // negatives comes sooner than with smaller steps.
                budget += budget / 2;

                post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            DebugLogger.logPrint(TAG, text);
        } else {
            if (isMaskSet(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logVerbose(TAG, text);
            } else {
                // label is set in the constructor, so it is non-null here.
                if (label.isEmpty()) {
                    DebugLogger.writeLog(TAG, text);
                } else {
                    DebugLogger.logVerbose(TAG, text);
                }
            }
        }
    }
}
