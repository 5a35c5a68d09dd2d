package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stands in for AndroidX AppCompat's {@code androidx.appcompat.widget.AppCompatImageView} (a Google-only AAR, not
 * served here): an ImageView with the constructors the app's subclasses call. The platform widget does
 * the drawing, text and touch work; AppCompat's tinting is not needed on API 35.
 */
public class AppCompatImageView extends ImageView {

    public AppCompatImageView(Context context) {
        super(context);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
