package app.media;

/**
 * The settings a module is handed before the image loader is built. The loader here has none to
 * change yet, so a module's onReport sees an empty set.
 */
public final class SensorData {
}
