package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.fetch.DataRequest;
import app.fetch.Initializable;
import app.memo.Preconditions;

/**
 * A resource holding one Drawable; get() hands out a new drawable from its constant state, so each
 * caller gets its own bounds and alpha.
 */
public abstract class Resource<T extends Drawable> implements DataRequest<T>, Initializable {
    public final T data;

    public Resource(T drawable) {
        this.data = Preconditions.checkNotNull(drawable);
    }

    /**
     * A new drawable from the constant state shares the image but has its own state. Without a
     * constant state, every caller gets this same instance and its bounds and alpha.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Drawable.ConstantState state = data.getConstantState();
        return state == null ? data : (T) state.newDrawable();
    }

    /**
     * Only a BitmapDrawable with a bitmap is prepared for drawing; any other drawable is left as
     * it is.
     */
    @Override
    public void initialize() {
        if (data instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) data).getBitmap();
            if (bitmap != null) {
                bitmap.prepareToDraw();
            }
        }
    }
}
