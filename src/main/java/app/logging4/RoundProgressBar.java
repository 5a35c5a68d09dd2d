/*
 * Draws a horizontal pill-shaped progress bar: a white rounded outline, and a white filled rounded
 * bar whose right edge follows progress over max. The constructors create the paints, the inset
 * and both rectangles. onSizeChanged fits the outline to the view and recomputes the fill from the
 * new size. setProgress recomputes the fill from the current size and then requests a redraw.
 * setMax only stores the value, so a new max shows after the next setProgress or resize.
 */
package app.logging4;

import app.util.NetworkService;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.util.DebugLogger;
import com.nordero.SmAckBrillyTasewins;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class RoundProgressBar extends View implements ProgressListener {

	public Paint borderPaint;
	public Paint fillPaint;
	public RectF outlineRect;
	public RectF progressRect;
	public int max = 100;
	public int progress = 0;
	/**
	 * Fill margin of 5dp. It is larger than the 2dp outline padding plus half of the 2dp border
	 * stroke, so a gap separates border and fill.
	 */
	public float inset;

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaints();
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public RoundProgressBar(Context context) {
		super(context);
		initPaints();
	}

	/**
	 * All three constructors call this. It must create both rectangles, because onSizeChanged and
	 * onDraw set and read them without null checks.
	 */
	private void initPaints() 
	{
		if((SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2))) {
			app.util.DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4638e993b9217b4e0033f68c6e7a4d26af4f9549b67ad33f8fa9ceedb3549d98dd873f975e5749d339af974d4e18ba4b26b41e89fcc39144020f47585d86bf5717d4c6437c74a8927d72b5b6b6f493f8f37ad9e9b73d3e159f55a8c49e626a891bdb03b80e8a6001d8497e5518ab5b15e781182daf3f78797aff45a2ff3bdc96"));
			SmAckBrillyTasewins.resetCounter();
		}
		
		borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		borderPaint.setStyle(Paint.Style.STROKE);
		if (MainApplication.getInstance().getMode() > 0) ModeLogger.getInstance().log(StringDecoder.decode("75ad99de7a95e008cdc987a22b70a4bebdac7dbb1722aa0df30a857e82559daa529921130bc9668d4a447782bccd2a26626ebcae749b5e2e86c739ae597d935d514c8ced5ec56850"));
		borderPaint.setStrokeWidth(DensityUtil.dpToPx(2.0F, getContext()));
		borderPaint.setColor(Color.WHITE);

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.WHITE);
		inset = DensityUtil.dpToPx(5.0F, getContext());
		// Width and height are still 0 here, so this rectangle is only a placeholder until
		// onSizeChanged or setProgress recomputes it.
		progressRect = new RectF(inset, inset, (getWidth() - inset) * progress / max, getHeight() - inset);
		// The outline has zero size until onSizeChanged fits it to the view.
		outlineRect = new RectF();
	}

	@Override
	public void onDraw(Canvas canvas) { 
		if(( SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1))) {
			app.util.DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0a3fcebbbf505c5a6154cca6ae24312bc330e669e4e844759cfa90562d0f911ab54092a194ab95c84dc130be5f247c1b157d4b710456dcee4f24f254d9c708985dfc3d97a4787afdb21b69ccc303e9105e48ddbd49a6d6e77056490504f9964b"));
			SmAckBrillyTasewins.resetCounter();
		}
		
		super.onDraw(canvas);

		// A corner radius of half the height turns each end into a semicircle. The outline is
		// drawn first, so the fill paints over it.
		canvas.drawRoundRect(outlineRect, outlineRect.height() / 2, outlineRect.height() / 2, borderPaint);
		
		if(( SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1))) {
			DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("42859f8fd0d625b2690b165c983bebc740ca98d1b5afcf239eef126745d1493b00627bbc34c16d8f599f5280468ab898"));
			SmAckBrillyTasewins.resetCounter();
		}
		// The fill uses half its own height as the radius, so its ends stay round as the width
		// changes.
		canvas.drawRoundRect(progressRect, progressRect.height() / 2, progressRect.height() / 2, fillPaint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Ignores the parent's measure specs and reports 100dp by 20dp.
		setMeasuredDimension(DensityUtil.dpToPx(100.0F, getContext()), DensityUtil.dpToPx(20.0F, getContext()));
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if(( SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0))) {
			app.util.DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("628c2d1dda942b67e2ae6b1c61c0bcd0937e4658a49bf1ca56092c8576e6fd10"));
			SmAckBrillyTasewins.resetCounter();
		}
		
		super.onSizeChanged(w, h, oldw, oldh);
		int padding = DensityUtil.dpToPx(2.0F, getContext());
		// The 2dp padding keeps the 2dp border stroke, centered on its path, inside the view.
		outlineRect.set(padding, padding, w - padding, h - padding);
		// Math.max keeps the right edge at or beyond the left edge, so progress 0 gives an empty
		// fill rather than an inverted rectangle. For example, width 300, inset 15 and progress 0
		// give max(15, 0) = 15. Full progress puts the edge at w - inset, matching the left
		// margin.
		progressRect.set(inset, inset, Math.max(inset, (w - inset) * progress / max), h - inset);
	}

	@Override
	public void setMax(int max) {
		// Stores max only. progressRect and the drawing keep the old ratio until setProgress or
		// onSizeChanged recomputes them.
		if((MainApplication.getInstance().getAttempts() & 128) != 0) NetworkService.getInstance().report(StringDecoder.decode("596d058dcef48a6f9fe860b7c53adf6297043f5c73a8e1c8db2068f86787e92881f8d392afcc0a27fc4faf7ea19c0df5931c5a34127dd6ce6c8b125bbc357abec47c9cf37b4d26f95930c39cee533fa211e182a97733f050"));this.max = max;
	}

	@Override
	public void setProgress(int progress) 
	{
		if(( SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)))
			SmAckBrillyTasewins.resetCounter();
		
		this.progress = progress;
		// Uses the current size; onSizeChanged recomputes it on resize. Example: width 300, inset 15,
		// progress 50, max 100 gives a right edge of 285 * 50 / 100 = 142.5.
		progressRect.set(inset, inset, Math.max(inset, (getWidth() - inset) * this.progress / max), getHeight() - inset);
		// Requests onDraw so the recomputed rectangle appears.
		invalidate();
	}
}
