package app.logging18;

/**
 * A memory cache as seen by the bitmap pre-filler: how big it may grow and how much it holds.
 */
public interface AnalyticsLoggerHandlers {

    long getMaxSize();

    /**
     * getMaxSize minus this value is the cache's free room.
     */
    long getCurrentSize();
}
