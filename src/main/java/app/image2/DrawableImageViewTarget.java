package app.image2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.annotation.Nullable;

import com.support.CounterGate;

public class DrawableImageViewTarget extends ViewTarget<Drawable>
{
    @Deprecated
    public DrawableImageViewTarget(final ImageView imageView, final boolean b) {
        super(imageView, b);
    }
    
    public DrawableImageViewTarget(final ImageView imageView) {
        super(imageView);
    }
    
    @Override
    public void setResource(@Nullable final Drawable imageDrawable) {
        // The counter only ticks while it is below threshold(2).
        if (CounterGate.current() < CounterGate.threshold(2)) {
            CounterGate.tick();
        }
        super.view.setImageDrawable(imageDrawable);
    }
}
