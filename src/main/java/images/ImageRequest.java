package images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fetch.DataRequest;
import app.image.target.NoTransition;
import app.image2.DrawableImageViewTarget;
import app.image2.ImageTarget2;
import app.image2.SizeReadyCallback;
import app.image2.SizedTarget;
import app.request.Request;
import fetch.CacheStrategy;
import fetch.FetchException;
import image.LoadSource;
import registry.Registry;
import request.ImageLoadListener;

import java.io.IOException;

/**
 * One load of a model (asset path, file/content/android.resource Uri or its string) as a Drawable:
 * built with options and a listener, then run into a target. It asks the target for its size,
 * loads through the Registry on the calling thread, and ends in the target's onResourceReady or
 * onLoadFailed (a listener that returns true takes that call over).
 */
public class ImageRequest implements Request, SizeReadyCallback {
    /**
     * A load moves PENDING, WAITING_FOR_SIZE, RUNNING, then COMPLETE or FAILED; clear() moves any
     * state to CLEARED.
     */
    public enum Status { PENDING, WAITING_FOR_SIZE, RUNNING, COMPLETE, FAILED, CLEARED }

    public final Context context;
    @Nullable
    public final Object model;
    public CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
    @Nullable
    public ImageLoadListener<Drawable> listener;
    @Nullable
    public ImageTarget2<Drawable> target;
    @Nullable
    public DataRequest<Drawable> resource;
    public Status status = Status.PENDING;

    public ImageRequest(@NonNull Context context, @Nullable Object model) {
        this.context = context;
        this.model = model;
    }

    public ImageRequest diskCacheStrategy(@NonNull CacheStrategy strategy) {
        cacheStrategy = strategy;
        return this;
    }

    public ImageRequest listener(@Nullable ImageLoadListener<Drawable> listener) {
        this.listener = listener;
        return this;
    }

    public ImageRequest build() {
        return this;
    }

    public ImageTarget2<Drawable> into(@NonNull ImageView view) {
        return into(new DrawableImageViewTarget(view));
    }

    public <Y extends ImageTarget2<Drawable>> Y into(@NonNull Y target) {
        // A target holds one request, so the one it had is cleared first and gives up its
        // resource.
        Request previous = target.getRequest();
        if (previous != null) {
            previous.clear();
        }
        this.target = target;
        target.setRequest(this);
        // Loading starts at once; if the target reports its size straight away, into() returns
        // only after the load has ended.
        begin();
        return target;
    }

    /** Loads at the image's own size for the listener alone. */
    public ImageTarget2<Drawable> submit() {
        return into(new SizedTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable app.image.target.Transition<? super Drawable> transition) {
                // The listener has had the resource.
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Nothing shown, nothing to clear.
            }
        });
    }

    @Override
    public void begin() {
        // A second begin while waiting or loading does nothing; from COMPLETE, FAILED or CLEARED
        // it loads again.
        if (target == null || status == Status.RUNNING || status == Status.WAITING_FOR_SIZE) {
            return;
        }
        if (model == null) {
            // A null model fails without calling onLoadStarted or asking for a size.
            onLoadFailed(new FetchException("Received null model", null));
            return;
        }
        status = Status.WAITING_FOR_SIZE;
        target.onLoadStarted(null);
        // The status is set first, since the target may call onSizeReady before getSize returns.
        target.getSize(this);
    }

    @Override
    public void onSizeReady(int width, int height) {
        // Drops a size that comes after pause() or clear(), or a second report.
        if (status != Status.WAITING_FOR_SIZE) {
            return;
        }
        status = Status.RUNNING;
        DataRequest<Drawable> loaded;
        try {
            // Blocks the thread that reported the size until the decode ends.
            loaded = Registry.get(context).load(model, width, height, Drawable.class);
        } catch (IOException | RuntimeException e) {
            onLoadFailed(new FetchException("Failed to load resource", e));
            return;
        }
        // Kept so clear() can call execute() on it.
        resource = loaded;
        status = Status.COMPLETE;
        Drawable drawable = loaded.get();
        // A listener that returns true has handled the drawable, and the target then gets nothing;
        // isFirstResource is always true here.
        if (listener == null || !listener.onResourceReady(drawable, model, target, LoadSource.LOCAL, true)) {
            target.onResourceReady(drawable, NoTransition.<Drawable>getNoTransition());
        }
    }

    public void onLoadFailed(@NonNull FetchException e) {
        status = Status.FAILED;
        if (listener == null || !listener.onLoadFailed(e, model, target, true)) {
            // The target gets a null error drawable.
            target.onLoadFailed(null);
        }
    }

    @Override
    public void clear() {
        // A second clear() does not call onLoadCleared again.
        if (status == Status.CLEARED) {
            return;
        }
        if (resource != null) {
            resource.execute();
            resource = null;
        }
        if (target != null) {
            target.onLoadCleared(null);
        }
        status = Status.CLEARED;
    }

    @Override
    public void pause() {
        // Only a size wait is undone: back in PENDING, a late onSizeReady is ignored and the next
        // begin() asks for the size again.
        if (status == Status.WAITING_FOR_SIZE) {
            status = Status.PENDING;
        }
    }

    @Override
    public boolean isRunning() {
        return status == Status.RUNNING || status == Status.WAITING_FOR_SIZE;
    }

    @Override
    public boolean isComplete() {
        return status == Status.COMPLETE;
    }

    @Override
    public boolean isCleared() {
        return status == Status.CLEARED;
    }

    @Override
    public boolean isAnyResourceSet() {
        // A resource exists only after a load completes, so this matches isComplete.
        return status == Status.COMPLETE;
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        // Only the model (by equals) and the cache strategy count; the listener and target do not,
        // and a null model never matches.
        return other instanceof ImageRequest && ((ImageRequest) other).model != null
                && ((ImageRequest) other).model.equals(model)
                && ((ImageRequest) other).cacheStrategy == cacheStrategy;
    }
}
