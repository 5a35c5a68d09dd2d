/*
 * Bridges an androidx Lifecycle to the app's own observer interface. The constructor registers the
 * adapter on the lifecycle, onForegrounded and onBackgrounded add and remove observers, and the
 * annotated methods fan each START, STOP and DESTROY event out to the registered set. A newly
 * added observer is brought up to date at once from the lifecycle's current state, so it need not
 * wait for the next event. After DESTROY the adapter unregisters itself from the owner's
 * lifecycle.
 */
package com.ralvora.aimpool.lifecycle.pails;

import com.ralvora.aimpool.ichode.pails.ThrottledLogger;

import com.nordero.SmAckBrillyTasewins;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;

import app.memo.BitmapUtil;
import com.ralvora.aimpool.ichode.pails.LifecycleListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Forwards the events of one Lifecycle to a set of com.ralvora.aimpool.ichode.pails.LifecycleObserver. Because it is a HashSet,
 * callbacks are called in no fixed order and each is held at most once.
 */
final class LifecycleAdapter implements LifecycleListener, LifecycleObserver {
    /**
     * Shared by registration and event delivery; nothing here clears it, not even DESTROY.
     */
    @androidx.annotation.NonNull
    public final Set<com.ralvora.aimpool.ichode.pails.LifecycleObserver> observers = new HashSet<>();
    /**
     * The lifecycle this adapter watches, kept so its current state can be read when an observer
     * is added.
     */
    @androidx.annotation.NonNull
    public final Lifecycle lifecycle;

    public LifecycleAdapter(Lifecycle lifecycle) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("4d51597a8e9d73c3a52116b232ade235aaf68d9ff57c417c"));
            SmAckBrillyTasewins.resetCounter();
        }
        this.lifecycle = lifecycle;
        // Registration happens inside the constructor, so events start reaching this adapter as
        // soon as it exists.
        lifecycle.addObserver(this);

    }

    @Override
    public void onBackgrounded(@androidx.annotation.NonNull com.ralvora.aimpool.ichode.pails.LifecycleObserver observer) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().logThrottled(StringDecoder.decode(
                    "779aad8239a9deb197928feb3936f4429ec476bd851f33f873" +
                            "9356c2b7a379e6b59f15306722bc4585f2bf7c8d13a5713d8ab8" +
                            "e124c4d74a5513829db690447d1469adec0f67cc56"));
        }

        // Removing an observer that was never added does nothing, and a removed observer gets no
        // further events.
        observers.remove(observer);
    }

    @Override
    public void onForegrounded(@androidx.annotation.NonNull com.ralvora.aimpool.ichode.pails.LifecycleObserver observer) {
        if (SmAckBrillyTasewins.getLevel(4) == 9) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("0dcecf5b3912f3713f8280f3c8c7d48" +
                            "3ded8a48111d3612f3d6a8cb9bca29e9e6f161871e6eb13" +
                            "a150b8e2c41d05becb12de716bf021fc1064cd390ff69fd0fc9d" +
                            "9829c3b9a1e65e8b392adbac258db0512b7acc4f0afeb9" +
                            "0c5fa50a29dca2064f839d4dbb576154d736d8544df5e0a8886" +
                            "f9a99c5682fca44f8d0fef46deb25"));
        }

        // Adding an observer that is already in the set leaves the set unchanged, but the current
        // state is still replayed to it below.
        observers.add(observer);

        // The current state maps to one callback: DESTROYED gives onDestroy, STARTED or RESUMED
        // gives onStart, and INITIALIZED or CREATED gives onStop. For example, an observer added
        // while the lifecycle is only CREATED is told onStop at once, and any observer added after
        // destruction gets onDestroy straight away.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            observer.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@androidx.annotation.NonNull LifecycleOwner owner) {
        if ((MainApplication.getInstance().getAttempts()
                & 0x40) != 0) {
            ThrottledLogger.getInstance().logThrottled(StringDecoder.decode("41b95658dd1b543da4c21" +
                    "60c572d563f4596435ab9e69987c04281dc71797e00958d345256ee3673" +
                    "86d6900495cf70afa5fb2b7eaf39afb7e9dabdc01dddece9d4ffb5f262de" +
                    "a1154273a5fd50bfc4487d40fb54aa160a56a596b3d16aafa859113d2c77" +
                    "115a1e4aae68ecd419eefa2a1846411383a62555"));
        }

        // Each event iterates over BitmapUtil.snapshot(observers) rather than over the live set.
        for (com.ralvora.aimpool.ichode.pails.LifecycleObserver observer : BitmapUtil.snapshot(observers)) {
            observer.onDestroy();
        }

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("17a4972eb2c58d5a03130173d677553f" +
                            "8171baf8307d35650ef4c1db11b2988f5a630f0e5611c6" +
                            "1b10603f1785f4bf855b22840ad0440e3db574d4db942ad" +
                            "b67f584ecdc2db7f5d4f5a9e6b1e3cd02c2ab779145090f" +
                            "d6ada1a5c4cf155e39094dfd128de37936eab670c83" +
                            "e0196b1f97043dc58638e2c9b0607db1264a024ce"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Removing this adapter after the observers have been told means no more events arrive
        // from this lifecycle.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@androidx.annotation.NonNull LifecycleOwner owner) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        for (com.ralvora.aimpool.ichode.pails.LifecycleObserver observer : BitmapUtil.snapshot(observers)) {
            // RESUMED and PAUSED are not observed, so observers only ever see start, stop and
            // destroy.
            observer.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@androidx.annotation.NonNull LifecycleOwner owner) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        for (com.ralvora.aimpool.ichode.pails.LifecycleObserver observer : BitmapUtil.snapshot(observers)) {
            observer.onStop();
        }
    }
}
