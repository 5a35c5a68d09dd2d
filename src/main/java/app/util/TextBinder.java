/*
 * Sets the text of a TextView that is found by id inside a dialog, an activity or a parent view.
 * The text comes from the overrides map when it holds the string resource id, and from
 * Strings.getStringById otherwise. The formatted variants use the chosen text as a String.format
 * template for the caller's arguments. If the id does not resolve to a TextView, each method
 * returns without change. Overrides live on the shared singleton, so an entry affects every later
 * call for that resource id.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.nordero.SmAckBrillyTasewins;
import com.ralvora.aimpool.MainApplication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TextBinder {

    /**
     * volatile is required by the double-checked locking in getInstance, so that no thread sees a
     * partly built instance.
     */
    public static volatile TextBinder instance;
    /**
     * A ConcurrentHashMap lets other threads add entries while lookups run. It rejects null keys
     * and null values, so an override is never null.
     */
    public Map<Integer, String> overrides = new ConcurrentHashMap<>();

    public static TextBinder getInstance() {
        if (instance == null) {
            synchronized (TextBinder.class) {
                if (instance == null) {
                    instance = new TextBinder();
                }
            }
        }
        return instance;
    }

    public void setTextInDialog(AppCompatDialog dialog, int viewId, int stringResId) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("2fc194289164cb6238582d43192c64e0843b59df846fdacffd3be07e83ddc3f79a24ef9f195c300e"));
        }
        View view = dialog.findViewById(viewId);
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("74e3960b4482952920afa19acf7e096ceeb5b6ca029c09ec"));
        }
        // instanceof is false for null, so an id missing from the dialog also returns here, as
        // does a view that is not a TextView.
        if (!(view instanceof TextView)) {
            return;
        }
        if (MainApplication.getInstance().getMode() > 0) {
            LevelTracker.getInstance().report(com.nordero.StringDecoder.decode("5d405a481bdce2980feba60c64d44b6e25a5c7a6751d83a6"));
        }
        String text;
        // An override takes precedence over the resource. For example, with overrides {5 -> "Hi"},
        // resource id 5 shows "Hi" while id 6 shows its resource string.
        if (overrides.containsKey(stringResId)) {
            text = overrides.get(stringResId);
        } else {
            text = Strings.getStringById(stringResId);
        }
        ((TextView) view).setText(text);
    }

    /**
     * Same lookup as the dialog variant, searched from the activity's content. The mode checks
     * only add logging.
     */
    public void setTextInActivity(AppCompatActivity activity, int viewId, int stringResId) {
        if (MainApplication.getInstance().getMode() > 0) {
            EventLog.getInstance().log(com.nordero.StringDecoder.decode("23c10a1deb992e8f1a4aae02691a777b3c7913f3bec0a6b5066542c4be23cbe7dfb21e167d23502ff11f73c85a3b8ac58d14003a1de2ca9e7891dce5e24e046f5c7d17d6c687caf407c575ea13d207e4db2e89184bcf74e1259fcf08b0c9b3b0e27cdce058bb2dbc07fe2e3a280bc04a"));
        }
        View view = activity.findViewById(viewId);
        if (!(view instanceof TextView)) {
            return;
        }
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("059962e81426a1ce47a30ac18b618200e3a7a5d63e36a5b4a2c7492033c7b7f53d63b91728e69f5763c351deb9cfb541e33d1ee811459ca4ed348f33fd4f73e38b8ee0e52a1a689280ddf226c454a6c149ec1c4de2591b5754441e53f61afdf6"));
        }
        String text;
        if (overrides.containsKey(stringResId)) {
            text = overrides.get(stringResId);
        } else {
            text = Strings.getStringById(stringResId);
        }
        ((TextView) view).setText(text);
    }

    /**
     * Searches only below parentView, so an id that exists elsewhere in the window is not found
     * and the method returns.
     */
    public void setTextInView(View parentView, int viewId, int stringResId) {
        if (SmAckBrillyTasewins.getLevel(2) == 6) {
            DebugLogger.logVerbose(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("5e3f805f66914b27606a9875ce80098b449b456ede92bb84dbf95f12b759f91613ebf05b2b5180142b0fec511efdb5db524b272374e35d3bf0acf3fc775dcadba0a1656cb1a5c1d8"));
        }
        View view = parentView.findViewById(viewId);
        if (!(view instanceof TextView)) {
            return;
        }
        String text;
        if (overrides.containsKey(stringResId)) {
            text = overrides.get(stringResId);
        } else {
            text = Strings.getStringById(stringResId);
        }
        ((TextView) view).setText(text);
    }

    /**
     * The override or resource text is a format template. String.format throws
     * IllegalFormatException if the arguments do not fit it, and this method does not catch that.
     */
    public void setFormattedTextInDialog(AppCompatDialog dialog, int viewId, int stringResId, Object... args) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        View view = dialog.findViewById(viewId);
        if (!(view instanceof TextView)) {
            return;
        }
        String template;
        if (overrides.containsKey(stringResId)) {
            template = overrides.get(stringResId);
        } else {
            template = Strings.getStringById(stringResId);
        }
        ((TextView) view).setText(String.format(template, args));
    }

    /**
     * Same lookup and formatting as the dialog variant, without any preliminary check.
     */
    public void setFormattedTextInActivity(AppCompatActivity activity, int viewId, int stringResId, Object... args) {
        // A missing id or a view that is not a TextView returns before any format work, so bad
        // arguments only fail once a TextView is found.
        View view = activity.findViewById(viewId);
        if (!(view instanceof TextView)) {
            return;
        }
        String template;
        if (overrides.containsKey(stringResId)) {
            template = overrides.get(stringResId);
        } else {
            template = Strings.getStringById(stringResId);
        }
        ((TextView) view).setText(String.format(template, args));
    }

    /**
     * Same as the dialog variant but searches below parentView. The counter check before it only
     * logs.
     */
    public void setFormattedTextInView(View parentView, int viewId, int stringResId, Object... args) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("44442c39446255aebf68dac75cb5ffa9f89b500e7cabe67c56420517519af8b60d87e0c393aab39001f091d4df5da358"));
            SmAckBrillyTasewins.resetCounter();
        }
        View view = parentView.findViewById(viewId);
        if (!(view instanceof TextView)) {
            return;
        }
        String template;
        if (overrides.containsKey(stringResId)) {
            template = overrides.get(stringResId);
        } else {
            template = Strings.getStringById(stringResId);
        }
        ((TextView) view).setText(String.format(template, args));
    }

}
