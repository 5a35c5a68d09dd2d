package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for AndroidX AppCompatDialog (not served as a jar here): a plain Dialog. */
public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }
}
