/*
 * Host-side hooks that an implementation uses to read and change the card view's background,
 * padding, minimum size and layout flags.
 */
package app.cardview;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardViewDelegate {

    void setBackground(Drawable drawable);

    Drawable getBackground();

    boolean useCompatPadding();

    boolean getPreventCornerOverlap();

    void setMinSize(int minWidth, int minHeight);

    void setPadding(int left, int top, int right, int bottom);

    View getView();
}
