package app.fetch;

/**
 * A job of the engine that loads one resource of class R; its outcome goes to a FetchCallback.
 *
 * @param <R> The class of the resource the job loads.
 */
public interface FetchJob<R> {
}
