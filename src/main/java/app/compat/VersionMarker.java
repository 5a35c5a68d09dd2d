package app.compat;

import annotation.Since;
import annotation.Legacy;

public final class VersionMarker {
    /**
     * Empty body, so a call does nothing; only its annotations set it apart.
     */
    @Since(version = "1.9")
    @Legacy
    public static void markLegacy() {
    }
}
