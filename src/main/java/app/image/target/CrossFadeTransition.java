/*
 * Cross-fades from whatever drawable the target shows now to the new one by wrapping both in a
 * TransitionDrawable. That drawable is set on the target and started with the stored duration in
 * milliseconds. Because it sets the drawable itself, it returns true.
 */
package app.image.target;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class CrossFadeTransition implements Transition<Drawable> {
  public final int duration;
  public final boolean crossFade;

  public CrossFadeTransition(int duration, boolean crossFade) {
    if ((MainApplication.getInstance().getMode()) > 0) {
      WarnLogger.getInstance().log(StringDecoder.decode("13be366e69e39fb3e2b1c57eab6d8fad52fd09fa269772ad4b0e2e727248e59a"));
    }

    this.duration = duration;
    this.crossFade = crossFade;
  }

  @Override
  public boolean transition(Drawable current, TransitionTarget target) {
    if ((MainApplication.getInstance().getMode()) > 0) {
      ThumbnailLogger.getInstance().log(StringDecoder.decode("4e56ea1e758dd26cae2364bb7171a3b12aa469f897c194f77e0902f55a42547741c59242f6d555f19fcc1761c37bc69e8a844e7e54c149aba1bddd970457367e490c7dd04ab09ea96e8263fd6f7eefc614911d3be89cb5352a54387312a3a2e2"));
    }

    Drawable previous = target.getDrawable();
    // A target with no drawable yet fades in from a transparent layer, so the old layer passed to
    // TransitionDrawable is never null.
    if (previous == null) {
      previous = new ColorDrawable(Color.TRANSPARENT);
    }

    Drawable[] layers = new Drawable[] { previous, current };
    TransitionDrawable result = new TransitionDrawable(layers);
    // With cross-fade off, the old layer stays fully drawn while the new one fades in over it.
    result.setCrossFadeEnabled(crossFade);
    result.startTransition(duration);

    target.setDrawable(result);

    if ((MainApplication.getInstance().getMode()) > 0) {
      ErrorLogger.getInstance().log(StringDecoder.decode("7e6f4d46333d4f21688bf6efabded6175d606a68518fca46"));
    }
    return true;
  }
}
