/*
 * Fits a loaded drawable to a view and sets it as that view's background. It is posted to the view
 * by BackgroundTarget, so the width and height it reads come from the view at run time rather than
 * when the image arrived.
 */
package com.ralvora.aimpool;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BackgroundApplyRunnable implements Runnable {
    public final BackgroundTarget target;
    public final Drawable drawable;

    public BackgroundApplyRunnable(BackgroundTarget target, Drawable drawable) {
        this.target = target;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        int width = target.targetView.getWidth();
        int height = target.targetView.getHeight();
        Bitmap bitmap = MainActivity.drawableToBitmap(target.owner, drawable);
        // Scale to the view's width; when taller than the view, keep only the bottom part.
        float scale = (float) width / bitmap.getWidth();
        int scaledHeight = Math.round(bitmap.getHeight() * scale);
        // Example: a 1000x2000 bitmap on a 500x800 view scales by 0.5 to 500x1000, then rows 200
        // to 999 are cut out, giving exactly 500x800. A shorter image keeps its scaled size, such
        // as 500x400, and the background drawable is stretched to the view's bounds.
        Bitmap fitted = scaledHeight > height
                ? Bitmap.createBitmap(Bitmap.createScaledBitmap(bitmap, width, scaledHeight, true), 0, scaledHeight - height, width,
                height) : Bitmap.createScaledBitmap(bitmap, width, scaledHeight, true);
        BitmapDrawable background = new BitmapDrawable(target.targetView.getResources(), fitted);
        target.targetView.setBackground(background);
    }
}
