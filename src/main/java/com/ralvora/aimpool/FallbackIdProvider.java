package com.ralvora.aimpool;

import java.util.UUID;

/** A random id for a device that reports no hardware id. */
public class FallbackIdProvider {
    /**
     * Every call gives a new id, so the caller must save it to keep one id per device.
     */
    public static String get() {
        return UUID.randomUUID().toString();
    }
}
