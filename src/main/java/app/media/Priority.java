package app.media;

/** Order in which a fetcher's load is served: immediate first, low last. */
public enum Priority {
    /**
     * The constants are declared in serving order, so ordinal rises from most to least urgent.
     */
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW,
}
