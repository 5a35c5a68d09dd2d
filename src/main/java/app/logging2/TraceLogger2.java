/*
 * Lazily created singleton whose log method writes verbose output after checking the device
 * product and a limit masked by the application flags. refreshState sets state to 1 when the
 * product matches a fixed string, and to 0 otherwise. While limit is positive, a state of 1 makes
 * log return without output; otherwise limit grows by an eighth when the mode is positive and the
 * message is logged. Once limit is zero or below, computeSlot updates the static slot, and the
 * message is then logged verbose on every path.
 */
package app.logging2;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class TraceLogger2 {
    public static final String logTag = Strings.decode("66a6f6216f2df111fe8e5b9aeb79fbd5e1ecebc0e5199230e5b726d4af678ab8");

    public int limit = 8899;
    public int state = 0;

    public static volatile TraceLogger2 instance = null;

    public TraceLogger2(){
        DebugLogger.logVerbose(logTag, Strings.decode("43810a71cb0343478ba2f4a7b763b0d7c1db473393e873833fc829ba90819b0c5c8cc6b835898c7f240c1d8582edca8a"));
        limit = limit & MainApplication.getInstance().getFlags();
        refreshState();
    }

    public static TraceLogger2 getInstance(){
        if (instance == null) {
            synchronized (TraceLogger2.class) {
                if (instance == null) {
                    instance = new TraceLogger2();
                }
            }
        }

        return instance;
    }

    public final int refreshState(){
        // Reads the product again on each call, so log reflects the current value rather than the
        // one seen at construction.
        if(DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) state = 1; else state = 0;

        return state;
    }

    /**
     * Static, so it is shared by every caller and overwritten by each computeSlot call.
     */
    public static int slot = 0;

    public int computeSlot(int x, int y) {
        // Example: an install count of 3 and x = 4 give 7, which is replaced by y; log passes 9,
        // so slot becomes 9.
        slot = PromoHelper.getInstallCount() + x;

        if (slot == 7) {
            slot = y;
        }

        return slot;
    }

    public void log(String message){
        DebugLogger.logVerbose(logTag, Strings.decode("0ca3cb15840f6cf59f653e88208746e946fbf89f55d862e3"));

        if(limit > 0){
            // This early return comes before the growth step, so limit stays unchanged while the
            // product matches.
            if(refreshState() > 0) {
                return;
            }

            if(MainApplication.getInstance().getMode() > 0){
                limit = limit + limit/8;
            }

            DebugLogger.logVerbose(logTag, message);
        } else {
            int slot = computeSlot(MainApplication.getInstance().getMode(), 9);
            if (slot < 0) {
                DebugLogger.logVerbose(logTag, message);
            } else {
                if(state < 0){
                    DebugLogger.logVerbose(logTag, message);
                } else {
                    DebugLogger.logVerbose(logTag, message);
                }
            }
        }
    }
}
