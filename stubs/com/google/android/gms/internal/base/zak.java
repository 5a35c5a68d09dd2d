// Stand-in for play-services-base's zak (an AAR, not served): the cross-fade drawable whose ConstantState is zaj.
package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A cross-fade with no layers yet: it draws nothing and shares its state through zaj. */
final class zak extends Drawable {
    private final zaj state;
    private int alpha = 255;

    zak(zaj state) {
        this.state = new zaj(state);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.zaa | state.zab;
    }

    @Override
    public ConstantState getConstantState() {
        state.zaa = getChangingConfigurations();
        return state;
    }
}
