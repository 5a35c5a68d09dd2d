/*
 * Wraps the window manager in a lazily built, process-wide instance. Each call is guarded by
 * whether the view has a parent: a view added to a window has one and a removed view does not.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Adds and removes the overlay windows through the application's WindowManager. A view is added
 * only while it has no window and removed only while it has one, so repeated calls do nothing.
 */
public class OverlayManager {
    private static OverlayManager instance;
    private final WindowManager windowManager;

    private OverlayManager(Context context) {
        // The application context keeps the singleton from holding on to whichever context first
        // asked for it.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * synchronized so that concurrent first calls build only one instance. Contexts passed on
     * later calls are ignored.
     */
    public static synchronized OverlayManager getInstance(Context context) {
        if (instance == null) {
            instance = new OverlayManager(context);
        }
        return instance;
    }

    public void addView(View view, ViewGroup.LayoutParams params) {
        if (view.getParent() == null) {
            windowManager.addView(view, params);
        }
    }

    public void updateView(View view, ViewGroup.LayoutParams params) {
        // For a view that is not shown this does nothing, so params changed while hidden take
        // effect only on the next addView.
        if (view.getParent() != null) {
            windowManager.updateViewLayout(view, params);
        }
    }

    public void removeView(View view) {
        if (view.getParent() != null) {
            windowManager.removeView(view);
        }
    }
}
