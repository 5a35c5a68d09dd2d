package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for AndroidX FragmentManager: hands out transactions that show dialog fragments. */
public class FragmentManager {
    final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
