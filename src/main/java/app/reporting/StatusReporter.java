/*
 * Singleton that logs JSON report strings through DebugLogger at a level chosen from a limit, the
 * install count and its chosen endpoint. The constructor masks limit with the application's flags
 * and picks one of four decoded endpoints by the application's mode. While limit is positive,
 * report prints the JSON and grows the limit by a quarter when the mode is positive. Otherwise a
 * chain of tests chooses between writing the log and verbose logging.
 */
package app.reporting;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class StatusReporter {

    public static final String TAG = Strings.decode("14f7037cbc2c0242f0dd9a5821b3c89e388b8fcd8625f2b8d99c6ad396c139d4");

    // === Static === //
    public static volatile StatusReporter instance = null;

    // === Member variables === //
    public String endpoint;
    /**
     * Static and overwritten by every advanceCounter call.
     */
    public static int counter = 0;


    public final String endpointOne =
                            Strings.decode("691dc9e2f9707c05138520e4be0198ec78d9445e6a7aa823b15f8ac979d510b1e980ed8ea798aabcd7f858be937a9b81c6b13cf74289d5f29bb4b1636fba9f8e24f19bb4a3d83d1d91d10b70297fd7881ddcbbc3125ff617");
    public final String endpointTwo =
                            Strings.decode("031fa082d08740a2098f104dbf2c2b0a85eb18db14ad0f5b37bf7028995b4767361b9218a5800c54");
    public final String endpointThree =
                            Strings.decode("43092547b069c13f8b99dbe887df67fc4e61b49fd3913c2c82007550af5eb9254aa5b020a2a5d85d6e8a502131b86eeca62b2422d9c632f19f7a1962ff6858b0581893d359cdc72508b450e67ef12ac32c2559ccedcaea5637e005ea9f8f86c6e860d0021972b9c1cb39204b470f97f6");
    public final String endpointFour =
                            Strings.decode("249d34b3dbc362f7befaf68041ce8131721a21b548b3875e");
    public int limit = 5344;

    public StatusReporter() {
        DebugLogger.logVerbose(TAG, Strings.decode("71596bdbd4128fca49b91d484b33c0655352643cb3db8d148d0f9d563cf8c22dfce94522d3ee7aa4a54712302efd31da"));
        limit &= MainApplication.getInstance().getFlags();

        selectEndpoint(MainApplication.getInstance().getMode());
    }

    public static StatusReporter getInstance() {
        if (instance == null) {
            synchronized (StatusReporter.class) {
                if (instance == null) {
                    instance = new StatusReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1 to 4 map to the four endpoints in order, and any other mode gets a decoded default.
     */
    public void selectEndpoint(int mode) {
        if (mode == 1) {
            endpoint = endpointOne;
        } else if (mode == 2){
            endpoint = endpointTwo;
        } else if (mode == 3) {
            endpoint = endpointThree;
        } else if (mode == 4) {
            endpoint = endpointFour;
        } else {
            endpoint = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Sums below 9 fall back to defaultMode, so count 2 with mode 3 gives 5, which becomes
     * defaultMode.
     */
    public final int advanceCounter(int mode, int defaultMode) {
        counter = PromoHelper.getInstallCount() + mode;
        if (counter < 9) {
            counter = defaultMode;
        }
        return counter;
    }
    public void report(String strJson) {
        DebugLogger.logVerbose(TAG, Strings.decode("3dbfbc0511c4773fb71a6e2433d317a0e545092d48f4440dd7681f73e804f15a"));
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer quarter growth, so 100 becomes 125.
                limit += limit / 4;
            }
            DebugLogger.logPrint(TAG, strJson);
        } else if (advanceCounter(MainApplication.getInstance().getMode(), 4) > 0) {
            DebugLogger.writeLog(TAG, strJson);
        } else if (!endpoint.isEmpty()) {
            // Reached only when advanceCounter returned 0 or less and the endpoint is not empty.
            DebugLogger.logVerbose(TAG, strJson);
        } else {
            DebugLogger.writeLog(TAG, strJson);
        }
    }
}
