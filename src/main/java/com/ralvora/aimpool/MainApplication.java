package com.ralvora.aimpool;

import android.app.Application;

/**
 * The app's Application, named in the manifest. The code reaches it under many names; all of them
 * point here. The plain getters feed the injected log branches, which stay off while they answer 0.
 */
public class MainApplication extends Application {
    private static MainApplication instance;
    private PoolSettings state;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        state = new PoolSettings();
    }

    /** The app's shared state store. */
    public PoolSettings getState() {
        return state;
    }

    public int getMode() {
        return 0;
    }

    public int getFlags() {
        return 0;
    }

    public int getAttempts() {
        return 0;
    }

    public double getScale() {
        return 0;
    }

    public int getLevel() {
        return 0;
    }

    public int getMask() {
        return 0;
    }

    public int getBitMask() {
        return 0;
    }

    public int getDebugFlags() {
        return 0;
    }

    public int getMinVersion() {
        return 0;
    }

    public int getAnimationFlags() {
        return 0;
    }

    public int getServerDelayMode() {
        return 0;
    }

    /** Whether the free, ad-supported mode applies; it is off here. */
    public boolean shouldShowAd() {
        return false;
    }

    /** MainActivity opens one of its screens for 1 to 10; 0 opens none. */
    public int getLaunchTarget() {
        return 0;
    }
}
