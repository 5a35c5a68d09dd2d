package app.util;

import android.app.Activity;
import android.content.Intent;

/** Starts a screen named by its class name; a name that does not load starts nothing. */
public class ActivityLauncher {
    private static final ActivityLauncher INSTANCE = new ActivityLauncher();

    public static ActivityLauncher getInstance() {
        return INSTANCE;
    }

    /**
     * The name must be fully qualified for Class.forName. newTask adds FLAG_ACTIVITY_NEW_TASK so
     * the screen opens in a task of its own.
     */
    public void launchActivity(Activity activity, String className, boolean newTask) {
        try {
            Intent intent = new Intent(activity, Class.forName(className));
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            // An unknown class name is only logged, so the caller gets no sign that nothing
            // started.
            DebugLogger.logVerbose("ActivityLauncher", className);
        }
    }
}
