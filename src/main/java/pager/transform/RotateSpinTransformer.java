/*
 * Shrinks and spins pager pages in place. Each page is shifted back over the centre, scaled down
 * by its distance, and rotated in the screen plane by up to a full turn. Only pages within half a
 * page of centre are visible. A metric report and an ImpressionTracker message, sent when the
 * device serial is empty, run alongside without changing the view.
 */
package pager.transform;

import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.pager.PagerView;

import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class RotateSpinTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (FeatureFlags.getInstance().matchesCachedValue(23L))
            DeviceInfoReporter.reportMetric(20);

        // The page moves opposite to its position by one width per unit, e.g. position 0.5 on a
        // 400-pixel page gives -200 pixels.
        page.setTranslationX(-position * page.getWidth());
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
        ImpressionTracker.getInstance().report(StringDecoder.decode("61d194fb9db44553540793967b4e25a6db4ea648a684a9e42892c6865a302f50bf030e66cd15412dd21c958c4b1b0bd852e00e8fc377f2b279e1c6eb9ca3d21ecae4e289b565cd72"));

        // Scale is 1 - |position|, so 0.25 gives 0.75. At exactly ±0.5 neither branch runs, and
        // visibility and scale keep their last values.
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

            // The angle is 360 * (1 - |position|): a full turn at centre, 270 at -0.25 and 0 at
            // -1.
            float value = 360 * (1 - Math.abs(position));
            page.setRotation(value);
        }

        else if (position <= 1f) // (0,1]
        {
            page.setAlpha(1f);

            // Pages on the right spin the opposite way: -270 at 0.25 and 0 at 1.
            float value = -360 * (1 - Math.abs(position));
            page.setRotation(value);

        }

        // view is off-screen to the right
        else {
            page.setAlpha(0f);
        }
    }
}
