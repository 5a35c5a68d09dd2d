package com.ralvora.aimpool.slider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import animation.AnimationType;
import app.indicator.IndicatorView;
import app.indicator.PageIndicatorView;
import app.logging15.LoopPagerAdapter;
import com.ralvora.aimpool.pager.PagerView;
import settings.TransformType;

/**
 * Image slider: a PagerView showing a SliderAdapter's pages in an endless loop (through
 * LoopPagerAdapter), with a page indicator at the bottom whose selection follows the page shown.
 * startAutoCycle moves to the next page every scroll time, to the right, to the left or back and
 * forth (AUTO_CYCLE_DIRECTION_*).
 */
public class ImageSliderView extends FrameLayout implements Runnable, PagerView.OnPageChangeListener {

    /**
     * Values for setAutoCycleDirection; any other value cycles to the right.
     */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    public final PagerView pager;
    public final PageIndicatorView indicator;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SliderAdapter<?> sliderAdapter;
    public LoopPagerAdapter loopAdapter;
    public int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    /**
     * Delay between automatic moves, in milliseconds.
     */
    public long scrollTimeMillis = 2000;
    public boolean cycling;
    /** For back and forth: true while moving right. */
    public boolean forward = true;

    public ImageSliderView(Context context) {
        this(context, null);
    }

    public ImageSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new PagerView(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new PageIndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Density conversion gives a 12 dp margin; on a 3.0-density screen that is 36 pixels.
        int margin = (int) (12 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        addView(indicator, params);
        pager.addOnPageChangeListener(this);
        indicator.setOnPageSelectListener(new IndicatorView.PageSelectListener() {
            @Override
            public void onPageSelected(int target) {
                // A tapped dot moves the pager to that page within the current loop.
                int real = realPosition(pager.getCurrentItem());
                pager.setCurrentItem(pager.getCurrentItem() + target - real, true);
            }
        });
    }

    public void setSliderAdapter(SliderAdapter<?> adapter) {
        sliderAdapter = adapter;
        loopAdapter = new LoopPagerAdapter(adapter);
        pager.setAdapter(loopAdapter);
        // The pager hears of changes through the loop adapter; the dot count follows here.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                indicator.setCount(adapter.getCount());
            }
        });
        indicator.setCount(adapter.getCount());
        // Starts mid-loop so both directions have pages.
        pager.setCurrentItem(loopAdapter.offsetPosition(0), false);
        // The indicator is set directly because item changes made before the first layout may not
        // report a selection.
        indicator.setSelection(0);
    }

    public final int realPosition(int position) {
        return loopAdapter == null ? position : loopAdapter.toRealPosition(position);
    }

    public void setIndicatorAnimation(AnimationType animation) {
        indicator.setAnimationType(animation);
    }

    public void setSliderTransformAnimation(TransformType animation) {
        // Only SIMPLETRANSFORMATION is handled; any other value leaves the current transformer as
        // it is.
        switch (animation) {
            case SIMPLETRANSFORMATION:
                pager.setPageTransformer(new PagerView.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        // Pages slide side by side; a page wholly off screen is hidden.
                        page.setVisibility(position > -1 && position < 1 ? VISIBLE : INVISIBLE);
                    }
                });
                break;
        }
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        // Multiplying by a long keeps large values from overflowing int; 3 seconds gives 3000 ms.
        scrollTimeMillis = seconds * 1000L;
    }

    public void startAutoCycle() {
        // Pending runs are removed first, so repeated calls never stack several cycles.
        handler.removeCallbacks(this);
        cycling = true;
        handler.postDelayed(this, scrollTimeMillis);
    }

    @Override
    public void run() {
        // When cycling is false, run returns without reposting itself, which ends the loop.
        if (!cycling) {
            return;
        }
        slideToNextPosition();
        handler.postDelayed(this, scrollTimeMillis);
    }

    public void slideToNextPosition() {
        int count = sliderAdapter == null ? 0 : sliderAdapter.getCount();
        // With fewer than two real pages there is nothing to move to.
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int step;
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            // Turns around at the first and the last page.
            int real = realPosition(current);
            // Example: with 4 pages, going forward at real page 3 turns back and steps to page 2.
            if (forward && real == count - 1) {
                forward = false;
            } else if (!forward && real == 0) {
                forward = true;
            }
            step = forward ? 1 : -1;
        } else {
            step = autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
        }
        // Through the loop adapter, a step past the last real page wraps to the first.
        pager.setCurrentItem(current + step, true);
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator counts real pages, so the loop position is mapped first.
        indicator.onPageSelected(realPosition(position));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending run is removed so the handler no longer holds this view; cycling stays true
        // for reattachment.
        handler.removeCallbacks(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            // Cycling restarts after reattachment with a full delay before the first move.
            startAutoCycle();
        }
    }
}
