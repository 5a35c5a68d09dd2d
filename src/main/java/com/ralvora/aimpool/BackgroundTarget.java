package com.ralvora.aimpool;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Applies a loaded drawable as the target view's background, fitted to the view's size.
 */
public class BackgroundTarget extends sb.cl_2<Drawable> {
    public final MainActivity owner;
    public final View targetView;

    public BackgroundTarget(MainActivity owner, View targetView) {
        this.owner = owner;
        this.targetView = targetView;
    }

    /**
     * The view's width and height are zero before layout, and the runnable needs them to scale.
     */
    @Override
    public void aq(@NonNull Drawable resource, @Nullable rn.j_2<? super Drawable> transition) {
        // View가 레이아웃 완료 후 포스팅
        targetView.post(new BackgroundApplyRunnable(BackgroundTarget.this, resource));
    }

    @Override
    public void as(@Nullable Drawable placeholder) {
        super.as(placeholder);
    }

    @Override
    public void p(@Nullable Drawable placeholder) {}
}
