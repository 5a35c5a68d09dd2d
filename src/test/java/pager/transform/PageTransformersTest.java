package pager.transform;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ralvora.aimpool.pager.PagerView;

/**
 * The pager hands each page its offset from the shown one (-1 left, 0 shown, 1 right); a page past
 * one width on either side is hidden by its alpha.
 */
@RunWith(RobolectricTestRunner.class)
public class PageTransformersTest {

    @Test
    public void transformersShowTheCurrentPageAndHideFarOnes() {
        View page = laidOutPage();
        PagerView.PageTransformer fade = new FadeTransformer();
        // Alpha is 1 - |position| here: -0.25 gives 0.75, and translationX is -400 × -0.25 = 100.
        fade.transformPage(page, -0.25f);
        assertEquals(0.75f, page.getAlpha(), 1e-6f);
        assertEquals(100f, page.getTranslationX(), 1e-4f);   // stays stacked over the shown page
        fade.transformPage(page, 0.4f);
        assertEquals(0.6f, page.getAlpha(), 1e-6f);
        // Past one width the page is fully transparent.
        fade.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0f);

        page = laidOutPage();
        PagerView.PageTransformer accordion = new AccordionTransformer();
        // Rotation is 90 × position: -0.5 gives -45 and 0.8 gives 72; the pivot is the right edge
        // (400) on the left, 0 on the right.
        accordion.transformPage(page, -0.5f);
        assertEquals(1f, page.getAlpha(), 0f);
        assertEquals(400f, page.getPivotX(), 0f);             // left page hinges on its right edge
        assertEquals(-45f, page.getRotationY(), 1e-4f);
        assertEquals(0.5f, page.getScaleY(), 1e-6f);
        accordion.transformPage(page, 0.8f);
        assertEquals(0f, page.getPivotX(), 0f);
        assertEquals(72f, page.getRotationY(), 1e-4f);
        assertEquals(0.8f, page.getScaleY(), 1e-6f);
        accordion.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0f);

        page = laidOutPage();
        PagerView.PageTransformer cube = new CubeTransformer();
        cube.transformPage(page, 0f);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(1800f, page.getRotationY(), 1e-3f);     // five whole turns: facing front
        // At 0.7 the shift is -400 × 0.7 = -280 and the page is set invisible.
        cube.transformPage(page, 0.7f);
        assertEquals(View.INVISIBLE, page.getVisibility());
        assertEquals(-280f, page.getTranslationX(), 1e-3f);
        cube.transformPage(page, 1.2f);
        assertEquals(0f, page.getAlpha(), 0f);
    }

    /**
     * A page never laid out has width 0, which would zero every width-based value checked here.
     */
    private static View laidOutPage() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 400, 300);
        return page;
    }
}
