package app.request;

/** One load of a model into a target: begun, possibly paused, and cleared when no longer needed. */
public interface Request {
    void begin();

    /**
     * MediaManager.release calls this before detaching the request from its target.
     */
    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request other);
}
