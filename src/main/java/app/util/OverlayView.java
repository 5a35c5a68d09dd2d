/*
 * Ties a FrameLayout to OverlayManager. show, hide and the posted update and remove all pass this
 * view and its layoutParams, so a subclass only edits layoutParams and calls the matching method.
 */
package app.util;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Base of the app's small overlay windows (bubble, hint, status panel). A subclass builds its
 * window parameters in initViews, which runs from this constructor; show adds the view to the
 * window manager with them and hide or dismiss removes it again.
 */
public abstract class OverlayView extends FrameLayout {
    protected WindowManager.LayoutParams layoutParams;

    public OverlayView(Context context) {
        super(context);
        // initViews runs before any subclass constructor body or field initializer, so subclass
        // fields set there are not yet assigned.
        initViews();
    }

    public abstract void initViews();

    public void show() {
        OverlayManager.getInstance(getContext()).addView(this, layoutParams);
    }

    public void hide() {
        OverlayManager.getInstance(getContext()).removeView(this);
    }

    public void dismiss() {
        // Behaves exactly like hide here; a subclass can override it to do more.
        hide();
    }

    /** Applies changed layoutParams (for example a new y while dragging) to the shown window. */
    public void updatePosition() {
        postUpdate();
    }

    public void postUpdate() {
        // Posting runs the update on the view's UI thread after pending work. If the window has
        // been removed by then, updateView does nothing.
        post(new Runnable() {
            @Override
            public void run() {
                OverlayManager.getInstance(getContext()).updateView(OverlayView.this, layoutParams);
            }
        });
    }

    /** Removes the window after the current event, so a click handler can close its own window. */
    public void postRemove() {
        post(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        });
    }
}
