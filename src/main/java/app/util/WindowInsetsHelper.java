/*
 * Contract for applying settings to a Window and reporting its visibility and the heights of the
 * navigation and status bars.
 */
package app.util;

import android.view.Window;

public interface WindowInsetsHelper {
    void apply(Window window);
    boolean isVisible();
    int getNavBarHeight();
    int getStatusBarHeight();
}
