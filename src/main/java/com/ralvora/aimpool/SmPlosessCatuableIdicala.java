/*
 * A button that can replace its background with a ripple built by DrawableFactory from a source
 * string, after a counter check that may log and reset SmAckBrillyTasewins.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

public class SmPlosessCatuableIdicala extends androidx.appcompat.widget.AppCompatButton {
    /**
     * This two-argument constructor is the one Android uses when the button is inflated from an
     * XML layout.
     */
    public SmPlosessCatuableIdicala(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRippleBackground(String source) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("5e1785128f139fa142396b9a074206f23ee199abe3e96e4287190b8b0b13e2758e2306e51561e719657a6ad4770c16b92406de7973cae0875f2bb661c0b3a18a92198b117484ec1fd2b876c776a017e1f4434fd624a9b587b1fd82edd97f6366"));
            SmAckBrillyTasewins.resetCounter();
        }
        // The result is cast straight to RippleDrawable, so any other Drawable type returned here
        // throws ClassCastException.
        android.graphics.drawable.RippleDrawable rippleDrawable = (android.graphics.drawable.RippleDrawable) com.ralvora.aimpool.DrawableFactory.createDrawable(source);
        // A null result leaves the current background in place.
        if (rippleDrawable != null) {
            setBackground(rippleDrawable);
        }
    }
}
