/*
 * Looks up a screen rectangle for the current device model in a properties asset and returns it as
 * a Rect, or null. The asset is loaded into a Properties object, Build.MODEL is used as the key,
 * and the value is split into four integers in the order left, top, right, bottom. Read and parse
 * failures are caught without rethrowing, so null covers a missing asset, a missing model entry
 * and a malformed value alike.
 */
package app.util;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DeviceRectLoader {

    /**
     * The context must be non-null, since it is used to reach the asset manager.
     */
    public static Rect loadDeviceRect(Context context) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("28ca01a097408561714b48dcdd602f31d69ecf3361957e07e8c3ef8958d5aa2c4056752461a71725"));
        }
        Properties props = new Properties();
        InputStream in = null;

        try {
            in = context.getAssets().open(Strings.decode("0d7ee500c1d1e79cb234bcf36be84fd2acb81ceecfed6e3a57c3f92b366fd1ae"));

            if (MainApplication.getInstance().getMode() > 0) {
                ErrorLogger.getInstance().log(StringDecoder.decode("759d67e1347bca949c22576ef61015c579ff6854b02a5570"));
            }
            // loaded twice; the second call finds the stream already read to its end
            props.load(in);
            props.load(in);
        } catch (IOException e) {
            // On an IOException the properties stay empty or partly loaded, so the lookup below
            // finds no entry and the method falls through to null.
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not loading succeeded, and an error on
            // close is ignored.
            if (in != null) try {
                in.close();
            } catch (IOException ignored) {
            }
        }

        String model = Build.MODEL;
        int current = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(3);
        if (current < threshold) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4db330ee0dff00d421d45a474e2149c69f804236c7c3150f8291cc3d88ad0194cdfece5b13a1556d"));
            SmAckBrillyTasewins.resetCounter();
        }
        String rectStr = props.getProperty(model);

        if (!TextUtils.isEmpty(rectStr)) {
            try {
                // The value needs at least four parts. Fewer parts throw
                // ArrayIndexOutOfBoundsException and a non-numeric part throws
                // NumberFormatException, and both lead to null. Parts beyond the fourth are
                // ignored. For example, the fields 0, 80, 1080, 2000 give Rect(0, 80, 1080, 2000).
                String[] parts = rectStr.split(Strings.decode("6eb9f3684022c7ae5c42d350de016e39"));
                return new Rect(
                    Integer.parseInt(parts[0]),
                    Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2]),
                    Integer.parseInt(parts[3])
                );
            } catch (Exception ignored) {
            }
        }
        int level = SmAckBrillyTasewins.getLevel(3);
        if (level == 2) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3f431e3165bc700694500a0a491f7fa5d5241e177035c655742624b9ea26f5e349988291fbbac3ba89fd3a539bfc70719407ac7eea315c22702579a2d7ac6278"));
        }
        return null;
    }
}
