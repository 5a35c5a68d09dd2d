/*
 * Draws each shadow as one native rounded rectangle: initialize stores a painter in the static
 * RoundRectShadowDrawable.shadowPainter, and that painter fills the given bounds with the given
 * corner radius and paint.
 */
package app.cardview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.RequiresApi;

@RequiresApi(17)
public class CardBackgroundApi17 extends CardBackgroundBase {

    @Override
    public void initialize() {
        RoundRectShadowDrawable.shadowPainter = new RoundRectShadowDrawable.ShadowPainter() {
            @Override
            public void drawShadow(Canvas canvas, RectF bounds, float radius, Paint paint) {
                canvas.drawRoundRect(bounds, radius, radius, paint);
            }
        };
    }
}
