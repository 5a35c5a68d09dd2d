/*
 * Converts dp to whole pixels, reading the display density from a context on the first call and
 * caching it in a static field for every later call.
 */
package app.logging4;

import android.content.Context;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class DensityUtil {
    public static float density;

    public static int dpToPx(float dp, Context context) {
        if (MainApplication.getInstance().getMode() > 0) {
            FileLogWriter.getInstance().log(StringDecoder.decode("40245cbdd99e62a3bb659e73f8d12550db3f859a3b1503141245bd4194404f652b2e230a0352303e43e1300294e13c3f3578d32eb1bec8b059598e5863ca670d1993ea00bc91cd7956b00f1109d0f0988bd57eeb03bac761202db06b708d8c79f773b73c59490db95ed5d8c8d0742514d4781bc8476b2f91"));
        }
        // 0 means not read yet; the density from the first caller's context is reused from then
        // on.
        if (density == 0.0f) {
            density = context.getResources().getDisplayMetrics().density;
        }
        // The cast truncates toward zero: 4dp at density 2.75 gives 11.0, so 11px, and 0.1dp gives
        // 0px.
        return (int) (density * dp);
    }
}
