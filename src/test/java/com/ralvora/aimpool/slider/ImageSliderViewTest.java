package com.ralvora.aimpool.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import animation.AnimationType;
import app.device.DeviceSettings;
import app.game.LevelStats;
import app.indicator.util.LayoutMeasurer;
import com.ralvora.aimpool.pager.PagerView;
import settings.TransformType;

/** The slider as RandomSliderDialog sets it up: three pages, worm indicator, auto-cycle. */
@RunWith(RobolectricTestRunner.class)
public class ImageSliderViewTest {

    /**
     * Three pages, each a TextView showing its 1-based number, so the page on screen can be read
     * from its text.
     */
    static class Pages extends SliderAdapter<Pages.Holder> {
        static class Holder extends SliderAdapter.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent) {
            return new Holder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ((TextView) holder.itemView).setText("page " + (position + 1));
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    /**
     * Reads the page at an offset from the current item: 0 is the shown page, -1 and 1 are its
     * neighbours.
     */
    static TextView shown(ImageSliderView slider, int offset) {
        PagerView.Page page = slider.pager.pageAt(slider.pager.getCurrentItem() + offset);
        return (TextView) ((SliderAdapter.ViewHolder) page.object).itemView;
    }

    @Test
    public void autoCyclesToTheNextPageAndTheWormFollows() {
        Context context = RuntimeEnvironment.getApplication();
        ImageSliderView slider = new ImageSliderView(context);
        slider.setSliderAdapter(new Pages());
        slider.setIndicatorAnimation(AnimationType.WORM);
        slider.setSliderTransformAnimation(TransformType.SIMPLETRANSFORMATION);
        slider.setAutoCycleDirection(2);
        slider.setScrollTimeInSec(6);
        slider.startAutoCycle();
        // Measured and laid out by hand, since there is no window. Page positions below are
        // checked against this 480-wide layout.
        slider.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 480, 320);

        assertEquals("page 1", shown(slider, 0).getText().toString());
        // Only the page shown and its two neighbours are made.
        assertEquals(3, slider.pager.getChildCount());
        assertEquals(View.VISIBLE, shown(slider, 0).getVisibility());
        // The next page is already made but stays invisible until it is shown.
        assertEquals(View.INVISIBLE, shown(slider, 1).getVisibility());
        assertEquals(0, slider.indicator.getSelection());

        // Seven seconds passes the 6-second scroll time once, so exactly one auto-cycle step is
        // taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        assertEquals("page 2", shown(slider, 0).getText().toString());
        assertEquals(View.VISIBLE, shown(slider, 0).getVisibility());
        assertEquals(View.INVISIBLE, shown(slider, -1).getVisibility());
        // The shown page's left edge equals the pager's scroll, so the scroll has come to rest on
        // it.
        assertEquals(0, shown(slider, 0).getLeft() - slider.pager.getScrollX());
        DeviceSettings settings = slider.indicator.getSettings();
        assertEquals(1, slider.indicator.getSelection());
        // The worm's last frame spans the second dot.
        LevelStats worm = (LevelStats) slider.indicator.channel.getPipeline().touchDispatcher.pager;
        int dot = LayoutMeasurer.getPosition(settings, 1);
        // Example: with the second dot at position dot, the worm spans from dot - getDelay() to
        // dot + getDelay().
        assertEquals(dot - settings.getDelay(), worm.getLevel());
        assertEquals(dot + settings.getDelay(), worm.getRank());
        assertTrue(slider.indicator.getMeasuredWidth() > 0);
    }
}
