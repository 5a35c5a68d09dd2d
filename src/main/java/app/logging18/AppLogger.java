/*
 * Singleton logger with a static counter and a level text chosen from the app mode. The
 * constructor first fills the three mode texts, logs a banner, and only then calls processValue.
 * processValue masks the counter with the app flags and sets levelText. log prints a banner line
 * and then routes each message through a chain of checks on counter, install count, scale and
 * attempts, where the first match wins.
 */
package app.logging18;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class AppLogger {
    public static volatile AppLogger instance = null;
    public static final String TAG = Strings.decode("5d83bc1f32f147bfa1416306320ceafa7ab2b17e0e741c63ed0a0193582d4cb1");
    public String levelText;
    public int lastCount = 0;

    /**
     * Static, yet changed only through the singleton's construction and log calls.
     */
    public static int counter = 5878;
    public static double factor = 57.67;

    public final int flag1 = 1;
    public final int flag2 = 2;
    public final int flag4 = 4;
    public final String modeOneText;
    public final String modeTwoText;
    public final String modeSixText;

    public AppLogger() {
        // These assignments must stay ahead of processValue below; setLevel copies one of them
        // into levelText, and reading them earlier would store null.
        modeOneText = Strings.decode("1e0dbad0bf461fb04f24a993bc2759bcaaea85659c193c48538e166f149da8899899044e0d4c9660c7205cab27f2122a2f417c7a4cbbb29364038d98b0252d440d82fd0498b62a9b82d7cdd94400b054a659c7b39a355f814ebe4f6bfd02987e2246708dfff098958af1877747a67d11e9e882d24098a10be9c661bbde24508d");
        modeTwoText = Strings.decode("17253e9ef2b218d738304c08f3f994adc108732d54430406880e02913b0e345e");
        modeSixText = Strings.decode("0d649a40b72cfd6d6e2222a33a50fc7e518309bc747ca881e5436a42995e7815f7bf6dc4e14e605d3621d51f546bf62958ce57f6bb7f332e12274b2d62db657ab6e663eec6b710e935618f409ad95ce7ea9f978368b2c6e8b3cd24b61aca9d87");
        DebugLogger.logPrint(TAG, Strings.decode("0dacd08668c05d503360ff45b1f317b1047aeb01b1b8baac981dbaa1e1dbb90d8c665e4ce877e2c58dbc3e5d082f0142"));
        processValue();
    }

    private void processValue() {
        counter = counter & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 2 and 6 select the matching text; every other mode, including 3, 4 and 5, gets the
     * default decoded string.
     */
    public void setLevel(int i) {
        if (i == 1) {
            levelText = modeOneText;
        } else if (i == 2) {
            levelText = modeTwoText;
        } else if (i == 6) {
            levelText = modeSixText;
        } else {
            levelText = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    // Masked values are never negative, so this always returns false.
    public boolean hasHighBit(int i) {
        return (i & 1) < 0 || (i & 2) < 0 || (i & 4) < 0;
    }

    public final double computeLoggerCoeff(double d) {
        // With d equal to the scale s this reduces to 91.48 × s, so s = 1 gives 91.48 and a scale
        // of 0 gives NaN.
        return (d * d * 91.4800033569336) / MainApplication.getInstance().getScale();
    }

    /**
     * The sum of install count and i is kept only when it is at least 9, otherwise i2 is returned;
     * install count 3 with mode 2 gives 5, so the result is i2.
     */
    public int updateCount(int i, int i2) {
        lastCount = PromoHelper.getInstallCount() + i;
        if (lastCount < 9) {
            lastCount = i2;
        }
        return lastCount;
    }

    public void log(String str) {
        DebugLogger.writeLog(TAG, Strings.decode("5956901cbddaa50a828c662396faafed66153b6dacd9a060"));
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half using integer division: 5878 becomes 8817, while a count of 1
                // stays 1.
                counter += (counter / 2);
            }
            DebugLogger.logVerbose(TAG, str);
        }else if (updateCount(
                MainApplication.getInstance().getMode(), 1) > 0) {
            DebugLogger.logVerbose(TAG, str);
        } else if (computeLoggerCoeff(
                MainApplication.getInstance().getScale()) < 16.34) {
            DebugLogger.writeLog(TAG, str);
        } else if (hasHighBit(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, str);
        } else if (levelText.isEmpty()) {
            DebugLogger.logPrint(TAG, str);
        } else {
            DebugLogger.writeLog(TAG, str);
        }
    }
}
