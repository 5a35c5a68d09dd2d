package com.ralvora.aimpool.slider;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Pager adapter for ImageSliderView written in view-holder style: a subclass makes a holder in
 * onCreateViewHolder, fills it in onBindViewHolder and counts its items in getItemCount. Holders of
 * pages the pager drops are kept and bound again for the next page.
 */
public abstract class SliderAdapter<VH extends SliderAdapter.ViewHolder> extends PagerAdapter {

    /**
     * Holders whose views the pager removed; push and poll both work at the head, so the most
     * recently freed holder is reused first.
     */
    public final Deque<VH> recycled = new ArrayDeque<>();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract int getItemCount();

    @Override
    public int getCount() {
        return getItemCount();
    }

    /** Tells the pager the items changed, so it binds its pages again. */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = recycled.poll();
        if (holder == null) {
            holder = onCreateViewHolder(container);
        }
        // The view is added before binding, so onBindViewHolder sees it already in the container.
        container.addView(holder.itemView);
        onBindViewHolder(holder, position);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        // Only the holder is kept; its view is already out of the container, so it can be added
        // again later.
        recycled.push(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the holder itself, not its view.
        return ((ViewHolder) object).itemView == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is bound again after a change, as the items may have moved.
        return POSITION_NONE;
    }

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
