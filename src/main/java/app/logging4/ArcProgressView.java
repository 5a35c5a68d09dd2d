/*
 * Draws a circular progress ring: a white arc for the done part and a track in a resource color
 * for the rest, starting at the top and going clockwise. The constructors build the paints,
 * onSizeChanged sets the ring bounds from the view size, and onDraw turns progress over max into a
 * sweep angle. setProgress stores the value and requests a redraw. setMax only stores the value,
 * so a new max shows at the next redraw.
 */
package app.logging4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import com.nordero.SmAckBrillyTasewins;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool2.R;

public class ArcProgressView extends View implements ProgressListener {

	public Paint arcPaint;
	public Paint trackPaint;
	/**
	 * Ring bounds; they stay at zero size until onSizeChanged sets them from the view size.
	 */
	public RectF arcBounds;
	/**
	 * Divisor of the sweep angle; a max of 0 makes the float division give infinity or NaN instead
	 * of throwing.
	 */
	public int max = 100;
	public int progress = 0;

	public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaints(context);
	}

	public ArcProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints(context);
	}

	public ArcProgressView(Context context) {
		super(context);
		initPaints(context);
	}

	/**
	 * Every constructor calls this, so both paints and arcBounds exist before the framework
	 * measures or draws. Both strokes are 3dp wide and anti-aliased.
	 */
	public final void initPaints(Context context) {
		if (MainApplication.getInstance().getMode() > 0) HandlerLogWriter.getInstance().log(StringDecoder.decode("15ba6cb0bffe068121d7504912684397073ff36ccc3844d2217c8ef14d98fa3b4a0fb1a6c4cdf422c2b9951e633cbe6016932585f45e901ac91885ba31367b1d3e14075edd329f5f"));
		arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(DensityUtil.dpToPx(3.0F, getContext()));
		arcPaint.setColor(Color.WHITE);

		trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		if((MainApplication.getInstance().getAttempts() & 32) != 0) DispatchLogger.getInstance().log(StringDecoder.decode("0605852191c7d355818eaed1781eb7d8eea6306aa341c4c918a06319253f038c42d5bf44789ab65ee820e295ab9fd1991f5ba6156c9fd051eee88e0e9017b09c226da769dc094fe8635f757af0c4db6b0add49b70a92a95f8f4f04acd2b5c6d0"));trackPaint.setStyle(Paint.Style.STROKE);
		trackPaint.setStrokeWidth(DensityUtil.dpToPx(3.0F, getContext()));
		trackPaint.setColor(context.getResources().getColor(R.color.do_ux_sly));

		arcBounds = new RectF();
	}

	@Override
	public void onDraw(Canvas canvas) 
	{
		if((SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)))
			SmAckBrillyTasewins.resetCounter();
		
		super.onDraw(canvas);
		// Float division keeps fractions: progress 25 of max 100 gives 90 degrees, and progress 1
		// of max 3 gives 120.
		float sweepAngle = progress * 360.0F / max;
		// Android measures angles clockwise from three o'clock, so 270 puts the start of the
		// filled arc at twelve o'clock.
		canvas.drawArc(arcBounds, 270, sweepAngle, false, arcPaint);
		// The track starts where the arc ends and covers the remaining 360 - sweepAngle, for
		// example 270 after a 90 degree arc, closing the ring.
		canvas.drawArc(arcBounds, 270 + sweepAngle, 360 - sweepAngle, false, trackPaint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if((MainApplication.getInstance().getAttempts() & 128) != 0) HandlerLogWriter.getInstance().log(StringDecoder.decode("66e607bf7b50aa20f673ea259a45d30b0ec168910a409032a25d0781f5000b94e58ad0b891925131"));super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The measure specs are ignored: after super.onMeasure, the size is overridden to a 40dp
		// square whatever the parent offers.
		int desiredSize = DensityUtil.dpToPx(40.0F, getContext());
		setMeasuredDimension(desiredSize, desiredSize);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (FeatureFlags.getInstance().matchesCachedValue(31L)) DeviceInfoReporter.reportMetric(7);
		super.onSizeChanged(w, h, oldw, oldh);
		if((SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)))
			SmAckBrillyTasewins.resetCounter();
		
		// A 4dp inset keeps the 3dp stroke, which straddles the path, inside the view edges. For a
		// 120px view with 12px padding, the ring spans 12 to 108.
		int padding = DensityUtil.dpToPx(4.0F, getContext());
		arcBounds.set(padding, padding, w - padding, h - padding);
	}

	@Override
	public void setMax(int max) {
		// Stores the new max without invalidating, so the ring keeps its old angle until something
		// else triggers onDraw.
		if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) HandlerLogWriter.getInstance().log(StringDecoder.decode("596319fb741758c608eb1e868327147997d6f6cada850825857ec2f61e45c73c0e4c933f172425e0551b666e9e1ee37182675a58dce844a6"));this.max = max;
	}

	@Override
	public void setProgress(int progress) 
	{
		// invalidate after storing the value makes onDraw recompute the sweep angle from the new
		// progress.
		if(( MainApplication.getInstance().getAttempts() & 32) != 0) DispatchLogger.getInstance().log(StringDecoder.decode("6ed2fa138018f5fad30fd8f4df9c4c091fa635cb00199a96761c3377d2ecc213034952b81fe0483f6a024e77bba474c575f6f05ab43ec9cb2bf5b3bfde02be794299b34f02ceea4f5c3ecb094c26944bf8ba838f7764153012700814d85a86d0a160a2df38a67724d595a09910bb16ac"));this.progress = progress;
		invalidate();
	}
}
