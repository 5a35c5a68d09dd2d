/*
 * Casts an Object to a splash screen exit listener; an object of the wrong type throws
 * ClassCastException.
 */
package app.resources5;

import android.window.SplashScreen;

public final class SplashExitCompat {

    public static SplashScreen.OnExitAnimationListener toExitListener(Object listener) {
        return (SplashScreen.OnExitAnimationListener) listener;
    }

}
