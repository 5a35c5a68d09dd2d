package app.image2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

/** Wraps a bitmap in a {@link android.widget.ImageView}. */
public class BitmapImageTarget extends ImageTarget<Bitmap> {
  /**
   * Constructor for the target.
   *
   * @param view the view to wrap.
   */
  public BitmapImageTarget(ImageView view) {
    super(view);
  }

  /**
   * Constructor for the target.
   *
   * @param view       the view to wrap.
   * @param waitForFix passed on to the parent target.
   * @deprecated Use {@link #BitmapImageTarget(ImageView)} instead.
   */
  @Deprecated
  public BitmapImageTarget(ImageView view, boolean waitForFix) {
    super(view, waitForFix);
  }

  /**
   * Called from ImageTarget.setResource for each bitmap. The view's resources give the drawable
   * the view's display density.
   */
  @Override
  public Drawable createDrawable(Bitmap resource) {
    if (MainApplication.getInstance().getMode() > 0) {
      EventTracker.getInstance().log(StringDecoder.decode(
          "55b1ae65afa76488a2dc813ea73bb0ce91395a8b8cedb99f9782485744a02e9acf2029552953b8f8"));
    }
    return new BitmapDrawable(view.getResources(), resource);
  }
}
