/*
 * Contract between a loader and the place where a result of type R lands. A target holds its
 * current request, reports its size through a SizeReadyCallback that can be removed again, and
 * receives the start, failure, clear and ready events.
 */
package app.image2;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.image.target.Transition;
import app.request.Request;

import com.ralvora.aimpool.ichode.pails.LifecycleObserver;

public interface ImageTarget2<R> extends LifecycleObserver
{
    /**
     * Integer.MIN_VALUE is used to mark a dimension that has no value.
     */
    public static final int NO_VALUE = Integer.MIN_VALUE;
    
    @Nullable
    Request getRequest();
    
    void getSize(@NonNull final SizeReadyCallback p0);
    
    void onLoadCleared(@Nullable final Drawable p0);
    
    void onLoadFailed(@Nullable final Drawable p0);
    
    void onLoadStarted(@Nullable final Drawable p0);
    
    void onResourceReady(@NonNull final R p0, @Nullable final Transition<? super R> p1);
    
    void removeSizeCallback(@NonNull final SizeReadyCallback p0);
    
    void setRequest(@Nullable final Request p0);
}
