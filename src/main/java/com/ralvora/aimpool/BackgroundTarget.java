/*
 * Image-loading target that turns a ready drawable into a view's background. onResourceReady does
 * not apply it directly but posts a BackgroundApplyRunnable to the view, so the sizing runs later
 * on the view's message queue.
 */
package com.ralvora.aimpool;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.image.target.Transition;
import app.image2.SizedTarget;

public class BackgroundTarget extends SizedTarget<Drawable> {
    public final MainActivity owner;
    public final View targetView;

    public BackgroundTarget(MainActivity owner, View targetView) {
        this.owner = owner;
        this.targetView = targetView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // View가 레이아웃 완료 후 포스팅
        targetView.post(new BackgroundApplyRunnable(BackgroundTarget.this, resource));
    }

    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        super.onLoadFailed(placeholder);
    }

    /**
     * Clearing the load leaves the current background in place.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {}
}
