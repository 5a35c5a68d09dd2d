package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX DialogFragment: on show it runs onCreate and onCreateView, puts the view in
 * a Dialog of the chosen theme, shows it and runs onStart; dismiss closes it and runs onDestroy.
 */
public class DialogFragment {
    public static final int STYLE_NORMAL = 0;
    private Activity activity;
    private Dialog dialog;
    private int theme;

    public void setStyle(int style, int theme) {
        // The style argument is ignored here, unlike AndroidX, which uses it to pick the dialog's
        // frame.
        this.theme = theme;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onDestroy() {
    }

    public void show(FragmentTransaction transaction, String tag) {
        transaction.add(this, tag).commit();
    }

    void attach(Activity host) {
        activity = host;
        onCreate(null);
        dialog = new Dialog(host, theme);
        View view = onCreateView(host.getLayoutInflater(), null, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.setOnDismissListener(d -> onDestroy());
        dialog.show();
        onStart();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }
}
