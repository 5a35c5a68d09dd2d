/*
 * Holds one Android Intent in a shared object so that one part of the app can store it with
 * setIntent and another can read it back with getIntent. The field is volatile, so a value set on
 * one thread is visible to readers on other threads. The constructor and both accessors only add
 * conditional debug logging around plain field access.
 */
package app.util;

import android.content.Intent;

import com.nordero.SmAckBrillyTasewins;

public final class IntentHolder {
    /**
     * Created eagerly when the class is initialized. The constructor is public, so other instances
     * can still be made, and each of those holds its own intent.
     */
    public static final IntentHolder instance = new IntentHolder();
    public volatile Intent intent = null;

    public IntentHolder() {
        if (SmAckBrillyTasewins.getLevel(4) == 4) {
            DebugLogger.logPrint(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("28b6ade30e720f313621c16b8581ff66f52311b08028e97192bcba6235ab82f0a02558d8ec6fa538"));
        }
    }

    public void setIntent(Intent newIntent) {
        if (SmAckBrillyTasewins.getLevel(1) == 3) {
            DebugLogger.logPrint(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("7567dd01a8347990bd50ee4153865c3e57af8ae77c9c7ec07a648cd04326a451503c5a6ed03f633875cc33516068d21e3188736f20d983e8353594644238c25a"));
        }
        // Replaces any earlier value, and a null argument is stored as given.
        this.intent = newIntent;
    }

    public Intent getIntent() {
        if (SmAckBrillyTasewins.getLevel(1) == 2) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("2cac916cc2aa5fa8c13aa552281113ac47ff2af1a8cca006125e853b59bc613dbe719051fe4b781d222dc01206a239fc692c08e273d82116f4fde0ae880cd98b5bb07bcaf2528605e72e80b0ea48db477175d6305a2cd796c74bbd18542319aa31549fe30015a72b73c9b4d52e09c9d8"));
        }
        // Returns null until setIntent has been called on this instance.
        return intent;
    }
}
