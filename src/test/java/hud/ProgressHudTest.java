package hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.logging4.ArcProgressView;
import app.logging4.RotatingImageView;
import com.ralvora.aimpool2.R;

/** The two HUDs MainActivity builds: the spinner and the download ring. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressHudTest {

    @Test
    public void spinnerAndRingShowAndDismiss() {
        // A started activity is needed so the HUD's dialog has a window to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ProgressHud spinner = ProgressHud.create(activity).setStyle(ProgressHud.Style.SPIN_INDETERMINATE)
                .setLabel("Loading").setDetailsLabel("Please wait").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);
        spinner.show();
        assertTrue(spinner.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(spinner.progressView instanceof RotatingImageView);
        TextView label = ShadowDialog.getLatestDialog().findViewById(R.id.hud_label);
        assertEquals("Loading", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        spinner.dismiss();
        assertFalse(spinner.isShowing());

        ProgressHud ring = ProgressHud.create(activity).setStyle(ProgressHud.Style.ANNULAR_DETERMINATE).setMaxProgress(100)
                .setLabel("Downloading").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);
        ring.setProgress(0);
        ring.show();
        assertTrue(ring.isShowing());
        ring.setProgress(25);
        ArcProgressView arc = (ArcProgressView) ring.progressView;
        // Zero specs are UNSPECIFIED, so the view takes its own preferred size; without layout its
        // width stays 0.
        arc.measure(0, 0);
        arc.layout(0, 0, arc.getMeasuredWidth(), arc.getMeasuredHeight());
        // The pixels are really drawn only because the class runs in NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(arc.getWidth(), arc.getHeight(), Bitmap.Config.ARGB_8888);
        arc.draw(new Canvas(bitmap));
        int size = arc.getWidth();
        // The check points assume the arc runs a tenth of the size in from the edge: size 100
        // gives radius 40.
        float radius = size / 2f - size / 10f;
        // A quarter done: the ring is white at 45 degrees right of the top and grey on the left.
        int doneX = (int) (size / 2f + radius * Math.cos(Math.toRadians(-45)));
        // Screen y grows downward, so -45 degrees is up and right, midway through the quarter
        // swept from the top.
        int doneY = (int) (size / 2f + radius * Math.sin(Math.toRadians(-45)));
        assertEquals(Color.WHITE, bitmap.getPixel(doneX, doneY));
        // The leftmost point lies in the undone three quarters, drawn in R.color.do_ux_sly.
        assertEquals(activity.getResources().getColor(R.color.do_ux_sly), bitmap.getPixel((int) (size / 2f - radius), size / 2));
        ring.dismiss();
        assertFalse(ring.isShowing());
    }
}
