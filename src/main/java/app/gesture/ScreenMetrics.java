/*
 * Converts between dp, sp and pixels using the display metrics of a given Context, and reads the
 * width and height of the default display. Before computing, each method makes a side call that
 * can emit a log or reporter message. The trigger is the device serial, the application's attempts
 * bits, or the counters in SmAckBrillyTasewins. The returned value is computed only from the
 * context's display data.
 */
package app.gesture;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;

public class ScreenMetrics {

    public static int dpToPx(Context context, float dp) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ThrottledLogger.getInstance().log(StringDecoder.decode("5842ace69c687a36e6147a0018ad082f268d52a0ad4dd144395a5f105667a469725af1ce5dd12621b1df9797de693a88"));
        // Scales by densityDpi over DENSITY_DEFAULT (160) and truncates toward zero; e.g. 10 dp at
        // 480 dpi gives 30 px, and 10.5 dp at 240 dpi gives 15.75, returned as 15.
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    public static float pxToDp(Context context, float px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The report fires only when bit 0x80 of the attempts value is set.
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0)
            StateReporter.getInstance().report(StringDecoder.decode("345f94fe00344f088de9c5fa7d781b5a06454d64b32e1b32"));
        // Inverse of dpToPx without truncation, e.g. 30 px at 480 dpi gives 10.0 dp.
        return px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int spToPx(Context context, float sp) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            LevelReporter.getInstance().report(StringDecoder.decode("154afcb333ca85b18523160390374b79cfbe6a4198bc0f61057f51eede815548f835d956af209a289b5da5306e793646bba02dddff85f82e"));
        // Uses scaledDensity, which includes the user's font scale, and truncates the same way as
        // dpToPx.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static float pxToSp(Context context, float px) {
        // incrementCounter is called in the test and again when the branch is taken, so one call
        // can advance it twice.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("650ee21b85cee0bff499e9564da2c38bba34c35e21b65b612247edf644151b77f7dfad173974733023bbcf747db924d99dede03c5fe65ced9f8ba6605ecb7c592df8cc3ce28a4afa"));
            SmAckBrillyTasewins.incrementCounter();
        }
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        if (SmAckBrillyTasewins.getLevel(4) == 7) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1d923f123a66d5956116f1bccfa7938ae8fe2d5cffda8345e7ae0a4e8e4897892b9aeaaaa24c42e0e72d8f7801233b6068f8760eb3e3b5fe"));
        }
        // Because this is float division, a scaledDensity of 0 gives infinity or NaN rather than
        // an exception.
        return px / scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ThrottledLogger.getInstance().log(StringDecoder.decode("4b896b541e54d4f31093b50a84f934de17e44839689db238622a7d0aa7a7e5f759b1e9875c728576864ee88d04dc721c69e79b7d9757fb49a17aa7c32aa37bac7d9f76240b406e299c9958137f72c22c17a17921bc34ccc89b9fc8221a98d340c92b1bd25c12831d"));
        // getSize fills the Point with the default display's size in pixels.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static int getScreenHeight(Context context) {
        // Same double incrementCounter pattern as pxToSp, compared against level 2.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("32998c9913b3d2c70ee541dbf7d6564ba6e9c964a209e9de9c599c95953b725673679b5c194b70b270a403422ddc5d09"));
            SmAckBrillyTasewins.incrementCounter();
        }
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // Unlike in getScreenWidth, the empty-serial message goes to ScoreReporter rather than
        // ThrottledLogger.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ScoreReporter.getInstance().report(StringDecoder.decode("5f395673e8975d83a7a4940e7b71d901393835be68e760c001589f0808494e0dee993d78093e6ee37afe28e969a9d12987f7139114d892eed6b94132df614d95bd15155e25eb47583620300c1c532f77c872949f0707f1118827345ace7838a6"));
        display.getSize(size);
        return size.y;
    }

}
