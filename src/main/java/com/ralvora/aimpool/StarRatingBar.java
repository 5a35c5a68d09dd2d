/*
 * Draws a horizontal row of star images that the user can tap to pick a rating from 1 to 5,
 * optionally filling the stars one by one. The constructor reads size, spacing, count, start value
 * and step from XML attributes, builds one ImageView per star and shows the start value through
 * setStar. After construction, setStar is the only method that changes the star images: it
 * truncates the rating, fills that many leading stars, empties the rest and records starCount. A
 * tap picks a count from the x position and either calls setStar at once or posts animateRunnable
 * on the view's Handler, which steps pendingStar up to starCount. A new press or
 * onDetachedFromWindow cancels that chain.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nordero.StringDecoder;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.EventLog;
import app.util.LevelTracker;
import app.logging.rate.RateLimitedLogger;
import app.util.RateLimiter;
import app.util.Strings;

public class StarRatingBar extends LinearLayout {
  /**
   * Width and height in pixels of each star view, rounded when the views are built.
   */
  public float starImageSize;
  /**
   * Right margin after every star, including the last, so the final star also carries trailing
   * space.
   */
  public final float starSpacing;
  public boolean clickable;
  public boolean animate = true;
  /**
   * Number of star views created; it is fixed after construction and bounds the loop in setStar
   * that empties stars.
   */
  public final int starNum;
  public Drawable emptyDrawable;
  public Drawable fillDrawable;
  public Drawable halfDrawable;
  public StepSize stepSize;
  /**
   * Last rating passed to setStar, kept with its fraction (for example 3.7), while starCount keeps
   * the truncated 3.
   */
  public float starValue;
  public RatingChangeListener ratingListener;
  public StarChosenListener starChosenListener;
  /**
   * Next star count that animateRunnable will show. It is reset to 1 on each press, so a new
   * animation starts from one filled star.
   */
  public int pendingStar = 1;
  /**
   * Bound to the looper of the thread that builds the view, so posted runnables run on that thread
   * and may touch the star views.
   */
  public final Handler handler = new Handler();
  /**
   * Delay in milliseconds before the first animation step and between later steps.
   */
  public final int animDelay = 200;
  /**
   * Star count chosen by a tap or set through setStar; animateRunnable treats it as its target.
   */
  public int starCount = 0;

  public StarRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("54ea5dfa91c3cd44238c2c31a91a18821ac73249d8b52ef7adc73947cfdf6db801f40748fcbf92c8542b883d5632467ce21d67144d6f5201a95bd9ba1dc99c2c0d0f1601919a3c672c032c2e9332af5ddc56702145320a7c"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Defaults are 5 stars of 20 px, 10 px apart, value 1, step Full.
    TypedArray a = context.obtainStyledAttributes(attrs, com.ralvora.aimpool2.R.styleable.StarRatingBar);
    starImageSize = a.getDimension(com.ralvora.aimpool2.R.styleable.StarRatingBar_starImageSize, 20.0F);
    starSpacing = a.getDimension(com.ralvora.aimpool2.R.styleable.StarRatingBar_starPadding, 10.0F);
    // The start value read here is shown later through setStar(starValue).
    starValue = a.getFloat(com.ralvora.aimpool2.R.styleable.StarRatingBar_starStep, 1.0F);
    boolean flagSet = (MainApplication.getInstance().getAttempts() & 32) != 0;
    if (flagSet) {
      EventLog.getInstance().log(StringDecoder.decode("2a9b9ddde753240104fc3800e52938447264d31b872e0ff53c762b7859f19a96d9e18319704ee0578b57b487adedb254591472f1814e89225465b460105449295ff069f0884caa58e184703a8e363e13e6450b1ca50c16be"));
    }
    // fromValue throws IllegalArgumentException for anything other than 0 (Half) or 1 (Full), so a
    // bad attribute value makes the constructor throw.
    stepSize = StepSize.fromValue(a.getInt(com.ralvora.aimpool2.R.styleable.StarRatingBar_stepSize, 1));
    starNum = a.getInteger(com.ralvora.aimpool2.R.styleable.StarRatingBar_starCount, 5);

    // The empty and filled images come from DrawableFactory, while the half image is read from
    // XML.
    emptyDrawable = DrawableFactory.createDrawable(Strings.decode("753a1b39ac31b3cdaa18ae9fd74572e0fd96cdc7c098c656b7633fa3302aeb394bc6314309e7d83e"));
    fillDrawable = DrawableFactory.createDrawable(Strings.decode("7009fa97bb6e3796a88f119ac47c0429d81feb853eb12e6011dcd790770b47ffe75c3d5b4a4434ec"));
    halfDrawable = a.getDrawable(com.ralvora.aimpool2.R.styleable.StarRatingBar_starHalf);
    clickable = a.getBoolean(com.ralvora.aimpool2.R.styleable.StarRatingBar_clickable, true);
    // A recycled TypedArray must not be read again, so every attribute is read above this line.
    a.recycle();

    // Children are added in order, so child i is star i. setStar relies on this when it casts
    // getChildAt results to ImageView.
    for(int i = 0; i < starNum; ++i) {
      ImageView starImageView = getStarImageView();
      if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
        SmAckBrillyTasewins.resetCounter();
      }

      starImageView.setImageDrawable(emptyDrawable);
      boolean logFlagSet = (MainApplication.getInstance().getAttempts() & 32) != 0;
      if (logFlagSet) {
        EventLog.getInstance().log(StringDecoder.decode("2a7f8c9ac289112de5169272ebb443b617bec0c648759ec6"));
      }

      addView(starImageView);
    }

    // Applies the start value; with the default 1.0 the first star is filled and the rest stay
    // empty. No rating listener can be set yet, so none is notified.
    setStar(starValue);
  }

  private ImageView getStarImageView() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("6f21a98868344dc47cd2906accca3e3dcd37c1b5ea302b2ee837ee3699b1341829d3a3972b7323a62474edf2545a3b27506b576157b45fa0748f739a5a3e4b116c2c54ae88b0564953ee7fb193607769f81a3a4df66d8991ddc23aaec9aff6a7"));
      SmAckBrillyTasewins.resetCounter();
    }

    ImageView starImageView = new ImageView(getContext());
    if (MainApplication.getInstance().getMode() > 0) {
      RateLimiter.getInstance().logThrottled(StringDecoder.decode("55375fd73ae681f1ed4cbd32a726c806ce288b62775c6665d1b9ccc601d75f2861fe8b2fd1be6cfc9cbcf6e21ec8acec20f79abb49476b925162d1cc550af82d"));
    }

    // Each star is a square of starImageSize rounded, so 20.4 px becomes 20. FIT_XY below
    // stretches the drawable to fill that square.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
    params.setMargins(0, 0, Math.round(starSpacing), 0);
    starImageView.setLayoutParams(params);
    starImageView.setAdjustViewBounds(false);
    starImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    starImageView.setImageDrawable(emptyDrawable);
    return starImageView;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {

    if (SmAckBrillyTasewins.getLevel(0) == 9) {

      DebugLogger.logPrint(

          StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),

          StringDecoder.decode("7202f4f32146dc51c296efcd2791baa5bc066297d465cafce2e1b3f4f92116981927950707ae2d399854a41fd8b68f830e323094d174663b")

      );

    }

    // When clickable is off, touches go to LinearLayout's default handling and no star is chosen.
    if (!clickable) {

      return super.onTouchEvent(event);

    }

    if ((MainApplication.getInstance().getAttempts() & 256) != 0) {

      RateLimitedLogger.getInstance().log(StringDecoder.decode("5c2b7150a14789c8a387deab3560b6beae27d9f8e9d8ab11"));

    }

    int starChoose = 0;

    // Returning true on ACTION_DOWN is what lets the view receive the matching ACTION_UP. The
    // press also cancels any running fill animation.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {

      handler.removeCallbacks(animateRunnable);

      pendingStar = 1;

      return true;

    } else if (event.getAction() == MotionEvent.ACTION_UP) {

      // The width is split into five equal regions, mirrored for right-to-left layouts.
      if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {

        // Boundaries use integer division of the width: width 503 gives cut points 100, 201, 301
        // and 402. An x of 150 falls in the second region, which is star 4 here and star 2 in the
        // left-to-right branch.
        if (event.getX() < getWidth() / 5) {

          starChoose = 5;

        } else if (event.getX() < getWidth() * 2 / 5) {

          starChoose = 4;

        } else if (event.getX() < getWidth() * 3 / 5) {

          starChoose = 3;

        } else if (event.getX() < getWidth() * 4 / 5) {

          starChoose = 2;

        } else {

          starChoose = 1;

        }

      } else {

        if (event.getX() < getWidth() / 5) {

          starChoose = 1;

        } else if (event.getX() < getWidth() * 2 / 5) {

          starChoose = 2;

        } else if (event.getX() < getWidth() * 3 / 5) {

          starChoose = 3;

        } else if (event.getX() < getWidth() * 4 / 5) {

          starChoose = 4;

        } else {

          starChoose = 5;

        }

      }



      // starCount is set before the listener runs, so a listener that calls getRateBarNum already
      // sees the new choice.
      this.starCount = starChoose;

      if (this.starChosenListener != null) {

        this.starChosenListener.onStarChosen(starChoose);

      }

      // With animation on, the stars fill one every 200 ms starting from pendingStar 1; with it
      // off, setStar fills them all at once.
      if (animate) {

        handler.postDelayed(animateRunnable, animDelay);

      } else {

        setStar(starCount);

      }

    }

    // Other actions, such as move or cancel, are consumed without changing the rating.
    return true;

  }

  public void setStarHalfDrawable(Drawable drawable) {

    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)){

      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("6aae7bbce41eb8894034c9a7ef226f1b5bd7c35faeb1ef9f99d46a7ecc7e5f39e48472df93814ddc65bf76179e6212861716ff87a7ef351c7994911713c7df7e04b48bc5364b34574985c9adbcf0c01ab953ee19fbdb05ca"));

      SmAckBrillyTasewins.resetCounter();

    }



    // The drawable setters only store the new image; stars already on screen keep their old image
    // until setStar runs again.
    this.halfDrawable = drawable;

  }



  public void setStarEmptyDrawable(Drawable drawable) {

    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {

      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("41eb188e6f13efa9578e59efc21e8321eb913be5c0d4dcc2553b840887cbcce0"));

      SmAckBrillyTasewins.resetCounter();

    }



    this.emptyDrawable = drawable;

  }



  public void setStarFillDrawable(Drawable drawable) {

    boolean enabled = FeatureFlags.getInstance().matchesCachedValue(19L);

    if (enabled) {

      DeviceInfoReporter.reportMetric(27);

    }



    this.fillDrawable = drawable;

  }



  @Override
  public void setClickable(boolean clickable) {

    boolean enabled = FeatureFlags.getInstance().matchesCachedValue(7L);

    if (enabled) {

      DeviceInfoReporter.reportMetric(23);

    }



    // Overrides View.setClickable and sets only the field that onTouchEvent checks; super is not
    // called.
    this.clickable = clickable;

  }



  public void setStarImageSize(float imageSize) {

    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)){

      SmAckBrillyTasewins.resetCounter();

    }



    // Affects only star views built after this call, and getStarImageView is called only from the
    // constructor.
    this.starImageSize = imageSize;

  }



  public void setAnimate(boolean animate) {

    if (MainApplication.getInstance().getMode() > 0) {

      RateLimiter.getInstance().logThrottled(StringDecoder.decode("66f9e79d3296b5d7cf5240b67b91ce57b1597d819bac4b79e0d8006c2e10eb35e9751c668cc107c3ebf61e54df4ebb50bc8e96bd5143de40"));

    }



    // Read on each ACTION_UP, so a change applies from the next tap.
    this.animate = animate;

  }



  public void setStepSize(StepSize stepSize) {

    if (MainApplication.getInstance().getMode() > 0) {

      ErrorLogger.getInstance().log(StringDecoder.decode("665ee024648fe78196d482eff2f330ceb7a91c6d197c4927892f4e0b1bb4bf87"));

    }



    this.stepSize = stepSize;

  }



  public int getRateBarNum() {

    String serialValue = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());

    if (serialValue.isEmpty()) {
      LevelTracker.getInstance().report(StringDecoder.decode("3277aa4a6c56af481df19337a92950eb95d3ed20a7ec9f683b759f530b0b213cd12cf1f9264ea459ab73511ec2fe83bc6fae5e8ceef6cc24855b8f50acfcaa1ff2400d4e373d3f2333eff55b1f17de32"));
    }

    // Returns the whole number of filled stars: the last tap's choice or the truncated value from
    // the last setStar call. During an animation it already holds the target.
    return this.starCount;

  }



  /**
   * Listeners get the raw rating before the views change, so a call with 3.7 reports 3.7 even
   * though 3 stars get filled.
   */
  public void setStar(float rating) {

    if (this.ratingListener != null) {

      this.ratingListener.onRatingChange(rating);

    }



    this.starValue = rating;

    if (MainApplication.getInstance().getMode() > 0){
      LevelTracker.getInstance().report(StringDecoder.decode("7923456995ba33094822fe7506c29e8ca04877bd9ccdb5dc04e01f85f89bb48d5a9bd161763ab0a47d942f12a00215bc66603b36729100d297fe7b02659d1bbfcb94204664fcbe2927c03d4c72a4f6c6243d18f1b1195ddc30d584fb43ed7684f484ee8dc43ec62c605bc7f38740ec314d3faaf0513d2bcfa63a75daab9ef523"));
    }



    // The cast drops the fraction toward zero: 3.7 gives 3, so stars 0 to 2 get fillDrawable and
    // stars 3 to starNum-1 get emptyDrawable.
    int stepNum = (int)rating;

    this.starCount = stepNum;

    for(int index = 0; index < stepNum; ++index) {

      ImageView starImageView = (ImageView)this.getChildAt(index);

      // getChildAt returns null past the last child, so a rating above starNum fills every star
      // without failing.
      if (starImageView != null) {

        starImageView.setImageDrawable(this.fillDrawable);

      }



    }



    // For a negative rating stepNum is negative, getChildAt returns null for those indices, and
    // the null check below skips them.
    for(int index = stepNum; index < this.starNum; ++index) {

      ImageView starImageView = (ImageView)this.getChildAt(index);

      if ((MainApplication.getInstance().getAttempts() & 128) != 0) {

        RateLimitedLogger.getInstance().log(StringDecoder.decode("25a77835190e4b5027bca247c3f7f396fabff4f9df92266106d7323df22c4460fd2626cf0db44b949e5113e70d2ab2efbd2aa152e868a370"));

      }



      if (starImageView != null) {

        starImageView.setImageDrawable(this.emptyDrawable);

      }

    }



  }





  @Override

  public void onDetachedFromWindow() {

    boolean enabled = FeatureFlags.getInstance().matchesCachedValue(3L);

    if (enabled) {

      DeviceInfoReporter.reportMetric(7);

    }



    super.onDetachedFromWindow();

    // Removing the callbacks stops a pending animation step from running after the view has left
    // the window.
    handler.removeCallbacks(animateRunnable);

  }



  public void setOnRatingChangeListener(RatingChangeListener listener) {

    if (MainApplication.getInstance().getMode() > 0) {

      RateLimiter.getInstance().logThrottled(StringDecoder.decode("712a391ed8340b0a12ac4a5d3a39a3dc845cf164f103812e1c5caab919f6f7a5b6e765ae5a6949bda812970ab7abed55db69ac701c976f45ea304a05c40faab3"));

    }



    this.ratingListener = listener;

  }



  public void setOnStarChosenListener(StarChosenListener listener) {

    boolean enabled = FeatureFlags.getInstance().matchesCachedValue(15L);

    if (enabled) {

      DeviceInfoReporter.reportMetric(4);

    }



    this.starChosenListener = listener;

  }



  /**
   * Receives each value passed to setStar, including every animation step.
   */
  public interface RatingChangeListener {

    void onRatingChange(float ratingCount);

  }



  /**
   * Receives the 1-to-5 choice from a tap, before any star image changes.
   */
  public interface StarChosenListener {

    void onStarChosen(int index);

  }



  public static enum StepSize {

    Half(0), Full(1);



    public int value;



    private StepSize(int value) {

      this.value = value;

    }



    /**
     * Searches values() in order: 1 returns Full, and an unmatched value such as 2 throws
     * IllegalArgumentException.
     */
    public static StepSize fromValue(int value) {

      for(StepSize stepSize : values()) {

        if (stepSize.value == value) {

          return stepSize;

        }

      }



      throw new IllegalArgumentException();

    }



    /**
     * Returns a new array on each call, so a caller may change it without affecting other callers.
     */
    public static StepSize[] allValues() {

      return new StepSize[]{Half, Full};

    }

  }



  // Fills the stars one at a time until the chosen count is reached.
  public Runnable animateRunnable = new Runnable() {

    public void run() {

      // The chain ends once every star up to the target is filled. A target of 3 runs steps for 1,
      // 2 and 3, then stops on the fourth call.
      if (pendingStar > starCount) {

        handler.removeCallbacks(animateRunnable);

        return;

      }



      // The target is saved because setStar(pendingStar) overwrites starCount. Without restoring
      // it, the next step would see pendingStar above starCount and stop after one star.
      int targetCount = starCount;

      // Each step also notifies the rating listener, which receives 1, 2 and 3 in turn for a
      // target of 3.
      setStar(pendingStar);

      starCount = targetCount;

      ++pendingStar;

      handler.postDelayed(animateRunnable, animDelay);

    }

  };

}
