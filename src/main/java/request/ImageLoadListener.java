package request;

import androidx.annotation.Nullable;

import app.image2.ImageTarget2;
import fetch.FetchException;
import image.LoadSource;

/** Told how a load ended; returning true means the listener has handled the target itself. */
public interface ImageLoadListener<R> {
    /**
     * The exception may be null, so a listener has to handle a failure that carries no cause.
     */
    boolean onLoadFailed(@Nullable FetchException e, Object model, ImageTarget2<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, ImageTarget2<R> target, LoadSource dataSource,
            boolean isFirstResource);
}
