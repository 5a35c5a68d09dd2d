package app.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import animation.AnimationType;
import app.device.AutoMode;
import app.device.DeviceSettings;
import app.monitor.MessageChannel;

/**
 * The page indicator view: one dot per page, drawn by the MessageChannel's pipeline from the
 * styled attributes, with the selected dot moved by the chosen animation whenever the selection
 * changes. Each animation frame redraws the view.
 */
public class PageIndicatorView extends View implements MessageChannel.Listener {

    public final MessageChannel channel;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The four paddings go into the settings after the pipeline has read the styled attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        channel = new MessageChannel(this);
        channel.getPipeline().init(context, attrs);
        DeviceSettings settings = channel.getOutput();
        settings.setInterval(getPaddingLeft());
        settings.setFrequency(getPaddingTop());
        settings.setGain(getPaddingRight());
        settings.setChannel(getPaddingBottom());
    }

    public DeviceSettings getSettings() {
        return channel.getOutput();
    }

    public void setOnPageSelectListener(IndicatorView.PageSelectListener listener) {
        channel.getPipeline().setTouchListener(listener);
    }

    /**
     * A null type means no animation.
     */
    public void setAnimationType(AnimationType type) {
        // Drops the last frame, so nothing half-animated stays on screen.
        channel.onEvent(null);
        getSettings().setQuality(type == null ? AnimationType.NONE : type);
        invalidate();
    }

    /**
     * A negative or unchanged count does nothing. Shrinking below the selection moves it to the
     * last dot: selection 5, count 3 gives 2; count 0 gives 0.
     */
    public void setCount(int count) {
        DeviceSettings settings = getSettings();
        if (count < 0 || settings.getRate() == count) {
            return;
        }
        settings.setRate(count);
        if (settings.getOffset() > count - 1) {
            settings.setOffset(Math.max(0, count - 1));
            settings.setDepth(settings.getOffset());
            settings.setSize(settings.getOffset());
        }
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return getSettings().getRate();
    }

    public int getSelection() {
        return getSettings().getOffset();
    }

    /** Moves the selection to a page, animating from the dot selected before. */
    public void setSelection(int position) {
        DeviceSettings settings = getSettings();
        // Clamped into range: with 4 pages, 9 becomes 3 and -1 becomes 0.
        position = Math.max(0, Math.min(settings.getRate() - 1, position));
        // Selecting the current page, or the page already being moved to, starts no new animation.
        if (position == settings.getOffset() || position == settings.getDepth()) {
            return;
        }
        settings.setActive(false);
        // The old selection is kept as the start before the new one overwrites it.
        settings.setSize(settings.getOffset());
        settings.setDepth(position);
        settings.setOffset(position);
        channel.getDispatcher().updateCurrent();
        channel.getDispatcher().reset();
    }

    /** A pager's page selection; right-to-left indicators count from the other end. */
    public void onPageSelected(int position) {
        // With 5 pages, pager position 1 becomes dot 3.
        if (isRtl()) {
            position = getCount() - 1 - position;
        }
        setSelection(position);
    }

    public final boolean isRtl() {
        AutoMode mode = getSettings().getMode();
        // On means right-to-left whatever the layout direction; Auto follows the view's direction.
        return mode == AutoMode.On || (mode == AutoMode.Auto && getLayoutDirection() == LAYOUT_DIRECTION_RTL);
    }

    @Override
    public void onFinished() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Pair<Integer, Integer> size = channel.getPipeline().measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size.first, size.second);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        channel.getPipeline().draw(canvas);
    }

    /**
     * Always consumes the event, so the view keeps getting the rest of each gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        channel.getPipeline().dispatchTouch(event);
        return true;
    }
}
