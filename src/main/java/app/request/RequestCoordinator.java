package app.request;

/**
 * A coordinator that decides whether the {@link Request}s it manages may display their resources,
 * notify that they were cleared or change status, and that is told when they succeed or fail.
 */
public interface RequestCoordinator {
    /**
     * Returns the root {@link RequestCoordinator} in the case of multiple layers of coordinators.
     */
    RequestCoordinator getRoot();

    /**
     * Returns {@code true} if this coordinator allows the given child request to display its
     * resource.
     */
    boolean canSetImage(Request request);

    /**
     * Returns {@code true} if this coordinator allows the given child request to notify that it was
     * cleared.
     */
    boolean canNotifyCleared(Request request);

    /**
     * Returns {@code true} if any of the coordinated requests has set its resource.
     */
    boolean isAnyResourceSet();

    /** Returns {@code true} if this coordinator allows the given child request to change status. */
    boolean canNotifyStatusChanged(Request request);

    /**
     * Notifies the coordinator that the given request has finished loading its resource.
     */
    void onRequestSuccess(Request request);

    /**
     * Notifies the coordinator that the given request has encountered an error loading a resource.
     */
    void onRequestFailed(Request request);

    /**
     * Possible request states. {@link #SUCCESS} and {@link #FAILED} are complete states.
     */
    enum RequestState {
        /**
         * RUNNING, PAUSED and CLEARED are not complete. ThumbnailRequestCoordinator pauses only
         * requests in these states and clears an unfinished thumbnail once the full request
         * succeeds.
         */
        RUNNING(false /*isComplete*/),
        PAUSED(false /*isComplete*/),
        CLEARED(false /*isComplete*/),
        SUCCESS(true /*isComplete*/),
        FAILED(true /*isComplete*/),
        ;

        public final boolean complete;

        RequestState(boolean complete) {
            this.complete = complete;
        }

        /**
         * Same as the complete field: true only for SUCCESS and FAILED.
         */
        public boolean isComplete() {
            return complete;
        }
    }
}
