package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stands in for AndroidX AppCompat's {@code androidx.appcompat.widget.AppCompatButton} (a Google-only AAR, not
 * served here): a Button with the constructor the app's subclass calls. The platform widget does
 * the drawing, text and touch work; AppCompat's tinting is not needed on API 35.
 */
public class AppCompatButton extends Button {

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
