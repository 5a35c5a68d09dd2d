/*
 * Static helpers that compute screen width, height, density, dp-to-px conversion and portrait
 * orientation for a Context, plus a vendor feature probe for a Window. The width and height
 * getters first try, on devices whose Build.BRAND matches one of several decoded brand strings, to
 * read an int by reflection from a field of the default Display and from a field of the object
 * held there; -1 marks that this failed or did not apply. Fallbacks chain: getScreenWidthCompat
 * and getScreenWidthCompatChecked fall back to getScreenWidth, which tries
 * DisplayMetrics.widthPixels and then getDefaultDisplayWidth, while getScreenHeightCompat falls
 * back to getDefaultDisplayHeight. The scattered counter, flag and serial checks only decide
 * whether a log or report call is made.
 */
package app.util;

import app.logging.rate.RateLimitedLogger;

import app.logging21.StateTracker;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DisplayUtils2 {



    /**
     * Returns the reflectively read width for the first two brands only, otherwise the result of
     * getScreenWidth. Any Throwable in the reflective steps is printed and swallowed, which leaves
     * result at -1 so the fallback runs.
     */
    public static int getScreenWidthCompat(Context context) {
        if (FeatureFlags.getInstance().matchesCachedValue(33L)) DeviceInfoReporter.reportMetric(30);
        String deviceBrand = Build.BRAND;
        // -1 is the sentinel for "no reflective value"; a real reflective value of -1 would also
        // send control to the fallback.
        int result = -1;
        // Brand matching ignores case; only these two brands take the reflective path here, while
        // getScreenWidth also accepts a third.
        if (deviceBrand.equalsIgnoreCase(StringDecoder.decode("73c1daf634660e171ca659ff61ce971b"))
                || deviceBrand.equalsIgnoreCase(StringDecoder.decode("63fb06fd768eec3bc5802c0dfb9f8f19"))) {
            try {
                WindowManager wm = (WindowManager) MainApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
                Display display1 = wm.getDefaultDisplay();
                // getDeclaredField throws NoSuchFieldException instead of returning null when the
                // field is absent, so a missing field is handled by the catch below rather than by
                // the null check.
                Field declaredField = Display.class.getDeclaredField(StringDecoder.decode("0056b23506808a6c3b272b44acf9110bb6f4cf2fba2cb612"));
                if (declaredField != null) {
                    // setAccessible lets get() read a non-public field; a failure here or in any
                    // later step jumps to the catch with result still -1.
                    declaredField.setAccessible(true);
                    Object fieldValue = declaredField.get(display1);
                    // The class of the held object is loaded by name so that one of its fields can
                    // be looked up and read from fieldValue.
                    Class targetClass = Class.forName(StringDecoder.decode("650d3ad11823b6664dde26d8e6cdf3025f65f5f5a5e3a1d2890cb5547d8a8a8a693751b4ad2ee73a"));
                    Field valueField = targetClass.getDeclaredField(StringDecoder.decode("3f7a521558549aa7c948272235a1026551cea799825a8a89"));
                    // getInt throws IllegalArgumentException if the field is not an int-compatible
                    // primitive or fieldValue is not an instance of targetClass; the catch turns
                    // that into the fallback.
                    result = valueField.getInt(fieldValue);
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
        // Runs both for non-matching brands and for any failure above.
        if (result == -1) {
            result = getScreenWidth(context);
        }

        return result;
    }

    /**
     * Returns the display density truncated to an int.
     */
    public static int getDensityInt(Context context) {
        // The counter comparison only gates a debug log and a counter reset; it does not affect
        // the density.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {  DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("7135f3d14746d6bcddd49504f605ef4d9fd2fcbd214891772edd80e86c9e05452b5f3bc624bb6d55bde1f17b2a4868c068278ea5c2cc7225b639eeaaa1c96cf1e22ea88fae0db9323e7288931b43f845c1aa10dff0870c85")); SmAckBrillyTasewins.resetCounter(); }
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The cast truncates instead of rounding, e.g. a density of 2.75 gives 2 and 0.75 gives 0,
        // so low-density screens can yield 0.
        int density = (int) (displayMetrics.density);
        return density;
    }

    /**
     * Resolves the width in three stages, each run only while result is still -1: the reflective
     * field read for three brands, then DisplayMetrics.widthPixels when
     * DeviceChecks.usesMetricsWidth() allows it, then getDefaultDisplayWidth.
     */
    public static int getScreenWidth(Context context) {
        // Bit 0x20 of getAttempts() only decides whether a rate-limited log line is written.
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("1b4234452d9fdf446ccc6e39cdc4bb465951d29df4118085ba3a5a8038b1db64"));
        }
        if (FeatureFlags.getInstance().matchesCachedValue(26L)) DeviceInfoReporter.reportMetric(28);

        String deviceBrand = Build.BRAND;
        int result = -1;
        // A third brand is accepted here, unlike getScreenWidthCompat and
        // getScreenWidthCompatChecked.
        if (deviceBrand.equalsIgnoreCase(StringDecoder.decode("73c1daf634660e171ca659ff61ce971b"))
                || deviceBrand.equalsIgnoreCase(StringDecoder.decode("63fb06fd768eec3bc5802c0dfb9f8f19"))
                || deviceBrand.equalsIgnoreCase(StringDecoder.decode("61516f2860addf6112821992f433961c"))
        ) {
            try {
                WindowManager wm = (WindowManager) MainApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
                Display display1 = wm.getDefaultDisplay();
                Field declaredField = Display.class.getDeclaredField(StringDecoder.decode("0056b23506808a6c3b272b44acf9110bb6f4cf2fba2cb612"));
                if (declaredField != null) {
                    declaredField.setAccessible(true);
                    Object fieldValue = declaredField.get(display1);
                    Class targetClass = Class.forName(StringDecoder.decode("650d3ad11823b6664dde26d8e6cdf3025f65f5f5a5e3a1d2890cb5547d8a8a8a693751b4ad2ee73a"));
                    Field valueField = targetClass.getDeclaredField(StringDecoder.decode("3f7a521558549aa7c948272235a1026551cea799825a8a89"));
                    result = valueField.getInt(fieldValue);
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
        // Counter bookkeeping only; the result is untouched.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) { SmAckBrillyTasewins.resetCounter(); }
        if (result == -1) {
            // When usesMetricsWidth() is false this stage is skipped and the last fallback decides
            // the width.
            if (DeviceChecks.usesMetricsWidth()) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // widthPixels comes from the given Context's resources, so it reflects that
                // context's current configuration.
                result = displayMetrics.widthPixels;
            }
        }

        // An empty serial only triggers an event log; the width is not changed.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(StringDecoder.decode("5642b0f98518dfff9ba86d1ff0465bc7f2348120313c9f4461655607750cfcc922cb77b93aa9e2c4049e1358b621a576b0b2bc476f9d6501d9e5d86f10a70330eede6c389c8bdf3880b7d60f515a28704eed28249f0cd9c44b69faf521f605b3d09b984ef7930c47dde537fb3f837f2e3f178ef651c6c89a"));
        }
        // getDefaultDisplayWidth returns 0 when its reflective call fails, so 0 is the failure
        // value callers see from this chain.
        if (result == -1) {
            result = getDefaultDisplayWidth(context);
        }

        return result;
    }

    /**
     * Same two brands, same reflective read and same fallback to getScreenWidth as
     * getScreenWidthCompat; only the side call before it differs.
     */
    public static int getScreenWidthCompatChecked(Context context) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {  DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("1bbdf147ce4a72fe408c1a4127a8c1c15d0d286167d49118f8a4fcfb1ae4e3833f41e72039affb84d333ee0e5a4c318e97a22e2a166087198f4008d8ea24cdd1dd27b3a11735c71b044690aa58102749219e4f1533d0a6f20dcd50fb6788cd009e3c1528b2a26af45857c172ff0bbe96")); SmAckBrillyTasewins.resetCounter(); }
        String deviceBrand = Build.BRAND;
        int result = -1;
        if (deviceBrand.equalsIgnoreCase(StringDecoder.decode("73c1daf634660e171ca659ff61ce971b"))
            || deviceBrand.equalsIgnoreCase(StringDecoder.decode("63fb06fd768eec3bc5802c0dfb9f8f19"))) {
            try {
                WindowManager wm = (WindowManager) MainApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
                Display display1 = wm.getDefaultDisplay();
                Field declaredField = Display.class.getDeclaredField(StringDecoder.decode("0056b23506808a6c3b272b44acf9110bb6f4cf2fba2cb612"));
                if (declaredField != null) {
                    declaredField.setAccessible(true);
                    Object fieldValue = declaredField.get(display1);
                    Class targetClass = Class.forName(StringDecoder.decode("650d3ad11823b6664dde26d8e6cdf3025f65f5f5a5e3a1d2890cb5547d8a8a8a693751b4ad2ee73a"));
                    Field valueField = targetClass.getDeclaredField(StringDecoder.decode("3f7a521558549aa7c948272235a1026551cea799825a8a89"));
                    result = valueField.getInt(fieldValue);
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
        if (result == -1) {
            result = getScreenWidth(context);
        }
        return result;
    }

    /**
     * Returns heightPixels of the Context's DisplayMetrics, with no brand-specific reflective read
     * as the width getters have. On any Exception it prints the trace, may log an event when bit
     * 0x80 of getAttempts() is set, and returns 0.
     */
    public static int getScreenHeight(Context context) {
        // The level comparison only gates a verbose log.
        if (SmAckBrillyTasewins.getLevel(4) == 4) { 
           DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("63351d2c91d7d583cc9e858bd7661f192592ab72074c11afb93b718382a01ffee6a206689472fcbf80ab7479ebd78195b2f716161a41634e54a2156ac86ed4b8bc7697effe8d714c5268ea5a4b098bacfa4efe446264e5ae"));
        }
        try {
            int screenHeight = 0;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            screenHeight = displayMetrics.heightPixels;
            return screenHeight;
        } catch (Exception e) {
            e.printStackTrace();
            if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
               EventLog.getInstance()
                        .log(StringDecoder.decode("0ca5316b34b033ad211d36c97dff866c6a0c5349c9d988509f9affda1dfded15a7f97d2e2fb220bb8d0897fbc32ade4dee065936432555689e9d59f99876d93ae49aee352ae55744ee4733d5ea1969cfc2993cf4c8e09aaeaa30976ccde189a1863fb441a62f9d16"));
            }
        }
        // Reached only when the try block threw.
        return 0;
    }

    /**
     * Reads heightPixels by reflectively invoking a method that fills a DisplayMetrics, called on
     * the default display of the application-wide WindowManager. Any Exception is printed and 0 is
     * returned.
     */
    public static int getDefaultDisplayHeight(Context context) {
        if (SmAckBrillyTasewins.getLevel(3) == 2) {  DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("2fbb4229ca8f75135ce231e7e341bc4dc24d36d6215cb9340d9e078bd00699d53d208991dba9789747412174a6814e8ee9e88513893431f3")); }

        WindowManager wm = null;
        int height = 0;
        try {
            wm = (WindowManager) MainApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Bit 0x40 of getAttempts() only decides whether a throttled log is written.
            if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
                RateLimiter.getInstance()
                        .logThrottled(StringDecoder.decode("291fd2ffe1d195eec5eac68e0ecb02e5ebf7cfd1f6cd8e4d02fedf7b203526a2bab41875f505e932d3f100fb0ded89c4f9ed0f180d2fa38c8d063a6ada530b254725750a3f0dc53d426818099c840005"));
            }
            // A fresh DisplayMetrics is filled in place by the invoked method; if invoke fails,
            // height keeps its initial 0.
            DisplayMetrics metrics = new DisplayMetrics();
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {  DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("2b8c8ec4206b22a1bfb318c776c889419b365a023bbd474710998098923e74542aab66891414b6ec86e7dd87b4178fdccac263fb9985575281a14fdf5e0305d6")); SmAckBrillyTasewins.resetCounter(); }
            // Fills the metrics through a reflective call on the default display
            Class clazz = Class.forName(StringDecoder.decode("34f89581fcb1a84124b012e7a097bb55b168019cf74c70fea656c660473e90d6"));
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // is DisplayMetrics.
            Method method = clazz.getMethod(StringDecoder.decode("0c289d32f50c62775867cc46849b38a0efd3f2bd6bdf23f7"), DisplayMetrics.class);
            // display is the receiver; if it is not an instance of clazz, invoke throws
            // IllegalArgumentException, which is caught below.
            method.invoke(display, metrics);
            height = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * Height counterpart of getScreenWidth's reflective stage: for three brands it reads a
     * different int field from the same object held by the Display, and otherwise or on failure it
     * falls back to getDefaultDisplayHeight.
     */
    public static int getScreenHeightCompat(Context context) {
        // An empty serial only triggers a session event.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("2f4ec15d50ecf922ac016f3aa7f57a5520b8a1166bc7d8103aedd6c5c233e18ad1f00d33e09b06f24dbefa1073cf3cd8d7aab576abfe53aadf042580f2e29c2c9f2074a541d73eba17a37f6dfc596e549e7f6a9f09062f608f81277e1551774c74f1121531926612"));
        }
        String deviceBrand = Build.BRAND;
        int result = -1;
        // The first brand is compared with case-sensitive equals here, unlike the width getters,
        // so a differently cased brand string skips the reflective path.
        if (deviceBrand.equals(StringDecoder.decode("73c1daf634660e171ca659ff61ce971b"))
                || deviceBrand.equalsIgnoreCase(StringDecoder.decode("63fb06fd768eec3bc5802c0dfb9f8f19"))
                || deviceBrand.equalsIgnoreCase(StringDecoder.decode("61516f2860addf6112821992f433961c"))) {
            try {
                WindowManager wm = (WindowManager) MainApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
                Display display1 = wm.getDefaultDisplay();
                Field declaredField = Display.class.getDeclaredField(StringDecoder.decode("0056b23506808a6c3b272b44acf9110bb6f4cf2fba2cb612"));
                if (declaredField != null) {
                    declaredField.setAccessible(true);
                    Object fieldValue = declaredField.get(display1);
                    Class targetClass = Class.forName(StringDecoder.decode("650d3ad11823b6664dde26d8e6cdf3025f65f5f5a5e3a1d2890cb5547d8a8a8a693751b4ad2ee73a"));

                    // A different field name from the width path, read from the same targetClass
                    // object.
                    Field valueField = targetClass.getDeclaredField(StringDecoder.decode("6a414bf5056810145094c0378c399223df9ee31ec1b76513"));
                    result = valueField.getInt(fieldValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The fallback also covers a failed reflective read, since result stays -1 after the
        // catch.
        if (result == -1) {
            result = getDefaultDisplayHeight(context);
        }
        return result;
    }


    /**
     * False whenever MainApplication.shouldShowAd() is true, regardless of rotation. Otherwise the result
     * depends on the default display's rotation.
     */
    public static boolean isPortraitDisplay(Context context) {
        boolean portraitDisplay = false;
        if (MainApplication.getInstance().shouldShowAd()) {
            portraitDisplay = false ;
        } else {
            // Uses the given context's WindowManager, while the width and height helpers use the
            // application's.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            // getRotation gives one of Surface.ROTATION_0 to ROTATION_270; isPortraitRotation
            // checks shouldShowAd() again before mapping it.
            portraitDisplay = isPortraitRotation(rotation);
        }
        return portraitDisplay;
    }


    /**
     * Width counterpart of getDefaultDisplayHeight: it invokes the same reflective metrics-filling
     * method on the application's default display and returns widthPixels, or 0 if anything is
     * thrown, Errors included.
     */
    public static int getDefaultDisplayWidth(Context context) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode("363af08ff069ce239c61fa9783bd69b8f953084e58868f8a63c5c9e3242fee88ae042d6b8186ed8aae15bc1d25be7299"));
        }
        WindowManager wm = null;
        int width = 0;
        try {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = ((WindowManager) MainApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // getMode() > 0 only gates an event log.
            if (MainApplication.getInstance().getMode() > 0) {
                EventLog.getInstance()
                        .log(StringDecoder.decode("1b2eb34c81a2b0f693cb30cd9773b58fb5fed881f25d1af739bd1777b103f0ead0e70a8ebe0cc3c895bef1a47d9c02c7748bde943969726f9d8a724b33483c130410282887b8dea55191208c388c5627fa9abaf70f840e44fdef310ce9bbba70"));
            }
            // Filled in place by the invoked method; width stays 0 if any step fails.
            DisplayMetrics metrics = new DisplayMetrics();
            // Fills the metrics through a reflective call on the default display
            Class clazz = Class.forName(StringDecoder.decode("34f89581fcb1a84124b012e7a097bb55b168019cf74c70fea656c660473e90d6"));
            Method method = clazz.getMethod(StringDecoder.decode("0c289d32f50c62775867cc46849b38a0efd3f2bd6bdf23f7"), DisplayMetrics.class);
            method.invoke(display, metrics);
            width = metrics.widthPixels;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return width;
    }

    /**
     * Treats ROTATION_0 and ROTATION_180 as portrait and ROTATION_90 and ROTATION_270 as not, e.g.
     * rotation 1 (ROTATION_90) gives false. Rotation is relative to the display's natural
     * orientation, so a device whose natural orientation is landscape also reports ROTATION_0 as
     * portrait.
     */
    public static boolean isPortraitRotation(int rotation) {
        // Bit 0x20 of getAttempts() only gates a network report.
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            NetworkService.getInstance()
                    .report(StringDecoder.decode("275c10250e17edf053092167d6511cf60c46ae2c8164c73c259ebcca8508dcd142cdea0e8c6d7fc1b2f1caf5954ee276b782814331286fce3311dae26941be8e9185b8737c5cb2c45b49fec6a8f5f9beada28e77c9def82ce9983d8a077108d31ca1a2d2e7611165"));
        }
       boolean portraitRotation = false;
       // When shouldShowAd() is true the result is false for every rotation.
       if (MainApplication.getInstance().shouldShowAd()) {
           portraitRotation =  false;
       } else {
           // Counter bookkeeping only; the mapping below is unaffected.
           if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) { SmAckBrillyTasewins.resetCounter(); }
           portraitRotation = rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_0;
       }
       return portraitRotation;
    }

    /**
     * Multiplies dp by the display density and rounds to nearest, e.g. 5 dp at density 1.5 gives
     * 7.5 + 0.5 = 8.0, so 8, and 3 dp at 2.75 gives 8.25 + 0.5 = 8.75, so 8.
     */
    public static int dpToPx(Context context, float dp) {
        if (FeatureFlags.getInstance().matchesCachedValue(25L)) DeviceInfoReporter.reportMetric(4);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For negative dp the cast truncates toward zero, so -1 dp at density 2.0 gives (int) -1.5
        // = -1.
        int px = (int) (dp * displayMetrics.density + 0.5f); // 0.5f 为了四舍五入
        return px;
    }


    /**
     * Reports whether a vendor feature is present, picking one of three probes through
     * DeviceChecks: a static no-argument boolean method on a class loaded by name, a
     * PackageManager system-feature lookup, or a static boolean method called with the int 0x20.
     * The result is false when no probe applies and when anything is thrown, since the outer
     * Throwable handler also catches Errors.
     */
    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean hasVendorFeature(Window wrapped) {
        try {
            try {
                // The class loader of the window's context resolves the class names used by the
                // two reflective probes.
                ClassLoader loader = wrapped.getContext().getClassLoader();
                boolean result = false;
                Class utilClass = null;
                if (DeviceChecks.usesUtilClassCheck()) {
                    utilClass = loader.loadClass(StringDecoder.decode("7a23b9152e2d6708fb3dd6349de499c9eceade5d7bfab8b8e4bfcda29111c06d341ddfab03317bbe938b82fbb81954b0"));
                    Method checkMethod = utilClass.getMethod(StringDecoder.decode("69fd546c8e8b7c52d4e535388121a6a7d0268cb50feba6e254042048b3b34a34"));
                    // For a static method the receiver passed to invoke is ignored; a null return
                    // would fail the unboxing cast with NullPointerException, caught below as
                    // Exception and mapped to false.
                    result = (boolean) checkMethod.invoke(utilClass);
                } else if (DeviceChecks.usesSystemFeatureCheck()) {
                    result = wrapped.getContext().getPackageManager()
                            .hasSystemFeature(StringDecoder.decode("5591d1d16f57cd4915784ac67e1b2b5f2b9cbda16b4cc1dfc9377cc4ba9e1640435374e1153fd5d345531146e99fcbb3"));
                } else if (DeviceChecks.usesFeatureSupportCheck()) {
                    utilClass = loader.loadClass(StringDecoder.decode("2980c7d768a8114cbb72a85dcf09607645e1aaf01a00385879fd2fa893a9f514"));
                    Method checkMethod = utilClass.getMethod(StringDecoder.decode("0c5805901a5c3b0e13661c7ce3c2938675a26a34f15bdfd1d4e142250cb59fff"), int.class);
                    // Passes the int 0x20 (32) as the only argument; the boxed boolean result is
                    // unboxed as in the first probe.
                    result = (boolean) checkMethod.invoke(utilClass, 0x00000020);
                }
                return result;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } catch (Throwable t) {

        }
        // Reached only when the outer handler caught a Throwable.
        return false;
    }


}
