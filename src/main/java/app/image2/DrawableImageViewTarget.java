/*
 * Image target that shows a loaded Drawable in the wrapped ImageView and passes construction
 * straight to ViewTarget.
 */
package app.image2;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;


public class DrawableImageViewTarget extends ViewTarget<Drawable>
{
    /**
     * The boolean is forwarded unchanged to the matching ViewTarget constructor.
     */
    @Deprecated
    public DrawableImageViewTarget(final ImageView imageView, final boolean b) {
        super(imageView, b);
    }
    
    public DrawableImageViewTarget(final ImageView imageView) {
        super(imageView);
    }
    
    @Override
    public void setResource(@Nullable final Drawable imageDrawable) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // A null drawable clears the ImageView, because setImageDrawable accepts null.
        super.view.setImageDrawable(imageDrawable);
    }
}
