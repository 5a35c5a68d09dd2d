package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stands in for AndroidX AppCompat's {@code androidx.appcompat.widget.AppCompatTextView} (a Google-only AAR, not
 * served here): a TextView with the constructor the app's subclass calls. The platform widget does
 * the drawing, text and touch work; AppCompat's tinting is not needed on API 35.
 */
public class AppCompatTextView extends TextView {

    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
