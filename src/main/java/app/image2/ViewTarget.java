package app.image2;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.target.Transition;
import app.memo.BitmapUtil;
import app.memo.Preconditions;

/**
 * A target that shows its resource in an ImageView: placeholder and error drawables go into the
 * view as they are, the resource through setResource.
 */
public abstract class ViewTarget<Z> extends BaseTarget<Z> {
    public final ImageView view;

    public ViewTarget(@NonNull ImageView view) {
        this.view = Preconditions.checkNotNull(view);
    }

    /** The view's size is read when asked for, so waiting for a layout is never needed here. */
    @Deprecated
    public ViewTarget(@NonNull ImageView view, boolean waitForLayout) {
        this(view);
    }

    /**
     * The laid-out size without padding, else the sizes the layout params fix, else the image's
     * own size.
     */
    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // A missing LayoutParams counts as 0, which falls through to the original size.
        int width = targetDimen(view.getWidth(), view.getPaddingLeft() + view.getPaddingRight(),
                view.getLayoutParams() == null ? 0 : view.getLayoutParams().width);
        int height = targetDimen(view.getHeight(), view.getPaddingTop() + view.getPaddingBottom(),
                view.getLayoutParams() == null ? 0 : view.getLayoutParams().height);
        cb.onSizeReady(width, height);
    }

    /**
     * View 300 wide with padding 20 gives 280; not laid out yet with params 200 gives 180;
     * WRAP_CONTENT, MATCH_PARENT or no room gives SIZE_ORIGINAL.
     */
    private static int targetDimen(int viewSize, int padding, int paramSize) {
        if (viewSize - padding > 0) {
            return viewSize - padding;
        }
        if (paramSize != ViewGroup.LayoutParams.WRAP_CONTENT && paramSize - padding > 0) {
            return paramSize - padding;
        }
        return BitmapUtil.SIZE_ORIGINAL;
    }

    @Override
    public void removeSizeCallback(@NonNull SizeReadyCallback cb) {
        // getSize answers at once, so no callback is ever waiting.
    }

    /**
     * setResource(null) runs first so the old resource is dropped, and the placeholder set after
     * it is what the view shows.
     */
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResource(null);
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    /**
     * The transition is ignored; the resource is shown at once.
     */
    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        setResource(resource);
    }

    public abstract void setResource(@Nullable Z resource);
}
