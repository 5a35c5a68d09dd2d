/*
 * Specialises AbstractBitmapTranscoder for resources that already are Bitmaps, so the Drawable
 * transition runs on them directly.
 */
package app.image.target;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;


public class DirectBitmapTranscoder extends AbstractBitmapTranscoder<Bitmap> {
    public DirectBitmapTranscoder(@NonNull ResourceTransitionFactory<Drawable> resourceTransitionFactory) {
        super(resourceTransitionFactory);
    }

    @Override
    @NonNull
    public Bitmap toBitmap(@NonNull Bitmap bitmap) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)){SmAckBrillyTasewins.resetCounter();}
        // Identity conversion: the same Bitmap reference goes into the BitmapDrawable.
        return bitmap;
    }
}
