/*
 * Holds the game's flags, counters, timestamps and a string map, and reports some changes to
 * listeners through the inherited markDirty and notifyListeners. The change-guarded setters, plus
 * startLoading and stopLoading, write their field only when the value differs, then call markDirty
 * and then notifyListeners with an EventKeys constant. setEnabled does the same steps but without
 * the guard, and the remaining setters write the field with no event. setLevel depends on the
 * paused flag: while paused, it drops one level change and clears the flag. Many accessors first
 * run a side check against SmAckBrillyTasewins, FeatureFlags, the device serial or
 * MainApplication's mode and flags; that check may log, report a metric or reset a counter, but it
 * leaves the returned field as it is.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.EventLog;
import app.logging.rate.RateLimitedLogger;
import app.util.RateLimiter;
import app.util.SessionLogger;
import app.util.SessionTracker;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.UiHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Game settings; changes are reported to listeners.
 */
public class PoolSettings extends ObservableStore {
    /**
     * Volatile, so getLevel sees the latest write from setLevel without taking the lock that
     * setLevel holds.
     */
    public volatile int level;
    /**
     * This and MODE_ON are plain int constants that the shown methods never read.
     */
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;
    /**
     * Stored and returned as given; setTimeout and getTimeout apply no range check and raise no
     * event.
     */
    public long timeout = 0;
    public boolean muted = false;
    public boolean enabled = false;
    public boolean visible = false;
    public boolean paused = false;
    public boolean locked = false;
    /**
     * Volatile because the startLoading and stopLoading pair can be read from other threads
     * through isLoading.
     */
    public volatile boolean loading = false;
    /**
     * Raises the MUTED event key when it changes, through setDirty, and counts toward hasSession.
     */
    public boolean dirty = false;
    /**
     * A ConcurrentHashMap, so putValue and getValue2 with a null key, or putValue with a null
     * value, throw NullPointerException instead of storing or returning null.
     */
    public Map<String, String> values2 = new ConcurrentHashMap<>();
    public boolean ready = false;
    public boolean selected = false;
    public boolean active = false;
    /**
     * Has no setter of its own; setEnabled writes it in the same call as enabled, so the two hold
     * the same value after each setEnabled.
     */
    public boolean mirror = false;
    /**
     * hasDelay treats only values above zero as a delay.
     */
    public long delay = 0;
    public boolean hidden = false;
    public boolean focused = false;
    public boolean connected = false;
    public boolean flagged = false;
    public boolean open = false;
    /**
     * Changed through setCount, which raises the ENABLED key with the int boxed as the payload.
     */
    public int count = 0;
    public boolean dragging = false;
    public boolean checked = false;
    public boolean scrolling = false;
    public boolean configFetched = false;
    public boolean bubbleClicked = false;
    public boolean suspended = false;
    public boolean adBlocked = false;
    /**
     * When active last turned on, and when connected last turned on (System.currentTimeMillis).
     */
    public long sessionStart = 0;
    public long connectedSince = 0;

    // State keys
    public interface StateKeys {
        /**
         * Interface fields are implicitly public static final, so these are decoded once, when the
         * interface is first used, and then shared as the payload for the LOADING event.
         */
        String LOADING_STARTED = Strings.decode("0681e65ed30613959ce1490fd8f857cc");
        String LOADING_STOPPED = Strings.decode("4e0c61253830c89273ecc1083448f4a6");
    }

    // Event keys
    public interface EventKeys {
        /**
         * Each key is decoded at first use of the interface; LEVEL, LOADING, ACTIVE, SELECTED,
         * SCROLLING, MUTED, ENABLED and STATE_CHANGED are the first argument that listeners get.
         */
        String LEVEL = Strings.decode("19632709bd0decee54feb0fa76bb42c01a2b3131e4c1da4b");
        String LOADING = Strings.decode("4feab04b0aa8c6f64a6b00a251d99ea4c25f01e46cfe02f5");
        /**
         * Shared by setFocused, setFlagged, setVisible and setEnabled, so a listener cannot tell
         * from this key alone which field changed.
         */
        String STATE_CHANGED = Strings.decode("54bfb859c9ccec5b7abd6c752133eedf4e6fd549da5e6b43fd6d184770ba8c49");
        String ACTIVE = Strings.decode("6a068b77ea55175405b9918eb7220faa89be33b72f41a965");
        String SELECTED = Strings.decode("475bb86165236003eeaea572078b4ae2123b755eee74c671");
        String SCROLLING = Strings.decode("0c71b063e42c339a04f2c30b109d9b5c8693bec98ff74ea44c19a68475cbb39e");
        String MUTED = Strings.decode("365113ff6f70de06573f40b8d2cfc3f93255dbd4c8f7194d");
        String ENABLED = Strings.decode("6faaf632540b24ef06e8e228d317b6ee28e87a3a5d3711a1");
    }

    public boolean isConnected() {
            // The counter check can only reset the counter; the return value is always the
            // connected field.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
            return connected;}

    public void setConnected(boolean isConnected) {
            // Logs an event when the device serial is empty, then falls through to the normal
            // update.
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("71252a461b588d3cc3f8c596132d4e35e4aeaadd0af62bbfc57593ef5880b17d69e6e109edc885d42279e97ea2fce6f1872d4ff9ac616fcb5007e2926f884c56"));}
            // Stamps the time only on a false-to-true change. For example, setConnected(true) at
            // 1000 and again at 2000 leaves connectedSince at 1000, and setConnected(false) leaves
            // the old stamp in place.
            if (isConnected && !connected) connectedSince = System.currentTimeMillis();
            // Sets the flag with no markDirty and no listener event, unlike the change-guarded
            // setters.
            connected = isConnected;}

    public void setDirty(boolean dirty) {
            // Repeating the current value does nothing, so listeners see each transition only
            // once; clearing to false is also a change and also fires.
            if (this.dirty != dirty) {
            this.dirty = dirty;
            markDirty();
            // The payload is the new dirty value, sent under the MUTED key.
            notifyListeners(EventKeys.MUTED, dirty);}}

    public boolean isChecked() {
            // The serial check only logs; it has no effect on the returned checked value.
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(StringDecoder.decode("1e6f852b0edcc1c1a1b4b82052919db6a2ed810a1eb84cc3a900d63dea25b4577884ae46739a17604425d26d5a045ad95fb9e4b5308ad803aa9cb490e521f7afbdcec71b2af00b3ea2a20cee98005241794dde671ebd2f30c00a011fef3ea95f72d9d75abc61ed25"));}
            return checked;}

    public void markReady() {
            // One-way: no shown method sets ready back to false, and no event is raised.
            ready = true;}

    public void setSelected(boolean selected) {
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode("035eb6fbd303fa92a6bf35ec797cf44f38adf3385093ef16af4ab4416555fb1bb7556ae1e30a93ec200906854837ccf1772ab55962cd3079cd8e8263122cf58f011035ae3483ef7efc0542eaa3da0dab44f7d6c2a29c9d22a988c985ad112911c29a4a07a9daec97580a072d0f3d5b11"));}
            // The counter check, markDirty and the SELECTED event all run only when the value
            // actually flips.
            if (this.selected != selected) {
            this.selected = selected;
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
                SmAckBrillyTasewins.resetCounter();
            }
            markDirty();
            notifyListeners(EventKeys.SELECTED, selected);}}

    public void setTimeout(long timeout) {
            // A mode above zero only logs an event; the timeout is stored in either case.
            if (MainApplication.getInstance().getMode() > 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("62c4846a8d4ba448a1d46208e61a7ed5fb30ae99f6801ad4f4330129e77401f4a005e78bbe1edc426c7de61cee40c670d96af3a16d89c6bfc179c1d11a7811b8216dbf16630fc59fcc32f34dd307c844c1063702b9ff79c4450191f2556bd1672935af659088c380"));}
            this.timeout = timeout;}

    public void setActive(boolean active) {
            if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("089558e5704a920f24ba48c99db48007e63933e93a94c6183f9a2d1218cd9ad67c897f63ab36e57c51bc4fc437b54ac1639d61bf16d533be6763eb285db8d38bb21916a9ba71571cc02592aacaf2c1777d81243d9c7ed02d370c78a243600a30"));}
            // A false-to-true change also stamps sessionStart. For example, setActive(true) at
            // 5000 sets it to 5000, a second setActive(true) is ignored, and setActive(false)
            // keeps 5000.
            if (this.active != active) {
            this.active = active;
            if (active) sessionStart = System.currentTimeMillis();
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
                SmAckBrillyTasewins.resetCounter();
            }
            markDirty();
            notifyListeners(EventKeys.ACTIVE, active);}}

    public void setDelay(long delay) {
            // The feature-flag match only reports a metric; the delay is stored regardless.
            if (FeatureFlags.getInstance().matchesCachedValue(20)) {
            DeviceInfoReporter.reportMetric(10);}
            this.delay = delay;}

    public boolean hasDelay() {
            // Zero and negative delays both give false; only a strictly positive value counts.
            return delay > 0;}

    public int getCount() {
            // Logs only when that level equals 3; the count is returned unchanged.
            if (SmAckBrillyTasewins.getLevel(4) == 3) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7c78123e2f06673b0944a001ce586bba7569e4b54ca5b9cd5127783068ebdbe4"));}
            return count;}

    public boolean isOpen() {
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("6a1e95d4e8c0873b5cb93ea8c9388d1d2f9e11661b1961bee18a1237b58aab37"));}
            return open;}

    public boolean isHidden() {
            // When the incremented counter is below the level, it logs and then resets the
            // counter; hidden is returned either way.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("64d85d9f4c2e09318ead2484d25e8b71770089f53bebaa14819c21697d3c5de2406ca829860660de5aea41eb459a518023450d7562d41ad3bca5dda53999a6844f139b0502bc6362a7128d548466ffe5"));
            SmAckBrillyTasewins.resetCounter();}
            return hidden;}

    public void setChecked(boolean checked) {
            // The counter check logs and resets; checked is then set with no event.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("099ffc06f0c8607153e02a0e996c66579a1e9f2acccff472904126e6dc9397a4f0f82e764104fa159ce2bf224116acf258c995c15633d52cb9bf5ab5f6d88d89196128437417d373023fb33ab2dd445bce20a34693f9f740e27b03b1444d9139e568cd8b743f5b4ae85be929581b4c83dd5c524a4baf87b78c9c75d8f59703bf"));
            SmAckBrillyTasewins.resetCounter();}
            this.checked = checked;}

    public boolean isDragging() {
            if (SmAckBrillyTasewins.getLevel(0) == 1) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1747a91764efb6cfdc6200c1d3f049f26fbb7bdd548e86548754eb8351d2c7bfac2813a926039110ff0c40f5a9c8ce8857bba7520394d23c68ed55a7953d0f7801682590447e044ca33312d922f93348964b96175d2e91141efc6094e3dfaa9ce212099270b950011a100344d3a87d61"));
            }
            return dragging;}

    public void setFocused(boolean focused) {
            // The metric is reported whenever the cached value matches, even if focus does not
            // change.
            if (FeatureFlags.getInstance().matchesCachedValue(2)) {
            DeviceInfoReporter.reportMetric(21);}
            if (this.focused != focused) {
            this.focused = focused;
            markDirty();
            // Sent under STATE_CHANGED with the new boolean, the same key used by visible and
            // flagged.
            notifyListeners(EventKeys.STATE_CHANGED, focused);}}

    public boolean isPaused() {
            // Bit 0x80 of the application flags gates a throttled log before the read.
            if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("6753f2b0c2cd7dff79bd2270d465d2990e6ec18f05b3c675b764197b90672e1808c7f276572b5b79"));
                    }
            return paused;}

    public void setLocked(boolean locked) {
            // Bit 0x20 of the application flags gates the log; locked is written without any
            // event.
            if ((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("1f9858683d087936eb2797a70b8c89e854c1fc238f73a88ac0c0a377ac3ad5a5164abf27f2f0eaaa04e922b5b462335b703e8035cdc898374bfdea4aaa7129919af562d1723746e44b80d482d9d8dd12abc29800c658a5be"));
                    }
            this.locked = locked;}

    public boolean isScrolling() {
            return scrolling;}

    public boolean isReady() {
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("3afcbb8896c69de84ca80a92d08acbe1681b8ab9d30436c9d0bce47c2e6e06800debfe7ac83466b991310fb5909f1a3b81258b4b3d2830ddc0d55830371aa2dfa79a53c15a0e5e026b702efbf3958092c0c38e1c55be4b8c8fec8b5fbf3d51090c954f1497f2fca195f0d1717541f4c67b3dfcabb1f8385af96aed74fa2401f0"));
            }
            return ready;}

    public boolean isActive() {
            return active;}

    public void setDragging(boolean dragging) {
            // Same 0x80 flag test as isPaused; dragging is stored with no event.
            if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("7d8ab405c8d9a2cdec49d77a573983005f457aea409bd1df"));
                    }
            this.dragging = dragging;}

    public boolean isLoading() {
            // The counter step runs on every read of loading and does not change it.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
            return loading;}

    public void setHidden(boolean hidden) {
            // A positive mode only logs; hidden is stored silently, unlike setVisible.
            if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("3d00de7f6e4f65ce43947c1bc3e420370396689e3ac53687dc02b00e7060fe5fd405147bf82ec8260f711d89da7c61a2"));
                    }
            this.hidden = hidden;}

    public int getLevel() {
            // Reads the volatile level without the lock used by setLevel.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
            return level;}

    public boolean isSelected() {
            // Logs and resets the counter when the incremented value falls below that level.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3934a3c846559799667221cf56cde0732cdd768a8982c5cdc17d039ac75c4c96391a9822664146215fbc044ab9ea895015622ff66f52d97f95989f1d8b7909241fc04f6feb0445ac7234888c5c6d5832d5bfd4098966fd72344182ea287d6271"));
            SmAckBrillyTasewins.resetCounter();
        }
            return selected;}

    public void setOpen(boolean open) {
            // A plain write with no event; isOpen reads it.
            this.open = open;}

    public boolean isVisible() {
            return visible;}

    public void setFlagged(boolean flagged) {
            if ((MainApplication.getInstance().getFlags() & 0x40) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("2fdf37d9048899c24d83f380072195163c09a5ac6ae1748d"));
                    }
            // Flag bit 0x40 only logs; the STATE_CHANGED event fires only on an actual change.
            if (this.flagged != flagged) {
            this.flagged = flagged;
            markDirty();
            notifyListeners(EventKeys.STATE_CHANGED, flagged);}}

    public boolean isFocused() {
            return focused;}

    public void setCount(int count) {
            // Logs only when that level equals 4; the guard below still decides whether an event
            // fires.
            if (SmAckBrillyTasewins.getLevel(1) == 4) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5b9d1c034fa4bbf67e025ee029a64f897f073d6ceb43697dd56dedc808b526e15c08a503ebfafe007ae648f41afb5fa3833bc10f08a86c7a"));
            }
            if (this.count != count) {
            this.count = count;
            markDirty();
            // The new count is boxed to Integer as the payload under the ENABLED key.
            notifyListeners(EventKeys.ENABLED, count);}}

    public boolean isFlagged() {
            // The empty-serial check logs and then falls through to return flagged.
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("0d42188874ec50f1a6beb977d98c1bfcf2631bd2ac3607f3dd181b1ea2f6bad678ae18687983d45731a943ec72eb0603e61c296c946ff8053126c43cd5deaf65d21392283c5eeb076bafe3f202e57166323ce5f62f070c527405ef8c7df367f8"));
            }
            return flagged;}

    public void startLoading() {
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("5a877cadddb3764fbf20222b50ca8e20"));
        }
            // Calling this again while loading does nothing, so listeners get one LOADING_STARTED
            // per start; stopLoading is the matching call.
            if (!loading) {
            loading = true;
            markDirty();
            notifyListeners(EventKeys.LOADING, StateKeys.LOADING_STARTED);}}

    public boolean isLocked() {
            // The matched cached value triggers a metric report; locked is returned as is.
            if (FeatureFlags.getInstance().matchesCachedValue(22)) {
            DeviceInfoReporter.reportMetric(5);}
            return locked;}

    public String getValue2(String key) {
            if (FeatureFlags.getInstance().matchesCachedValue(23)) {
            DeviceInfoReporter.reportMetric(18);}
            // Returns null when no value has been stored under the key.
            return values2.get(key);}

    public void setMuted(boolean muted) {
            // Flag bit 0x20 gates the log; muted changes raise no event here.
            if ((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            StateTracker.getInstance().log(StringDecoder.decode("2f7149b0aabd36f734c272c6694a81ae68f0baa2e8da30edc02a464721dedc2b"));
                    }
            this.muted = muted;}

    public void putValue(String key, String value) {
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
            // Replaces any earlier value for the same key, with no markDirty and no event.
            values2.put(key, value);}

    public void setEnabled(boolean enabled) {
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0b242b444982cde76fa883148ff1e7658c982ba7b1264c9f8e08eff0c09c2503e2ead415bcd1f9438e5075e839b493c633177f6dd46e2123"));
            SmAckBrillyTasewins.resetCounter();}
            // There is no change guard, so every call, even with the same value, runs markDirty
            // and sends STATE_CHANGED.
            this.enabled = enabled;
            this.mirror = enabled;
            markDirty();
            // The payload is null, so listeners must read isEnabled to learn the new value.
            notifyListeners(EventKeys.STATE_CHANGED, null);}

    public boolean isEnabled() {
            // When the counter is below that level, it writes a log and resets the counter.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4ece72dc6599c3bf9e4fd3a6fe6af4cb448792dc410f9f899628f260ac0bc028f7ea02c1965d264d5171ccba9d2632e55613b54b9ad387b784d752f2b400e9d655eb7035a2cbfe9ea45664efc9989302e6cbfdfa2f8867b051795aeabcba39a589d100ecf215f45cf1ca6981aafa7bf7"));
            SmAckBrillyTasewins.resetCounter();
        }
            return enabled;}

    public long getDelay() {
            // This counter check only logs; the stored delay is always returned.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("24d7911564a13f3dbcd725c27a781dcdd56ebe69eb4505cbd9cc7cc5826abe5e556dac37d555642562da007dec3da6293edf61166d6d032581083c2ed1ac6442fa22a3d1c48e00b867f202e4b0fb71cefb00682c18f90c2d2c4653d1de2606f7815ad23a2f19788b"));
            SmAckBrillyTasewins.resetCounter();
        }
            return delay;}

    public boolean isDirty() {
            // A positive mode triggers a rate-limited log before dirty is returned.
            if (MainApplication.getInstance().getMode() > 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("14ba20522938e9caba0c407641e912687f8213646e24be26ce395bc6839b10684bd45fd97a0df2a9806dd046588ab4daa847cfe55d575c0295451a98d0f9c88cb05c9bbb2d09f33de682c437b53956c7"));
                    }
            return dirty;}

    /**
     * Set current level value.
     * Returns true only when the level was changed.
     */
    public synchronized boolean setLevel(int level) {
            // Synchronized, so concurrent setLevel calls cannot both read the old level and both
            // consume the same paused flag.
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("2e68ee8451e433f2a40729e32b2879aff689fd65f77c5acc3b45bf5f33e70d756cb09688c1c12c043510e400988105edc27c715aa702471f07e82784dd48e20566867ca74f1b8e13b4897677f26abdab9d13f61684a9f9ff77ac646684967a2116880f006789c49b"));
            }
            // A call with the current level skips this block, returns false and leaves paused set.
            if (level != this.level) {
            // If paused, this change is dropped and the flag cleared
            if (paused) {
            // For example, with level 3 and paused true, setLevel(5) returns false, clears paused
            // and keeps 3; a second setLevel(5) stores 5 and returns true.
            paused = false;
            return false;
            }

            this.level = level;

            // Dispatch state change events
            markDirty();
            // The event fires only after the field is written, so a listener that calls getLevel
            // sees the new value.
            notifyListeners(EventKeys.LEVEL, level);
            return true;}
            // This only runs for an unchanged level; it logs when the serial is empty and then
            // reports no change.
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("71dcec0126e57f832ae5e42b0ce6dd148d6d07554f6a32650c0de60d80e63fd92759a7883037bf2067ec036c500cc96f8146d633663d6a50"));
            }
            return false;}

    public long getTimeout() {
            if ((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            // Flag bit 0x20 schedules a UI task; the timeout is returned unchanged.
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("47cd6a0d77aa6da10c28bbcc0a1bcac3944ba977fbfe47e08b22d932faaaa90e68f6999e40f28dfe4671ceb15e30cd9f900722e49c463a010ba9db6ce57c17f231ddb5fd8ec34778"));
                    }
            return timeout;}

    public void setPaused(boolean paused) {
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
            // A plain write with no event; its effect shows in setLevel, which drops the next
            // differing level while this is true.
            this.paused = paused;}

    public boolean isMuted() {
            if ((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("34b6ac303c92ad9e4c53a1e0ec41565963d09ac7dd96c5b560fe937aef6d1e2928fa1daa5d4bb15e64ca69810cec20c65a493b772de6d79984a87a8efb7d6f2702b0dd57ef5d0c36f5f2aefe7d53b4e2914a88aa16b1f7f964e6458fbee9d4abb5d8b8b34e875ff2d4dd2548555feb51"));
                    }
            return muted;}

    public void setScrolling(boolean scrolling) {
            // The first counter check runs on every call, before the change test.
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("699309fe261983691cd7794ae3c99ac8e5c5468240828bdf3902a0c5f088d5879deb87f268d722891fd2039cb3c222e3771b4f66f2688f57fdc2bc7b26230a04"));
            SmAckBrillyTasewins.resetCounter();}
            // Writing, the second counter check, markDirty and the SCROLLING event run only when
            // the value flips.
            if (this.scrolling != scrolling) {
            this.scrolling = scrolling;
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("546522369219bca47147838cca65e51de36691a2b146aea3aff930750ce2485f3b4bb9816db4974c31464b2802d7dc126d2bf40605b56128350003a482b4148124fdd8e4346135d3045d7bacf556c69ef43bed7cac44b49e7cea1d7bf361c0697cce830a8b8e5eeee082c8906cf736287ab58e0e8ec0acba85a4708e98a39953"));
            SmAckBrillyTasewins.resetCounter();}
            markDirty();
            // Logs only when that level equals 5; the event is sent in either case.
            if (SmAckBrillyTasewins.getLevel(0) == 5) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("52dfbb2d6d713e79037cc0617668a0f8549112d64b717f5757a5a348c71703204a0a0d4a9027132060fb8e5e621317d93e722f4773646e3c14b383467d17c68eeea9111bd6e35ccacc67ee1d613c52e92d16c992b5bc7004b52d827517c6619ea1c25dc310c615ad87d556d4427ef8ea799b5ea83c40a69de3bd8a00a11e738e"));
            }
            notifyListeners(EventKeys.SCROLLING, scrolling);}}

    public void stopLoading() {
            // Does nothing unless loading is currently true, so an unmatched stop raises no event.
            if (loading) {
            loading = false;
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6d438cc6c153ee0861249a2e60d19c19428cf83d212eb100b6b6533a2fd884030b72a1e2b7afa8a007dc77366937d5fbda6ca94030c7f7f2a9841ec82381b3f0863dbb71f26c381c8d739a645d0b8ad615405d365314e18e5a2d5d2d1d73b675e97f82363a8c613211a2732fb739ce42a66c05ab58227e47dabcad85c124ea93"));
            SmAckBrillyTasewins.resetCounter();}
            markDirty();
            // The payload is LOADING_STOPPED under the same LOADING key as startLoading, so
            // listeners tell start from stop by the payload.
            notifyListeners(EventKeys.LOADING, StateKeys.LOADING_STOPPED);}}

    public void setVisible(boolean visible) {
            // Flag bit 0x100 schedules a UI task before the change-guarded update.
            if ((MainApplication.getInstance().getFlags() & 0x100) != 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("07227ca25cf5133bc288072b502ddf0de293a3b23a15e2024a2d52e3c70d7a18b2a9b39b68aa24eaa258d57fd218b540"));
                    }
            if (this.visible != visible) {
            this.visible = visible;
            markDirty();
            notifyListeners(EventKeys.STATE_CHANGED, visible);}}

    public void setConfigFetched(boolean configFetched) {
            // A plain write with no event.
            this.configFetched = configFetched;}

    public boolean isBubbleClicked() {
            return bubbleClicked;}

    /**
     * Set once the user opens the status panel from the bubble; automatic prompts stop then.
     */
    public void setBubbleClicked(boolean bubbleClicked) {
            // Plain write; nothing here stops prompts itself, and no event is raised.
            this.bubbleClicked = bubbleClicked;}

    public boolean isSuspended() {
            return suspended;}

    public boolean isAdBlocked() {
            return adBlocked;}

    /**
     * A session runs while the paid state (dirty) or a reward (active) is on.
     */
    public boolean hasSession() {
            // It stays true until both setDirty(false) and setActive(false) have run; for example,
            // dirty false and active true gives true.
            return dirty || active;}

    public long getSessionStart() {
            // Stays 0 until the first false-to-true setActive call.
            return sessionStart;}

    public long getConnectedSince() {
            return connectedSince;}

    /**
     * True while a reward session is running.
     */
    public boolean isTrialAvailable() {
            // Returns the same field as isActive, so the two always agree.
            return active;}
}
