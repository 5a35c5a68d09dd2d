/*
 * Hands the target's View to a caller-supplied consumer as the transition, instead of animating or
 * changing the drawable. It returns false, so the caller still sets the new resource. The resource
 * itself is not passed to the consumer.
 */
package app.image.target;

import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;

public class ViewCallbackTransition<R> implements Transition<R> {
  public final ViewConsumer consumer;

  public ViewCallbackTransition(ViewConsumer consumer) {
    // The serial check and its logging do not affect which consumer is stored.
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      ThumbnailLogger.getInstance().log(StringDecoder.decode("7b197505042d111d0a612a71639f4baa8858b45991dbfa0ba10c88a689fecf5dddee719b0f1b8c62974361452b94f7f0"));
    }

    this.consumer = consumer;
  }

  @Override
  public boolean transition(R current, TransitionTarget target) {
    if ((MainApplication.getInstance().getMode()) > 0) {
      TraceLogger.getInstance().log(StringDecoder.decode("3999e735731581846ac10dcd5fff5d1a1fa3042e52d23faab82759603f1311fbd35c7b6c88242d01a5e04f505a39f520aee3b7854208f5ab425e9eb5206180155f1e8d58681bfa35d24cf45c49464170adfcf701129fc87748902196b2e5a5490252e3ad98c2c14fd74c7b9f539523365879d61d0b68d176a0a0e34da3bd2223"));
    }

    View view = target.getView();
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      ThumbnailLogger.getInstance().log(StringDecoder.decode("14cbde6b4d4539a6f2423777613c830648b59aab3a00edd4958cd3384587d592c0a437b0d8dad3c17e61bfc3c78a47544364d1e35f97f34b74cd134ddeeae35c83eb77b4372778b9d1317cda0f60a785e0419a83c291aaa15d3274c4652fa5c4"));
    }
    // The consumer runs only when the target reports a view, and it receives the value of a second
    // getView call.
    if (view != null) {
      consumer.accept(target.getView());
    }
    return false;
  }

  public interface ViewConsumer {
    void accept(View view);
  }
}
