/*
 * Shrinks pager pages in place as they move off centre. Each page is shifted back over the centre
 * and scaled to 1 - |position|, and only the page within half a page of centre stays visible.
 * Before that, each call bumps a counter and, when the new value is below getLevel(3), logs
 * verbosely and resets the counter.
 */
package pager.transform;

import com.nordero.SmAckBrillyTasewins;

import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.pager.PagerView;

import app.util.DebugLogger;

public class ScaleFadeTransformer implements PagerView.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int value1 = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(3);
        if (value1 < threshold) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4879baf8e297d6f7230a7d0a7c120b1d0a05d25c135c1a431dd2663c80b492ccfa0ea11c8ea5f203e4e69593b407a18118ef0948d3ec789691635f79720f8f16672bd1842a1307c7"));
            SmAckBrillyTasewins.resetCounter();
        }
        // The page moves opposite to its position by one width per unit, keeping it over the
        // centre.
        page.setTranslationX(-position * page.getWidth());



        // Position 0.2 scales the page to 0.8. At exactly ±0.5 neither branch runs, so visibility
        // and scale keep their last values.
        if (Math.abs(position) < 0.5) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1 - Math.abs(position));
            page.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }

    }
}
