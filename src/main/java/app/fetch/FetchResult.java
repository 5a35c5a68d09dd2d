package app.fetch;

/**
 * A resource the engine hands out as a job's result.
 *
 * @param <Z> The class of the resource's data.
 */
public interface FetchResult<Z> extends DataRequest<Z> {
}
