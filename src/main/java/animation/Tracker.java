/*
 * Keeps one shared Tracker holding a static limit mask, a score and a state, and report picks
 * which DebugLogger call gets a string from them. The constructor masks limit with the application
 * flags and sets state from the device product. report reads limit first; otherwise it looks at
 * the score, the scale value and then the state.
 */
package animation;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class Tracker {

    public static final String TAG = Strings.decode("6ca8ff84003bde0180574f7b4992429af54759bbedab45411ff8c9c65bee9023");

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * Tracker.
     */
    public volatile static Tracker instance = null;

    public static int limit = 0x1ec9;
    public static double factor = 19.61;

    public int score = 0;
    public int state = 0;

    public Tracker() {
        DebugLogger.writeLog(TAG, Strings.decode("62445f692b48da5f677555d8738a643c3cc0279f73b17a84b4f968ff1d4fddad417af6954c51e4b788ae7c52994b9877"));
        // Static, so each construction narrows the shared mask again.
        limit &= MainApplication.getInstance().getFlags();
        resolveState();
    }

    public static Tracker getInstance() {
        if (instance == null) {
            synchronized (Tracker.class) {
                if (instance == null) {
                    instance = new Tracker();
                }
            }
        }

        return instance;
    }

    /**
     * Score is install count plus mode, raised to the xor argument when under 8: count 3, mode 2
     * gives 5, so xor is returned.
     */
    public int updateScore(int mode, int xor) {
        score = PromoHelper.getInstallCount() + mode;
        if (score < 8) {
            score = xor;
        }
        return score;
    }

    /**
     * State is 5 when the product name matches the decoded value, otherwise 9.
     */
    public int resolveState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 5;
        } else {
            state = 9;
        }
        return state;
    }

    /**
     * For scale 2 and an application scale of 1 this gives (4 + 59.29) × 1 ≈ 63.29.
     */
    public double scale(double scale) {
        return (scale * scale + 59.290000915527344) * MainApplication.getInstance().getScale();
    }

    public void report(String hash) {
        DebugLogger.logPrint(TAG, Strings.decode("6e1cc6ab66ed7f6ad65c28e264d02300b23d78a13f30849e"));
        if (limit > 0) {
            if (resolveState() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division grows the limit by an eighth, rounded down: 16 becomes 18.
                limit += limit / 8;
            }
            DebugLogger.writeLog(TAG, hash);
        } else {
            if (updateScore(MainApplication.getInstance().getMode(), 0x8) < 0) {
                DebugLogger.logPrint(TAG, hash);
            } else {
                // An exact double comparison, so only a result equal to 15.74 takes this branch.
                if (scale(MainApplication.getInstance().getScale()) == 15.74) {
                    DebugLogger.writeLog(TAG, hash);
                } else {
                    if (state < 0) {
                        DebugLogger.logPrint(TAG, hash);
                    } else {
                        DebugLogger.writeLog(TAG, hash);
                    }
                }
            }
        }
    }
}
