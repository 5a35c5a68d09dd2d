package app.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The compat card background: a rounded white card with a shadow that falls below it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardBackgroundTest {

    @Test
    public void cardDrawsWithItsShadow() {
        Context context = RuntimeEnvironment.getApplication();
        final FrameLayout card = new FrameLayout(context);
        final int[] minSize = new int[2];
        CardViewDelegate delegate = new CardViewDelegate() {
            public void setBackground(Drawable drawable) { card.setBackground(drawable); }
            public Drawable getBackground() { return card.getBackground(); }
            // Compat padding is on, so the shadow insets are written into the card's padding that
            // the asserts read.
            public boolean useCompatPadding() { return true; }
            public boolean getPreventCornerOverlap() { return true; }
            public void setMinSize(int minWidth, int minHeight) { minSize[0] = minWidth; minSize[1] = minHeight; }
            public void setPadding(int left, int top, int right, int bottom) { card.setPadding(left, top, right, bottom); }
            public View getView() { return card; }
        };
        CardBackgroundBase impl = new CardBackgroundBase();
        impl.initialize();
        // Radius 8 gives the corner term (1 - cos 45°) x 8 ≈ 2.34. The sides are ceil(4 + 2.34) =
        // 7 and top and bottom are ceil(6 + 2.34) = 9.
        impl.initializeBackground(delegate, context, ColorStateList.valueOf(Color.WHITE), 8f, 4f, 4f);

        // Sides: elevation 4 plus the corner's 2.3; top and bottom take 1.5 times the elevation.
        assertEquals(7, card.getPaddingLeft());
        assertEquals(9, card.getPaddingTop());
        assertEquals(9, card.getPaddingBottom());
        // Top plus bottom (18) exceed left plus right (14), so the minimum height is expected
        // above the width.
        assertTrue(minSize[1] > minSize[0]);

        Drawable background = delegate.getBackground();
        // Bounds must be set before drawing. 100x100 keeps the sample points inside the card and
        // its shadow.
        background.setBounds(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        background.draw(new Canvas(bitmap));
        assertEquals(Color.WHITE, bitmap.getPixel(50, 50));
        // Four pixels above the bottom edge lie in the shadow band, which is partly opaque and
        // carries no red.
        int below = bitmap.getPixel(50, 96);
        assertTrue(Color.alpha(below) > 0x20 && Color.red(below) == 0);
        // Inside the top inset nothing is drawn, so the shadow falls only below the card.
        assertEquals(0, Color.alpha(bitmap.getPixel(50, 2)));
    }
}
