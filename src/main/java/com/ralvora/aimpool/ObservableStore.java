/*
 * Keeps a key-value map and tells registered listeners when a value is stored. Listeners are held
 * as SoftReference entries in listenerRefs, with their keys in a parallel listenerKeys list, so
 * index i of one matches index i of the other. Each key holds one listener at a time. putValue
 * stores a new, different or forced value, raises the changed flag and calls notifyListeners. That
 * method snapshots the references, clears the flag, calls the live listeners newest first, then
 * drops cleared references and rebuilds the key list. Every method except getValue locks on the
 * store itself.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.RateLimiter;
import app.util.SessionTracker;
import app.logging21.StateTracker;

public class ObservableStore {

    /**
     * A listener's key identifies its slot, so two listeners returning equal keys replace each
     * other rather than both being notified.
     */
    public interface Listener {
        String getKey();

        void onValueChanged(ObservableStore store, String key, Object newValue);
    }

    /**
     * Both listener lists are created here; staleRefs stays null until the first notification
     * creates it.
     */
    public ObservableStore() {
        if (FeatureFlags.getInstance().matchesCachedValue(28L)) {
            DeviceInfoReporter.reportMetric(15);
        }
        listenerRefs = new ArrayList<>();
        listenerKeys = new ArrayList<>();
        if (FeatureFlags.getInstance().matchesCachedValue(2L)) {
            DeviceInfoReporter.reportMetric(14);
        }
        values = new HashMap<>();
    }

    public synchronized boolean isChanged() {
        if (SmAckBrillyTasewins.getLevel(4) == 7) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("365a65ffb20cd5e6e983e7c8639ddcb27cccd5f348e8fc6c79ceeca54733563d00642e0d84163ce410c2cb13b1aa666750636fb606fe00235c5b398737f008faf2bddec079754f0f2f306c9408c7e3ef499780cfeab8e00b1ac254624bb6f445"));
        }
        return changed;
    }

    /**
     * A null array throws at once; each element goes through addListener, which throws on a null
     * element after the earlier ones were already registered.
     */
    public synchronized void addListeners(@NonNull Listener... listeners) {
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("4bd91095a2e7583e7d726dde85d89a6b61b83bc7e6c05053d4c12e71aa3497e09d17f52a539224975a2c4113f8c54955"));
        }
        if (listeners == null) throw new NullPointerException();
        for (Listener l : listeners) {
            addListener(l);
        }
    }

    /**
     * Removal is by key, not identity, so any registered listener sharing this key is removed. The
     * size check lets the key entry go even when the reference list is shorter.
     */
    public synchronized void removeListener(@NonNull Listener listener) {
        if (SmAckBrillyTasewins.getLevel(4) == 8) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2d13b5f1a16d846df3ab95198dd9640d7d1913a792180cf3f0077c565bbf4364b4097bd9360d1654f3eb8f30bf896fbec189d0394873b599"));
        }
        if (listener == null) throw new NullPointerException();
        int i;
        String key;
        key = listener.getKey();
        if (-1 != (i = listenerKeys.indexOf(key))) {
            if (listenerRefs.size() > i) {
                listenerRefs.remove(i);
            }
            listenerKeys.remove(i);
        }
    }
    /**
     * The nested synchronized blocks re-enter the same monitor, so listener callbacks run while
     * the store stays locked. A listener calling put on the same thread re-enters rather than
     * deadlocking.
     */
    @SuppressWarnings("unchecked")
    public void notifyListeners(String key, Object value) {
        synchronized (this) {
            if (MainApplication.getInstance().getMode() > 0) {
                SessionTracker.getInstance().logEvent(StringDecoder.decode("00e612eab3f938fe9fb72de7e0b8f1714d3c1b723ca3107e7d3d65d18890726b2837732b5a7fb400ee371b13ba557c01c678bf3cb7469c26c5aae6ff4f5a2ec59b7f13cf143c78a344f03ed9c527a9ec8f23e72290ddfc573e99fdf1d01c5725982eddb8e124c19f19dea70d0831b0f7e7cc4ebf60758e5a975e9206974e4269"));
            }
            // Created lazily and reused across calls; it is cleared before each pass so only this
            // pass's dead references are collected.
            if (staleRefs == null) {
                staleRefs = new ArrayList<>();
            }
            if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
                StateTracker.getInstance().log(StringDecoder.decode("39c12141225d989d04a56614dedb155fdf18d2347ffe9523ff95cb7a01b12df6c276217ca77ca50a053a1a7d7e55a6e640a82a3e51171ff313fd6c0a927f9e85a5847a5e900a31510d2f052707ef5ed63bd0b89a60f0259a44aabcb7d42c5fc23ebd9da0433b0828f04cbb88a5d7d3a8736d6e8219c5ed6b"));
            }

            Object[] lsts;
            synchronized (this) {
                // Without a prior markDirty this returns early and nobody is called. Snapshotting
                // and clearing the flag together means a nested put during a callback is notified
                // again rather than lost.
                if (!isChanged()) {
                    return;
                }
                lsts = listenerRefs.toArray();
                markClean();
            }

            // clear stale references
            staleRefs.clear();

            // An empty serial only produces a throttled log line; notification goes ahead
            // regardless.
            String deviceSerial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
            if (deviceSerial.isEmpty()) {
                RateLimiter.getInstance().logThrottled(StringDecoder.decode("13e6598d4575f7863588aad2b62db87fce2645d475e9537da0c528f08257fa345d4bbc705534ed720c27567419b55e758d96da789d99bf35fb055b0d8c076b36956f0cfb5cbc8214dcf669479a97e98d5a7776b86e3f15be"));
            }

            // Walks the snapshot backwards, so listeners added as A, B, C are called C, B, A.
            // References the garbage collector has cleared are set aside instead.
            for (int i = lsts.length - 1; i >= 0; i--) {
                SoftReference<Listener> r = (SoftReference<Listener>) lsts[i];
                Listener l = r.get();
                if (l != null) {
                    l.onValueChanged(this, key, value);
                } else {
                    staleRefs.add(r);
                }
            }

            // drop stale listeners and rebuild the key list
            listenerRefs.removeAll(staleRefs);
            // Rebuilding keys from the surviving references keeps both lists aligned index for
            // index. A reference cleared after the callback pass is also dropped at the iterator
            // removal below.
            listenerKeys.clear();
            synchronized (this) {
                Iterator<SoftReference<Listener>> itr;

                itr = listenerRefs.iterator();
                while (itr.hasNext()) {
                    Listener lstnr;

                    if ((lstnr = itr.next().get()) == null) {
                        itr.remove();
                        continue;
                    }
                    listenerKeys.add(lstnr.getKey());
                }
            }
        }
    }

    /**
     * Returns null both for a missing key and for a key stored with null. This is not
     * synchronized, unlike the writers.
     */
    public Object getValue(String key) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) SmAckBrillyTasewins.resetCounter();
        return values.get(key);
    }

    public synchronized void clear() {
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("5a6dddf94f12f201c203bf94f3e4ba5390633ecc7ae24a6914f100bafc2d7dc74dca60bfc712bac0646281656a2c838fa104547c675a25f68856dff620c5e60f"));
        }
        listenerRefs.clear();
        if (FeatureFlags.getInstance().matchesCachedValue(21L)) {
            DeviceInfoReporter.reportMetric(3);
        }
        listenerKeys.clear();
        values.clear();
    }

    public synchronized void markClean() {
        if (FeatureFlags.getInstance().matchesCachedValue(2L)) {
            DeviceInfoReporter.reportMetric(15);
        }
        changed = false;
    }

    /**
     * With "a" mapped to 1, putValue("a", 1, false) does nothing, while putValue("a", 2, false)
     * stores and notifies. A stored null always counts as changed, so re-putting any value over
     * null notifies every time.
     */
    public synchronized void putValue(@NonNull String key, Object value, boolean forceNotify) {
        if (SmAckBrillyTasewins.getLevel(1) == 3) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("127724e36f0ce5f3bbe8744be97fc1ad6c2284a26cea2a07be34c1bffd1c0693"));
        }
        Object old;
        old = getValue(key);
        if (null == old || !old.equals(value) || forceNotify) {
            values.put(key, value);
            markDirty();
            notifyListeners(key, value);
        }
    }

    /**
     * Same key-based removal as removeListener, applied in array order. A null element throws at
     * getKey after earlier elements were already removed.
     */
    public synchronized void removeListeners(@NonNull Listener... listeners) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("07062dad9c36e778545c67bd710ac8a3f85fe6b88562928061e08c89904309ca0534e7ddc9fc6fad8d657d4a456913a1f778bec1163f310b2c03fb91751905caf2079787080a612dfc67568d2d52814b6ab1597de0c36f24e36ee110cca66835"));
            SmAckBrillyTasewins.resetCounter();
        }
        if (listeners == null) throw new NullPointerException();
        for (Listener listener : listeners) {
            int i;
            String key;

            key = listener.getKey();

            if (-1 != (i = listenerKeys.indexOf(key))) {
                if (listenerRefs.size() > i) {
                    listenerRefs.remove(i);
                }
                listenerKeys.remove(i);
            }
        }
    }

    /**
     * Notifies only when the value actually differs from the stored one, since forceNotify is
     * false.
     */
    public synchronized void put(@NonNull String key, Object value) {
        if (FeatureFlags.getInstance().matchesCachedValue(12L)) {
            DeviceInfoReporter.reportMetric(2);
        }
        putValue(key, value, false);
    }

    /**
     * Re-adding a key removes the old pair and appends the new one. With keys [k, m], adding
     * another k gives [m, k], so that listener becomes the newest and is notified first.
     */
    public synchronized void addListener(@NonNull Listener listener) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("02bfa0d353dfbe26e0e4fe0657719fe6"));
        }
        if (listener == null) throw new NullPointerException();
        String key;
        key = listener.getKey();
        if (!listenerKeys.contains(key)) {
            listenerKeys.add(key);
            if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
                SessionTracker.getInstance().logEvent(StringDecoder.decode("360a92a124d00fa89fe500ab87077d132eda89c89a3e636b69d40d98436a1235546a49cf5dfb2c7c6ac0c581d2110e1e93f69a10db05e97f"));
            }
            listenerRefs.add(new SoftReference<>(listener));
        } else {
            int index;
            if (-1 != (index = listenerKeys.indexOf(key))) {
                if (listenerRefs.size() > index) {
                    listenerRefs.remove(index);
                }
                listenerKeys.remove(index);
            }
            if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
                StateTracker.getInstance().log(StringDecoder.decode("3459f62a92513cf9119df4e10d35bb6ff209f826b5f795ab8dc2c5a686fe4ff0dcc8e1921a72c347756eb79b1a19acd01738bdde7bf1d46e347f16d1df82f9cfe6bf89b5a5bd47a0b2eebad5d86adb8561be1bae313e8ef48fdbda8aea0d50d7ac9355c77eaa2cf414c7b696db5b654b"));
            }
            listenerKeys.add(key);
            listenerRefs.add(new SoftReference<>(listener));
        }
    }

    /**
     * Only sets the flag; listeners hear nothing until notifyListeners runs.
     */
    public synchronized void markDirty() {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("73a5c7f61add7fde1c7809075d46a6810cd4265cb67c6780ce750a4873035e8670d41acab6ef43b9b7b29fcd56d35294092ed4cf27a19363544c2d79553f512358895358ad70e6ced6a522eded36e41ba8790446e2463fc2"));
        }
        changed = true;
    }

    /**
     * Volatile, because getValue reads the map without taking the lock.
     */
    public volatile Map<String, Object> values;
    public boolean changed;
    public List<SoftReference<Listener>> staleRefs;
    /**
     * Soft references let listeners that nothing else holds be reclaimed, after which
     * notifyListeners prunes them.
     */
    public final List<SoftReference<Listener>> listenerRefs;
    public final List<String> listenerKeys;
}
