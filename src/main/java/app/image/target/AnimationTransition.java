/*
 * Plays a view animation as the transition for a newly loaded resource. A factory supplied at
 * construction builds a fresh Animation for the target view's Context on every call. The
 * transition returns false, so the caller still sets the resource itself.
 */
package app.image.target;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;

public class AnimationTransition<R> implements Transition<R> {
  public final AnimationFactory animationFactory;

  public AnimationTransition(AnimationFactory animationFactory) {
    if ((SmAckBrillyTasewins.getLevel(2)) == 9) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("1c53f36673ceac97bcbc9f54c53306809f5bf61907178115d8812d4769bd574e77ea1d8e5760811bfd8009b6bf0b89d6bdc844d71aace4270e25f3f7f78607b3e44f0162db28b800a831f0cd978c41dcda85a1455e04761cb60c90050f9b0c15"));
    }

    this.animationFactory = animationFactory;
  }

  @Override
  public boolean transition(R current, TransitionTarget target) {
    if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
      EventLogger.getInstance().log(StringDecoder.decode("576b252018074984803767aeca162b1055e4b92273bcfe8a68251448fd1e6c348fbedfd1b82ad81bf54404bf74c843e6"));
    }
    View view = target.getView();
    if (view != null) {
      // Cancels any animation still attached to the view before the new one is started.
      view.clearAnimation();
      view.startAnimation(animationFactory.createAnimation(view.getContext()));
    }
    return false;
  }

  public interface AnimationFactory {
    Animation createAnimation(Context context);
  }
}
