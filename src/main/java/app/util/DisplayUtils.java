/*
 * Converts between sp, dp and pixel values using the display metrics of a Context, and reads
 * system display values: a screen height, a display height taken through a reflected Display
 * method, and pixel sizes of system dimension resources looked up by name. spToPx, dpToPx and
 * getSystemDimen replace a null context with the application instance, but the other methods do
 * not. getFlaggedSystemDimen calls isSystemFlagSet first and returns 0 unless it gives true. The
 * logging and counter calls spread through the methods sit in branches that assign nothing used by
 * the results.
 */
package app.util;

import app.logging.rate.RateLimitedLogger;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.lang.reflect.Method;

public class DisplayUtils {


    /**
     * Multiplies sp by scaledDensity, which includes the user's font scale, then adds 0.5 before
     * the int cast so positive results round to nearest: 15 sp at scaledDensity 1.5 gives 22.5 +
     * 0.5 = 23.0, so 23. Because the cast truncates toward zero, negative inputs do not round the
     * same way: -1.2 + 0.5 = -0.7 becomes 0.
     */
    public static int spToPx(Context context, float sp) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("03c3a2358701d012e835d4ba3dc3abcb3a6e580e2d3b8955516013019da639017ac047877ab852209fba4224a4b46cf638119a1df85ff92577e8c983511da9ae"));
        }
        // A null context is replaced with the application instance, so the conversion still works
        // without an Activity or View at hand.
        if (context == null) {
            context = MainApplication.getInstance();
        }
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("0d9f6757c384f5ede84a8364856f95a79ae97b6439854a507889814e394286f9"));
        }
        return (int) (context.getResources().getDisplayMetrics().scaledDensity * sp + 0.5f);
    }

    /**
     * Uses the same rounding as spToPx but with density, which ignores font scale: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dpToPx(Context context, float dp) {
        if (MainApplication.getInstance().getMode() > 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("37f2336557f51d9fad62d82037bbac4bafd8f4d0f5f8fcaf94190dbcf6ab075ac0c0d1ebd005da45540a1c251ccb22cacca273c75709e8547f50bedbe3d1397f14a910c8af4996a9877fbd684faae6ca5b74a636402427a58b271c2992541eec50b5f9213c0334849733a8b0e229a874"));
        }
        if (context == null) {
            context = MainApplication.getInstance();
        }
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Reads heightPixels from the context's resource metrics rather than from a Display, and the
     * context is not replaced when null.
     */
    public static int getScreenHeight(Context context) {
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("675bda4e78dc395fa011ce82c4f5c06792e4cc695bb2009dbc042938076a1186a27911f4bbf94e7944d61052f325084e473290188bee0a43"));
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Divides by density and adds 0.5 before truncating, so 50 px at density 3.0 gives 16.67 + 0.5
     * = 17.17, which becomes 17. The context must not be null.
     */
    public static int pxToDp(Context context, float pxValue) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Fills a fresh DisplayMetrics by invoking, through reflection, a method that takes a
     * DisplayMetrics argument, and returns its heightPixels. Any failure in the class lookup,
     * method lookup or call is printed and the method returns 0.
     */
    public static int getDisplayHeightByReflection(Context context) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        if (MainApplication.getInstance().getMode() > 0) {
            EventLog.getInstance().log(StringDecoder.decode("4e8ef13d39a1019349c6cce2530e02ae450f189e3e21c002c04a2a75425afdbc8e4590b08a601ab96f4cabb355d0ba531f3a84450f2cefcd3f30419e79d97a1a"));
        }
        // Stays 0 unless the reflected call completes, so callers can read 0 as a failed lookup.
        int height = 0;
        // The context is used directly here and must supply a WindowManager service.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class<?> c;
        try {
            c = Class.forName(Strings.decode("34f89581fcb1a84124b012e7a097bb55b168019cf74c70fea656c660473e90d6"));
            Method method = c.getMethod(Strings.decode("0c289d32f50c62775867cc46849b38a0efd3f2bd6bdf23f7"), DisplayMetrics.class);
            if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
                RateLimitedLogger.getInstance().log(StringDecoder.decode("43f65d422ea81e452df0ab987d7cc47ffa6ce15bbb37c704b579bbee089bd58ee20016e35acc465358cf2aebe3ee185937b51f47c86ddf6c"));
            }
            // The reflected method writes into dm instead of returning a value, so heightPixels is
            // read only after this call.
            method.invoke(display, dm);
            height = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (MainApplication.getInstance().getMode() > 0) {
            EventLog.getInstance().log(StringDecoder.decode("248255a9ccb7ce6a8583f87a0814576d6caca134f6da220e99847e017ab2f845f6d0671722fa62dc1d1584c1b4d6647ff40009ba3d4786829c885e3e9553f599cfed972936c1b98b299ff9368b3f31dd"));
        }
        return height;
    }

    /**
     * Returns the pixel size of a system dimension resource only when isSystemFlagSet returns true
     * for the same context; otherwise it returns 0.
     */
    public static int getFlaggedSystemDimen(Context context) {
        if (isSystemFlagSet(context)) {
            Resources resources = context.getResources();
            if (MainApplication.getInstance().getMode() > 0) {
                RateLimiter.getInstance().logThrottled(StringDecoder.decode("10f632c2de050eaf0996a04e8b8109767c6288f65527b2ac98ee6b44878b27193e50b5dc0d9f29bd8f50f39622c039ad860ed2bcf346597797e4f2b40888c823b7bc491006599be76b12cc7ca1017e81"));
            }

            // The identifier is looked up by decoded name, type and package; getIdentifier returns
            // 0 when nothing matches.
            int id = resources.getIdentifier(Strings.decode("1b65544013ed9e40ebe95907d370bb538ada55e5d2a46bbf623fe1c1938f7b33"), Strings.decode("282ff65e8f6c94fe31c4f34e79c1cdb1"), Strings.decode("78f863d33a67ab4263306c5c00258b8e"));
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }

    /**
     * Looks up a dimension resource by decoded name and returns its pixel size, or 0 when the
     * lookup yields no id.
     */
    public static int getSystemDimen(Context context) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        if (context == null) {
            context = MainApplication.getInstance();
        }
        int result = 0;
        int resourceId = context.getResources().getIdentifier(Strings.decode("1cd90f660e2890ada28d2eb705975babc3cc16083729badc0c8b0ead29fea639"), Strings.decode("282ff65e8f6c94fe31c4f34e79c1cdb1"), Strings.decode("78f863d33a67ab4263306c5c00258b8e"));
        // getIdentifier returns 0 for a missing resource, so this guard keeps
        // getDimensionPixelSize from being called with an id that resolves to nothing.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Reads a system boolean resource; a reflected lookup or a global setting may override it.
     */
    public static boolean isSystemFlagSet(@androidx.annotation.NonNull Context context) {
        if (SmAckBrillyTasewins.getLevel(1) == 6) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7a38ca94fbb1e54d7263815e2273f6627fab8de5611876dd7d46d2e46b9233fcac9515dc7da2301e52beeb2f1230f06fae627a1ade9b7196ef2f03dc315840592f6ff1c66c00e1a7626c29594633b94f27291328c065ba08a0127fb560540f80883a9437268dc6a0"));
        }

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        Resources resources = context.getResources();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("61af4e117fd9dcd34dc65687ae68d6591120ca71871b3b9ef242b3cbb9729c07548effae9c048f2657db088876e724c690b42894b3f965924f9d0f46ec3b1263"));
            SmAckBrillyTasewins.resetCounter();
        }
        // The starting value comes from a boolean resource found by decoded name; when the id is 0
        // the flag simply starts as false.
        int id = resources.getIdentifier(Strings.decode("37d02b82ec519de36a8e436a3ccc450d13d87b2b4b194e1168756fc80bfd6014afc6683c1936af24"), Strings.decode("263c4e0dca3e5702706f24fb27d64372"), Strings.decode("78f863d33a67ab4263306c5c00258b8e"));
        boolean flag = false;
        if (id > 0) {
            flag = resources.getBoolean(id);
        }

        // A static getter is found by reflection and called with one decoded key; invoke is given
        // the Class object as its receiver, which a static method ignores. Its string result and a
        // global setting can then override the resource value.
        try {
            String className = Strings.decode("0cc43e0d778b5dd0e182999608a2bcf8a2a3e4a2e5d1e46e2b93f9a02003c035a06c75c28ac62014");
            Class<?> reflectedClass = Class.forName(className);
            String methodName = Strings.decode("75bab56514c9feb8b7f940af5de09448");
            Method getter = reflectedClass.getMethod(methodName, String.class);
            String propertyValue = (String) getter.invoke(reflectedClass, Strings.decode("187ca5188f9c15d7af8dc41ff730c41bab85d0d4ff84ab838daf591b763a92bd"));
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
                DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("72d5fc5b166bcad1d86d5cc9f26bc6e9af8ea5deadb96be594f698405315ca7c2ba694446d74471d"));
                SmAckBrillyTasewins.resetCounter();
            }
            // Settings.Global.getInt returns the default 0 when the setting is absent, so an unset
            // setting never forces the flag off by itself.
            int settingValue = Settings.Global.getInt(context.getContentResolver(), Strings.decode("1034a29d1097280451a2db39cddb1c112c48a5580f6f479db2c062fd0c20e0ca"), 0);
            // Precedence runs in this order: a match with the first decoded string or a setting
            // equal to 1 forces false, and only otherwise can a match with the second decoded
            // string force true; any other value keeps the resource value. equals is called on the
            // decoded constant, so a null propertyValue just fails to match.
            if (Strings.decode("3b1fb1769f6455b2a634f9a709255986").equals(propertyValue) || 1 == settingValue) {
                flag = false;
            } else if (Strings.decode("1bbb9cd544f90020793bfe407f9026fd").equals(propertyValue)) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }

}
