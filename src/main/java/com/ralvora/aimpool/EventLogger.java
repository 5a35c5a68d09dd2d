package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.AnalyticsLogger;
import app.util.DebugLogger;
import app.util.PrefStore;
import app.util.Strings;

/**
 * Thin wrapper over AnalyticsLogger that adds deduplication through the shared sentEvents map.
 */
public class EventLogger {
  public static final String TAG = "bk";

  /**
   * Holds event names already sent while this map lives. It is shared by all builders and emptied
   * only by clearSentEvents.
   */
  public static final Map<String, Boolean> sentEvents = new ConcurrentHashMap<>();

  public static Map getSentEvents() {
    return sentEvents;
  }

  public static void setUserProperty(final String eventName, final String param) {
    if (SmAckBrillyTasewins.getLevel(4) == 2) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6072ca66d06cc7e0beff6917ea3f1a924a9f15b2195823fc"));
    }
    AnalyticsLogger.setUserProperty(eventName, param);
  }

  /**
   * Resets per-session deduplication only; keys saved in PrefStore by once() stay.
   */
  public static void clearSentEvents() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      SmAckBrillyTasewins.resetCounter();
    }
    sentEvents.clear();
  }

  public static EventBuilder newEvent(final String eventName) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      SmAckBrillyTasewins.resetCounter();
    }
    return new EventBuilder(eventName);
  }

  public static class EventBuilder {

    public final String key;
    public final HashMap<String, Object> params;
    /**
     * 0 always sends. 1 (oncePerSession) sends once until clearSentEvents. 2 (once) also sends at most
     * once across restarts through PrefStore.
     */
    public int mode = 0;

    public EventBuilder(final String eventName) {
      key = eventName;
      params = new HashMap<>();
    }

    public void send() {
      if (shouldSend()) {
        AnalyticsLogger.logEvent(key, params);
      }
    }

    public EventBuilder once() {
      return setMode(2);
    }

    public final EventBuilder setMode(int mode) {
      this.mode = mode;
      return this;
    }

    /**
     * A later put with the same key replaces the earlier value.
     */
    public EventBuilder put(final String key, final Object value) {
      this.params.put(key, value);
      return this;
    }

    public EventBuilder oncePerSession() {
      return setMode(1);
    }

    public final boolean shouldSend() {
      // A builder with no event name always passes and is never recorded.
      if (key == null) {
        return true;
      }

      if (mode == 1 || mode == 2) {
        if (EventLogger.getSentEvents().containsKey(key)) {
          return false; // already sent in this session
        }
        // The session flag is set before the preferences check. In mode 2, an event already stored
        // in preferences is still skipped for the rest of the session without reading preferences
        // again.
        EventLogger.getSentEvents().put(key, true);

        if (mode == 2) { // oncePerInstall
          String persistentKey = Strings.decode("26f78c660f81bfb3d403af5b086cab2900bf37cd152d749d") + key;
          if (PrefStore.getBoolean(persistentKey, false)) {
            return false; // already sent earlier, remembered in preferences
          }
          PrefStore.putBoolean(persistentKey, true);
        }
      }

      return true;
    }
  }

}
