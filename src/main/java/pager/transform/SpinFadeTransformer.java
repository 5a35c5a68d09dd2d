/*
 * Spins and shrinks pager pages in place. Pages are shifted back over the centre, scaled to 1 -
 * |position|, hidden beyond half a page, and rotated in the screen plane by |position| to the
 * seventh power times 36000 degrees. Alpha is 1 within one page of centre and 0 beyond. When the
 * device serial is empty, a message is also passed to PageStateManager.
 */
package pager.transform;

import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.pager.PagerView;

import app.util.DeviceInfo;

public class SpinFadeTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
        PageStateManager.getInstance().log(StringDecoder.decode("7ec9d583ae7c89f9f361e0ca4fb2327e648e3cfd32b087b1698c11f3bc3007c8badbc77db5b2696e5ac67b72517a9115bde2a6fc28df34ec62473cb619cb69bdd1f815d3e6aa0909a24146705c28957fe3b8d3dc0454045c762c68628a2f11e94e9eb85c50811c991d749b58359040a8"));
        // The page moves opposite to its position by one width per unit, e.g. position -0.25 on a
        // 400-pixel page gives 100 pixels.
        page.setTranslationX(-position * page.getWidth());

        // Position 0.3 scales to 0.7. At exactly ±0.5 neither branch runs, so visibility and scale
        // stay as last set.
        if (Math.abs(position) < 0.5) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX((float) (1 - Math.abs(position)));
            page.setScaleY((float) (1 - Math.abs(position)));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }


        // view that is off-screen to the left
        if (position < -1f) {
            page.setAlpha(0f);
        }

        // view that is filling the screen
        else if (position <= 0f) // [-1,0]
        {
            page.setAlpha(1f);

            // The seventh power keeps the spin near zero close to centre and very fast near the
            // edge: -0.5 gives 36000/128 = 281.25 degrees, and -1 gives 36000, a hundred full
            // turns.
            float value = Math.abs(position) * Math.abs(position) * Math.abs(position) *
                    Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * 36000;
            page.setRotation(value);
        }

        else if (position <= 1f) // (0,1]
        {
            page.setAlpha(1f);
            // This is the mirror for pages on the right: 0.5 gives -281.25 degrees.
            float value = Math.abs(position) * Math.abs(position) * Math.abs(position) *
                    Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * (-36000);

            page.setRotation(value);

        }

        // view is off-screen to the right
        else {
            page.setAlpha(0f);
        }
    }
}
