package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

final class zaj extends Drawable.ConstantState {
    int zaa;
    int zab;

    public zaj(@Nullable zaj constantDrawableState) {
        if (constantDrawableState != null) {
            this.zaa = constantDrawableState.zaa;
            this.zab = constantDrawableState.zab;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new zak(this);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return this.zaa;
    }
}
