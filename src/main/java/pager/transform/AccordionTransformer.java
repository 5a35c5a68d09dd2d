/*
 * Gives each pager page a hinged Y rotation, full opacity within one page of centre and a vertical
 * squeeze, all from its position. Position 0 is the centred page, and -1 and 1 are the neighbours
 * one full width to the left and right. Nothing is stored between calls; only the view properties
 * change. A log call through PageStateManager runs only when bit 0x80 of the application's attempt
 * count is set.
 */
package pager.transform;

import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.pager.PagerView;

public class AccordionTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0)
        PageStateManager.getInstance().log(StringDecoder.decode("5b764264e8eb077cc6c5277f4ca75b28195c6bcc4acf9b50ca32a27396da31637dc295b11f91d6612508174be1fb0008d05b8a2c09c483a918ab4c23abcc7873f578127aa7012a02b6979209dda33a1f1b641213678bd0d7cb69ea1f3d467edf"));
        // view that is off-screen to the left
        if (position < -1f) {
            page.setAlpha(0f);
        }

        // view that is filling the screen
        else if (position <= 0f) // [-1,0]
        {
            page.setAlpha(1f);
            // Pivoting on the right edge hinges the left-hand page on the edge it shares with the
            // next page; position -0.5 gives -45 degrees.
            page.setPivotX(page.getWidth());

            float value = Math.abs(position) * (-90);
            page.setRotationY(value);

        }

        else if (position <= 1f) // (0,1]
        {
            page.setAlpha(1f);
            // The right-hand page hinges on its left edge instead, so position 0.5 gives 45
            // degrees.
            page.setPivotX(0);
            float value = Math.abs(position) * 90;
            page.setRotationY(value);
        }

        // view is off-screen to the right
        else {
            page.setAlpha(0f);
        }

        // Scale falls from 1 at centre to 0.5 at |position| 0.5, then rises again with |position|,
        // e.g. 0.25 and 0.75 both give 0.75; beyond one page scaleY keeps whatever it was last set
        // to.
        if (Math.abs(position) <= 0.5) {
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        } else if (Math.abs(position) <= 1) {
            page.setScaleY(Math.max(0.4f, Math.abs(position)));
        }
    }
}
