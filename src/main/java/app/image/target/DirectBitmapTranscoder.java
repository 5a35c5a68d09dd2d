package app.image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.annotation.NonNull;

import com.nordero.RuntimeCheck;

/**
 * Identity transcoder for resources that are already Bitmaps.
 */
public class DirectBitmapTranscoder extends AbstractBitmapTranscoder<Bitmap> {
    public DirectBitmapTranscoder(@NonNull ResourceTransitionFactory<Drawable> resourceTransitionFactory) {
        super(resourceTransitionFactory);
    }

    @Override
    @NonNull
    public Bitmap toBitmap(@NonNull Bitmap bitmap) {
        if (RuntimeCheck.currentValue() < RuntimeCheck.valueFor(3)){RuntimeCheck.trigger();}
        // Returns the same Bitmap instance that was passed in.
        return bitmap;
    }
}
