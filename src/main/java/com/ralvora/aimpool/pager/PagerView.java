package com.ralvora.aimpool.pager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pager for the image slider: shows the pages of a PagerAdapter side by side, one page wide each,
 * keeps the current page and its neighbours instantiated, moves between pages by swipe or by
 * setCurrentItem (animated on request) and hands every page's offset from the current one (-1
 * left, 0 shown, 1 right) to the PageTransformer on each scroll.
 */
public class PagerView extends ViewGroup {

    /**
     * position is the page's offset from the shown page in page widths, for example -0.5 when half
     * scrolled off to the left.
     */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * Length of an animated page change, in milliseconds.
     */
    public static final int SCROLL_DURATION = 400;
    /**
     * A smooth move across more pages than this jumps to the target instead of animating.
     */
    public static final int MAX_SCROLL_PAGES = 3;

    /**
     * The adapter's object for one instantiated page; position can change in dataSetChanged.
     */
    public static class Page {
        public final Object object;
        public int position;

        public Page(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    public PagerAdapter adapter;
    public int currentItem;
    public final List<Page> pages = new ArrayList<>();
    public final List<OnPageChangeListener> listeners = new ArrayList<>();
    public PageTransformer transformer;
    public ValueAnimator scroller;
    public final int touchSlop;
    public float downX;
    public float lastX;
    public boolean dragging;

    /**
     * Brings the instantiated pages in line with the adapter whenever notifyDataSetChanged is
     * called.
     */
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public PagerView(Context context) {
        this(context, null);
    }

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        // Old pages are destroyed between startUpdate and finishUpdate, as the PagerAdapter
        // contract requires.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter.startUpdate(this);
            for (Page page : pages) {
                adapter.destroyItem(this, page.position, page.object);
            }
            adapter.finishUpdate(this);
            pages.clear();
        }
        adapter = newAdapter;
        // A new adapter always starts at item 0; populate(0, 0) then instantiates pages 0 and 1.
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate(0, 0);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        // Clamped to the adapter's range, so callers may pass positions past either end.
        item = Math.max(0, Math.min(adapter.getCount() - 1, item));
        if (scroller != null) {
            // Cancelling runs the end listener, which clears scroller and repopulates around the
            // old item before the new one is set.
            scroller.cancel();
        }
        int previous = currentItem;
        currentItem = item;
        int target = item * getWidth();
        // Only a move of a few pages scrolls through them; a longer one jumps.
        boolean animate = smoothScroll && getWidth() > 0 && getScrollX() != target && Math.abs(item - previous) <= MAX_SCROLL_PAGES;
        // While animating, every page passed on the way must exist. Example: a move from 2 to 5
        // keeps pages 1 to 6.
        populate(animate ? Math.min(previous, item) : item, animate ? Math.max(previous, item) : item);
        if (item != previous) {
            // A copy is iterated, so a listener may add listeners while being called.
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
        if (animate) {
            scroller = ValueAnimator.ofInt(getScrollX(), target);
            scroller.setDuration(SCROLL_DURATION);
            scroller.setInterpolator(new DecelerateInterpolator());
            scroller.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollTo((int) animation.getAnimatedValue(), 0);
                    applyTransformer();
                }
            });
            scroller.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    scroller = null;
                    // After the scroll only the target and its neighbours are kept.
                    populate(currentItem, currentItem);
                }
            });
            scroller.start();
        } else {
            scrollTo(target, 0);
        }
    }

    /** Keeps the pages from first - 1 to last + 1 instantiated and drops the others. */
    public final void populate(int first, int last) {
        int count = adapter.getCount();
        int from = Math.max(0, first - 1);
        // With count 0, to is -1, so every page is destroyed and none is created.
        int to = Math.min(count - 1, last + 1);
        adapter.startUpdate(this);
        Iterator<Page> it = pages.iterator();
        while (it.hasNext()) {
            Page page = it.next();
            if (page.position < from || page.position > to) {
                adapter.destroyItem(this, page.position, page.object);
                it.remove();
            }
        }
        for (int position = from; position <= to; position++) {
            if (pageAt(position) == null) {
                pages.add(new Page(adapter.instantiateItem(this, position), position));
            }
        }
        // The adapter is told which page is shown, once the set of pages is complete.
        Page current = pageAt(currentItem);
        if (current != null) {
            adapter.setPrimaryItem(this, currentItem, current.object);
        }
        adapter.finishUpdate(this);
        requestLayout();
    }

    /**
     * Linear search; pages holds only a handful of entries.
     */
    public final Page pageAt(int position) {
        for (Page page : pages) {
            if (page.position == position) {
                return page;
            }
        }
        return null;
    }

    /**
     * Maps a child view back to its page; children the adapter does not recognise get null and are
     * not laid out.
     */
    public final Page pageOf(View child) {
        for (Page page : pages) {
            if (adapter.isViewFromObject(child, page.object)) {
                return page;
            }
        }
        return null;
    }

    public final void dataSetChanged() {
        adapter.startUpdate(this);
        Iterator<Page> it = pages.iterator();
        while (it.hasNext()) {
            Page page = it.next();
            int position = adapter.getItemPosition(page.object);
            // A page the adapter no longer has is destroyed; a moved page keeps its object but
            // takes the new position.
            if (position == PagerAdapter.POSITION_NONE) {
                adapter.destroyItem(this, page.position, page.object);
                it.remove();
            } else if (position != PagerAdapter.POSITION_UNCHANGED) {
                page.position = position;
            }
        }
        adapter.finishUpdate(this);
        int count = adapter.getCount();
        // Keeps currentItem in range after items are removed; with no items it becomes 0.
        currentItem = Math.max(0, Math.min(count - 1, currentItem));
        if (count > 0) {
            populate(currentItem, currentItem);
        }
    }

    /** Hands each page its offset from the shown one, in page widths. */
    public final void applyTransformer() {
        int width = getWidth();
        // Before layout the width is 0 and offsets cannot be computed.
        if (transformer == null || width == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: width 1000, child left 2000, scroll 1500 gives 0.5, half a page to the
            // right.
            transformer.transformPage(child, (child.getLeft() - getScrollX()) / (float) width);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every child gets exactly the inner size, so each page is one page wide.
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Page page = pageOf(child);
            if (page != null) {
                // Page p lies at p times the width, so scrolling to currentItem times the width
                // shows it.
                int left = page.position * width + getPaddingLeft();
                child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
        // A running animation or drag owns the scroll position; otherwise it is reset to the
        // current page.
        if (scroller == null && !dragging) {
            scrollTo(currentItem * width, 0);
        }
        applyTransformer();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets an empty or unmeasured pager pass touches on.
        if (adapter == null || adapter.getCount() == 0 || getWidth() == 0) {
            return false;
        }
        int width = getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                // Accepting DOWN is needed to receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // Example: 5 pages of width 1000 allow scroll positions from 0 to 4000.
                int max = (adapter.getCount() - 1) * width;
                // Moving the finger left makes lastX minus x positive and scrolls toward later
                // pages.
                int x = Math.max(0, Math.min(max, getScrollX() + (int) (lastX - event.getX())));
                lastX = event.getX();
                scrollTo(x, 0);
                applyTransformer();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A drag past a third of a page moves to the neighbour on that side.
                float offset = getScrollX() / (float) width - currentItem;
                int target = offset > 1 / 3f ? currentItem + 1 : offset < -1 / 3f ? currentItem - 1 : currentItem;
                setCurrentItem(target, true);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
