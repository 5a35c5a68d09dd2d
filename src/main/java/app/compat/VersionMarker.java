/*
 * Holds one empty static method carrying the SinceKotlin and Marker annotations.
 */
package app.compat;

import kotlin.SinceKotlin;
import annotate.Marker;

public final class VersionMarker {
    @SinceKotlin(version = "1.9")
    @Marker
    public static void markLegacy() {
    }
}
