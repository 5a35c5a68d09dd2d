/*
 * Lazily creates one shared logger. On construction it masks its static budget with the
 * application flags, fixes a level, picks a label from the mode and resolves a mode from the
 * device product. log then walks a chain of checks in order: a positive budget writes and may grow
 * the budget. Otherwise, updateCounter, the stored level, the label and resolvedMode each get a
 * turn to choose between write, print and verbose output. The counter is static and shared, while
 * label and level stay as set in the constructor; resolvedMode is refreshed by resolveMode, which
 * log reruns on the budget path.
 */
package app.logging.status;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class StatusLogger {
    public static volatile StatusLogger instance;
    public static final String LOG_TAG = Strings.decode("7bb8f1b63a0fc48450b82f85c5af530b55f85b155ed7a925e62a60f6d23075ff");

    public static int budget = 7429;

    /**
     * Set by updateCounter to the sum of a level and the install count, or to def when that sum
     * exceeds 9.
     */
    public static int counter = 0;

    public final int VALUE_A = 1;
    public final int VALUE_B = 5;
    public final int VALUE_C = 2;
    public final int VALUE_D = 3;

    /**
     * Equals 4; selectLabel compares the mode against it.
     */
    public final int VALUE_E = 1 << 2;

    public final String LABEL_A = Strings.decode("3506fd6e087eb7ed55108928ca1cce28e352285ccdfe7c901fb81b665832384cbeccd4cf444ba30f95cc84947307199cf49746deb3cb4a3e9f175ceda03b94f7dade3ad317b9330a");
    public final String LABEL_B = Strings.decode("49dda7ca0a1c647aaeb44ad596e35d5b720efba560a46579d42828d09c492369aa0f7501a4e0b553e99d224241e6cfd97840412a72957128d67950091cf6927ffdf037920dc90504bc3adf2e1fa1c474a4d710ecf1beac411fb15244295ecdfa");
    public final String LABEL_C = Strings.decode("3bf25edd98fcd6a72357e4c2705fbca3fc704ab433f8f0a2a7a6e59df9ba0be5bc97ca2605775c219c3532a6731f8127d84909eada3ebffc28e7b5139f3091ec4b2bea2a8b4291bd6deaef6c1c999c1c05a210cef6312faa");

    /**
     * Set once by selectLabel in the constructor; every branch there assigns a string.
     */
    public String label;

    public int level = 0;
    public int resolvedMode = 0;

    public StatusLogger() {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("163c435cf22b7348056fac4224c347be8c379944850391dd14b224d0b1b741fb712aa7ed74ae0184b43ab47217d2d00a"));
        budget &= MainApplication.getInstance().getFlags();

        // Both branches of setLevel store VALUE_B, so level is 5 whatever the mode.
        setLevel(MainApplication.getInstance().getMode());
        selectLabel(MainApplication.getInstance().getMode());

        resolveMode();
    }



    public static StatusLogger getInstance() {
        if (instance == null) {
            synchronized (StatusLogger.class) {
                if (instance == null) {
                    instance = new StatusLogger();
                }
            }
        }
        return instance;
    }

    public int getLevel(){
        return level;
    }

    /**
     * Sets resolvedMode as well as returning it: VALUE_A (1) when the product matches, otherwise
     * VALUE_B (5).
     */
    public final int resolveMode(){
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            resolvedMode = VALUE_A;
        } else {
            resolvedMode = VALUE_B;
        }
        return resolvedMode;
    }

    /**
     * The parameter shadows the level field, and the sum goes into the static counter. Sums above
     * 9 become def: with def 7, a sum of 12 returns 7, while a sum of 4 returns 4.
     */
    public final int updateCounter(int level, int def){

        counter = level + PromoHelper.getInstallCount();

        if (counter > 9){
            counter = def;
        }

        return counter;
    }

    public void setLevel(int level) {
        if (level > 0) {
            this.level = VALUE_B;
        } else {
            this.level = VALUE_B;
        }
    }

    public final void selectLabel(int mode){
        // Modes 1, 2 and 4 each get their own label; any other mode, including 0, gets the
        // default.
        if(mode == VALUE_A){
            label = LABEL_A;
        } else if (mode == 2){
            label = LABEL_B;
        } else if (mode == VALUE_E){
            label = LABEL_C;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String message) {

        DebugLogger.logPrint(LOG_TAG, Strings.decode("3cf96de6d590dcb433dd5929eb11686bfd186838c43a8d02ae608590dd92e9c2"));

        if (budget > 0){
            // resolveMode always returns 1 or 5, so while budget is positive this goes on to write.
            if (resolveMode() <= 0){
                return;
            }
            if (MainApplication.getInstance().getMode() > 0){
                // For example, 4000 becomes 5000.
                budget += budget / 4;
            }
            DebugLogger.writeLog(LOG_TAG, message);
        } else if (updateCounter(MainApplication.getInstance().getMode(), 7) > 0){
            DebugLogger.writeLog(LOG_TAG, message);
        } else if (getLevel() != MainApplication.getInstance().getMode()){
            DebugLogger.logVerbose(LOG_TAG, message);
        } else if (!label.isEmpty()){
            DebugLogger.logPrint(LOG_TAG, message);
        } else {
            if (resolvedMode != 0){
                DebugLogger.writeLog(LOG_TAG, message);
            } else{
                DebugLogger.logPrint(LOG_TAG, message);
            }
        }
    }
}
