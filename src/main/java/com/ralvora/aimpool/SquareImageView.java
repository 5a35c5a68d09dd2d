/*
 * Image view whose measured width always equals its measured height, taking the size from the
 * height spec alone.
 */
package com.ralvora.aimpool;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Measures against the height only, so the view stays square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MainApplication.getInstance().getMode() > 0) {
            app.util.SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("70831d8021e680eae9fc2098bb764bdd2d66c750fac3134494998c083238785f0913948410caa9f2c81a2aaa8b6a18cb"));
        }
        // The height spec is passed for both dimensions, so the parent's width constraint is
        // ignored.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        // Example: a height spec of EXACTLY 200px yields a 200x200 view whatever width the layout
        // offers.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }

}
